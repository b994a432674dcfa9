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
 * Super-reference expression with an optional qualifying expression as its only child. It has no
 * attributes.
 */
public class ASTSuperReference extends ASTCNode implements ASTExpression, JavaDSLBaseInterface {
	
	
	
	/**
	 * Optional child. Null means no qualification.
	 */
	protected ASTExpression qualification;

	
	/**
	 * Only the derived classes may construct this class.
	 */
	protected ASTSuperReference() { }
	
	/**
	 * Only the derived classes may construct this class,
	 * with the requirement to specify all mandatory attributes and children.
	 */
	protected ASTSuperReference(ASTExpression qualification) {
		
		// Accepts null, which leaves the node unqualified.
		setQualification(qualification);
	}
	
	public ASTExpression getQualification() {
		return this.qualification;
	}
	
	/**
	 * Detaches any previous qualification before linking the new one. Null clears it.
	 */
	public void setQualification(ASTExpression qualification) {
		if (this.qualification != null) {
			this.qualification.set_Parent(null);
		}
		this.qualification = qualification;
		if (this.qualification != null) {
			this.qualification.set_Parent(this);
		}
	}

	
	
	
	/**
	 * visit, then the qualification, then endVisit. startVisit runs even when qualification is
	 * null.
	 */
	public void traverse(IVisitor visitor) {
		visitor.visit(this);
		visitor.startVisit(this.qualification); 
		
		  visitor.endVisit(this);
	}
	
	protected ASTSuperReference _construct() {
		return new ASTSuperReference();
	}
	
	@Override
	public ASTSuperReference deepClone() {
		return deepClone(_construct());
	}
	
	/**
	 * The qualification is deep-cloned and re-parented to the result through the setter, so it is
	 * never shared with this node.
	 */
	public ASTSuperReference deepClone(ASTSuperReference result) {
		super.deepClone(result);
		if (this.qualification != null) {
			result.setQualification((ASTExpression) this.qualification.deepClone());
		}
		
		
		return result;
	}
	
	/**
	 * Only the qualification can be removed. Other nodes are ignored.
	 */
	@Override
	public void remove_Child(ASTNode child) {
		if (getQualification() == child) {
			child.set_Parent(null);
			setQualification((ASTExpression)null);
			return;
		}
	}
	
	/**
	 * Child first, then association links from and to this node, then detaching from the parent.
	 */
	@Override
	public void delete() {
		if (getQualification() != null) {
			getQualification().delete();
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
		// With no attributes, the type check alone decides. Subclasses also pass.
		return o instanceof ASTSuperReference;
	}
	
	/**
	* Compares for equality all attributes and comments. 
	* However, no children of this node are compared.
	* 
	*/
	@Override
	public boolean equalsWithComments(Object o) {
		if (o instanceof ASTSuperReference) {
			ASTSuperReference comp = (ASTSuperReference) o;
			if (!equalAttributes(comp)) {
				return false;
			}
			// Comments must agree in count and order. The size check prevents the second iterator
			// from running past its end.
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
		if (o instanceof ASTSuperReference) {
			ASTSuperReference comp = (ASTSuperReference) o;
			if (!equalAttributes(comp)) {
				return false;
			}
			// Two unqualified references are equal. An unqualified one never equals a qualified
			// one.
			if ((this.qualification == null && comp.qualification != null) || 
			(this.qualification != null && !this.qualification.deepEquals(comp.qualification))) {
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
	@Override
	public boolean deepEquals(Object o, boolean forceSameOrder) {
		// The flag is ignored because there is only a single child.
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
		if (o instanceof ASTSuperReference) {
			ASTSuperReference comp = (ASTSuperReference) o;
			if (!equalsWithComments(comp)) {
				return false;
			}
			if ((this.qualification == null && comp.qualification != null) || 
			(this.qualification != null && !this.qualification.deepEqualsWithComments(comp.qualification))) {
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
		if (getQualification() != null) {
			result.add(getQualification());
		}
		
		return result;
	}

}
