/*
 * Represents a classic for loop as a tree node with four child slots: the loop condition, the
 * initialization and update expression lists, and the body. The no-argument constructor fills both
 * list slots with empty lists from JavaDSLNodeFactory, while the condition and body start null.
 * Setters keep parent links consistent, and the argument constructor, deepClone and remove_Child
 * all work through them. Traversal, child listing, cloning and the equality checks follow the
 * order condition, initializations, statement, updates, so the condition comes ahead of the
 * initializations. delete removes children first, then association links, then the node from its
 * parent.
 */
package mc.javadsl._ast;

import java.util.Collection;
import java.util.Iterator;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.javadsl._tool.JavaDSLBaseVisitor;

public class ASTForStatement extends mc.ast.ASTCNode implements mc.javadsl._ast.ASTStatement,mc.javadsl._tool.JavaDSLBaseInterface {

  
  /**
   * Loop condition; may be null, and each method below checks a null slot explicitly.
   */
  protected  mc.javadsl._ast.ASTExpression condition;
  
  /**
   * Expressions of the initialization part, held as one list node rather than as separate children
   * of this node.
   */
  protected  mc.javadsl._ast.ASTExpressionList initializations;
  
  protected  mc.javadsl._ast.ASTStatement statement;
  
  /**
   * Expressions run after each pass of the loop, likewise held as one list node.
   */
  protected  mc.javadsl._ast.ASTExpressionList updates;
  
  /**
   * Gives both lists a fresh empty node with this node as parent, so a node built this way, as
   * deepClone does, never starts with a null list.
   */
  protected ASTForStatement ()
  {
  this.setInitializations(mc.javadsl._ast.JavaDSLNodeFactory.createASTExpressionList());
  
  this.setUpdates(mc.javadsl._ast.JavaDSLNodeFactory.createASTExpressionList());
  }
  
  /**
   * Takes the arguments as given: a null list argument leaves that slot null rather than empty,
   * unlike the no-argument constructor.
   */
  protected ASTForStatement (mc.javadsl._ast.ASTExpression _condition,mc.javadsl._ast.ASTExpressionList _initializations,mc.javadsl._ast.ASTStatement _statement,mc.javadsl._ast.ASTExpressionList _updates )
  {
    
    this.setCondition(_condition);
    
    this.setInitializations(_initializations);
    
    this.setStatement(_statement);
    
    this.setUpdates(_updates);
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
    // Detaches the old condition before attaching the new one, so only the current child reports
    // this node as its parent; null clears the slot.
    if (this.condition != null) {
      this.condition.set_Parent(null);
    }
    this.condition = _condition;
    if(this.condition != null) {
      this.condition.set_Parent(this);
    }
  }
  
  /**
   * gets the value of initializations
   * @return initializations
   */
  public mc.javadsl._ast.ASTExpressionList getInitializations() {
  
    return this.initializations;
  }
  
  /**
   * sets the value of initializations
   * @param _initializations the new value of initializations
   */
  public void setInitializations(mc.javadsl._ast.ASTExpressionList _initializations) {
    // Replacing the list detaches the old list node as a whole; its elements stay inside that
    // node.
    if (this.initializations != null) {
      this.initializations.set_Parent(null);
    }
    this.initializations = _initializations;
    if(this.initializations != null) {
      this.initializations.set_Parent(this);
    }
  }
  
  /**
   * gets the value of statement
   * @return statement
   */
  public mc.javadsl._ast.ASTStatement getStatement() {
  
    return this.statement;
  }
  
  /**
   * sets the value of statement
   * @param _statement the new value of statement
   */
  public void setStatement(mc.javadsl._ast.ASTStatement _statement) {
    // Same detach-then-attach rule as setCondition.
    if (this.statement != null) {
      this.statement.set_Parent(null);
    }
    this.statement = _statement;
    if(this.statement != null) {
      this.statement.set_Parent(this);
    }
  }
  
  /**
   * gets the value of updates
   * @return updates
   */
  public mc.javadsl._ast.ASTExpressionList getUpdates() {
  
    return this.updates;
  }
  
  /**
   * sets the value of updates
   * @param _updates the new value of updates
   */
  public void setUpdates(mc.javadsl._ast.ASTExpressionList _updates) {
    // Same rule as setInitializations.
    if (this.updates != null) {
      this.updates.set_Parent(null);
    }
    this.updates = _updates;
    if(this.updates != null) {
      this.updates.set_Parent(this);
    }
  }
  
  
  /**
   * Calls visit(this) first and endVisit(this) last, passing children to startVisit in field
   * order, null ones included; visitors therefore see the condition before the initializations.
   */
  public void traverse(mc.ast.IVisitor visitor) {
  
    	    	  
  	visitor.visit(this);
  	  
    	    	  
  	visitor.startVisit(condition);
  	  
    	    	  
  	visitor.startVisit(initializations);
  	  
    	    	  
  	visitor.startVisit(statement);
  	  
    	    	  
  	visitor.startVisit(updates);
    
    visitor.endVisit(this);
  }
  
