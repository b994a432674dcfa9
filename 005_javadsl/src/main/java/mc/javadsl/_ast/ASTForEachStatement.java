/*
 * Represents a for-each loop as a tree node with three child slots: the expression being iterated,
 * the loop body, and the loop variable's parameter declaration. Each setter keeps parent links
 * consistent by detaching the old child and attaching the new one. The argument constructor,
 * deepClone and remove_Child all work through these setters. Traversal, child listing, cloning and
 * the equality checks walk the slots in one fixed order: iterable, statement, variableDeclaration.
 * delete tears the subtree down from the children upward, then drops the node from the root's
 * associations and from its parent.
 */
package mc.javadsl._ast;

import java.util.Collection;
import java.util.Iterator;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.javadsl._tool.JavaDSLBaseVisitor;

/**
 * Being an ASTStatement, a node of this type can itself serve as the body of another loop or if
 * node.
 */
public class ASTForEachStatement extends mc.ast.ASTCNode implements mc.javadsl._ast.ASTStatement,mc.javadsl._tool.JavaDSLBaseInterface {

  
  /**
   * Expression whose elements the loop runs over; may be null, and delete, deepClone and
   * get_Children then skip it.
   */
  protected  mc.javadsl._ast.ASTExpression iterable;
  
  protected  mc.javadsl._ast.ASTStatement statement;
  
  /**
   * Loop variable declaration; traverse visits it after the body, not before.
   */
  protected  mc.javadsl._ast.ASTParameterDeclaration variableDeclaration;
  
  /**
   * Leaves every slot null; _construct uses it so that deepClone can fill the slots afterwards.
   */
  protected ASTForEachStatement ()
  {
  
  }
  
  /**
   * Routes each argument through its setter so every non-null child gets this node as its parent;
   * a null argument leaves that slot empty.
   */
  protected ASTForEachStatement (mc.javadsl._ast.ASTExpression _iterable,mc.javadsl._ast.ASTStatement _statement,mc.javadsl._ast.ASTParameterDeclaration _variableDeclaration )
  {
    
    this.setIterable(_iterable);
    
    this.setStatement(_statement);
    
    this.setVariableDeclaration(_variableDeclaration);
  }
  
  /**
   * gets the value of iterable
   * @return iterable
   */
  public mc.javadsl._ast.ASTExpression getIterable() {
  
    return this.iterable;
  }
  
