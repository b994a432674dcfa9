/*
 * Models a package clause as a list of annotations, held as a child node, and the dotted package
 * name, held as plain strings with one part per element. The annotation list is the only child:
 * setModifiers keeps its parent link in step, and traversal, deletion, remove_Child and
 * get_Children each deal with it alone. Attribute equality compares only the name parts. The deep
 * comparisons add the annotation list, and the comment variants add the pre- and post-comment
 * lists. Cloning copies the annotations deeply and copies the name list into a new list.
 */
package mc.javadsl._ast;

import java.util.Collection;
import java.util.Iterator;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.javadsl._tool.JavaDSLBaseVisitor;

/**
 * AST node for the package clause of a compilation unit: its annotations and the dotted name,
 * one part per list element.
 */
public class ASTPackageDeclaration extends mc.ast.ASTCNode implements mc.javadsl._tool.JavaDSLBaseInterface {

  /**
   * Child node holding the clause's annotations; its parent link is kept pointing here by
   * setModifiers.
   */
  protected  mc.javadsl._ast.ASTAnnotationList modifiers;
  
  /**
   * Name parts in order, for example ["a", "b", "c"] for a.b.c; these are strings, not child
   * nodes, so they are never visited or listed as children.
   */
  protected  java.util.List<String> name;
  
  protected ASTPackageDeclaration ()
  {
    // Starting with an empty annotation list means a freshly constructed node has non-null
    // modifiers.
    this.setModifiers(JavaDSLNodeFactory.createASTAnnotationList());
  }
  
  protected ASTPackageDeclaration (java.util.List<String> _name)
  {
    this.setName(_name);
    this.setModifiers(JavaDSLNodeFactory.createASTAnnotationList());
  }
  
  /**
   * The given annotation list is taken as it is, so passing null leaves this node without a
   * modifiers child.
   */
  protected ASTPackageDeclaration (mc.javadsl._ast.ASTAnnotationList _modifiers,java.util.List<String> _name)
  {
    this.setModifiers(_modifiers);
    this.setName(_name);
  }
  
  /**
   * gets the value of modifiers
   * @return modifiers
   */
  public mc.javadsl._ast.ASTAnnotationList getModifiers() {
    return this.modifiers;
  }
  
  /**
   * sets the value of modifiers
   * @param _modifiers the new value of modifiers
   */
  public void setModifiers(mc.javadsl._ast.ASTAnnotationList _modifiers) {
    // The previous list is detached before the new one is attached, so a replaced list no longer
    // claims this node as its parent.
    if (this.modifiers != null) {
      this.modifiers.set_Parent(null);
    }
    this.modifiers = _modifiers;
    if(this.modifiers != null) {
      this.modifiers.set_Parent(this);
    }
  }
  
  /**
   * gets the value of name
   * @return name
   */
  public java.util.List<String> getName() {
    return this.name;
  }
  
  /**
   * sets the value of name
   * @param _name the new value of name
   */
  public void setName(java.util.List<String> _name) {
    // The list object itself is stored, not a copy, so later changes the caller makes to it show
    // up here.
    this.name = _name;
  }
  
  
  /**
   * The annotation list is visited between this node's visit and endVisit; the name parts are not
   * visited.
   */
  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(modifiers);
    visitor.endVisit(this);
  }
  
  protected ASTPackageDeclaration _construct() {
    return new ASTPackageDeclaration ();
  }
  public ASTPackageDeclaration deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * The result from _construct already has an empty annotation list; if this node's modifiers are
   * null, the clone keeps that empty list.
   */
  public ASTPackageDeclaration deepClone(ASTPackageDeclaration result) {
    super.deepClone(result);
    
    if (modifiers != null) {
    result.setModifiers(modifiers.deepClone());
    }  
    
    // A new ArrayList is made so that changing the clone's name parts does not change the
    // original's.
    if (name != null) {
    result.name = new java.util.ArrayList<String>(name);
    }  
    
    return result;
  }
  
  public void remove_Child(mc.ast.ASTNode child) {
    // Only the annotation list is recognised as a child; any other argument is ignored.
    if (getModifiers() == child) {
      child.set_Parent(null);
      setModifiers((mc.javadsl._ast.ASTAnnotationList) null);
    }
  }
  
  /**
   * The annotation list is deleted first, then associations are cleared through the root, and only
   * then is this node detached from its parent, which would change what the root lookup reaches.
   */
  public void delete() {
    if (getModifiers() != null) {
      getModifiers().delete();
    }
    if (this.get_root() != null) {
      Collection<mc.ast.MCAssociation> assocs = this.get_root().getAssociations();
      if (assocs != null) {
        for (mc.ast.MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (this.get_Parent() != null) {
      this.get_Parent().remove_Child(this);
    }
  }
  
  public String getLanguageComponent(){
    if (this.languageComponent == null) {
      return "mc.javadsl.JavaDSL";
    } else {
      return this.languageComponent;
    }
  }
  
  public void visit(JavaDSLBaseVisitor v) {
    v.visit(this);
  }
  
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTPackageDeclaration) {
      ASTPackageDeclaration comp = (ASTPackageDeclaration) o;
      // List.equals compares element by element in order: ["a", "b"] matches ["a", "b"] but not
      // ["b", "a"], and a null name matches only another null name.
      if ((this.name == null && comp.name != null) || (this.name != null && !this.name.equals(comp.name))) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTPackageDeclaration) {
      ASTPackageDeclaration comp = (ASTPackageDeclaration) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        Iterator<Comment> one = this.get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) return false;
        }
      }
      else {
        return false;
      }
      if (this.get_PostComments().size() == comp.get_PostComments().size()) {
        Iterator<Comment> one = this.get_PostComments().iterator();
        Iterator<Comment> two = comp.get_PostComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) return false;
        }
      }
      else {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean deepEquals(Object o) {
    if (o instanceof ASTPackageDeclaration) {
      ASTPackageDeclaration comp = (ASTPackageDeclaration) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // After the name check, the annotation lists must also match deeply; a null list on this
      // side matches only a null list on the other side.
      if ((this.modifiers == null && comp.modifiers != null) || (this.modifiers != null && !this.modifiers.deepEquals(comp.modifiers)))
        return false;
      return true;
    }
    return false;
  }
  
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTPackageDeclaration) {
      ASTPackageDeclaration comp = (ASTPackageDeclaration) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // The order flag is passed on to the annotation list's comparison, so it decides whether
      // annotations in a different order still match.
      if ((this.modifiers == null && comp.modifiers != null) || (this.modifiers != null && !this.modifiers.deepEquals(comp.modifiers, forceSameOrder)))
        return false;
      return true;
    }
    return false;
  }
  
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTPackageDeclaration) {
      ASTPackageDeclaration comp = (ASTPackageDeclaration) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      if ((this.modifiers == null && comp.modifiers != null) || (this.modifiers != null && !this.modifiers.deepEqualsWithComments(comp.modifiers)))
        return false;
      return true;
    }
    return false;
  }
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    // The order flag is dropped here, and the comparison goes through the variant without it.
    return deepEqualsWithComments(o);
  }
  
  /**
   * The result is built anew on each call and contains at most one element, the annotation list.
   */
  public java.util.Collection<ASTNode> get_Children() {
    java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    if (getModifiers() != null) {
      result.add(getModifiers());
    }
    return result;
  }
  
}
