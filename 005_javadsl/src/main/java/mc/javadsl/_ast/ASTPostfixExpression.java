/*
 * Holds one operand expression as a child and an int operator code as a plain value, and is itself
 * an ASTExpression so it can nest. The operand's parent link is managed by setExpression, which
 * the constructors, cloning and removal all use. The operator code is stored, cloned and compared
 * but never interpreted here. Equality checks the operator, then comments, then the operand,
 * depending on the variant.
 */
package mc.javadsl._ast;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.javadsl._tool.JavaDSLBaseInterface;
import mc.javadsl._tool.JavaDSLBaseVisitor;

/**
 * AST node with children.
 */
public  class ASTPostfixExpression extends ASTCNode implements ASTExpression, JavaDSLBaseInterface{
  /**
   * Operand child. It stays null after either of the first two constructors until setExpression is
   * called.
   */
  protected ASTExpression expression;

  /**
   * Operator code, cloned and compared by value; this class never checks its range.
   */
  protected int operator;

  protected ASTPostfixExpression(){
  }

  /**
   * Sets only the operator and leaves the operand null.
   */
  protected ASTPostfixExpression( int operator){
    this.setOperator(operator);
  }
  protected ASTPostfixExpression( ASTExpression expression, int operator){
    this.setExpression(expression);
    this.setOperator(operator);
  }

  public ASTExpression getExpression(){
    return this.expression;
  }

  public void setExpression( ASTExpression expression){
    // The detach-then-adopt order keeps parent links consistent; null only detaches the old
    // operand.
    if(this.expression != null){
      this.expression.set_Parent(null);
    }
    this.expression = expression;
    if(this.expression != null){
      this.expression.set_Parent(this);
    }
  }

  public int getOperator(){
    return this.operator;
  }

  public void setOperator( int operator){
    this.operator = operator;
  }

  /**
   * Traversation for the different kinds of Visitors.
   */
  public void traverse( IVisitor visitor){
    // Visits this node, then the operand, then endVisit. The operator is not visited because it is
    // not a node.
    visitor.visit(this);
    visitor.startVisit(this.expression);
    visitor.endVisit(this);
  }


  protected ASTPostfixExpression _construct(){
    return new ASTPostfixExpression();
  }

  /**
   * Deep clone
   */
  public ASTPostfixExpression deepClone(){
    return (ASTPostfixExpression) deepClone(_construct());
  }

  /**
   * Deep clone
   * @param result result of deepClone procedure
   */
  public ASTPostfixExpression deepClone(ASTPostfixExpression result){
    // Copies base state first, then the operand clone (skipped when null, keeping the shell's
    // null), then the operator value.
    super.deepClone(result);
    if(this.expression != null){
      result.setExpression((ASTExpression) this.expression.deepClone());
    }
    result.operator = this.operator;
    return result;
  }

  /**
   * Deletes a AST-child.
   * @param child the model element
   */
  public void remove_Child(ASTNode child){
    // Matching is by identity, so only the stored operand instance is removed.
    if(this.getExpression() == child){
      child.set_Parent(null);
      this.setExpression((ASTExpression) null);
      return;
    }
  }

  /**
   * Deletes this AST-node and its contained structures.
   */
  public void delete(){
    // Deletes the operand subtree first, then clears associations while the parent link remains,
    // then detaches from the parent.
    if(this.getExpression() != null){
      this.getExpression().delete();
    }
    if(this.get_root() != null){
      Collection<MCAssociation> assocs = this.get_root().getAssociations();
      if(assocs != null){
        // Each association held by the root drops all links from and to this node.
        for (Iterator<MCAssociation> i = assocs.iterator(); i.hasNext();) {
          MCAssociation n = i.next();
          n.removeAllFrom(this);
          n.removeAllTo(this);
        }
      }
    }
    if(this.get_Parent() != null){
      this.get_Parent().remove_Child(this);
    }
  }

  public String getLanguageComponent(){
    // Returns the stored component name, or the fixed default when it is null.
    if(this.languageComponent == null){
      return "mc.javadsl.JavaDSL";
    }
    else{
      return this.languageComponent;
    }
  }

  /**
   * Accept-method for XVisitors.
   */
  public void visit(JavaDSLBaseVisitor v){
    // Double dispatch to this type's visitor overload.
    v.visit(this);
  }

  @Override
  public boolean equalAttributes(Object o){
    if(o instanceof ASTPostfixExpression) {
      ASTPostfixExpression comp = (ASTPostfixExpression)o;
      // Compares only the operator code here and leaves the operand to deepEquals. For example,
      // two nodes with operator 1 and different operands are equal here but not deep-equal.
      if(this.operator != comp.operator) return false;
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o){
    if(o instanceof ASTPostfixExpression) {
      ASTPostfixExpression comp = (ASTPostfixExpression)o;
      if(! equalAttributes(comp)) return false;
      // Both comment lists must match in size and then pairwise in order.
      if(this.get_PreComments().size() == comp.get_PreComments().size()) {
        for (Iterator<Comment> one = this.get_PreComments().iterator(), two = comp.get_PreComments().iterator(); one.hasNext();) {
          if(!one.next().equals(two.next())) return false;
        }
      } else return false;
      if(this.get_PostComments().size() == comp.get_PostComments().size()) {
        for (Iterator<Comment> one = this.get_PostComments().iterator(), two = comp.get_PostComments().iterator(); one.hasNext();) {
          if(!one.next().equals(two.next())) return false;
        }
      } else return false;
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEquals(Object o) {
    if(o instanceof ASTPostfixExpression) {
      ASTPostfixExpression comp = (ASTPostfixExpression)o;
      if(! equalAttributes(comp)) return false;
      // The nodes are unequal if exactly one side lacks an operand; otherwise the operands compare
      // recursively.
      if(this.expression == null && comp.expression != null || this.expression != null && !this.expression.deepEquals(comp.expression)) return false;
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder){
    // The order flag is ignored and the call delegates to deepEquals(o).
    return deepEquals(o);
  }

  @Override
  public boolean deepEqualsWithComments(Object o){
    if(o instanceof ASTPostfixExpression) {
      ASTPostfixExpression comp = (ASTPostfixExpression)o;
      if(! equalsWithComments(comp)) return false;
      // Applies the comment-aware check at this level and then in the operand.
      if(this.expression == null && comp.expression != null || this.expression != null && !this.expression.deepEqualsWithComments(comp.expression)) return false;
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder){
    return deepEqualsWithComments(o);
  }

  public Collection<ASTNode> get_Children() {
    // Returns a new list on each call: the operand, or an empty list when none is set.
    LinkedList<ASTNode> result = new LinkedList<ASTNode>();
    if(this.getExpression() != null){
      result.add(this.getExpression());
    }
    return result;
  }

}
