/*
 * Represents a this-reference expression as a tree node with one optional owned child, a
 * qualification expression. setQualification moves the parent link from the old qualification to
 * the new one, and the constructors, cloning, removal and deletion all go through it. Equality
 * checks the type, then comments, then recurses into the qualification, with null matching only
 * null.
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

public  class ASTThisReference extends ASTCNode implements ASTExpression, JavaDSLBaseInterface {

	/**
	 * Qualifying expression; the no-argument constructor leaves it null, which every method here
	 * accepts.
	 */
	protected ASTExpression qualification;

  /**
   * Helper constructor required for _construct().
   */
  protected ASTThisReference()
  {
    
  }

  /**
   * real constructor which does not initialize implicit containments.
   */
  protected ASTThisReference(ASTExpression qualification)
  {
    // Routed through the setter so a non-null qualification gets this node as parent.
    this.setQualification(qualification);
  }

  /**
   * return the value for the attribute qualification
   */
  public ASTExpression getQualification()
  {
    return this.qualification;
  }

  /**
   * set the value for the attribute qualification
   */
  public void setQualification(ASTExpression qualification)
  {
    
    
    // Old qualification is detached before the assignment and the new one attached after, so
    // passing null clears it and detaches the previous node.
    if (this.qualification != null)
    {
      this.qualification.set_Parent(null);
    }
    this.qualification = qualification;
    
    if (this.qualification != null)
    {
      this.qualification.set_Parent(this);
    }
  }

  public void traverse(IVisitor visitor)
  {
  // visit on this node, startVisit on the qualification even when it is null, then endVisit.
  visitor.visit(this);

    visitor.startVisit(this.qualification);

    
  visitor.endVisit(this);
  }

  /**
   * internal helper method to instantiate an object of this rule instead of class cast
   */
  protected ASTThisReference _construct()
  {
    return new ASTThisReference();
  }

  /**
   * Create a deep clone of this object.
   */
  @Override
  public ASTThisReference deepClone()
  {
    // An overridable _construct lets a subclass get a clone of its own type.
    return this.deepClone(this._construct());
  }

  /**
   * Clone the object into the given clone object.
   * This method should be invoked by sub classes of this class, only.
   */
  public ASTThisReference deepClone(ASTThisReference _clone)
  {
    // Superclass state is copied first; a non-null qualification is deep-cloned, cast back to
    // ASTExpression and attached to _clone through the setter.
    super.deepClone(_clone);
    if (this.qualification != null)
      _clone.setQualification((ASTExpression) this.qualification.deepClone());
    return _clone;
  }
  
  @Override
  public void remove_Child(ASTNode child){
    // Matched by identity, so only the very node held in the field is cleared.
    if(this.getQualification() == child){
      child.set_Parent(null);
      this.setQualification((ASTExpression) null);
    }
  }
  
  @Override
  public void delete()
  {
    // The qualification is deleted first, then this node is removed from the root's associations,
    // then the parent is asked to drop it.
    if (this.getQualification() != null)
      this.getQualification().delete();
  // Association cleanup needs a root; without one it is skipped.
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
  // Only a node with a parent hands itself to that parent's remove_Child.
  if (this.get_Parent() != null) {
        this.get_Parent().remove_Child(this);
    }
  }

  /**
   * return the language component
   */
  public String getLanguageComponent(){
    // A null languageComponent yields the fixed JavaDSL name instead.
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
    // No fields besides the qualification, so the type check is the whole comparison.
    if (!(_other instanceof ASTThisReference)) return false;
    return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {

    if (o instanceof ASTThisReference) {
      ASTThisReference comp = (ASTThisReference) o;
      if (!this.equalAttributes(comp)) return false;
      // Pre and post comment lists must match in size and pairwise in order; [a] against [b] fails
      // at the first pair.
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

    if (o instanceof ASTThisReference) {
      ASTThisReference comp = (ASTThisReference) o;
      if (!this.equalAttributes(comp)) return false;
      // A null qualification matches only null; otherwise the qualification's deepEquals decides,
      // receiving comp's field even if null.
      if ((this.qualification == null && comp.qualification != null)
       || (this.qualification != null && !this.qualification.deepEquals(comp.qualification))) {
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

    if (o instanceof ASTThisReference) {
      ASTThisReference comp = (ASTThisReference) o;
      // Comments on this node come first, then the qualification is compared with the
      // comment-aware check.
      if (!this.equalsWithComments(comp)) return false;
      if ((this.qualification == null && comp.qualification != null)
       || (this.qualification != null && !this.qualification.deepEqualsWithComments(comp.qualification))) {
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
    // New list per call holding the qualification if set, so the result has zero or one element.
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    // compositions
    if (this.getQualification() != null) result.add(this.getQualification());
    return result;
  }

  
}
