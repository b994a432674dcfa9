/*
 * Stores one test case of the TestStringReader language as a leaf node: a list of code strings,
 * two flags, a node name and a start rule. None of these fields is a tree node, so the node has no
 * children, traversal only visits and ends it, and deepEquals is the same as equalAttributes.
 * Cloning copies every field into a fresh instance and gives the clone its own code list.
 * Comparisons check all five fields before they look at any pre- or post-comments.
 */
package mc.javadsl.testtools._ast;

import mc.javadsl.testtools._tool.TestStringReaderBaseInterface;
import mc.javadsl.testtools._tool.TestStringReaderBaseVisitor;

public class ASTTestCode extends mc.ast.ASTCNode implements
		TestStringReaderBaseInterface {

	/**
	 * ... s e t t e r / g e t t e r	METHODS ...
	 */

	protected java.util.List<java.lang.String> code;
	/**
	 * Compared with == in equalAttributes, as is isPositive; both are false on an instance made by
	 * the no-argument constructor.
	 */
	protected boolean isInstanceOf;
	protected boolean isPositive;
	protected java.lang.String nodeName;
	protected java.lang.String startRule;

	protected ASTTestCode() {
	}

	/**
	 * Each value goes through its setter, and the code list is stored as given, not copied.
	 */
	protected ASTTestCode(java.util.List<java.lang.String> code, boolean isInstanceOf, boolean isPositive, java.lang.String nodeName, java.lang.String startRule) {
		setCode(code);
		setIsInstanceOf(isInstanceOf);
		setIsPositive(isPositive);
		setNodeName(nodeName);
		setStartRule(startRule);
	}

	public java.util.List<java.lang.String> getCode() {
		return this.code;
	}

	public void setCode(java.util.List<java.lang.String> code) {
		this.code = code;	}

	public boolean isIsInstanceOf() {
		return this.isInstanceOf;
	}

	public void setIsInstanceOf(boolean isInstanceOf) {
		this.isInstanceOf = isInstanceOf;	}

	public boolean isIsPositive() {
		return this.isPositive;
	}

	public void setIsPositive(boolean isPositive) {
		this.isPositive = isPositive;	}

	public java.lang.String getNodeName() {
		return this.nodeName;
	}

	public void setNodeName(java.lang.String nodeName) {
		this.nodeName = nodeName;	}

	public java.lang.String getStartRule() {
		return this.startRule;
	}

	public void setStartRule(java.lang.String startRule) {
		this.startRule = startRule;	}

	public void traverse(mc.ast.IVisitor visitor) {
		visitor.visit(this);
		visitor.endVisit(this);
	}

	/**
	 * Returns an instance whose fields are all at their defaults, with null list and strings and
	 * false flags, ready for deepClone to fill.
	 */
	protected ASTTestCode _construct() {
		return new ASTTestCode();
	}

	public ASTTestCode deepClone() {
		return deepClone(_construct());
	}

	public ASTTestCode deepClone(ASTTestCode result) {
		super.deepClone(result);
		if (this.code != null) {
			// Copies the code list so that changes to the clone's list leave this node's list
			// alone; the two strings are immutable and are shared as they are.
			result.code = new java.util.ArrayList<java.lang.String>(this.code);
		}
		result.isInstanceOf = this.isInstanceOf;
		result.isPositive = this.isPositive;
		result.nodeName = this.nodeName;
		result.startRule = this.startRule;
		return result;
	}

	/**
	 * No children exist, so this call does nothing.
	 */
	public void remove_Child(mc.ast.ASTNode child) {
	}

	public void delete() {
		// Removes this node from both ends of each association the root holds, then asks the
		// parent to drop it; each step is skipped when the root, its associations or the parent is
		// null.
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
			return "mc.javadsl.testtools.TestStringReader";
		else
			return languageComponent;
	}

	/**
	 * ... v i s i t o r METHODS ...
	 */

	public void visit(TestStringReaderBaseVisitor v) {
		v.visit(this);
	}

	/**
	 * ... c o m p a r e METHODS ...
	 */

	public boolean equalAttributes(Object o) {
		if (o instanceof ASTTestCode) {
			ASTTestCode comp = (ASTTestCode) o;
			// Each reference field uses the null-safe pattern: null with null passes, null with a
			// value fails, and a value is compared with equals; code ["x"] against ["x"] passes,
			// but against null it fails.
			if (this.code == null && comp.code != null || this.code != null && !this.code.equals(comp.code))
				return false;
			if (this.isInstanceOf != comp.isInstanceOf)
				return false;
			if (this.isPositive != comp.isPositive)
				return false;
			if (this.nodeName == null && comp.nodeName != null || this.nodeName != null && !this.nodeName.equals(comp.nodeName))
				return false;
			if (this.startRule == null && comp.startRule != null || this.startRule != null && !this.startRule.equals(comp.startRule))
				return false;
		} else {
			return false;
		}
		return true;
	}

	public boolean equalsWithComments(Object o){
		if( o instanceof ASTTestCode){
			ASTTestCode comp = (ASTTestCode) o;
			if ( ! equalAttributes(comp) )
				return false;

			// Pre- and post-comments are compared by count and then pairwise in order, so the same
			// comments in another order do not match.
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
		if (o instanceof ASTTestCode) {
			ASTTestCode comp = (ASTTestCode) o;
			if (!equalAttributes(comp))
				return false;

		} else {
			return false;
		}
		return true;
	}

	public boolean deepEquals(Object o, boolean forceSameOrder) {
		// Ignores the order flag and delegates.
		return deepEquals(o);
	}

	public boolean deepEqualsWithComments(Object o) {
		if (o instanceof ASTTestCode) {
			ASTTestCode comp = (ASTTestCode) o;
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
