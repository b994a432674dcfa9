/*
 * Represents a synchronized statement as a tree node with two owned children, a block and an
 * expression, both of which may be null. Setters move the parent link from the outgoing child to
 * the incoming one. Every walk over the children, in traversal, cloning, removal, deletion,
 * equality and get_Children, takes the block before the expression. Deep cloning starts from an
 * empty instance built by _construct and attaches clones of each non-null child.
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

public  class ASTSynchronizedStatement extends ASTCNode implements ASTStatement, JavaDSLBaseInterface {

	/**
	 * Body of the statement; the no-argument constructor leaves it null, and every method here
	 * checks for that.
	 */
	protected ASTBlockStatement block;

	/**
	 * Expression of the statement; like block, it is assigned only through its setter so the
	 * parent link follows.
	 */
	protected ASTExpression expression;

  /**
   * Helper constructor required for _construct().
   */
  protected ASTSynchronizedStatement()
  {
    
    
  }

  /**
   * real constructor which does not initialize implicit containments.
   */
  protected ASTSynchronizedStatement(ASTBlockStatement block, ASTExpression expression)
  {
    // Setters attach each argument to this node; null arguments leave the fields null.
    this.setBlock(block);
    this.setExpression(expression);
  }

  /**
   * return the value for the attribute block
   */
  public ASTBlockStatement getBlock()
  {
    return this.block;
  }

  /**
   * set the value for the attribute block
   */
  public void setBlock(ASTBlockStatement block)
  {
    
    
    // Old block is detached before the assignment and the new one attached after, so
    // setBlock(null) just clears and detaches.
    if (this.block != null)
    {
      this.block.set_Parent(null);
    }
    this.block = block;
    
    if (this.block != null)
    {
      this.block.set_Parent(this);
    }
  }

  /**
   * return the value for the attribute expression
   */
  public ASTExpression getExpression()
  {
    return this.expression;
  }

  /**
   * set the value for the attribute expression
   */
  public void setExpression(ASTExpression expression)
  {
    
    
    // Same detach, assign, attach order as setBlock.
    if (this.expression != null)
    {
      this.expression.set_Parent(null);
    }
    this.expression = expression;
    
    if (this.expression != null)
    {
      this.expression.set_Parent(this);
    }
  }

  public void traverse(IVisitor visitor)
  {
  // visit fires on this node, then startVisit on block and then expression, then endVisit, so a
  // visitor meets the body before the expression.
  visitor.visit(this);

    visitor.startVisit(this.block);
    visitor.startVisit(this.expression);

    
  visitor.endVisit(this);
  }

  /**
   * internal helper method to instantiate an object of this rule instead of class cast
   */
  protected ASTSynchronizedStatement _construct()
  {
    return new ASTSynchronizedStatement();
  }

  /**
   * Create a deep clone of this object.
   */
  @Override
  public ASTSynchronizedStatement deepClone()
  {
    // Cloning into a fresh _construct result lets an overriding subclass get a clone of its own
    // type.
    return this.deepClone(this._construct());
  }

  /**
   * Clone the object into the given clone object.
   * This method should be invoked by sub classes of this class, only.
   */
  public ASTSynchronizedStatement deepClone(ASTSynchronizedStatement _clone)
  {
    // block.deepClone() is passed to setBlock without a cast, so its declared type fits
    // ASTBlockStatement, while the expression clone needs a cast back to ASTExpression.
    super.deepClone(_clone);
    if (this.block != null)
      _clone.setBlock(this.block.deepClone());
    if (this.expression != null)
      _clone.setExpression((ASTExpression) this.expression.deepClone());
    return _clone;
  }
  
  @Override
  public void remove_Child(ASTNode child){
    // Identity comparison: only the exact node held in a field is cleared; either field, or
    // neither, may match.
    if(this.getBlock() == child){
      child.set_Parent(null);
      this.setBlock((ASTBlockStatement) null);
    }
    if(this.getExpression() == child){
      child.set_Parent(null);
      this.setExpression((ASTExpression) null);
    }
  }
  
  @Override
  public void delete()
  {
    // Children go first, then this node is taken out of the root's associations, then the parent
    // is asked to drop it.
    if (this.getBlock() != null)
      this.getBlock().delete();
    if (this.getExpression() != null)
      this.getExpression().delete();
  // With no root there is no association collection to reach, so that step is skipped.
  if (this.get_root() != null) {
  	  java.util.Collection<MCAssociation> assocs = this.get_root().getAssociations();
  	  // An AST CNode might have no associations at all.
  	  // So first check, whether this node does have associations.
  	  if (assocs != null) {
	      for (MCAssociation assoc : assocs) {
	        assoc.removeAllFrom(this);
	        assoc.removeAllTo(this);
	      }
  	  }
    }
  // A parentless node ends here; otherwise this node is passed to the parent's remove_Child.
  if (this.get_Parent() != null) {
        this.get_Parent().remove_Child(this);
    }
  }

  /**
   * return the language component
   */
  public String getLanguageComponent(){
    // Falls back to the fixed JavaDSL name while languageComponent is null.
    if (this.languageComponent == null){
      return "mc.javadsl.JavaDSL";
    }
    return this.languageComponent;
  }
  
  @Override
  public void visit(JavaDSLBaseVisitor v) {
    v.visit (this);
  }
  

  @Override
  public boolean equalAttributes(Object _other)
  {
    // Holds no fields besides its children, so only the type is compared here.
    if (!(_other instanceof ASTSynchronizedStatement)) return false;
    return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {

    if (o instanceof ASTSynchronizedStatement) {
      ASTSynchronizedStatement comp = (ASTSynchronizedStatement) o;
      if (!this.equalAttributes(comp)) return false;
      // Pre comments, then post comments, must have equal sizes and pairwise equal entries in
      // order; for example one pre comment on each side that differ gives false.
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        Iterator<Comment> one = this.get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      else {
        return false;
      }
      if (this.get_PostComments().size() == comp.get_PostComments().size()) {
        Iterator<Comment> one = this.get_PostComments().iterator();
        Iterator<Comment> two = comp.get_PostComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      else {
        return false;
      }

    }
    else {
      return false;
    }

    return true;
  }

  @Override
  public boolean deepEquals(Object o)
  {

    if (o instanceof ASTSynchronizedStatement) {
      ASTSynchronizedStatement comp = (ASTSynchronizedStatement) o;
      if (!this.equalAttributes(comp)) return false;
      // Null matches only null; otherwise the block's own deepEquals decides, given comp.block
      // even when that is null.
      if ((this.block == null && comp.block != null)
       || (this.block != null && !this.block.deepEquals(comp.block))) {
        return false;
      }
      if ((this.expression == null && comp.expression != null)
       || (this.expression != null && !this.expression.deepEquals(comp.expression))) {
        return false;
      }
      return true;
    }else{
      return false;
    }

  }
  
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder)
  {
    // forceSameOrder has no effect here.
    return deepEquals(o);

  }
  @Override
  public boolean deepEqualsWithComments(Object o) {

    if (o instanceof ASTSynchronizedStatement) {
      ASTSynchronizedStatement comp = (ASTSynchronizedStatement) o;
      // Comments on this node are compared before recursing into block and expression with the
      // comment-aware check.
      if (!this.equalsWithComments(comp)) return false;
      if ((this.block == null && comp.block != null)
       || (this.block != null && !this.block.deepEqualsWithComments(comp.block))) {
        return false;
      }
      if ((this.expression == null && comp.expression != null)
       || (this.expression != null && !this.expression.deepEqualsWithComments(comp.expression))) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }

  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
  	return deepEqualsWithComments(o);

  }

  
  public Collection<ASTNode> get_Children() {
    // Fresh list per call, block before expression, nulls left out; an empty node gives an empty
    // list.
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    // compositions
    if (this.getBlock() != null) result.add(this.getBlock());
    if (this.getExpression() != null) result.add(this.getExpression());
    return result;
  }

  
}
