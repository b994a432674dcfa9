/*
 * Holds a child list of comment nodes and a list of token strings as one node of the
 * TestCommentReader language. setComments keeps the child list's parent link in step with the
 * field, and cloning, deletion, traversal and deep comparison all pass through that list, while
 * the token strings count as plain attributes. The no-argument and token-only constructors start
 * with a fresh list from the node factory. Only the two-argument constructor stores whatever list
 * it is given, and that list may be null.
 */
package mc.javadsl.testtools._ast;

import mc.javadsl.testtools._tool.TestCommentReaderBaseInterface;
import mc.javadsl.testtools._tool.TestCommentReaderBaseVisitor;

public class ASTCommentCounter extends mc.ast.ASTCNode implements
		TestCommentReaderBaseInterface {

	/**
	 * ... s e t t e r / g e t t e r	METHODS ...
	 */

	protected mc.javadsl.testtools._ast.ASTCommentList comments;
	/**
	 * Compared with List.equals in equalAttributes, so both the order and every element count;
	 * cloning copies it into a new ArrayList.
	 */
	protected java.util.List<java.lang.String> aNYTOKEN;

	protected ASTCommentCounter() {
		setComments(TestCommentReaderNodeFactory.createASTCommentList());
	}

	protected ASTCommentCounter(java.util.List<java.lang.String> aNYTOKEN) {
		setANYTOKEN(aNYTOKEN);
		setComments(TestCommentReaderNodeFactory.createASTCommentList());
	}

	protected ASTCommentCounter(mc.javadsl.testtools._ast.ASTCommentList comments, java.util.List<java.lang.String> aNYTOKEN) {
		setComments(comments);
		setANYTOKEN(aNYTOKEN);
	}

	public mc.javadsl.testtools._ast.ASTCommentList getComments() {
		return this.comments;
	}

	public void setComments(mc.javadsl.testtools._ast.ASTCommentList comments) {
		// Detaches the outgoing list first so the old child no longer names this node as its
		// parent, then adopts the new one; passing null only detaches.
		if (this.comments != null) {
			this.comments.set_Parent(null);
		}
		this.comments = comments;
		if (this.comments != null) {
			this.comments.set_Parent(this);
		}	}

	public java.util.List<java.lang.String> getANYTOKEN() {
		return this.aNYTOKEN;
	}

	public void setANYTOKEN(java.util.List<java.lang.String> aNYTOKEN) {
		this.aNYTOKEN = aNYTOKEN;	}

	public void traverse(mc.ast.IVisitor visitor) {
		visitor.visit(this);
		// The comment list is the only child handed to the visitor, between this node's visit and
		// endVisit.
		visitor.startVisit(this.comments);
		visitor.endVisit(this);
	}

	protected ASTCommentCounter _construct() {
		return new ASTCommentCounter();
	}

	public ASTCommentCounter deepClone() {
		return deepClone(_construct());
	}

	public ASTCommentCounter deepClone(ASTCommentCounter result) {
		super.deepClone(result);
		// Cloning the list and storing it through setComments makes the clone the parent of the
		// copied list; when this node has no list, the result keeps the list its own constructor
		// created.
		if (this.comments != null) {
			result.setComments(this.comments.deepClone());
		}
		if (this.aNYTOKEN != null) {
			// A new ArrayList keeps the clone from sharing the token list with this node; a null
			// list stays null in the result, because the no-argument constructor never sets it.
			result.aNYTOKEN = new java.util.ArrayList<java.lang.String>(this.aNYTOKEN);
		}
		return result;
	}

	public void remove_Child(mc.ast.ASTNode child) {
		// Matches by identity and only against the comment list; any other node passed in is
		// ignored.
		if (getComments() == child) {
			child.set_Parent(null);
			setComments(null);
			return;
		}
	}

	public void delete() {
		// Deletes the child list first, then removes this node's association links, then detaches
		// it from the parent.
		if (this.getComments() != null) {
			this.getComments().delete();
		}
		if (get_root() != null) {
			java.util.Collection<mc.ast.MCAssociation> assocs = get_root().getAssociations();
			if(assocs != null) {
				for (mc.ast.MCAssociation assoc : assocs){
					assoc.removeAllFrom(this);
					assoc.removeAllTo(this);
				}
			}
		}
		if (get_Parent() != null)
			get_Parent().remove_Child(this);
	}

	public java.lang.String getLanguageComponent() {
		if (languageComponent == null)
			return "mc.javadsl.testtools.TestCommentReader";
		else
			return languageComponent;
	}

	/**
	 * ... v i s i t o r METHODS ...
	 */

	public void visit(TestCommentReaderBaseVisitor v) {
		v.visit(this);
	}

	/**
	 * ... c o m p a r e METHODS ...
	 */

	public boolean equalAttributes(Object o) {
		if (o instanceof ASTCommentCounter) {
			ASTCommentCounter comp = (ASTCommentCounter) o;
			if (this.aNYTOKEN == null && comp.aNYTOKEN != null || this.aNYTOKEN != null && !this.aNYTOKEN.equals(comp.aNYTOKEN))
				return false;
		} else {
			return false;
		}
		return true;
	}

	public boolean equalsWithComments(Object o){
		if( o instanceof ASTCommentCounter){
			ASTCommentCounter comp = (ASTCommentCounter) o;
			if ( ! equalAttributes(comp) )
				return false;

			if ( ! (this.get_PreComments().size() == comp.get_PreComments().size()))
				return false;
			else {
				java.util.Iterator<mc.ast.Comment> one = this.get_PreComments().iterator();
				java.util.Iterator<mc.ast.Comment> two = comp.get_PreComments().iterator();
				while (one.hasNext())
					if ( ! one.next().equals(two.next()))
						return false;
			}

			if ( ! (this.get_PostComments().size() == comp.get_PostComments().size()))
				return false;
			else {
				java.util.Iterator<mc.ast.Comment> one = this.get_PostComments().iterator();
				java.util.Iterator<mc.ast.Comment> two = comp.get_PostComments().iterator();
				while (one.hasNext())
					if ( ! one.next().equals(two.next()))
						return false;
			}

			return true;
		}
		return false;
	}

	public boolean deepEquals(Object o) {
		if (o instanceof ASTCommentCounter) {
			ASTCommentCounter comp = (ASTCommentCounter) o;
			if (!equalAttributes(comp))
				return false;

			// Same null-safe pattern as the attributes, but the lists are compared by their own
			// deepEquals, so the whole subtree below takes part.
			if (this.comments == null && comp.comments != null || this.comments != null && !this.comments.deepEquals(comp.comments))
				return false;

		} else {
			return false;
		}
		return true;
	}

	public boolean deepEquals(Object o, boolean forceSameOrder) {
		// The order flag is not used; the call behaves exactly like deepEquals(o).
		return deepEquals(o);
	}

	public boolean deepEqualsWithComments(Object o) {
		if (o instanceof ASTCommentCounter) {
			ASTCommentCounter comp = (ASTCommentCounter) o;
			if (!equalsWithComments(comp))
				return false;

			if (this.comments == null && comp.comments != null || this.comments != null && !this.comments.deepEqualsWithComments(comp.comments))
				return false;

		} else {
			return false;
		}
		return true;
	}

	public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
		return deepEqualsWithComments(o);
	}

	public java.util.Collection<mc.ast.ASTNode> get_Children() {
		java.util.LinkedList<mc.ast.ASTNode> result =
				new java.util.LinkedList<mc.ast.ASTNode>();
		// Builds a new list on each call that holds the comment list when present, so an empty
		// result means the list is null.
		if (this.getComments() != null) {
			result.add(this.getComments());
		}
		return result;
	}
}
