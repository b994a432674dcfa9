/*
 * Represents an if statement as a tree node holding a condition, the statement run when it holds,
 * and an optional else statement. Setters keep parent links consistent, and the argument
 * constructor, deepClone and remove_Child all go through them. Traversal, child listing, cloning
 * and the equality checks follow the field order condition, optionalElseStatement,
 * successStatement, so visitors and get_Children meet the else branch before the then branch.
 * delete removes children first, then association links, then the node from its parent.
 */
package mc.javadsl._ast;

import java.util.Collection;
import java.util.Iterator;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.javadsl._tool.JavaDSLBaseVisitor;

public class ASTIfStatement extends mc.ast.ASTCNode implements mc.javadsl._ast.ASTStatement,mc.javadsl._tool.JavaDSLBaseInterface {

  
  protected  mc.javadsl._ast.ASTExpression condition;
  
  /**
   * Null when there is no else branch; every method skips or compares a null slot explicitly.
   */
  protected  mc.javadsl._ast.ASTStatement optionalElseStatement;
  
  /**
   * Statement run when the condition holds.
   */
  protected  mc.javadsl._ast.ASTStatement successStatement;
  
  /**
   * Leaves all three slots null; _construct uses it so deepClone can fill them.
   */
  protected ASTIfStatement ()
  {
  
  }
  
  /**
   * The parameter order differs from the source order: the else statement comes before the success
   * statement.
   */
  protected ASTIfStatement (mc.javadsl._ast.ASTExpression _condition,mc.javadsl._ast.ASTStatement _optionalElseStatement,mc.javadsl._ast.ASTStatement _successStatement )
  {
    
    this.setCondition(_condition);
    
    this.setOptionalElseStatement(_optionalElseStatement);
    
    this.setSuccessStatement(_successStatement);
  }
  
  /**
   * gets the value of condition
   * @return condition
   */
  public mc.javadsl._ast.ASTExpression getCondition() {
  
    return this.condition;
  }
  
  /**
   * sets the value of condition
   * @param _condition the new value of condition
   */
  public void setCondition(mc.javadsl._ast.ASTExpression _condition) {
    // Detaches the old condition before attaching the new one; null simply clears the slot.
    if (this.condition != null) {
      this.condition.set_Parent(null);
    }
    this.condition = _condition;
    if(this.condition != null) {
      this.condition.set_Parent(this);
    }
  }
  
  /**
   * gets the value of optionalElseStatement
   * @return optionalElseStatement
   */
  public mc.javadsl._ast.ASTStatement getOptionalElseStatement() {
  
    return this.optionalElseStatement;
  }
  
  /**
   * sets the value of optionalElseStatement
   * @param _optionalElseStatement the new value of optionalElseStatement
   */
  public void setOptionalElseStatement(mc.javadsl._ast.ASTStatement _optionalElseStatement) {
    // Passing null removes the else branch and detaches the old one from this node.
    if (this.optionalElseStatement != null) {
      this.optionalElseStatement.set_Parent(null);
    }
    this.optionalElseStatement = _optionalElseStatement;
    if(this.optionalElseStatement != null) {
      this.optionalElseStatement.set_Parent(this);
    }
  }
  
  /**
   * gets the value of successStatement
   * @return successStatement
   */
  public mc.javadsl._ast.ASTStatement getSuccessStatement() {
  
    return this.successStatement;
  }
  
  /**
   * sets the value of successStatement
   * @param _successStatement the new value of successStatement
   */
  public void setSuccessStatement(mc.javadsl._ast.ASTStatement _successStatement) {
    // Same detach-then-attach rule as setCondition.
    if (this.successStatement != null) {
      this.successStatement.set_Parent(null);
    }
    this.successStatement = _successStatement;
    if(this.successStatement != null) {
      this.successStatement.set_Parent(this);
    }
  }
  
  
  /**
   * Calls visit(this) first and endVisit(this) last, passing children to startVisit in field
   * order, null ones included; the else branch is visited before the success branch.
   */
  public void traverse(mc.ast.IVisitor visitor) {
  
    	    	  
  	visitor.visit(this);
  	  
    	    	  
  	visitor.startVisit(condition);
  	  
    	    	  
  	visitor.startVisit(optionalElseStatement);
  	  
    	    	  
  	visitor.startVisit(successStatement);
    
    visitor.endVisit(this);
  }
  
  /**
   * Supplies the empty instance that deepClone fills, so an override here decides the runtime type
   * of clones.
   */
  protected ASTIfStatement _construct() {
    return new ASTIfStatement ();
  }
  public ASTIfStatement deepClone() {
    return deepClone(_construct());
  }
  public ASTIfStatement deepClone(ASTIfStatement result) {
    // Copies base-class state, then clones only the filled slots through the setters; an if
    // without an else therefore clones to an if without an else.
    super.deepClone(result);
    
    if (condition != null) {
    result.setCondition((mc.javadsl._ast.ASTExpression) condition.deepClone());
    }  
    
    if (optionalElseStatement != null) {
    result.setOptionalElseStatement((mc.javadsl._ast.ASTStatement) optionalElseStatement.deepClone());
    }  
    
    if (successStatement != null) {
    result.setSuccessStatement((mc.javadsl._ast.ASTStatement) successStatement.deepClone());
    }  
    
    return result;
  }
  
