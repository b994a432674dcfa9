/*
 * Represents one comment string as a leaf node of the TestCommentReader language. The node has no
 * child nodes, so traversal, cloning, deletion and every comparison deal only with the comment
 * string, the pre- and post-comments the base node carries, and the association links the root
 * holds. deepEquals therefore reduces to equalAttributes, and deepEqualsWithComments reduces to
 * equalsWithComments, because there is nothing below this node to recurse into.
 */
package mc.javadsl.testtools._ast;

import mc.javadsl.testtools._tool.TestCommentReaderBaseInterface;
import mc.javadsl.testtools._tool.TestCommentReaderBaseVisitor;

public class ASTComment extends mc.ast.ASTCNode implements
		TestCommentReaderBaseInterface {

	/**
	 * ... s e t t e r / g e t t e r	METHODS ...
	 */

	protected java.lang.String comment;

	protected ASTComment() {
	}

	protected ASTComment(java.lang.String comment) {
		setComment(comment);
	}

	public java.lang.String getComment() {
		return this.comment;
	}

	public void setComment(java.lang.String comment) {
		this.comment = comment;	}

	public void traverse(mc.ast.IVisitor visitor) {
		// Reports the node to the visitor and closes it at once; no startVisit calls follow
		// because there are no children.
		visitor.visit(this);
		visitor.endVisit(this);
	}

	protected ASTComment _construct() {
		return new ASTComment();
	}

	public ASTComment deepClone() {
		// _construct supplies an empty instance of this class, and the overload below fills it,
		// first with whatever the base class copies and then with the comment string.
		return deepClone(_construct());
	}

	public ASTComment deepClone(ASTComment result) {
		super.deepClone(result);
		result.comment = this.comment;
		return result;
	}

	/**
	 * With no children there is nothing to remove, so the call is a no-op.
	 */
	public void remove_Child(mc.ast.ASTNode child) {
	}

	public void delete() {
		// Strips this node from both ends of every association the root holds, skipping this step
		// when there is no root or no association collection, and then asks the parent to drop the
		// node.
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
		if (o instanceof ASTComment) {
			ASTComment comp = (ASTComment) o;
			// Null-safe string match: two nulls match, null against text fails, and text is
			// compared with equals, so "a" against null also fails.
			if (this.comment == null && comp.comment != null || this.comment != null && !this.comment.equals(comp.comment))
				return false;
		} else {
			return false;
		}
		return true;
	}

	public boolean equalsWithComments(Object o){
		if( o instanceof ASTComment){
			ASTComment comp = (ASTComment) o;
			if ( ! equalAttributes(comp) )
				return false;

			// Pre-comments must have the same count and match pairwise in order; sizes 2 and 3
			// fail here before any element is checked, and the post-comments below follow the same
			// rule.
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
		if (o instanceof ASTComment) {
			ASTComment comp = (ASTComment) o;
			if (!equalAttributes(comp))
				return false;

		} else {
			return false;
		}
		return true;
	}

	public boolean deepEquals(Object o, boolean forceSameOrder) {
		return deepEquals(o);
	}

	public boolean deepEqualsWithComments(Object o) {
		if (o instanceof ASTComment) {
			ASTComment comp = (ASTComment) o;
			if (!equalsWithComments(comp))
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
		return result;
	}
}
