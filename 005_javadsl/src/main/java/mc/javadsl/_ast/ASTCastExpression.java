/*
 * Represents a cast with two children from different packages: the operand as an expression and
 * the target type as an ASTType from the types package. Both are attached through setters that
 * move the parent link, and every structural operation handles expression before targetType.
 * equalAttributes is only a type check, so whether two casts match is decided by the children in
 * deepEquals and by the comments in equalsWithComments. deepEqualsWithComments requires both.
 * delete removes the subtree from the children up, then the association entries, then the link
 * from the parent.
 */
package mc.javadsl._ast;

import java.util.Collection;
import java.util.Iterator;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.javadsl._tool.JavaDSLBaseVisitor;

/**
 * AST node for a cast of an expression to a target type.
 */
public class ASTCastExpression extends mc.ast.ASTCNode implements mc.javadsl._ast.ASTExpression,mc.javadsl._tool.JavaDSLBaseInterface {

  /**
   * Operand of the cast; child node whose parent is this node while it is set.
   */
  protected  mc.javadsl._ast.ASTExpression expression;
  
  /**
   * Child from the types package; deepClone(result) casts its clone back to ASTType.
   */
  protected  mc.types._ast.ASTType targetType;
  
  protected ASTCastExpression ()
  {
  }
  
  /**
   * Both arguments go through the setters, so each is attached with this node as parent.
   */
  protected ASTCastExpression (mc.javadsl._ast.ASTExpression _expression,mc.types._ast.ASTType _targetType)
  {
    this.setExpression(_expression);
    this.setTargetType(_targetType);
  }
  
  /**
   * gets the value of expression
   * @return expression
   */
  public mc.javadsl._ast.ASTExpression getExpression() {
    return this.expression;
  }
  
  /**
   * sets the value of expression
   * @param _expression the new value of expression
   */
  public void setExpression(mc.javadsl._ast.ASTExpression _expression) {
    // The replaced operand is detached before the new one is stored and attached. The same object
    // passed twice ends up attached; null clears the operand.
    if (this.expression != null) {
      this.expression.set_Parent(null);
    }
    this.expression = _expression;
    if(this.expression != null) {
      this.expression.set_Parent(this);
    }
  }
  
  /**
   * gets the value of targetType
   * @return targetType
   */
  public mc.types._ast.ASTType getTargetType() {
    return this.targetType;
  }
  
  /**
   * sets the value of targetType
   * @param _targetType the new value of targetType
   */
  public void setTargetType(mc.types._ast.ASTType _targetType) {
    // Works like setExpression: detach the old type, store the new one, attach it when it is
    // non-null.
    if (this.targetType != null) {
      this.targetType.set_Parent(null);
    }
    this.targetType = _targetType;
    if(this.targetType != null) {
      this.targetType.set_Parent(this);
    }
  }
  
  
  /**
   * The operand is visited before the target type, the same order used by get_Children and
   * deepClone.
   */
  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(expression);
    visitor.startVisit(targetType);
    visitor.endVisit(this);
  }
  
  protected ASTCastExpression _construct() {
    return new ASTCastExpression ();
  }
  public ASTCastExpression deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * Each non-null child is deep-cloned and set on result, which becomes the copy's parent. A null
   * child stays null, so a partial cast clones as partial.
   */
  public ASTCastExpression deepClone(ASTCastExpression result) {
    super.deepClone(result);
    
    if (expression != null) {
    result.setExpression((mc.javadsl._ast.ASTExpression) expression.deepClone());
    }  
    
    if (targetType != null) {
    result.setTargetType((mc.types._ast.ASTType) targetType.deepClone());
    }  
    
    return result;
  }
  
  /**
   * Identity test for each field. A child that is only structurally equal is not removed.
   */
  public void remove_Child(mc.ast.ASTNode child) {
    if (getExpression() == child) {
      child.set_Parent(null);
      setExpression((mc.javadsl._ast.ASTExpression) null);
    }
    if (getTargetType() == child) {
      child.set_Parent(null);
      setTargetType((mc.types._ast.ASTType) null);
    }
  }
  
  /**
   * Deletes the operand subtree, then the target type subtree, then this node's association
   * entries on the root, and last asks the parent to remove it.
   */
  public void delete() {
    if (getExpression() != null) {
      getExpression().delete();
    }
    if (getTargetType() != null) {
      getTargetType().delete();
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
  
  /**
   * No plain attributes, so any ASTCastExpression passes; the operand and target type are compared
   * only in the deep methods.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTCastExpression) {
      return true;
    }
    return false;
  }
  
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTCastExpression) {
      ASTCastExpression comp = (ASTCastExpression) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Comment lists are compared by size first, then element by element in order. A cast with
      // one pre-comment never equals one with none.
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
    if (o instanceof ASTCastExpression) {
      ASTCastExpression comp = (ASTCastExpression) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Each child must be null on both sides or deepEquals on both sides. For example, a cast
      // with a null target type never equals one that has a type, whatever the operands are.
      if ((this.expression == null && comp.expression != null) || (this.expression != null && !this.expression.deepEquals(comp.expression)))
        return false;
      if ((this.targetType == null && comp.targetType != null) || (this.targetType != null && !this.targetType.deepEquals(comp.targetType)))
        return false;
      return true;
    }
    return false;
  }
  
  /**
   * The ordering flag is not used; the result is that of deepEquals(o).
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }
  
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTCastExpression) {
      ASTCastExpression comp = (ASTCastExpression) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      if ((this.expression == null && comp.expression != null) || (this.expression != null && !this.expression.deepEqualsWithComments(comp.expression)))
        return false;
      if ((this.targetType == null && comp.targetType != null) || (this.targetType != null && !this.targetType.deepEqualsWithComments(comp.targetType)))
        return false;
      return true;
    }
    return false;
  }
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }
  
  /**
   * Fresh list holding the non-null children, operand first, so it has zero to two entries.
   */
  public java.util.Collection<ASTNode> get_Children() {
    java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    if (getExpression() != null) {
      result.add(getExpression());
    }
    if (getTargetType() != null) {
      result.add(getTargetType());
    }
    return result;
  }
  
}
