/*
 * Represents a switch statement as a tree node with two owned children, a selector expression and
 * a statement list. The setters keep parent links in step: the outgoing child is detached before
 * the field changes and the incoming one attached after. Traversal, cloning, removal, deletion and
 * get_Children all walk the two fields in the same order, expression first, then statements.
 * Equality comes in four forms: a type check, a comment check, and recursive deep checks with and
 * without comments, each deep form running its shallow counterpart first.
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

public  class ASTSwitchStatement extends ASTCNode implements ASTStatement, JavaDSLBaseInterface {

	/**
	 * Selector of the switch; only setExpression should assign it, so that the parent link of the
	 * held node is updated.
	 */
	protected ASTExpression expression;

	/**
	 * Body as a single list node; the no-argument constructor fills it with an empty list, so a
	 * node made through _construct starts non-null here.
	 */
	protected ASTStatementList statements;

  /**
   * Helper constructor required for _construct().
   */
  protected ASTSwitchStatement()
  {
    
      
    
    
      // Goes through the setter rather than the field so the fresh empty list receives this node
      // as its parent.
      this.setStatements (mc.javadsl._ast.JavaDSLNodeFactory.createASTStatementList());
    
  }

  /**
   * real constructor which does not initialize implicit containments.
   */
  protected ASTSwitchStatement(ASTExpression expression, ASTStatementList statements)
  {
    // Both arguments pass through the setters so each is attached to this node; a null argument
    // simply leaves that field null.
    this.setExpression(expression);
    this.setStatements(statements);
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
    
    
    // set_Parent(null) on the old child comes before the assignment and set_Parent(this) on the
    // new one after, so passing null just clears the field and detaches the previous expression.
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

  /**
   * return the value for the attribute statements
   */
  public ASTStatementList getStatements()
  {
    return this.statements;
  }

  /**
   * set the value for the attribute statements
   */
  public void setStatements(ASTStatementList statements)
  {
    
    
    // Same detach, assign, attach order as setExpression, applied to the statement list.
    if (this.statements != null)
    {
      this.statements.set_Parent(null);
    }
    this.statements = statements;
    
    if (this.statements != null)
    {
      this.statements.set_Parent(this);
    }
  }

  public void traverse(IVisitor visitor)
  {
  // Callbacks run as visit on this node, then startVisit on expression and then statements, then
  // endVisit; both fields are passed even when null.
  visitor.visit(this);

    visitor.startVisit(this.expression);
    visitor.startVisit(this.statements);

    
  visitor.endVisit(this);
  }

  /**
   * internal helper method to instantiate an object of this rule instead of class cast
   */
  protected ASTSwitchStatement _construct()
  {
    return new ASTSwitchStatement();
  }

  /**
   * Create a deep clone of this object.
   */
  @Override
  public ASTSwitchStatement deepClone()
  {
    // _construct is protected and overridable, so a subclass can make this return a clone of its
    // own type; the overload below fills the fresh instance.
    return this.deepClone(this._construct());
  }

  /**
   * Clone the object into the given clone object.
   * This method should be invoked by sub classes of this class, only.
   */
  public ASTSwitchStatement deepClone(ASTSwitchStatement _clone)
  {
    // Superclass state is copied first; each non-null child is then deep-cloned and attached
    // through the setter, so the copies get _clone as their parent.
    super.deepClone(_clone);
    if (this.expression != null)
      _clone.setExpression((ASTExpression) this.expression.deepClone());
    if (this.statements != null)
      _clone.setStatements(this.statements.deepClone());
    return _clone;
  }
  
  @Override
  public void remove_Child(ASTNode child){
    // Children are matched by identity, not equals, so an equal but distinct node leaves the
    // fields untouched; both checks run independently.
    if(this.getExpression() == child){
      child.set_Parent(null);
      this.setExpression((ASTExpression) null);
    }
    if(this.getStatements() == child){
      child.set_Parent(null);
      this.setStatements((ASTStatementList) null);
    }
  }
  
  @Override
  public void delete()
  {
    // Children are deleted first, then this node is removed from each association the root
    // reports, and last the parent is asked to drop it.
    if (this.getExpression() != null)
      this.getExpression().delete();
    if (this.getStatements() != null)
      this.getStatements().delete();
  // Without a root there is no association collection to reach, so that cleanup is skipped.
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
  // A node without a parent stops here; otherwise this node is handed to the parent's
  // remove_Child.
  if (this.get_Parent() != null) {
        this.get_Parent().remove_Child(this);
    }
  }

  /**
   * return the language component
   */
  public String getLanguageComponent(){
    // A null languageComponent falls back to the fixed JavaDSL name, so the result is never null.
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
    // This class declares no fields besides its two children, so any instance of it passes;
    // children are compared only by the deep variants.
    if (!(_other instanceof ASTSwitchStatement)) return false;
    return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {

    if (o instanceof ASTSwitchStatement) {
      ASTSwitchStatement comp = (ASTSwitchStatement) o;
      if (!this.equalAttributes(comp)) return false;
      // Comment lists must match in size and then pairwise in order; for example pre comments [a,
      // b] against [b, a] fail at the first pair even though they hold the same comments.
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
      // Reached only once the pre comments matched; post comments get the same ordered check.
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

    if (o instanceof ASTSwitchStatement) {
      ASTSwitchStatement comp = (ASTSwitchStatement) o;
      if (!this.equalAttributes(comp)) return false;
      // A null child equals only a null child; when this side is non-null the child's own
      // deepEquals decides and receives comp's field even if that is null.
      if ((this.expression == null && comp.expression != null)
       || (this.expression != null && !this.expression.deepEquals(comp.expression))) {
        return false;
      }
      if ((this.statements == null && comp.statements != null)
       || (this.statements != null && !this.statements.deepEquals(comp.statements))) {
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
    // forceSameOrder is ignored and the plain deepEquals decides.
    return deepEquals(o);

  }
  @Override
  public boolean deepEqualsWithComments(Object o) {

    if (o instanceof ASTSwitchStatement) {
      ASTSwitchStatement comp = (ASTSwitchStatement) o;
      // Comments on this node are checked first, then each child recursively with the
      // comment-aware check, under the same null rules as deepEquals.
      if (!this.equalsWithComments(comp)) return false;
      if ((this.expression == null && comp.expression != null)
       || (this.expression != null && !this.expression.deepEqualsWithComments(comp.expression))) {
        return false;
      }
      if ((this.statements == null && comp.statements != null)
       || (this.statements != null && !this.statements.deepEqualsWithComments(comp.statements))) {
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
    // A new list is built on each call in field order, skipping nulls; for example a node with an
    // expression but null statements yields one element.
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    // compositions
    if (this.getExpression() != null) result.add(this.getExpression());
    if (this.getStatements() != null) result.add(this.getStatements());
    return result;
  }

  
}
