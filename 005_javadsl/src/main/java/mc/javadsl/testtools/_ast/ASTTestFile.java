/*
 * Wraps a single child list of test-code nodes for the TestStringReader language and has no
 * attributes of its own. setTestCodeList keeps the child list's parent link in step with the
 * field, and traversal, cloning, deletion and deep comparison all reach the test codes through
 * that list. Because there are no attributes, equalAttributes is only a type check. Equality
 * beyond matching comments comes from comparing the list with its own deepEquals or
 * deepEqualsWithComments.
 */
package mc.javadsl.testtools._ast;

import mc.javadsl.testtools._tool.TestStringReaderBaseInterface;
import mc.javadsl.testtools._tool.TestStringReaderBaseVisitor;

public class ASTTestFile extends mc.ast.ASTCNode implements
		TestStringReaderBaseInterface {

	/**
	 * ... s e t t e r / g e t t e r	METHODS ...
	 */

	protected mc.javadsl.testtools._ast.ASTTestCodeList testCodeList;

	protected ASTTestFile() {
		// Starts with a fresh list from the node factory; the one-argument constructor instead
		// takes the list it is given, which may be null.
		setTestCodeList(TestStringReaderNodeFactory.createASTTestCodeList());
	}

	protected ASTTestFile(mc.javadsl.testtools._ast.ASTTestCodeList testCodeList) {
		setTestCodeList(testCodeList);
	}

	public mc.javadsl.testtools._ast.ASTTestCodeList getTestCodeList() {
		return this.testCodeList;
	}

	public void setTestCodeList(mc.javadsl.testtools._ast.ASTTestCodeList testCodeList) {
		// Clears the old list's parent before storing the new one and making this node its parent,
		// so the replaced list no longer points back at this node.
		if (this.testCodeList != null) {
			this.testCodeList.set_Parent(null);
		}
		this.testCodeList = testCodeList;
		if (this.testCodeList != null) {
			this.testCodeList.set_Parent(this);
		}	}

	public void traverse(mc.ast.IVisitor visitor) {
		visitor.visit(this);
		// The test-code list is the only child passed to the visitor, between this node's visit
		// and endVisit.
		visitor.startVisit(this.testCodeList);
		visitor.endVisit(this);
	}

	protected ASTTestFile _construct() {
		return new ASTTestFile();
	}

	public ASTTestFile deepClone() {
		return deepClone(_construct());
	}

	public ASTTestFile deepClone(ASTTestFile result) {
		super.deepClone(result);
		// The list's deep clone is attached through the setter, so the result becomes its parent;
		// when this node has no list, the result keeps the one its constructor made.
		if (this.testCodeList != null) {
			result.setTestCodeList(this.testCodeList.deepClone());
		}
		return result;
	}

	public void remove_Child(mc.ast.ASTNode child) {
		// Only the test-code list, matched by identity, can be removed, and afterwards the field
		// is null.
		if (getTestCodeList() == child) {
			child.set_Parent(null);
			setTestCodeList(null);
			return;
		}
	}

	public void delete() {
		// Deletes the child list before unlinking this node's associations and detaching it from
		// the parent.
		if (this.getTestCodeList() != null) {
			this.getTestCodeList().delete();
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
		// There are no attributes to compare, so any ASTTestFile matches, and anything else, null
		// included, does not.
		return o instanceof ASTTestFile;
	}

	public boolean equalsWithComments(Object o){
		if( o instanceof ASTTestFile){
			ASTTestFile comp = (ASTTestFile) o;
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
		if (o instanceof ASTTestFile) {
			ASTTestFile comp = (ASTTestFile) o;
			if (!equalAttributes(comp))
				return false;

			// Null-safe check: two null lists match, one null list fails, and otherwise the lists'
			// deepEquals decides.
			if (this.testCodeList == null && comp.testCodeList != null || this.testCodeList != null && !this.testCodeList.deepEquals(comp.testCodeList))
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
		if (o instanceof ASTTestFile) {
			ASTTestFile comp = (ASTTestFile) o;
			if (!equalsWithComments(comp))
				return false;

			if (this.testCodeList == null && comp.testCodeList != null || this.testCodeList != null && !this.testCodeList.deepEqualsWithComments(comp.testCodeList))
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
		// Builds a new list on each call, holding the test-code list if it is present.
		java.util.LinkedList<mc.ast.ASTNode> result =
				new java.util.LinkedList<mc.ast.ASTNode>();
		if (this.getTestCodeList() != null) {
			result.add(this.getTestCodeList());
		}
		return result;
	}
}
