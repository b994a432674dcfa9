/*
 * An AST node for an annotation with a qualified name, held as a list of strings, and one child
 * node holding member-value pairs. setMemberValues keeps the child's parent link in step, and
 * get_Children, remove_Child, delete and traverse all work on that single child. Equality comes in
 * layers: equalAttributes compares only the name, equalsWithComments adds the pre- and
 * post-comments, and the deep variants also compare the pair list recursively. deepClone builds an
 * empty instance through _construct and then copies state into it.
 */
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

public class ASTMappedMemberAnnotation extends ASTCNode  implements ASTAnnotation, JavaDSLBaseInterface{

	/**
	 * The only child node; the no-arg and name-only constructors install an empty list from the
	 * factory, but it becomes null after setMemberValues(null) or remove_Child.
	 */
	protected ASTAnnotationMemberValuePairList memberValues;
	/**
	 * A plain attribute rather than a child node, so it gets no parent link and is compared with
	 * List.equals in equalAttributes.
	 */
	protected List<String> name;
	
	/**
	 * Constructor for mc.javadsl._ast.ASTMappedMemberAnnotation
	 */  
 	protected ASTMappedMemberAnnotation () {
 	    // Starting with an empty pair list means traversal, cloning and get_Children find a child
 	    // even when no pairs are given.
 	    setMemberValues(JavaDSLNodeFactory.createASTAnnotationMemberValuePairList());
 	}

 	/**
	 * Constructor for mc.javadsl._ast.ASTMappedMemberAnnotation
	 */  
 	protected ASTMappedMemberAnnotation (List<String> name) {
 	    setName(name);
 	    setMemberValues(JavaDSLNodeFactory.createASTAnnotationMemberValuePairList());
 	}

 	/**
	 * Constructor for mc.javadsl._ast.ASTMappedMemberAnnotation
	 */  
 	protected ASTMappedMemberAnnotation (
		ASTAnnotationMemberValuePairList memberValues
 		,List<String> name
 	) {
 	          
 	    // Unlike the other constructors, a null argument here leaves memberValues null instead of
 	    // an empty list.
 	    setMemberValues(memberValues);
		setName(name);
	}

	
	
		/**
* Returns the value of the attribute memberValues
	 * 
	 */
		 public ASTAnnotationMemberValuePairList getMemberValues () {
		  return this.memberValues;
		}
	
	
		/**
	* Changes the value of the attribute memberValues.
	 *
    */
	
	public void setMemberValues (ASTAnnotationMemberValuePairList memberValues)  {

		 // The old list is detached first so it no longer points at this node as parent; if the
		 // same list is set again it is re-attached just below, so that case ends attached.
		 if  (this.memberValues != null) {
			this.memberValues.set_Parent(null);
		}
		this.memberValues = memberValues;
			if  (this.memberValues != null) {
				 this.memberValues.set_Parent(this);
		}
	 }
	
		/**
* Returns the value of the attribute name
	 * 
	 */
		 public List<String> getName () {
		  return this.name;
		}
	
	
		/**
	* Changes the value of the attribute name.
	 *
    */
	
	public void setName (List<String> name)  {

		this.name = name;
	 }
	
		/**
* Apply a pre-order depth-first traversal of the AST calling 
	* the visitor
	*/
	public void  traverse (IVisitor visitor)    {
	    visitor.visit(this);
	    // Only the pair list is handed to the visitor between visit and endVisit; the name parts
	    // are not visited.
	    visitor.startVisit(memberValues);
	    visitor.endVisit(this);
	}   
	
	/**
* Constructs the new class
	*/
	protected ASTMappedMemberAnnotation _construct()  {
	    // deepClone gets its target from this method, so an overriding subclass receives clones of
	    // its own type.
	    return new ASTMappedMemberAnnotation();
	}

	/**
* Deep clone
	*/
	@Override
	public ASTMappedMemberAnnotation deepClone()   {
	    return deepClone(_construct());
	}
	
	/**
* Copy all attributes from this to result.
	*/
	
	public ASTMappedMemberAnnotation deepClone(ASTMappedMemberAnnotation result)  {
	    // When this node's memberValues is null, no copy is made and the clone keeps the empty
	    // list created by the no-arg constructor behind _construct.
	    super.deepClone(result);
		if  (memberValues!= null) {
		    result.setMemberValues(memberValues.deepClone());
		}
		if  (name != null) {
		    // A new ArrayList gives the clone its own list of name parts, so adding or removing
		    // parts in one node does not change the other.
		    result.name = new ArrayList<String>(name);
		}
		return result;
	}

	
	/**
	* Removes child from its parent
	*
	* @param child
	*/
	@Override
	public void remove_Child(ASTNode child)   {
	    if  (getMemberValues() == child) {
	  	    // Any other child is ignored; for the pair list, the parent is cleared here and
	  	    // setMemberValues(null) then drops the reference.
	  	    child.set_Parent(null);
	        setMemberValues(null);
	    }
	}
	
