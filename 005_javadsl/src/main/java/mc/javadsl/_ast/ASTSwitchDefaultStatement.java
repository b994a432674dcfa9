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
 * Default branch of a switch. It has neither attributes nor children, so identity comes from type
 * and comments only.
 */
public class ASTSwitchDefaultStatement extends ASTCNode implements ASTStatement, JavaDSLBaseInterface {
	
	
	
	
	/**
	 * Only the derived classes may construct this class.
	 */
	protected ASTSwitchDefaultStatement() { }
	
	
	/**
	 * Leaf node: visit is followed directly by endVisit.
	 */
	public void traverse(IVisitor visitor) {
		visitor.visit(this);
		
		
		  visitor.endVisit(this);
	}
	
	protected ASTSwitchDefaultStatement _construct() {
		return new ASTSwitchDefaultStatement();
	}
	
	@Override
	public ASTSwitchDefaultStatement deepClone() {
		return deepClone(_construct());
	}
	
	/**
	 * Only base-class state is copied, since this node has nothing of its own.
	 */
	public ASTSwitchDefaultStatement deepClone(ASTSwitchDefaultStatement result) {
		super.deepClone(result);
		
		
		
		return result;
	}
	
	/**
	 * There are no children, so this always does nothing.
	 */
	@Override
	public void remove_Child(ASTNode child) {
		// No children
	}
	
	/**
	 * Deletion only clears association links and then detaches from the parent.
	 */
	@Override
	public void delete() {
		// No children
		if (get_root() != null) {
			Collection<MCAssociation> assocs = get_root().getAssociations();
			if (assocs != null) {
				for (MCAssociation assoc : assocs) {
					assoc.removeAllFrom(this);
					assoc.removeAllTo(this);
				}
			}
		}
		if (get_Parent() != null) {
			get_Parent().remove_Child(this);
		}
	}
	
	public String getLanguageComponent() {
	  if (languageComponent == null) {
	    return "mc.javadsl.JavaDSL";
	  } else {
	    return languageComponent;
	  }
	}
	
	/**
	 * Apply the visitor to this AST node.
	 * @param v The visitor.
	 */
	@Override
	public void visit(JavaDSLBaseVisitor v) {
	  v.visit(this);
	}
	
	/**
	* Compares for equality all attributes. 
	* However, no children of this node are compared.
	* 
	*/
	@Override
	public boolean equalAttributes(Object o) {
		// Any instance of this type, or of a subclass, is attribute-equal.
		return o instanceof ASTSwitchDefaultStatement;
	}
	
	/**
	* Compares for equality all attributes and comments. 
	* However, no children of this node are compared.
	* 
	*/
	@Override
	public boolean equalsWithComments(Object o) {
		if (o instanceof ASTSwitchDefaultStatement) {
			ASTSwitchDefaultStatement comp = (ASTSwitchDefaultStatement) o;
			if (!equalAttributes(comp)) {
				return false;
			}
			// Equality here rests entirely on comments, which must match in count and order.
			if (this.get_PreComments().size() == comp.get_PreComments().size())
			{
			  Iterator<Comment> one = this.get_PreComments().iterator(); 
			  Iterator<Comment> two = comp.get_PreComments().iterator();
			  while (one.hasNext()) {
			    if (!one.next().equals(two.next())) {
			      return false;
			    }
			  }
			}
			else
			{
			  return false;
			}
			if (this.get_PostComments().size() == comp.get_PostComments().size())
			{
			  Iterator<Comment> one = this.get_PostComments().iterator(); 
			  Iterator<Comment> two = comp.get_PostComments().iterator();
			  while (one.hasNext()) {
			    if (!one.next().equals(two.next())) {
			      return false;
			    }
			  }
			}
			else
			{
			  return false;
			}
			
			return true;
		}
		return false;
	}

	@Override
	public boolean deepEquals(Object o) {
		// Comments are ignored here, so any two default statements are deep-equal. Only
		// deepEqualsWithComments tells them apart.
		return o instanceof ASTSwitchDefaultStatement;
	}
	
	/**
	 * Compares for equality all attributes and recursively all children. 
	 * The flag is ignored since no attributes have order.
	 * 
	 * @param o The object to compare with.
	 * @param forceSameOrder If true then even children that are ordered as list are
	 * compared in the same order
	 * 
	 */
	@Override
	public boolean deepEquals(Object o, boolean forceSameOrder) {
		return deepEquals(o);
	}
	
	/**
	 * Compares for equality all attributes and comments and recursively all children. 
	 * 
	 * @param o The object to compare with.
	 * 
	 * @return True, iff equal and all children (recursively) are deep equal.
	 */
	@Override
	public boolean deepEqualsWithComments(Object o) {
		// Delegates to equalsWithComments, as there are no children to compare.
		if (o instanceof ASTSwitchDefaultStatement) {
			ASTSwitchDefaultStatement comp = (ASTSwitchDefaultStatement) o;
			if (!equalsWithComments(comp)) {
				return false;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Compares for equality all attributes and comments 
	 * and recursively all children. The flag is ignored since no attributes have order.
	 * 
	 * @param o The object to compare with.
	 * @param forceSameOrder If true then even children that are ordered as list are
	 * compared in the same order and the comments must be at the same place
	 * 
	 */
	@Override
	public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
		return deepEqualsWithComments(o);
	}
	
	/**
	 * Returns all children of the node.
	 *
	 * @return A collection with all children of the node.
	 */
	public java.util.Collection<mc.ast.ASTNode> get_Children() {
		LinkedList<ASTNode> result = new LinkedList<>();
		return result;
	}

}
