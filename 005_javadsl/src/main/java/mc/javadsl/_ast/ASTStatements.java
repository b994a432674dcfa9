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
 * Node wrapping one statement list as its only child. It has no attributes of its own.
 */
public class ASTStatements extends ASTCNode implements JavaDSLBaseInterface {
	
	
	
	/**
	 * Sole child. The no-argument constructor starts it as an empty list owned by this node rather
	 * than null.
	 */
	protected ASTStatementList statement;

	
	/**
	 * Only the derived classes may construct this class.
	 */
	protected ASTStatements() { 
		// Default list, so a node built by _construct() never has a null statement unless one is
		// set explicitly.
		setStatement(JavaDSLNodeFactory.createASTStatementList()); //New default value. Parent set to this
	}
	
	/**
	 * Only the derived classes may construct this class,
	 * with the requirement to specify all mandatory attributes and children.
	 */
	protected ASTStatements(ASTStatementList statement) {
		
		// A null argument leaves statement null. There is no default list on this path.
		setStatement(statement);
	}
	
	public ASTStatementList getStatement() {
		return this.statement;
	}
	
	/**
	 * Unlinks the old list's parent before adopting the new one, keeping parent links one-to-one.
	 */
	public void setStatement(ASTStatementList statement) {
		if (this.statement != null) {
			this.statement.set_Parent(null);
		}
		this.statement = statement;
		if (this.statement != null) {
			this.statement.set_Parent(this);
		}
	}

	
	
	
	/**
	 * visit, then the statement list, then endVisit.
	 */
	public void traverse(IVisitor visitor) {
		visitor.visit(this);
		visitor.startVisit(this.statement); 
		
		  visitor.endVisit(this);
	}
	
	protected ASTStatements _construct() {
		return new ASTStatements();
	}
	
	@Override
	public ASTStatements deepClone() {
		return deepClone(_construct());
	}
	
	/**
	 * If this node's statement is null, the result keeps the list its constructor created instead
	 * of becoming null.
	 */
	public ASTStatements deepClone(ASTStatements result) {
		super.deepClone(result);
		if (this.statement != null) {
			result.setStatement(this.statement.deepClone());
		} else {
			result.setStatement(null);
		}
		
		
		return result;
	}
	
	/**
	 * Only the statement list is removable. Afterwards statement is null, not an empty list.
	 */
	@Override
	public void remove_Child(ASTNode child) {
		if (getStatement() == child) {
			child.set_Parent(null);
			setStatement((ASTStatementList)null);
			return;
		}
	}
	
	/**
	 * Deletes the child list, clears association links from and to this node, and only then
	 * detaches from the parent.
	 */
	@Override
	public void delete() {
		if (getStatement() != null) {
			getStatement().delete();
		}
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
		// With no attributes, any ASTStatements, including a subclass, is attribute-equal.
		return o instanceof ASTStatements;
	}
	
	/**
	* Compares for equality all attributes and comments. 
	* However, no children of this node are compared.
	* 
	*/
	public boolean equalsWithComments(Object o) {
		if (o instanceof ASTStatements) {
			ASTStatements comp = (ASTStatements) o;
			if (!equalAttributes(comp)) {
				return false;
			}
			// Comment order and count must match exactly. The size check keeps the second iterator
			// from running out.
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

	public boolean deepEquals(Object o) {
		if (o instanceof ASTStatements) {
			ASTStatements comp = (ASTStatements) o;
			if (!equalAttributes(comp)) {
				return false;
			}
			// Null on both sides is equal. Otherwise the lists are compared deeply, which includes
			// their element order as defined by ASTStatementList.
			if ((this.statement == null && comp.statement != null) || 
			(this.statement != null && !this.statement.deepEquals(comp.statement))) {
				return false;
			}
			return true;
		}
		return false;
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
	public boolean deepEquals(Object o, boolean forceSameOrder) {
		// The flag has no effect here.
		return deepEquals(o);
	}
	
	/**
	 * Compares for equality all attributes and comments and recursively all children. 
	 * 
	 * @param o The object to compare with.
	 * 
	 * @return True, iff equal and all children (recursively) are deep equal.
	 */
	public boolean deepEqualsWithComments(Object o) {
		if (o instanceof ASTStatements) {
			ASTStatements comp = (ASTStatements) o;
			if (!equalsWithComments(comp)) {
				return false;
			}
			if ((this.statement == null && comp.statement != null) || 
			(this.statement != null && !this.statement.deepEqualsWithComments(comp.statement))) {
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
		if (getStatement() != null) {
			result.add(getStatement());
		}
		
		return result;
	}

}