	/**
* Calls the delete methods of all child nodes.
	*/
	@Override
	public void delete()   {
		// Children are deleted first, then every association known to the root drops links from
		// and to this node, and last the node removes itself from its parent.
		if  (getMemberValues()!=null) {
		    getMemberValues().delete();
		}
		if  (get_root() != null) {
		    Collection<MCAssociation> assocs = get_root().getAssociations();
		    if  (assocs != null) {
		        for(Iterator<MCAssociation> iter = assocs.iterator();iter.hasNext();) {
		            MCAssociation assoc = iter.next();
		            assoc.removeAllFrom(this);
		            assoc.removeAllTo(this);
				}
			}
		}
		if  (get_Parent() != null) {
			get_Parent().remove_Child(this);
		}
	}
	
	/**
* Returns the name of the language.
	*/
	public String getLanguageComponent()   {
		// Falls back to the fixed language name when no languageComponent has been set.
		if  (languageComponent == null) {
	        return "mc.javadsl.JavaDSL";
		}
		return languageComponent;
	}
	
	
	
	/**
	 * Start the visitor pattern
	 */
	
	public void visit(JavaDSLBaseVisitor v)   {
	    v.visit(this);
	}

	public boolean equalAttributes(Object o)  {
	    if  (o instanceof ASTMappedMemberAnnotation) {
	        ASTMappedMemberAnnotation comp = (ASTMappedMemberAnnotation) o;
	             // Two null names count as equal, while null against non-null differs;
	             // memberValues plays no part at this level.
	             if  (name == null && comp.name != null
	                     || name != null && !name.equals(comp.name))  {
	                 return false;
	             }
	             return true;
	    }
	    return false;
	}
	
	public boolean equalsWithComments(Object o)   {
	    if  (o instanceof ASTMappedMemberAnnotation) {
	        ASTMappedMemberAnnotation comp = (ASTMappedMemberAnnotation) o;
			if  (!equalAttributes(comp)) {
	            return false;
			}
			// The size check runs first, so two.next() can never run past the end; comments must
			// then match one by one in the same order.
			if  (this.get_PreComments().size() == comp.get_PreComments().size()) {
				Iterator<Comment> one = this.get_PreComments().iterator();
				Iterator<Comment> two = comp.get_PreComments().iterator();
				while(one.hasNext()) {
					if (!one.next().equals(two.next()))  {
					    return false;
					}
				}
			}
			else  {
			    return false;
			}
			if  (this.get_PostComments().size() == comp.get_PostComments().size()) {
				Iterator<Comment> one = this.get_PostComments().iterator();
				Iterator<Comment> two = comp.get_PostComments().iterator();
				while(one.hasNext())  {
					if (!one.next().equals(two.next()))  {
					    return false;
					}
				}
			}
			else {
			    return false;
			}
	        return true;
	    }
	    return false;
	}
	
	public boolean deepEquals(Object o)  {
	    if  (o instanceof ASTMappedMemberAnnotation) {
	        ASTMappedMemberAnnotation comp = (ASTMappedMemberAnnotation) o;
	             if  (!equalAttributes(comp)) {
	                 return false;
	             }
	             // Both lists null counts as equal; a null list on this side against a non-null
	             // one differs.
	             if (memberValues == null && comp.memberValues != null
	            		 || memberValues != null && !memberValues.deepEquals(comp.memberValues)) {
	                 return false;
	             }
	             return true;
	    }
	    return false;
	}
	    
	/**
	 * The order flag is ignored and the ordinary deep comparison is used.
	 */
	public boolean deepEquals(Object o, boolean forceSameOrder)  {
	    return deepEquals(o);
	}
	    
	 /**{@inheritDoc}*/
	public boolean deepEqualsWithComments(Object o)  {
	    if  (o instanceof ASTMappedMemberAnnotation) {
	        ASTMappedMemberAnnotation comp = (ASTMappedMemberAnnotation) o;
	             if  (!equalsWithComments(comp)) {
	                 return false;
	             }
	             if (memberValues == null && comp.memberValues != null
	            		 || memberValues != null && !memberValues.deepEqualsWithComments(comp.memberValues)) {
	                 return false;
	             }
	        return true;
	    }
	    return false;
	}
	
	  /**{@inheritDoc}*/
	public boolean deepEqualsWithComments(Object o, boolean forceSameOrder)  {
	    return deepEqualsWithComments(o);
	}


	/**
* Returns all direct child nodes.
	*/
	public Collection<ASTNode> get_Children() {
		// A new list is built on each call; it is empty when memberValues is null and otherwise
		// holds just the pair list.
		LinkedList<ASTNode> result = new LinkedList<ASTNode>();
				if  (getMemberValues() != null) {
			result.add(getMemberValues());
		}
		return result;
	}

}
