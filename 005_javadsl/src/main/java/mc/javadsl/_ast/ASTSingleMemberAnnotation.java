package mc.javadsl._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.javadsl._tool.JavaDSLBaseInterface;
import mc.javadsl._tool.JavaDSLBaseVisitor;

/**
 * Annotation node holding a name and at most one member expression. The name counts as an
 * attribute and the member value counts as a child.
 */
public class ASTSingleMemberAnnotation extends ASTCNode implements ASTAnnotation, JavaDSLBaseInterface {
	
	
	
	/**
	 * Sole child. It may be null, and is only reached through setMemberValue so that its parent
	 * link stays consistent.
	 */
	protected ASTExpression memberValue;

	
	/**
	 * Only the derived classes may construct this class.
	 */
	protected ASTSingleMemberAnnotation() { }
	
	/**
	 * Only the derived classes may construct this class,
	 * with the requirement to specify all mandatory attributes and children.
	 */
	protected ASTSingleMemberAnnotation(List<String> name) {
		
		// Leaves memberValue null. Only the name is required here.
		setName(name);
	}
	
	/**
	 * Only the derived classes may construct this class,
	 * with the requirement to specify all mandatory attributes and children.
	 */
	protected ASTSingleMemberAnnotation(ASTExpression memberValue, List<String> name) {
		
		// The child is attached before the name is set; the two setters do not depend on each
		// other.
		setMemberValue(memberValue);
		setName(name);
	}
	
	public ASTExpression getMemberValue() {
		return this.memberValue;
	}
	
	/**
	 * Detaches the old child before adopting the new one, so a replaced expression never still
	 * points back at this node. Passing null just detaches.
	 */
	public void setMemberValue(ASTExpression memberValue) {
		if (this.memberValue != null) {
			this.memberValue.set_Parent(null);
		}
		this.memberValue = memberValue;
		if (this.memberValue != null) {
			this.memberValue.set_Parent(this);
		}
	}

	
	/**
	 * Annotation name as a list of strings. It is compared in equalAttributes and copied in
	 * deepClone, but it is not a child node.
	 */
	protected List<String> name;
	
	public List<String> getName() {
		return this.name;
	}
	
	/**
	 * Stores the caller's list itself without a copy, so later changes to that list show through
	 * getName.
	 */
	public void setName(List<String> name) {
		this.name = name;
	}
	
	
	/**
	 * visit, then the child, then endVisit. startVisit is called even when memberValue is null.
	 */
	public void traverse(IVisitor visitor) {
		visitor.visit(this);
		visitor.startVisit(this.memberValue); 
		
		  visitor.endVisit(this);
	}
	
	/**
	 * Subclasses override this so that deepClone() returns their own type.
	 */
	protected ASTSingleMemberAnnotation _construct() {
		return new ASTSingleMemberAnnotation();
	}
	
	@Override
	public ASTSingleMemberAnnotation deepClone() {
		return deepClone(_construct());
	}
	
	/**
	 * Fills a caller-supplied instance, so subclasses can clone into their own type and reuse this
	 * copying. Base-class state goes first, then the child.
	 */
	public ASTSingleMemberAnnotation deepClone(ASTSingleMemberAnnotation result) {
		super.deepClone(result);
		if (this.memberValue != null) {
			result.setMemberValue((ASTExpression) this.memberValue.deepClone());
		}
		if (this.name != null) {
			// Fresh list so later edits to either node's name do not affect the other. The strings
			// themselves are shared.
			result.name = new ArrayList<>(this.name);
		}
		
		return result;
	}
	
	/**
	 * Only the member value can be removed. Any other node is ignored without error.
	 */
	@Override
	public void remove_Child(ASTNode child) {
		if (getMemberValue() == child) {
			child.set_Parent(null);
			setMemberValue((ASTExpression)null);
			return;
		}
	}
	
	/**
	 * Order: children first, then association links from and to this node, then detaching from the
	 * parent. Detaching comes last so get_root() is still called before this node leaves its
	 * parent.
	 */
	@Override
	public void delete() {
		if (getMemberValue() != null) {
			getMemberValue().delete();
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
	
	/**
	 * Falls back to "mc.javadsl.JavaDSL" when no language component was set.
	 */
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
		if (o instanceof ASTSingleMemberAnnotation) {
			ASTSingleMemberAnnotation comp = (ASTSingleMemberAnnotation) o;
			// Two null names count as equal. Otherwise List.equals applies, so element order
			// matters: ["a","b"] is not equal to ["b","a"].
			if ((this.name == null && comp.name != null) || (this.name != null && !this.name.equals(comp.name))) {
				return false;
			}
			
			return true;
		}
		return false;
	}
	
	/**
	* Compares for equality all attributes and comments. 
	* However, no children of this node are compared.
	* 
	*/
	@Override
	public boolean equalsWithComments(Object o) {
		if (o instanceof ASTSingleMemberAnnotation) {
			ASTSingleMemberAnnotation comp = (ASTSingleMemberAnnotation) o;
			if (!equalAttributes(comp)) {
				return false;
			}
			// Sizes are checked first, so two.next() cannot run past the end. Comments must match
			// one by one in the same order.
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
		if (o instanceof ASTSingleMemberAnnotation) {
			ASTSingleMemberAnnotation comp = (ASTSingleMemberAnnotation) o;
			if (!equalAttributes(comp)) {
				return false;
			}
			// Both children null counts as equal. If only this side is null, the result is false.
			if ((this.memberValue == null && comp.memberValue != null) || 
			(this.memberValue != null && !this.memberValue.deepEquals(comp.memberValue))) {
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
		if (o instanceof ASTSingleMemberAnnotation) {
			ASTSingleMemberAnnotation comp = (ASTSingleMemberAnnotation) o;
			if (!equalsWithComments(comp)) {
				return false;
			}
			if ((this.memberValue == null && comp.memberValue != null) || 
			(this.memberValue != null && !this.memberValue.deepEqualsWithComments(comp.memberValue))) {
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
		if (getMemberValue() != null) {
			result.add(getMemberValue());
		}
		
		return result;
	}

}
