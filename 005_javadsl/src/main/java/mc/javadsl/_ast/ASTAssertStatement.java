/*
 * Holds an assert statement node with two optional expression children, the assertion and the
 * message. The setters keep each child's parent link pointing at this node. Cloning, removal,
 * deletion, traversal and child listing all walk those two slots in the fixed order assertion,
 * then message. Equality comes in layers: equalAttributes only checks the type, since the node has
 * no attributes of its own; equalsWithComments adds pre and post comments; and the deep variants
 * recurse into both children.
 */
package mc.javadsl._ast;

import mc.ast.ASTNode;
import mc.ast.IVisitor;
import mc.javadsl._tool.JavaDSLBaseInterface;
import mc.javadsl._tool.JavaDSLBaseVisitor;

public class ASTAssertStatement extends mc.ast.ASTCNode implements ASTStatement, JavaDSLBaseInterface {

  /**
   * The asserted condition; null after the no-argument constructor or after remove_Child has
   * cleared it.
   */
  protected ASTExpression assertion;
  
  /**
   * Optional message expression; every method that reads this field accepts null here.
   */
  protected ASTExpression message;

  /**
   * Leaves both children null; _construct uses it so deepClone can fill in a blank instance.
   */
  protected ASTAssertStatement() {
  }

  /**
   * Goes through the setters rather than plain assignment so each given child gets this node as
   * its parent.
   */
  protected ASTAssertStatement(ASTExpression assertion, ASTExpression message) {
    setAssertion(assertion);
    setMessage(message);
  }

  public ASTExpression getAssertion() {
    return assertion;
  }

  /**
   * Replacing a child first clears the old child's parent so it no longer claims this node, then
   * links the new one; passing null just empties the slot.
   */
  public void setAssertion(ASTExpression assertion) {
    // Einen alten Kindknoten lÃ¶schen und ersetzen
    if (this.assertion != null) {
      this.assertion.set_Parent(null);
    }
    this.assertion = assertion;
    // Neuen Kindknoten mit diesem Knoten als Vater anfÃ¼gen
    if (this.assertion != null) {
      this.assertion.set_Parent(this);
    }
  }

  public ASTExpression getMessage() {
    return message;
  }

  public void setMessage(ASTExpression message) {
    // Einen alten Kindknoten lÃ¶schen und ersetzen
    if (this.message != null) {
      this.message.set_Parent(null);
    }
    this.message = message;
    // Neuen Kindknoten mit diesem Knoten als Vater anfÃ¼gen
    if (this.message != null) {
      this.message.set_Parent(this);
    }
  }

  /**
   * Visits this node, then the assertion, then the message, then ends; children are handed to
   * startVisit even when null.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(this.assertion);
    visitor.startVisit(this.message);
    visitor.endVisit(this);
  }

  /**
   * Subclasses override this to return their own type, so deepClone produces an instance of the
   * right class.
   */
  protected ASTAssertStatement _construct() {
    return new ASTAssertStatement();
  }

	@Override
 	public ASTAssertStatement deepClone() {
    return deepClone(this._construct());
  }
  
  /**
   * Fills the given result instead of creating one, so a subclass can reuse it after its own
   * _construct. Children are cloned and attached through the setters, so each cloned child's
   * parent is the clone, not the source.
   */
  public ASTAssertStatement deepClone(ASTAssertStatement result) {
		// clones attributes from superclasses
		super.deepClone(result);
		// clones all children
    if (this.assertion!=null) {
      result.setAssertion((ASTExpression) this.assertion.deepClone());
    }
    if (this.message!=null) {
      result.setMessage((ASTExpression) this.message.deepClone());
    }
    return result;
  }
  
  @Override
  public void remove_Child(ASTNode child) {
    // Compared by identity; if the same node sat in both slots, both would be cleared.
    if (getAssertion() == child) {
      child.set_Parent(null);
      setAssertion((ASTExpression) null);
    }
    if (getMessage() == child) {
      child.set_Parent(null);
      setMessage((ASTExpression) null);
    }
  }

