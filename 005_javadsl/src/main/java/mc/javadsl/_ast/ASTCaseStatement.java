/*
 * Holds one optional expression child, constant, and keeps its parent link consistent through
 * setConstant. Cloning, removal, deletion and the deep comparisons each deal with that single
 * field. equalAttributes accepts any ASTCaseStatement because the node has no plain attributes, so
 * structural equality depends only on constant. The comment-aware comparison checks pre- and
 * post-comments before it descends into constant.
 */
package mc.javadsl._ast;

import java.util.Collection;
import java.util.Iterator;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.javadsl._tool.JavaDSLBaseVisitor;

/**
 * AST node for a case label inside a switch statement's statement list.
 */
public class ASTCaseStatement extends mc.ast.ASTCNode implements mc.javadsl._ast.ASTStatement,mc.javadsl._tool.JavaDSLBaseInterface {

  /**
   * Only child of this node; when non-null, its parent is this node.
   */
  protected  mc.javadsl._ast.ASTExpression constant;
  
  protected ASTCaseStatement ()
  {
  }
  
  /**
   * Uses the setter so the passed expression is attached with this node as parent.
   */
  protected ASTCaseStatement (mc.javadsl._ast.ASTExpression _constant)
  {
    this.setConstant(_constant);
  }
  
  /**
   * gets the value of constant
   * @return constant
   */
  public mc.javadsl._ast.ASTExpression getConstant() {
    return this.constant;
  }
  
  /**
   * sets the value of constant
   * @param _constant the new value of constant
   */
  public void setConstant(mc.javadsl._ast.ASTExpression _constant) {
    // The old constant loses its parent before the new one is stored and attached. Setting the
    // same object again leaves it attached; null leaves the node without a child.
    if (this.constant != null) {
      this.constant.set_Parent(null);
    }
    this.constant = _constant;
    if(this.constant != null) {
      this.constant.set_Parent(this);
    }
  }
  
  
  /**
   * Visit order: this node, then constant, then endVisit for this node.
   */
  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(constant);
    visitor.endVisit(this);
  }
  
  protected ASTCaseStatement _construct() {
    return new ASTCaseStatement ();
  }
  public ASTCaseStatement deepClone() {
    return deepClone(_construct());
  }
  
  public ASTCaseStatement deepClone(ASTCaseStatement result) {
    super.deepClone(result);
    
    // The constant is deep-cloned and attached to result through the setter, so the clone shares
    // no child with the original.
    if (constant != null) {
    result.setConstant((mc.javadsl._ast.ASTExpression) constant.deepClone());
    }  
    
    return result;
  }
  
  /**
   * Compares by identity (==); a structurally equal but different node leaves constant in place.
   */
  public void remove_Child(mc.ast.ASTNode child) {
    if (getConstant() == child) {
      child.set_Parent(null);
      setConstant((mc.javadsl._ast.ASTExpression) null);
    }
  }
  
  /**
   * The constant subtree is deleted first. Then this node is taken out of each association on the
   * root, from both ends, and finally detached from its parent.
   */
  public void delete() {
    if (getConstant() != null) {
      getConstant().delete();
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
   * Type check only; with no plain attributes, two case nodes differ only through constant or
   * comments.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTCaseStatement) {
      return true;
    }
    return false;
  }
  
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTCaseStatement) {
      ASTCaseStatement comp = (ASTCaseStatement) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Pre-comments and then post-comments must have equal counts and equal entries at each
      // position; constant is not compared here.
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
    if (o instanceof ASTCaseStatement) {
      ASTCaseStatement comp = (ASTCaseStatement) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // A null constant equals only a null constant; otherwise the constants are compared
      // recursively with deepEquals.
      if ((this.constant == null && comp.constant != null) || (this.constant != null && !this.constant.deepEquals(comp.constant)))
        return false;
      return true;
    }
    return false;
  }
  
  /**
   * Same result as deepEquals(o); the order flag is not used.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }
  
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTCaseStatement) {
      ASTCaseStatement comp = (ASTCaseStatement) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      if ((this.constant == null && comp.constant != null) || (this.constant != null && !this.constant.deepEqualsWithComments(comp.constant)))
        return false;
      return true;
    }
    return false;
  }
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }
  
  /**
   * New list on each call, holding constant when it is non-null, so it has zero or one entry.
   */
  public java.util.Collection<ASTNode> get_Children() {
    java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    if (getConstant() != null) {
      result.add(getConstant());
    }
    return result;
  }
  
}
