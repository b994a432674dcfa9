/*
 * Holds an annotation type declaration as a name plus three child nodes: the extended annotation,
 * the member declaration list and the modifier list. Each setter keeps the child's parent link
 * pointing at this node, and traversal, cloning, comparison, removal, deletion and get_Children
 * all treat the three children in that same order. The name is a plain attribute: only
 * equalAttributes looks at it, and it is never a child.
 */
package mc.javadsl._ast;

import java.util.Collection;
import java.util.Iterator;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.javadsl._tool.JavaDSLBaseVisitor;

/**
 * AST node for an annotation type declaration (@interface). extendedAnnotation may be null.
 */
public class ASTAnnotationTypeDeclaration extends mc.ast.ASTCNode implements mc.javadsl._ast.ASTTypeDeclaration,mc.javadsl._tool.JavaDSLBaseInterface {

  protected  mc.types._ast.ASTType extendedAnnotation;
  
  /**
   * The first two constructors start this and modifiers as empty lists, so they are null only
   * after a null is passed to a constructor or setter, or after remove_Child.
   */
  protected  mc.javadsl._ast.ASTAnnotationMemberDeclarationList memberDeclarations;
  
  protected  mc.javadsl._ast.ASTModifierList modifiers;
  
  protected  String name;
  
  /**
   * The lists are set through the setters so that they receive this node as parent.
   */
  protected ASTAnnotationTypeDeclaration ()
  {
    this.setMemberDeclarations(JavaDSLNodeFactory.createASTAnnotationMemberDeclarationList());
    this.setModifiers(JavaDSLNodeFactory.createASTModifierList());
  }
  
  protected ASTAnnotationTypeDeclaration (String _name)
  {
    this.setName(_name);
    this.setMemberDeclarations(JavaDSLNodeFactory.createASTAnnotationMemberDeclarationList());
    this.setModifiers(JavaDSLNodeFactory.createASTModifierList());
  }
  
  /**
   * Because the setters are used, every non-null argument gets this node as parent, and a null
   * argument leaves its field null.
   */
  protected ASTAnnotationTypeDeclaration (mc.javadsl._ast.ASTAnnotationMemberDeclarationList _memberDeclarations,mc.javadsl._ast.ASTModifierList _modifiers,mc.types._ast.ASTType _extendedAnnotation,String _name)
  {
    this.setMemberDeclarations(_memberDeclarations);
    this.setModifiers(_modifiers);
    this.setExtendedAnnotation(_extendedAnnotation);
    this.setName(_name);
  }
  
  /**
   * gets the value of extendedAnnotation
   * @return extendedAnnotation
   */
  public mc.types._ast.ASTType getExtendedAnnotation() {
    return this.extendedAnnotation;
  }
  
  /**
   * sets the value of extendedAnnotation
   * @param _extendedAnnotation the new value of extendedAnnotation
   */
  public void setExtendedAnnotation(mc.types._ast.ASTType _extendedAnnotation) {
    // The old child is detached before replacement; setting the same object again clears its
    // parent and then sets it back to this node.
    if (this.extendedAnnotation != null) {
      this.extendedAnnotation.set_Parent(null);
    }
    this.extendedAnnotation = _extendedAnnotation;
    if(this.extendedAnnotation != null) {
      this.extendedAnnotation.set_Parent(this);
    }
  }
  
  /**
   * gets the value of memberDeclarations
   * @return memberDeclarations
   */
  public mc.javadsl._ast.ASTAnnotationMemberDeclarationList getMemberDeclarations() {
    return this.memberDeclarations;
  }
  
  /**
   * sets the value of memberDeclarations
   * @param _memberDeclarations the new value of memberDeclarations
   */
  public void setMemberDeclarations(mc.javadsl._ast.ASTAnnotationMemberDeclarationList _memberDeclarations) {
    if (this.memberDeclarations != null) {
      this.memberDeclarations.set_Parent(null);
    }
    this.memberDeclarations = _memberDeclarations;
    if(this.memberDeclarations != null) {
      this.memberDeclarations.set_Parent(this);
    }
  }
  
  /**
   * gets the value of modifiers
   * @return modifiers
   */
  public mc.javadsl._ast.ASTModifierList getModifiers() {
    return this.modifiers;
  }
  
  /**
   * sets the value of modifiers
   * @param _modifiers the new value of modifiers
   */
  public void setModifiers(mc.javadsl._ast.ASTModifierList _modifiers) {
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
  public String getName() {
    return this.name;
  }
  
  /**
   * sets the value of name
   * @param _name the new value of name
   */
  public void setName(String _name) {
    this.name = _name;
  }
  
  
  /**
   * Visits this node, then starts a visit of each child in a fixed order, then ends the visit.
   */
  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(extendedAnnotation);
    visitor.startVisit(memberDeclarations);
    visitor.startVisit(modifiers);
    visitor.endVisit(this);
  }
  
  /**
   * Gives deepClone an empty node that deepClone(result) then fills.
   */
  protected ASTAnnotationTypeDeclaration _construct() {
    return new ASTAnnotationTypeDeclaration ();
  }
  public ASTAnnotationTypeDeclaration deepClone() {
    return deepClone(_construct());
  }
  