  /**
   * sets the value of iterable
   * @param _iterable the new value of iterable
   */
  public void setIterable(mc.javadsl._ast.ASTExpression _iterable) {
    // Detaches the previous child first so it no longer reports this node as its parent, then
    // attaches the new one; passing null just clears the slot.
    if (this.iterable != null) {
      this.iterable.set_Parent(null);
    }
    this.iterable = _iterable;
    if(this.iterable != null) {
      this.iterable.set_Parent(this);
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
    // Same detach-then-attach rule as setIterable.
    if (this.statement != null) {
      this.statement.set_Parent(null);
    }
    this.statement = _statement;
    if(this.statement != null) {
      this.statement.set_Parent(this);
    }
  }
  
  /**
   * gets the value of variableDeclaration
   * @return variableDeclaration
   */
  public mc.javadsl._ast.ASTParameterDeclaration getVariableDeclaration() {
  
    return this.variableDeclaration;
  }
  
  /**
   * sets the value of variableDeclaration
   * @param _variableDeclaration the new value of variableDeclaration
   */
  public void setVariableDeclaration(mc.javadsl._ast.ASTParameterDeclaration _variableDeclaration) {
    if (this.variableDeclaration != null) {
      this.variableDeclaration.set_Parent(null);
    }
    this.variableDeclaration = _variableDeclaration;
    if(this.variableDeclaration != null) {
      this.variableDeclaration.set_Parent(this);
    }
  }
  
  
  /**
   * Calls visit(this) before any child and endVisit(this) after all of them, handing children to
   * startVisit in slot order; null slots are still passed to startVisit.
   */
  public void traverse(mc.ast.IVisitor visitor) {
  
    	    	  
  	visitor.visit(this);
  	  
    	    	  
  	visitor.startVisit(iterable);
  	  
    	    	  
  	visitor.startVisit(statement);
  	  
    	    	  
  	visitor.startVisit(variableDeclaration);
    
    visitor.endVisit(this);
  }
  
  /**
   * Supplies the empty instance that deepClone fills, so an override here decides the runtime type
   * of clones.
   */
  protected ASTForEachStatement _construct() {
    return new ASTForEachStatement ();
  }
  public ASTForEachStatement deepClone() {
    return deepClone(_construct());
  }
  public ASTForEachStatement deepClone(ASTForEachStatement result) {
    // Copies base-class state first, then clones each non-null child and installs it through the
    // setter, so the copies get result as their parent while the originals stay attached to this
    // node.
    super.deepClone(result);
    
    if (iterable != null) {
    result.setIterable((mc.javadsl._ast.ASTExpression) iterable.deepClone());
    }  
    
    if (statement != null) {
    result.setStatement((mc.javadsl._ast.ASTStatement) statement.deepClone());
    }  
    
    if (variableDeclaration != null) {
    result.setVariableDeclaration(variableDeclaration.deepClone());
    }  
    
    return result;
  }
  
  /**
   * Matches by identity, not equals; any slot holding that exact object is cleared, and an object
   * that is not a child is ignored.
   */
  public void remove_Child(mc.ast.ASTNode child) {
  
  
    if (getIterable() == child) {
      child.set_Parent(null);
      setIterable((mc.javadsl._ast.ASTExpression) null);
    }
    
    
    if (getStatement() == child) {
      child.set_Parent(null);
      setStatement((mc.javadsl._ast.ASTStatement) null);
    }
    
    
    if (getVariableDeclaration() == child) {
      child.set_Parent(null);
      setVariableDeclaration((mc.javadsl._ast.ASTParameterDeclaration) null);
    }
    }
  
  /**
   * Deletes children before this node, then removes every association link from or to this node,
   * and finally asks the parent to drop it.
   */
  public void delete() {
  
  
    if (getIterable() != null) {
      getIterable().delete();
    }
    
    
    if (getStatement() != null) {
      getStatement().delete();
    }
    
    
    if (getVariableDeclaration() != null) {
      getVariableDeclaration().delete();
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
     * Double dispatch: selects the visitor overload for ASTForEachStatement.
     */
    public void visit(JavaDSLBaseVisitor v) {
    v.visit(this);
    }
  
    /**
     * There are no attributes of its own to compare, so any ASTForEachStatement, including a
     * subclass instance, matches; null and other types do not.
     */
    public boolean equalAttributes(Object o) { 
      if (o instanceof ASTForEachStatement) {
              return true;
      }
      return false; 
      
      }
      
    /**
     * Compares pre-comments, then post-comments, pairwise in order with Comment.equals, failing at
     * once on a size mismatch; children are not compared. Example: [a, b] against [a, b] passes,
     * [a] against [a, b] fails on size.
     */
    public boolean equalsWithComments(Object o) { 
      if (o instanceof ASTForEachStatement) {
        ASTForEachStatement comp = (ASTForEachStatement) o;
        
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
     * Compares children recursively and ignores comments. Two null slots count as equal, a null
     * slot here against a filled one there fails, and a filled slot here is asked to compare
     * itself with the other slot.
     */
    public boolean deepEquals(Object o) { 
      if (o instanceof ASTForEachStatement) {
        ASTForEachStatement comp = (ASTForEachStatement) o;
        
          
          if(!equalAttributes(comp))
          return false;
          if ((this.iterable == null && comp.iterable != null) || (this.iterable != null && !this.iterable.deepEquals(comp.iterable)))
        return false;
        
          if ((this.statement == null && comp.statement != null) || (this.statement != null && !this.statement.deepEquals(comp.statement)))
        return false;
        
          if ((this.variableDeclaration == null && comp.variableDeclaration != null) || (this.variableDeclaration != null && !this.variableDeclaration.deepEquals(comp.variableDeclaration)))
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
     * Like deepEquals, but this node's own pre- and post-comments must also match before the
     * children are compared with their comments.
     */
    public boolean deepEqualsWithComments(Object o) { 
      if (o instanceof ASTForEachStatement) {
        ASTForEachStatement comp = (ASTForEachStatement) o;
        
          
          if (!equalsWithComments(comp)) {
          return false;
        }
          
          if ((this.iterable == null && comp.iterable != null) || (this.iterable != null && !this.iterable.deepEqualsWithComments(comp.iterable)))
        return false;
        
          if ((this.statement == null && comp.statement != null) || (this.statement != null && !this.statement.deepEqualsWithComments(comp.statement)))
        return false;
        
          if ((this.variableDeclaration == null && comp.variableDeclaration != null) || (this.variableDeclaration != null && !this.variableDeclaration.deepEqualsWithComments(comp.variableDeclaration)))
        return false;
        
        
        return true;
      }
      return false; 
    }
  
    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) { 
      return deepEqualsWithComments(o);
    }
  
    
    /**
     * Builds a fresh list on each call with only the non-null children in slot order, so changing
     * the list does not alter the node; a node with all slots null yields an empty list.
     */
    public java.util.Collection<ASTNode> get_Children() {
      java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    
  	  if (getIterable() != null) {
  	    result.add(getIterable());
  	  }
  
  	  if (getStatement() != null) {
  	    result.add(getStatement());
  	  }
  
  	  if (getVariableDeclaration() != null) {
  	    result.add(getVariableDeclaration());
  	  }
    
      return result;
    }
  
  }
