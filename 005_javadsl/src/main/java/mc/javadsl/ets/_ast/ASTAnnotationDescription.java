/*
 * An AST node with two child nodes, a qualified type kept as definition and a qualified name, and
 * no plain attributes of its own. The setters keep each child's parent link pointing at this node.
 * deepClone, remove_Child, delete, traverse and get_Children all handle the two children in one
 * order, definition then name. Equality comes in layers: equalAttributes checks only the type,
 * equalsWithComments adds the pre- and post-comments, and the deepEquals variants add a recursive
 * comparison of the children.
 */
package mc.javadsl.ets._ast;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.javadsl.ets._tool.JavaInterfaceBaseInterface;
import mc.javadsl.ets._tool.JavaInterfaceBaseVisitor;

public class ASTAnnotationDescription extends mc.ast.ASTCNode implements JavaInterfaceBaseInterface {
  protected mc.types.ets._ast.ASTQualifiedType definition;
  
  protected mc.types.ets._ast.ASTQualifiedName name;
  
  protected  ASTAnnotationDescription() {
  }
  
  /**
   * Both children go through the setters so each gets this node as parent; either may be null.
   */
  protected  ASTAnnotationDescription(mc.types.ets._ast.ASTQualifiedType definition, mc.types.ets._ast.ASTQualifiedName name) {
    setDefinition(definition);
    setName(name);
  }
  
  /**
   * Gets the definition attribute.
   */
  public mc.types.ets._ast.ASTQualifiedType getDefinition() {
    return definition;
  }
  
  /**
   * Sets the definition attribute.
   */
  public void setDefinition(mc.types.ets._ast.ASTQualifiedType definition) {
    // The old child is detached before the field changes, so a replaced node no longer reports
    // this node as parent; passing null only detaches.
    if (this.definition != null) {
      this.definition.set_Parent(null);
    }
    this.definition = definition;
    if (this.definition != null) {
      this.definition.set_Parent(this);
    }
  }
  
  /**
   * Gets the name attribute.
   */
  public mc.types.ets._ast.ASTQualifiedName getName() {
    return name;
  }
  
  /**
   * Sets the name attribute.
   */
  public void setName(mc.types.ets._ast.ASTQualifiedName name) {
    if (this.name != null) {
      this.name.set_Parent(null);
    }
    this.name = name;
    if (this.name != null) {
      this.name.set_Parent(this);
    }
  }
  
  /**
   * Visits this node, then hands each child to the visitor in field order, and closes with
   * endVisit, so a visitor sees the children between the two calls on this node.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(definition);
    visitor.startVisit(name);
    visitor.endVisit(this);
  }
  
  /**
   * Gives deepClone a blank instance; being protected, it can be overridden so that deepClone()
   * yields a subclass's own type.
   */
  protected ASTAnnotationDescription _construct() {
    return new ASTAnnotationDescription();
  }
  
  public ASTAnnotationDescription deepClone() {
    return deepClone((ASTAnnotationDescription) _construct());
  }
  
  public ASTAnnotationDescription deepClone(ASTAnnotationDescription result) {
    // The base class copies its own state into result first; the children are then cloned and
    // attached with the setters, so the copies get the clone as parent.
    super.deepClone(result);
    if (definition != null) {
      result.setDefinition(definition.deepClone());
    }
    if (name != null) {
      result.setName(name.deepClone());
    }
    return result;
  }
  
  /**
   * Matches by identity, not by equality, so a node that only deep-equals a child is left in
   * place; a matching slot is set to null.
   */
  public void remove_Child(ASTNode child) {
    if (getDefinition() == child) {
      child.set_Parent(null);
      setDefinition((mc.types.ets._ast.ASTQualifiedType) null);
    }
    if (getName() == child) {
      child.set_Parent(null);
      setName((mc.types.ets._ast.ASTQualifiedName) null);
    }
  }
  
  /**
   * Deletes the children first, then removes this node as source and target from every association
   * the root holds, and last detaches it through the parent's remove_Child.
   */
  public void delete() {
    if (getDefinition() != null) {
      getDefinition().delete();
    }
    if (getName() != null) {
      getName().delete();
    }
    if (get_root() != null) {
      java.util.Collection<MCAssociation> assocs = get_root().getAssociations();
      if (assocs != null) {
        for (MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (get_Parent() != null) {
      get_Parent().remove_Child(this);
    }
  }
  
  public String getLanguageComponent() {
    if (languageComponent == null) {
      return mc.javadsl.ets._ast.ASTConstantsJavaInterface.LANGUAGE;
    }
    else {
      return (String) languageComponent;
    }
  }
  
  /**
   * Calls back into the visitor with this as argument, so overload resolution picks the visit
   * method for this exact node type.
   */
  public void visit(JavaInterfaceBaseVisitor v) {
    v.visit(this);
  }
  
  public boolean equalAttributes(Object o) {
    // The node has no plain attributes, so every instance of this type matches here; differences
    // in the children are left to the deepEquals methods.
    if (o instanceof ASTAnnotationDescription) {
      return true;
      
    }
    else {
      return false;
    }
  }
  
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTAnnotationDescription) {
      ASTAnnotationDescription comp = (ASTAnnotationDescription) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Lists of different length fail at once; equal lengths let both iterators advance in step,
      // so order counts: two distinct comments [a, b] against [b, a] give false.
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        java.util.Iterator<Comment> one = this.get_PreComments().iterator();
        java.util.Iterator<Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      else return false;
      if (this.get_PostComments().size() == comp.get_PostComments().size()) {
        java.util.Iterator<Comment> one = this.get_PostComments().iterator();
        java.util.Iterator<Comment> two = comp.get_PostComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      else return false;
      return true;
    }
    return false;
  }
  
  public boolean deepEquals(Object o) {
    if (o instanceof ASTAnnotationDescription) {
      ASTAnnotationDescription comp = (ASTAnnotationDescription) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Both children null counts as equal; a null child here against a non-null one there fails;
      // otherwise the child's own deepEquals decides.
      if ((this.definition == null && comp.definition != null) || (this.definition != null && !this.definition.deepEquals(comp.definition))) {
        return false;
      }
      if ((this.name == null && comp.name != null) || (this.name != null && !this.name.deepEquals(comp.name))) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }
  
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTAnnotationDescription) {
      ASTAnnotationDescription comp = (ASTAnnotationDescription) o;
      // Unlike deepEquals, this also requires matching comments on this node and, through
      // deepEqualsWithComments, on each child.
      if (!equalsWithComments(comp)) {
        return false;
      }
      if ((this.definition == null && comp.definition != null) || (this.definition != null && !this.definition.deepEqualsWithComments(comp.definition))) {
        return false;
      }
      if ((this.name == null && comp.name != null) || (this.name != null && !this.name.deepEqualsWithComments(comp.name))) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }
  
  public java.util.Collection<ASTNode> get_Children() {
    // Builds a new list on each call, skipping null children, so changing the list does not change
    // the node.
    java.util.List<ASTNode> result = new java.util.LinkedList<ASTNode>();
    if (getDefinition() != null) {
      result.add(getDefinition());
    }
    if (getName() != null) {
      result.add(getName());
    }
    
    return result;
  }
}