  public ASTAnnotationTypeDeclaration deepClone(ASTAnnotationTypeDeclaration result) {
    // The base class fills in its part first, then each child is cloned and set through the
    // setters, so clones get the result as their parent.
    super.deepClone(result);
    
    if (extendedAnnotation != null) {
    result.setExtendedAnnotation((mc.types._ast.ASTType) extendedAnnotation.deepClone());
    }  
    
    // If this list is null, the result keeps the empty list its constructor made, so the clone has
    // an empty list, not null.
    if (memberDeclarations != null) {
    result.setMemberDeclarations(memberDeclarations.deepClone());
    }  
    
    if (modifiers != null) {
    result.setModifiers(modifiers.deepClone());
    }  
    
    result.name = name;
    
    return result;
  }
  
  /**
   * Children are matched by identity; an object that is not one of the three children is ignored.
   */
  public void remove_Child(mc.ast.ASTNode child) {
    if (getExtendedAnnotation() == child) {
      child.set_Parent(null);
      setExtendedAnnotation((mc.types._ast.ASTType) null);
    }
    if (getMemberDeclarations() == child) {
      child.set_Parent(null);
      setMemberDeclarations((mc.javadsl._ast.ASTAnnotationMemberDeclarationList) null);
    }
    if (getModifiers() == child) {
      child.set_Parent(null);
      setModifiers((mc.javadsl._ast.ASTModifierList) null);
    }
  }
  
  /**
   * Each child's delete ends by calling this node's remove_Child, so after the first three steps
   * all child fields are null. Associations at the root are cleared next, and the node detaches
   * from its parent last.
   */
  public void delete() {
    if (getExtendedAnnotation() != null) {
      getExtendedAnnotation().delete();
    }
    if (getMemberDeclarations() != null) {
      getMemberDeclarations().delete();
    }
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
  
  /**
   * Falls back to a fixed component name when none has been set.
   */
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
  
  /**
   * Compares only the name, with two null names counting as equal; for example two declarations
   * named "A" with different members match here.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTAnnotationTypeDeclaration) {
      ASTAnnotationTypeDeclaration comp = (ASTAnnotationTypeDeclaration) o;
      if ((this.name == null && comp.name != null) || (this.name != null && !this.name.equals(comp.name))) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Adds to equalAttributes the pre- and post-comment lists, which must have equal sizes and be
   * pairwise equal in order; the size check comes first, so the second iterator never runs past
   * its end.
   */
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTAnnotationTypeDeclaration) {
      ASTAnnotationTypeDeclaration comp = (ASTAnnotationTypeDeclaration) o;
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
  
  /**
   * After the name, each child must be null on both sides or, when it is present here, pass its
   * own deepEquals against the other side.
   */
  public boolean deepEquals(Object o) {
    if (o instanceof ASTAnnotationTypeDeclaration) {
      ASTAnnotationTypeDeclaration comp = (ASTAnnotationTypeDeclaration) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      if ((this.extendedAnnotation == null && comp.extendedAnnotation != null) || (this.extendedAnnotation != null && !this.extendedAnnotation.deepEquals(comp.extendedAnnotation)))
        return false;
      if ((this.memberDeclarations == null && comp.memberDeclarations != null) || (this.memberDeclarations != null && !this.memberDeclarations.deepEquals(comp.memberDeclarations)))
        return false;
      if ((this.modifiers == null && comp.modifiers != null) || (this.modifiers != null && !this.modifiers.deepEquals(comp.modifiers)))
        return false;
      return true;
    }
    return false;
  }
  
  /**
   * The flag is not passed on; child lists are compared through their one-argument form.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }
  
  /**
   * Same structure as deepEquals, but the node itself is checked with equalsWithComments and each
   * child with deepEqualsWithComments.
   */
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTAnnotationTypeDeclaration) {
      ASTAnnotationTypeDeclaration comp = (ASTAnnotationTypeDeclaration) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      if ((this.extendedAnnotation == null && comp.extendedAnnotation != null) || (this.extendedAnnotation != null && !this.extendedAnnotation.deepEqualsWithComments(comp.extendedAnnotation)))
        return false;
      if ((this.memberDeclarations == null && comp.memberDeclarations != null) || (this.memberDeclarations != null && !this.memberDeclarations.deepEqualsWithComments(comp.memberDeclarations)))
        return false;
      if ((this.modifiers == null && comp.modifiers != null) || (this.modifiers != null && !this.modifiers.deepEqualsWithComments(comp.modifiers)))
        return false;
      return true;
    }
    return false;
  }
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }
  
  /**
   * Returns a new list of the non-null children in traverse order; it is empty when all three are
   * null.
   */
  public java.util.Collection<ASTNode> get_Children() {
    java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    if (getExtendedAnnotation() != null) {
      result.add(getExtendedAnnotation());
    }
    if (getMemberDeclarations() != null) {
      result.add(getMemberDeclarations());
    }
    if (getModifiers() != null) {
      result.add(getModifiers());
    }
    return result;
  }
  
}
