/*
 * Represents a throw statement as a tree node with one owned child, the thrown expression, which
 * may be null. setExpression moves the parent link from the old expression to the new one, and the
 * constructors, cloning and removal go through it. Deletion removes the expression, then this
 * node's association entries, then this node from its parent, and equality runs from a type check
 * through comments to a recursive comparison of the expression.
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

public  class ASTThrowStatement extends ASTCNode implements ASTStatement, JavaDSLBaseInterface {

	/**
	 * Thrown expression; null after the no-argument constructor until it is set.
	 */
	protected ASTExpression expression;

  /**
   * Helper constructor required for _construct().
   */
  protected ASTThrowStatement()
  {
    
  }

  /**
   * real constructor which does not initialize implicit containments.
   */
  protected ASTThrowStatement(ASTExpression expression)
  {
    // Uses the setter so the given expression is attached to this node.
    this.setExpression(expression);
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
    
    
    // Old expression is detached before the assignment and the new one attached after, so
    // setExpression(null) clears and detaches.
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
  // visit on this node, startVisit on the expression even when null, then endVisit.
  visitor.visit(this);

    visitor.startVisit(this.expression);

    
  visitor.endVisit(this);
  }

  /**
   * internal helper method to instantiate an object of this rule instead of class cast
   */
  protected ASTThrowStatement _construct()
  {
    return new ASTThrowStatement();
  }

  /**
   * Create a deep clone of this object.
   */
  @Override
  public ASTThrowStatement deepClone()
  {
    // Cloning into a _construct result lets an overriding subclass get a clone of its own type.
    return this.deepClone(this._construct());
  }

  /**
   * Clone the object into the given clone object.
   * This method should be invoked by sub classes of this class, only.
   */
  public ASTThrowStatement deepClone(ASTThrowStatement _clone)
  {
    // Superclass state is copied first; a non-null expression is deep-cloned, cast to
    // ASTExpression and attached to _clone.
    super.deepClone(_clone);
    if (this.expression != null)
      _clone.setExpression((ASTExpression) this.expression.deepClone());
    return _clone;
  }
  
  @Override
  public void remove_Child(ASTNode child){
    // Identity match, so an equal but distinct node is ignored.
    if(this.getExpression() == child){
      child.set_Parent(null);
      this.setExpression((ASTExpression) null);
    }
  }
  
  @Override
  public void delete()
  {
    // The expression is deleted before association cleanup and before this node is removed from
    // its parent.
    if (this.getExpression() != null)
      this.getExpression().delete();
  // Skipped when there is no root to ask for associations.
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
  // A parentless node stops here; otherwise it is passed to the parent's remove_Child.
  if (this.get_Parent() != null) {
        this.get_Parent().remove_Child(this);
    }
  }

  /**
   * return the language component
   */
  public String getLanguageComponent(){
    // Defaults to the fixed JavaDSL name while languageComponent is null.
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
    // The expression is the only field, so equality of attributes reduces to the type check.
    if (!(_other instanceof ASTThrowStatement)) return false;
    return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {

    if (o instanceof ASTThrowStatement) {
      ASTThrowStatement comp = (ASTThrowStatement) o;
      if (!this.equalAttributes(comp)) return false;
      // Both comment lists must match in size and then entry by entry in order; two pre comments
      // against one fail on size alone.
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

    if (o instanceof ASTThrowStatement) {
      ASTThrowStatement comp = (ASTThrowStatement) o;
      if (!this.equalAttributes(comp)) return false;
      // Null equals only null; a non-null expression delegates to its own deepEquals with comp's
      // field, null or not.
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
    // forceSameOrder is ignored.
    return deepEquals(o);

  }
  @Override
  public boolean deepEqualsWithComments(Object o) {

    if (o instanceof ASTThrowStatement) {
      ASTThrowStatement comp = (ASTThrowStatement) o;
      // Comments on this node are checked first, then the expression with the comment-aware check.
      if (!this.equalsWithComments(comp)) return false;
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
    // New list per call with the expression if set, so zero or one element.
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    // compositions
    if (this.getExpression() != null) result.add(this.getExpression());
    return result;
  }

  
}