  /**
   * Supplies the empty instance that deepClone fills; because it uses the no-argument constructor,
   * both list slots already hold empty lists at that point.
   */
  protected ASTForStatement _construct() {
    return new ASTForStatement ();
  }
  public ASTForStatement deepClone() {
    return deepClone(_construct());
  }
  public ASTForStatement deepClone(ASTForStatement result) {
    // Copies base-class state, then clones each non-null child through its setter. A non-null
    // source list replaces the empty list from _construct, detaching it; a null source list leaves
    // that empty list in place.
    super.deepClone(result);
    
    if (condition != null) {
    result.setCondition((mc.javadsl._ast.ASTExpression) condition.deepClone());
    }  
    
    if (initializations != null) {
    result.setInitializations(initializations.deepClone());
    }  
    
    if (statement != null) {
    result.setStatement((mc.javadsl._ast.ASTStatement) statement.deepClone());
    }  
    
    if (updates != null) {
    result.setUpdates(updates.deepClone());
    }  
    
    return result;
  }
  
  /**
   * Matches by identity. Removing the initializations or updates list leaves that slot null, not
   * empty as after the no-argument constructor.
   */
  public void remove_Child(mc.ast.ASTNode child) {
  
  
    if (getCondition() == child) {
      child.set_Parent(null);
      setCondition((mc.javadsl._ast.ASTExpression) null);
    }
    
    
    if (getInitializations() == child) {
      child.set_Parent(null);
      setInitializations(null);
    }
    
    
    if (getStatement() == child) {
      child.set_Parent(null);
      setStatement((mc.javadsl._ast.ASTStatement) null);
    }
    
    
    if (getUpdates() == child) {
      child.set_Parent(null);
      setUpdates(null);
    }
    }
  
  /**
   * Deletes the four children in field order, each list as a single node, then removes association
   * links from and to this node, then has the parent drop it.
   */
  public void delete() {
  
  
    if (getCondition() != null) {
      getCondition().delete();
    }
    
    
    if (getInitializations() != null) {
      getInitializations().delete();
    }
    
    
    if (getStatement() != null) {
      getStatement().delete();
    }
    
    
    if (getUpdates() != null) {
      getUpdates().delete();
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
    	
    // Detaching happens last, so the parent still holds this node while the children and
    // associations are cleared.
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
     * Double dispatch to the visitor overload for ASTForStatement.
     */
    public void visit(JavaDSLBaseVisitor v) {
    v.visit(this);
    }
  
    /**
     * Any ASTForStatement, including a subclass instance, matches, since there are no attributes
     * of its own to compare; null and other types do not.
     */
    public boolean equalAttributes(Object o) { 
      if (o instanceof ASTForStatement) {
              return true;
      }
      return false; 
      
      }
      
    /**
     * Checks only this node's own comments: pre-comments, then post-comments, size first, then
     * pairwise in order with Comment.equals.
     */
    public boolean equalsWithComments(Object o) { 
      if (o instanceof ASTForStatement) {
        ASTForStatement comp = (ASTForStatement) o;
        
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
     * Compares the four slots recursively and ignores comments. Example: if this node's condition
     * is null and the other node's is not, the result is false before the lists are looked at.
     */
    public boolean deepEquals(Object o) { 
      if (o instanceof ASTForStatement) {
        ASTForStatement comp = (ASTForStatement) o;
        
          
          if(!equalAttributes(comp))
          return false;
          if ((this.condition == null && comp.condition != null) || (this.condition != null && !this.condition.deepEquals(comp.condition)))
        return false;
        
          if ((this.initializations == null && comp.initializations != null) || (this.initializations != null && !this.initializations.deepEquals(comp.initializations)))
        return false;
        
          if ((this.statement == null && comp.statement != null) || (this.statement != null && !this.statement.deepEquals(comp.statement)))
        return false;
        
          if ((this.updates == null && comp.updates != null) || (this.updates != null && !this.updates.deepEquals(comp.updates)))
        return false;
        
        
        return true;
      }
      
      return false; 
    }
  
    /**
     * forceSameOrder is ignored; ordering within the lists is left to the list nodes' own
     * deepEquals.
     */
    public boolean deepEquals(Object o, boolean forceSameOrder) { 
      return deepEquals(o);
    }
      
    /**
     * Requires matching comments on this node first, then compares every slot with
     * deepEqualsWithComments.
     */
    public boolean deepEqualsWithComments(Object o) { 
      if (o instanceof ASTForStatement) {
        ASTForStatement comp = (ASTForStatement) o;
        
          
          if (!equalsWithComments(comp)) {
          return false;
        }
          
          if ((this.condition == null && comp.condition != null) || (this.condition != null && !this.condition.deepEqualsWithComments(comp.condition)))
        return false;
        
          if ((this.initializations == null && comp.initializations != null) || (this.initializations != null && !this.initializations.deepEqualsWithComments(comp.initializations)))
        return false;
        
          if ((this.statement == null && comp.statement != null) || (this.statement != null && !this.statement.deepEqualsWithComments(comp.statement)))
        return false;
        
          if ((this.updates == null && comp.updates != null) || (this.updates != null && !this.updates.deepEqualsWithComments(comp.updates)))
        return false;
        
        
        return true;
      }
      return false; 
    }
  
    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) { 
      return deepEqualsWithComments(o);
    }
  
    
    /**
     * Returns a fresh list of the non-null slots in field order. Example: a node from the
     * no-argument constructor yields two entries, the empty initializations and updates lists.
     */
    public java.util.Collection<ASTNode> get_Children() {
      java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    
  	  if (getCondition() != null) {
  	    result.add(getCondition());
  	  }
  
  	  if (getInitializations() != null) {
  	    result.add(getInitializations());
  	  }
  
  	  if (getStatement() != null) {
  	    result.add(getStatement());
  	  }
  
  	  if (getUpdates() != null) {
  	    result.add(getUpdates());
  	  }
    
      return result;
    }
  
  }