  /**
   * Matches by identity; any slot holding that exact object is cleared, and a node that is not a
   * child is ignored.
   */
  public void remove_Child(mc.ast.ASTNode child) {
  
  
    if (getCondition() == child) {
      child.set_Parent(null);
      setCondition((mc.javadsl._ast.ASTExpression) null);
    }
    
    
    if (getOptionalElseStatement() == child) {
      child.set_Parent(null);
      setOptionalElseStatement((mc.javadsl._ast.ASTStatement) null);
    }
    
    
    if (getSuccessStatement() == child) {
      child.set_Parent(null);
      setSuccessStatement((mc.javadsl._ast.ASTStatement) null);
    }
    }
  
  /**
   * Deletes the condition and both branches before this node, then removes association links from
   * or to this node, then asks the parent to drop it.
   */
  public void delete() {
  
  
    if (getCondition() != null) {
      getCondition().delete();
    }
    
    
    if (getOptionalElseStatement() != null) {
      getOptionalElseStatement().delete();
    }
    
    
    if (getSuccessStatement() != null) {
      getSuccessStatement().delete();
    }
    
    
  
    
    
    // With no root, no associations are touched.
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
   * Falls back to the JavaDSL component name while the inherited languageComponent field is unset.
   */
  public String getLanguageComponent(){
  	if (this.languageComponent == null) {
  		return "mc.javadsl.JavaDSL";
  	} else {
  		return this.languageComponent;
  	}
  }
  
  
  	
  
    /**
     * Double dispatch to the visitor overload for ASTIfStatement.
     */
    public void visit(JavaDSLBaseVisitor v) {
    v.visit(this);
    }
  
    /**
     * Any ASTIfStatement, including a subclass instance, matches, since there are no attributes of
     * its own to compare; null and other types do not.
     */
    public boolean equalAttributes(Object o) { 
      if (o instanceof ASTIfStatement) {
              return true;
      }
      return false; 
      
      }
      
    /**
     * Checks only this node's own comments: pre-comments, then post-comments, each by size and
     * then pairwise in order.
     */
    public boolean equalsWithComments(Object o) { 
      if (o instanceof ASTIfStatement) {
        ASTIfStatement comp = (ASTIfStatement) o;
        
        if (!equalAttributes(comp)) {
          return false;
        }
        
          
          if (this.get_PreComments().size() == comp.get_PreComments().size()) {
          Iterator<Comment> one = this.get_PreComments().iterator();
          Iterator<Comment> two = comp.get_PreComments().iterator();
          while (one.hasNext()) {
          if(!one.next().equals(two.next())) return false;
          }
          }
          else {
          return false;
          }
        
        
          
          if (this.get_PostComments().size() == comp.get_PostComments().size()) {
          Iterator<Comment> one = this.get_PostComments().iterator();
          Iterator<Comment> two = comp.get_PostComments().iterator();
          while (one.hasNext()) {
          if(!one.next().equals(two.next())) return false;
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
     * Compares children recursively and ignores comments. Example: when this node has no else
     * branch and the other has one, the result is false at the else check even if conditions and
     * success statements match.
     */
    public boolean deepEquals(Object o) { 
      if (o instanceof ASTIfStatement) {
        ASTIfStatement comp = (ASTIfStatement) o;
        
          
          if(!equalAttributes(comp))
          return false;
          if ((this.condition == null && comp.condition != null) || (this.condition != null && !this.condition.deepEquals(comp.condition)))
        return false;
        
          if ((this.optionalElseStatement == null && comp.optionalElseStatement != null) || (this.optionalElseStatement != null && !this.optionalElseStatement.deepEquals(comp.optionalElseStatement)))
        return false;
        
          if ((this.successStatement == null && comp.successStatement != null) || (this.successStatement != null && !this.successStatement.deepEquals(comp.successStatement)))
        return false;
        
        
        return true;
      }
      
      return false; 
    }
  
    /**
     * forceSameOrder is ignored, since each slot holds a single child.
     */
    public boolean deepEquals(Object o, boolean forceSameOrder) { 
      return deepEquals(o);
    }
      
    /**
     * Requires matching comments on this node first, then compares every slot with
     * deepEqualsWithComments.
     */
    public boolean deepEqualsWithComments(Object o) { 
      if (o instanceof ASTIfStatement) {
        ASTIfStatement comp = (ASTIfStatement) o;
        
          
          if (!equalsWithComments(comp)) {
          return false;
        }
          
          if ((this.condition == null && comp.condition != null) || (this.condition != null && !this.condition.deepEqualsWithComments(comp.condition)))
        return false;
        
          if ((this.optionalElseStatement == null && comp.optionalElseStatement != null) || (this.optionalElseStatement != null && !this.optionalElseStatement.deepEqualsWithComments(comp.optionalElseStatement)))
        return false;
        
          if ((this.successStatement == null && comp.successStatement != null) || (this.successStatement != null && !this.successStatement.deepEqualsWithComments(comp.successStatement)))
        return false;
        
        
        return true;
      }
      return false; 
    }
  
    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) { 
      return deepEqualsWithComments(o);
    }
  
    
    /**
     * Returns a fresh list of the non-null slots in field order; an if without an else yields at
     * most two entries, the condition and the success statement.
     */
    public java.util.Collection<ASTNode> get_Children() {
      java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    
  	  if (getCondition() != null) {
  	    result.add(getCondition());
  	  }
  
  	  if (getOptionalElseStatement() != null) {
  	    result.add(getOptionalElseStatement());
  	  }
  
  	  if (getSuccessStatement() != null) {
  	    result.add(getSuccessStatement());
  	  }
    
      return result;
    }
  
  }
