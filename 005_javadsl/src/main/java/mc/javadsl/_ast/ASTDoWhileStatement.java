/*
 * Syntax-tree node for a do-while loop, with two child nodes: a condition expression and a body
 * statement. The setters keep parent links in step with the fields, and the constructor, deepClone
 * and remove_Child all use them. traverse and get_Children both list the condition before the
 * body. The node has no attributes of its own, so equality comes from the runtime type, the
 * recursive comparison of both children, and the pre- and post-comment lists for the WithComments
 * variants.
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

public class ASTDoWhileStatement extends ASTCNode implements ASTStatement, JavaDSLBaseInterface {
  protected ASTExpression condition;
  protected ASTStatement statement;
  
  /**
   * Unlike ASTConstructorInvocation, nothing is seeded here: both children start null, and
   * _construct uses this constructor for clone targets.
   */
  protected ASTDoWhileStatement(){
    
  }
  
  /**
   * Both values go through the setters so each non-null child gets this node as parent.
   */
  protected ASTDoWhileStatement(ASTExpression condition, ASTStatement statement){
    this.setCondition(condition);
    this.setStatement(statement);
  }
  
  public ASTExpression getCondition() {
    return this.condition;
  }
  
  /**
   * The old condition is detached before it is replaced, so it cannot keep pointing at this node;
   * null just clears the slot.
   */
  public void setCondition(ASTExpression condition) {
    if(this.condition != null) {
       this.condition.set_Parent(null);
    } 
    this.condition=condition;
    if(this.condition != null) {
       this.condition.set_Parent(this);
    } 
  }
  
  public ASTStatement getStatement() {
    return this.statement;
  }
  
  public void setStatement(ASTStatement statement) {
    if(this.statement != null) {
       this.statement.set_Parent(null);
    } 
    this.statement=statement;
    if(this.statement != null) {
       this.statement.set_Parent(this);
    } 
  }
  
  /**
   * The visitor gets the condition before the body statement, and get_Children repeats this order;
   * visitors that depend on child order see this sequence. Null children are passed to startVisit
   * unchanged.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(this.condition);
    visitor.startVisit(this.statement);
    visitor.endVisit(this);
    
  }
  
  protected ASTDoWhileStatement _construct(){
    return new ASTDoWhileStatement();
  }
  
  @Override
  public ASTDoWhileStatement deepClone(){
    return deepClone(_construct());
  }
  
  
  /**
   * Child deepClone returns the general node type, so each result is cast back to the field type
   * before the setter makes result its parent. A null child leaves result's field untouched, which
   * is null on a target from _construct.
   */
  public ASTDoWhileStatement deepClone(ASTDoWhileStatement result){
    super.deepClone(result);
    
    
    if(condition!=null){
      result.setCondition(((ASTExpression)condition.deepClone()));
    }
    if(statement!=null){
      result.setStatement(((ASTStatement)statement.deepClone()));
    }
    
    
    return result;
  }
  
  /**
   * Matching is by identity; passing a node that is neither child changes nothing.
   */
  @Override
  public void remove_Child(ASTNode child){
    if (this.getCondition() == child){
      child.set_Parent(null);
      this.setCondition((ASTExpression)null);
    }
    if (this.getStatement() == child){
      child.set_Parent(null);
      this.setStatement((ASTStatement)null);
    }
  }
  
  /**
   * Deleting the condition and the body first clears both fields, because each child's delete
   * calls remove_Child here. Associations on the root are then cleaned of this node, and the node
   * detaches from its parent last.
   */
  @Override
  public void delete(){
    if (this.getCondition() != null){
      this.getCondition().delete();
    }
    if (this.getStatement() != null){
      this.getStatement().delete();
    }
    if(this.get_root() != null){
      Collection<MCAssociation> assocs = this.get_root().getAssociations();
      if(assocs != null){
        for(MCAssociation assoc :  assocs){
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (this.get_Parent() != null){
      this.get_Parent().remove_Child(this);
    }
  }
  
  public String getLanguageComponent(){
    if (languageComponent == null){
      return "mc.javadsl.JavaDSL";
    }
    return languageComponent;
  }
  
  @Override
  
  public void visit(JavaDSLBaseVisitor v) {
    v.visit(this);
    
  }
  
  /**
   * There are no attribute fields, so any instance of this type passes.
   */
  @Override
  public boolean equalAttributes(Object o){
    return o instanceof ASTDoWhileStatement;
  }
  
  /**
   * The size check comes first so that the paired iteration cannot run past the end of the other
   * list; comments must match one for one, in order.
   */
  @Override
  public boolean equalsWithComments(Object o){
    if(o instanceof ASTDoWhileStatement){
      ASTDoWhileStatement comp = (ASTDoWhileStatement) o;
      if(!equalAttributes(comp)){
        return false;
      }
      
      if(this.get_PreComments().size()!=comp.get_PreComments().size()){
        return false;
      }else{
        Iterator<Comment> one = this.get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        while(one.hasNext()){
          if(!one.next().equals(two.next())){
            return false;
          }
        }
      }
      
      if(this.get_PostComments().size()!=comp.get_PostComments().size()){
        return false;
      }else{
        Iterator<Comment> one = this.get_PostComments().iterator();
        Iterator<Comment> two = comp.get_PostComments().iterator();
        while(one.hasNext()){
          if(!one.next().equals(two.next())){
            return false;
          }
        }
      }
      
      return true;
    }
    else{
      return false;
    }
  }
  
  /**
   * For each child: null against null is equal, null against non-null is unequal, otherwise the
   * child's own deepEquals decides. For example, two loops with equal conditions but different
   * bodies fail at the statement check.
   */
  @Override
  public boolean deepEquals(Object o){
    if(o instanceof ASTDoWhileStatement){
      ASTDoWhileStatement comp = (ASTDoWhileStatement) o;
      
      if(!equalAttributes(comp)){
        return false;
      }
      if ((this.condition==null) && (comp.condition!=null)
          ||
          (this.condition!=null) && (!this.condition.deepEquals(comp.condition))) {
        return false;
      }
      if ((this.statement==null) && (comp.statement!=null)
          ||
          (this.statement!=null) && (!this.statement.deepEquals(comp.statement))) {
        return false;
      }
      return true;
    }
    else{
      return false;
    }
  }
  
  /**
   * forceSameOrder is not used here and has no effect on the result.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder){
    return this.deepEquals(o);
  }
  
  
  
  /**
   * Starts from equalsWithComments, so comments on this node and on each child node all have to
   * match.
   */
  @Override
  public boolean deepEqualsWithComments(Object o){
    if(o instanceof ASTDoWhileStatement){
      ASTDoWhileStatement comp = (ASTDoWhileStatement) o;
      
      if(!equalsWithComments(comp)){
        return false;
      }
      if ((this.condition==null) && (comp.condition!=null)
          ||
          (this.condition!=null) && (!this.condition.deepEqualsWithComments(comp.condition))) {
        return false;
      }
      if ((this.statement==null) && (comp.statement!=null)
          ||
          (this.statement!=null) && (!this.statement.deepEqualsWithComments(comp.statement))) {
        return false;
      }
      return true;
    }
    else{
      return false;
    }
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder){
    return this.deepEqualsWithComments(o);
  }
  
  
  
  /**
   * A new list is built on each call, with nulls skipped: zero, one or two entries, condition
   * first.
   */
  public Collection<ASTNode> get_Children() {
    LinkedList<ASTNode>  result = new LinkedList<ASTNode>() ; 
    
    
    if(this.getCondition()!=null) {
      result.add(this.getCondition());
    }
    if(this.getStatement()!=null) {
      result.add(this.getStatement());
    }
    
    
    return result;
  }
  
  
}
