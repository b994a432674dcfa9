/*
 * Pairs one operand expression, held as a child, with an int operator code held as a plain value,
 * and counts as an ASTExpression so it can nest. All operand changes go through setExpression,
 * which keeps the parent link in step. The operator code is stored, cloned and compared but not
 * interpreted in this class. Comparison runs in layers: operator, then comments, then the operand
 * recursively.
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
public  class ASTPrefixExpression extends ASTCNode implements ASTExpression, JavaDSLBaseInterface{
  /**
   * Operand child. It is null after the no-argument or operator-only constructor until set.
   */
  protected ASTExpression expression;

  /**
   * Plain operator code with no range check; it is copied by deepClone and compared by
   * equalAttributes.
   */
  protected int operator;

  protected ASTPrefixExpression(){
  }

  /**
   * Sets only the operator; the operand stays null.
   */
  protected ASTPrefixExpression( int operator){
    this.setOperator(operator);
  }
  protected ASTPrefixExpression( ASTExpression expression, int operator){
    this.setExpression(expression);
    this.setOperator(operator);
  }

  public ASTExpression getExpression(){
    return this.expression;
  }

  /**
   * Clears the old operand's parent link before storing and adopting the new one; a null argument
   * only detaches.
   */
  public void setExpression( ASTExpression expression){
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
    // Walks this node, then the operand, then endVisit. The operator is a plain value and is not
    // visited.
    visitor.visit(this);
    visitor.startVisit(this.expression);
    visitor.endVisit(this);
  }


  protected ASTPrefixExpression _construct(){
    return new ASTPrefixExpression();
  }

  /**
   * Deep clone
   */
  public ASTPrefixExpression deepClone(){
    return (ASTPrefixExpression) deepClone(_construct());
  }

  /**
   * Deep clone
   * @param result result of deepClone procedure
   */
  public ASTPrefixExpression deepClone(ASTPrefixExpression result){
    // Base-class state first, then the operand clone when present, then the operator value.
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
    // Removal matches the stored instance by identity only.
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
    // Deletes the operand subtree, then clears associations while still attached, then detaches
    // from the parent.
    if(this.getExpression() != null){
      this.getExpression().delete();
    }
    if(this.get_root() != null){
      Collection<MCAssociation> assocs = this.get_root().getAssociations();
      if(assocs != null){
        // Each association held by the root drops links from and to this node.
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
    // Uses the stored component name when set, otherwise the fixed default.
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
    // Double dispatch to the visitor overload for this type.
    v.visit(this);
  }

  @Override
  public boolean equalAttributes(Object o){
    if(o instanceof ASTPrefixExpression) {
      ASTPrefixExpression comp = (ASTPrefixExpression)o;
      // Only the operator code matters at this level. For example, nodes with equal codes but
      // different operands pass here and fail deepEquals.
      if(this.operator != comp.operator) return false;
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o){
    if(o instanceof ASTPrefixExpression) {
      ASTPrefixExpression comp = (ASTPrefixExpression)o;
      if(! equalAttributes(comp)) return false;
      // Comment lists must have equal sizes and match pairwise in order.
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
    if(o instanceof ASTPrefixExpression) {
      ASTPrefixExpression comp = (ASTPrefixExpression)o;
      if(! equalAttributes(comp)) return false;
      // An operand present on only one side makes the nodes unequal; otherwise the operands are
      // compared recursively.
      if(this.expression == null && comp.expression != null || this.expression != null && !this.expression.deepEquals(comp.expression)) return false;
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder){
    // The order flag has no effect; the call delegates to deepEquals(o).
    return deepEquals(o);
  }

  @Override
  public boolean deepEqualsWithComments(Object o){
    if(o instanceof ASTPrefixExpression) {
      ASTPrefixExpression comp = (ASTPrefixExpression)o;
      if(! equalsWithComments(comp)) return false;
      // Makes the same operand check as deepEquals, with comments compared at each level.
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
    // Returns a new list on each call, holding the operand if present and empty otherwise.
    LinkedList<ASTNode> result = new LinkedList<ASTNode>();
    if(this.getExpression() != null){
      result.add(this.getExpression());
    }
    return result;
  }

}
