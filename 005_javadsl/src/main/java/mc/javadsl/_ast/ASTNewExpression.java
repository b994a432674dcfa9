/*
 * Models an expression node that carries no attributes and no child nodes, so almost every
 * operation reduces to a type check or to work done by the base node class. Traversal, cloning and
 * child handling are trivial. Equality without comments holds for any two instances. Equality with
 * comments compares the pre- and post-comment lists in order. Deletion clears the node's
 * associations in the tree root and then detaches it from its parent.
 */
package mc.javadsl._ast;

import java.util.Collection;
import java.util.Iterator;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.javadsl._tool.JavaDSLBaseVisitor;

/**
 * AST node with no attributes and no children.
 */
public class ASTNewExpression extends mc.ast.ASTCNode implements mc.javadsl._ast.ASTExpression,mc.javadsl._tool.JavaDSLBaseInterface {

  protected ASTNewExpression ()
  {
  }
  
  
  /**
   * With no children to descend into, a visitor sees exactly one visit followed by one endVisit
   * for this node.
   */
  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.endVisit(this);
  }
  
  protected ASTNewExpression _construct() {
    return new ASTNewExpression ();
  }
  public ASTNewExpression deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * Only base-class state is copied into the result, because this class adds no fields of its own.
   */
  public ASTNewExpression deepClone(ASTNewExpression result) {
    super.deepClone(result);
    
    return result;
  }
  
  /**
   * Left empty because this node never holds children, so no child could be passed in.
   */
  public void remove_Child(mc.ast.ASTNode child) {
  }
  
  /**
   * Associations are reached through the root, so they must be cleared while the parent link still
   * places this node under that root; detaching from the parent comes last.
   */
  public void delete() {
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
   * A node with no component set explicitly reports the JavaDSL component name.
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
   * There are no attributes to compare, so any two instances of this type count as equal here.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTNewExpression) {
      return true;
    }
    return false;
  }
  
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTNewExpression) {
      ASTNewExpression comp = (ASTNewExpression) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Comments must match one for one in order: two pre-comments [a, b] against [a, b] pass,
      // while [a, b] against [b, a] fails at the first element.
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
    if (o instanceof ASTNewExpression) {
      ASTNewExpression comp = (ASTNewExpression) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * The order flag has no effect, since there are no lists whose order could differ.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }
  
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTNewExpression) {
      ASTNewExpression comp = (ASTNewExpression) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }
  
  /**
   * A fresh empty list is built on every call, so callers may change it without touching this
   * node.
   */
  public java.util.Collection<ASTNode> get_Children() {
    java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    return result;
  }
  
}