  @Override
  public void delete() {
    // Children are deleted before this node's associations and parent link are handled.
    if (getAssertion() != null) {
      getAssertion().delete();
    }
    if (getMessage() != null) {
      getMessage().delete();
    }
		// delete all associations to and from this node and its children
		if(get_root()!=null){
			// For every association held by the root, drops each link from and to this node;
			// skipped when there is no root or the root reports no associations.
			java.util.Collection<mc.ast.MCAssociation> assocs = get_root().getAssociations();
			if(assocs!=null){
				for(mc.ast.MCAssociation assoc : assocs){
					assoc.removeAllFrom(this);
					assoc.removeAllTo(this);
				}
			}
		}
		// remove this node from its parent 
		if (get_Parent() != null) {
      // Detaching comes last; the parent's remove_Child empties whichever of its slots holds this
      // node.
      get_Parent().remove_Child(this);
    }
  }

	public String getLanguageComponent(){
		// Falls back to the JavaDSL component name when none was set on the node.
		if (languageComponent == null) {
			return "mc.javadsl.JavaDSL";
		}
		return languageComponent;
	}

	@Override
	public void visit(JavaDSLBaseVisitor v) {
		v.visit(this);
	}

  @Override
  public boolean equalAttributes(Object o) {
    // No attributes of its own, so any ASTAssertStatement matches, whatever its children or
    // comments.
    if (o instanceof ASTAssertStatement) {
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTAssertStatement) {
      ASTAssertStatement comp = (ASTAssertStatement) o;
      if(!equalAttributes(comp))
        return false;
      // Comments must match in count and pairwise in order. For example, pre comments [a, b]
      // against [b, a] fail unless a equals b.
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        java.util.Iterator<mc.ast.Comment> one = this.get_PreComments().iterator();
        java.util.Iterator<mc.ast.Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next()))
            return false;
        }
      } else {
        return false;
      }
      if (this.get_PostComments().size() == comp.get_PostComments().size()) {
        java.util.Iterator<mc.ast.Comment> one = this.get_PostComments().iterator();
        java.util.Iterator<mc.ast.Comment> two = comp.get_PostComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next()))
            return false;
        }
      } else {
        return false;
      }
      
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEquals(Object o) {
    if (o instanceof ASTAssertStatement) {
      ASTAssertStatement comp = (ASTAssertStatement) o;
      if(!equalAttributes(comp))
        return false;
      // compare children
      if ((this.assertion == null && comp.assertion != null) || (this.assertion != null && !this.assertion.deepEquals(comp.assertion))) {
        return false;
      }
      if ((this.message == null && comp.message != null) || (this.message != null && !this.message.deepEquals(comp.message))) {
        return false;
      }
      
      return true;
    }
    return false;
  }

  /**
   * With only single-valued children there is no order to force, so the flag is ignored.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // no ordered attributes or children
    return deepEquals(o);

  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTAssertStatement) {
      ASTAssertStatement comp = (ASTAssertStatement) o;
      if(!equalsWithComments(comp))
        return false;
      // compare children
      if ((this.assertion == null && comp.assertion != null) || (this.assertion != null && !this.assertion.deepEqualsWithComments(comp.assertion))) {
        return false;
      }
      if ((this.message == null && comp.message != null) || (this.message != null && !this.message.deepEqualsWithComments(comp.message))) {
        return false;
      }
      
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o,boolean forceSameOrder) {
    // no ordered attributes or children
    return deepEqualsWithComments(o);

  }
	
	/**
	 * Builds a fresh list on each call, holding the assertion and then the message and skipping
	 * nulls, so it has zero to two entries.
	 */
	public java.util.Collection<ASTNode> get_Children() {
		java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    if (getAssertion() != null) {
      result.add(getAssertion());
    }
    if (getMessage() != null) {
      result.add(getMessage());
    }
    return result;
  }
}
