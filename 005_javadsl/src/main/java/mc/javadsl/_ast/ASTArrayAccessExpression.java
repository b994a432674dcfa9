/*
 * Represents an indexing expression as a node with two expression children, component and
 * receiver, whose parent links are kept in step by the setters. Cloning, removal, deletion, deep
 * equality and child listing all handle the same two fields in the same order, component first.
 * Equality is layered: equalAttributes checks only the type, equalsWithComments adds the pre- and
 * post-comments, and the deep variants also compare both children recursively. delete works from
 * the children up, then clears association entries, and finally asks the parent to drop this node.
 */
package mc.javadsl._ast;

import java.util.Collection;
import java.util.Iterator;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.javadsl._tool.JavaDSLBaseVisitor;

/**
 * AST node for an array access: receiver is the array, component the index expression.
 */
public class ASTArrayAccessExpression extends mc.ast.ASTCNode implements mc.javadsl._ast.ASTExpression,mc.javadsl._tool.JavaDSLBaseInterface {

  /**
   * Child node; when non-null, setComponent has made this node its parent.
   */
  protected  mc.javadsl._ast.ASTExpression component;
  
  protected  mc.javadsl._ast.ASTExpression receiver;
  
  protected ASTArrayAccessExpression ()
  {
  }
  
  /**
   * Goes through the setters rather than plain assignment, so both arguments are attached with
   * this node as parent.
   */
  protected ASTArrayAccessExpression (mc.javadsl._ast.ASTExpression _component,mc.javadsl._ast.ASTExpression _receiver)
  {
    this.setComponent(_component);
    this.setReceiver(_receiver);
  }
  
  /**
   * gets the value of component
   * @return component
   */
  public mc.javadsl._ast.ASTExpression getComponent() {
    return this.component;
  }
  
  /**
   * sets the value of component
   * @param _component the new value of component
   */
  public void setComponent(mc.javadsl._ast.ASTExpression _component) {
    // Detach the old child before storing the new one. Passing the same object again leaves it
    // attached, because the next step reattaches it. Passing null just clears the field.
    if (this.component != null) {
      this.component.set_Parent(null);
    }
    this.component = _component;
    if(this.component != null) {
      this.component.set_Parent(this);
    }
  }
  
  /**
   * gets the value of receiver
   * @return receiver
   */
  public mc.javadsl._ast.ASTExpression getReceiver() {
    return this.receiver;
  }
  
  /**
   * sets the value of receiver
   * @param _receiver the new value of receiver
   */
  public void setReceiver(mc.javadsl._ast.ASTExpression _receiver) {
    if (this.receiver != null) {
      this.receiver.set_Parent(null);
    }
    this.receiver = _receiver;
    if(this.receiver != null) {
      this.receiver.set_Parent(this);
    }
  }
  
  
  /**
   * Children go to the visitor in field-name order: component (the index), then receiver.
   */
  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(component);
    visitor.startVisit(receiver);
    visitor.endVisit(this);
  }
  
  /**
   * Supplies the empty node that deepClone() fills in; it is protected and returns this exact
   * type.
   */
  protected ASTArrayAccessExpression _construct() {
    return new ASTArrayAccessExpression ();
  }
  public ASTArrayAccessExpression deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * Children are cloned, not shared, and stored through the setters so the copies get result as
   * parent. The original children keep their own parent, and a null child stays null in the copy.
   */
  public ASTArrayAccessExpression deepClone(ASTArrayAccessExpression result) {
    super.deepClone(result);
    
    if (component != null) {
    result.setComponent((mc.javadsl._ast.ASTExpression) component.deepClone());
    }  
    
    if (receiver != null) {
    result.setReceiver((mc.javadsl._ast.ASTExpression) receiver.deepClone());
    }  
    
    return result;
  }
  
  /**
   * Matches by identity (==), so a distinct node that is only deepEquals to a child is ignored. If
   * one object sits in both fields, both are cleared.
   */
  public void remove_Child(mc.ast.ASTNode child) {
    if (getComponent() == child) {
      child.set_Parent(null);
      setComponent((mc.javadsl._ast.ASTExpression) null);
    }
    if (getReceiver() == child) {
      child.set_Parent(null);
      setReceiver((mc.javadsl._ast.ASTExpression) null);
    }
  }
  
  /**
   * Order: delete each child subtree, then remove this node from every association the root holds
   * in both directions, then have the parent drop it through remove_Child.
   */
  public void delete() {
    if (getComponent() != null) {
      getComponent().delete();
    }
    if (getReceiver() != null) {
      getReceiver().delete();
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
   * If the inherited languageComponent field is null, the JavaDSL name is returned; any value set
   * there takes precedence.
   */
  public String getLanguageComponent(){
    if (this.languageComponent == null) {
      return "mc.javadsl.JavaDSL";
    } else {
      return this.languageComponent;
    }
  }
  
  /**
   * Java selects the visit overload for this exact type at compile time, so the visitor receives
   * the node typed as ASTArrayAccessExpression.
   */
  public void visit(JavaDSLBaseVisitor v) {
    v.visit(this);
  }
  
  /**
   * There are no plain attributes besides the two children, so any ASTArrayAccessExpression
   * matches here; children are compared only by the deep methods.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTArrayAccessExpression) {
      return true;
    }
    return false;
  }
  
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTArrayAccessExpression) {
      ASTArrayAccessExpression comp = (ASTArrayAccessExpression) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Comments must match in count and then pairwise in order, so [a, b] against [b, a] fails at
      // the first pair. Children are not looked at here.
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
    if (o instanceof ASTArrayAccessExpression) {
      ASTArrayAccessExpression comp = (ASTArrayAccessExpression) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // A null child matches only a null child; a non-null child must be deepEquals to the other
      // side's child.
      if ((this.component == null && comp.component != null) || (this.component != null && !this.component.deepEquals(comp.component)))
        return false;
      if ((this.receiver == null && comp.receiver != null) || (this.receiver != null && !this.receiver.deepEquals(comp.receiver)))
        return false;
      return true;
    }
    return false;
  }
  
  /**
   * forceSameOrder has no effect for this node and is simply dropped.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }
  
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTArrayAccessExpression) {
      ASTArrayAccessExpression comp = (ASTArrayAccessExpression) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      if ((this.component == null && comp.component != null) || (this.component != null && !this.component.deepEqualsWithComments(comp.component)))
        return false;
      if ((this.receiver == null && comp.receiver != null) || (this.receiver != null && !this.receiver.deepEqualsWithComments(comp.receiver)))
        return false;
      return true;
    }
    return false;
  }
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }
  
  /**
   * Builds a new list on each call, so changing it does not alter the node. Null children are
   * skipped, giving zero to two entries in the same order as traverse.
   */
  public java.util.Collection<ASTNode> get_Children() {
    java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    if (getComponent() != null) {
      result.add(getComponent());
    }
    if (getReceiver() != null) {
      result.add(getReceiver());
    }
    return result;
  }
  
}
