/*
 * Models a Java empty statement, a lone semicolon, as a leaf tree node with no attributes and no
 * children. Cloning, equality and child listing therefore reduce to a type check plus whatever the
 * base node class holds. Real work is done only by the comment comparison and by delete(), which
 * purges the node from the root's associations and then from its parent.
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

/**
 * Represents the empty statement, consisting only of a semicolon, for example: 
 * <code><pre>
 *   i = i + 1;
 *   ;
 *   j = j + 1;
 * </pre></code>
 * 
 */
public class ASTEmptyStatement extends ASTCNode implements ASTStatement, JavaDSLBaseInterface
{
	protected ASTEmptyStatement()
	{
		
	}
	
	/**
	 * Visit and endVisit come back to back, with nothing visited between them, because the node
	 * owns no children.
	 */
	public void traverse(IVisitor visitor)
	{
		visitor.visit(this);
		visitor.endVisit(this);
	}
	
	/**
	 * Factory hook used by deepClone(); a subclass overriding it gets clones of its own runtime
	 * class.
	 */
	protected ASTEmptyStatement _construct()
	{
		return new ASTEmptyStatement();
	}
	
	@Override
	public ASTEmptyStatement deepClone ()
	{
		return this.deepClone(this._construct());
	}
	
	public ASTEmptyStatement deepClone (ASTEmptyStatement result)
	{
		super.deepClone(result);
		return result;
	}
	
	/**
	 * Intentionally empty: the node owns no children, so there is never anything to detach.
	 */
	@Override
	public void remove_Child (ASTNode child)
	{

	}
	
	@Override
	public void delete()
	{
		// Every association known to the root drops all links from or to this node before the
		// parent lets go of it, so no association keeps pointing at a node outside the tree.
		if (this.get_root() != null) {
			Collection<MCAssociation> assocs = this.get_root().getAssociations();
			if (assocs != null) {
				for (MCAssociation assoc : assocs) {
					assoc.removeAllFrom(this);
					assoc.removeAllTo(this);
				}
			}
		}
		if (this.get_Parent() != null) {
			this.get_Parent().remove_Child(this);
		}
		
	}
	
	public String getLanguageComponent()
	{
		if(this.languageComponent == null){
			return "mc.javadsl.JavaDSL";
		}
		else {
			return this.languageComponent;
		}
	}
	
	@Override
	public void visit (JavaDSLBaseVisitor v) {
		v.visit(this);
	}
	

	
	/**
	 * There are no attributes to compare, so any two empty statements match; only the type check
	 * can fail.
	 */
	@Override
	public boolean equalAttributes (Object o) {
		if (!(o instanceof ASTEmptyStatement))
			return false;
		return true;
	}
	
	@Override
	public boolean equalsWithComments (Object o) {
		if (!(o instanceof ASTEmptyStatement))
			return false;
		ASTEmptyStatement comp = (ASTEmptyStatement) o;
		if(!(this.equalAttributes(comp)))
			return false;
		
		// Pre-comments must agree in count first, then pairwise in order, e.g. two comments on
		// each side compare first with first and second with second.
		if(this.get_PreComments().size() == comp.get_PreComments().size()) {
			Iterator<Comment> one = this.get_PreComments().iterator();
			Iterator<Comment> two = comp.get_PreComments().iterator();
			while (one.hasNext())
			{
				if (!one.next().equals(two.next())) {
					return false;
				}
			}
		}
		else {
			return false;
		}
		
		if(this.get_PostComments().size() == comp.get_PostComments().size()) {
			Iterator<Comment> one = this.get_PostComments().iterator();
			Iterator<Comment> two = comp.get_PostComments().iterator();
			while (one.hasNext())
			{
				if (!one.next().equals(two.next())) {
					return false;
				}
			}
		}
		else {
			return false;
		}
		
		return true;
	}
	
	@Override
	public boolean deepEquals (Object o) {
		if (!(o instanceof ASTEmptyStatement))
			return false;
		return true;
	}
	
	@Override
	public boolean deepEquals (Object o, boolean forceSameOrder) {
		return this.deepEquals(o);
	}
	
	@Override
	public boolean deepEqualsWithComments (Object o) {
		if (!(o instanceof ASTEmptyStatement))
			return false;
		ASTEmptyStatement comp = (ASTEmptyStatement) o;
		if(!(this.equalsWithComments(comp)))
			return false;
		
		return true;
	}
	
	@Override
	public boolean deepEqualsWithComments (Object o, boolean forceSameOrder) {
		return this.deepEqualsWithComments(o);
	}
	
	public Collection<ASTNode> get_Children() {
		// A fresh, always empty list per call, so callers may add to it without touching the node.
		Collection<ASTNode> result = new LinkedList<ASTNode>();
		return result;
	}
}
