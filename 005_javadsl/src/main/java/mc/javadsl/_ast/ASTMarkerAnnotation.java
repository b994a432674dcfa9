/*
 * An AST node for an annotation that has only a qualified name, kept as a list of strings, and no
 * child nodes. With no children, traverse only brackets the node with visit and endVisit,
 * get_Children returns an empty list, remove_Child does nothing, and delete only clears
 * associations and detaches from the parent. Equality is layered as in the other annotation nodes:
 * equalAttributes compares the name, the comment variants add pre- and post-comments, and the deep
 * variants add nothing more.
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

public class ASTMarkerAnnotation extends ASTCNode  implements ASTAnnotation, JavaDSLBaseInterface{

	/**
	 * Compared with List.equals; null is allowed and equals only another null name.
	 */
	protected List<String> name;
	
	/**
	 * Constructor for mc.javadsl._ast.ASTMarkerAnnotation
	 */  
 	protected ASTMarkerAnnotation () {
 	    
 	}

 	/**
	 * Constructor for mc.javadsl._ast.ASTMarkerAnnotation
	 */  
 	protected ASTMarkerAnnotation (
		 List<String> name
 	) {
 	          	    // setName keeps the caller's list itself, so later changes the caller makes
 	          	    // through that list show up in this node.
 	          	    setName(name);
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
	    // No children exist, so nothing is visited between the two calls.
	    visitor.visit(this);
	    visitor.endVisit(this);
	}   
	
	/**
* Constructs the new class
	*/
	protected ASTMarkerAnnotation _construct()  {
	    return new ASTMarkerAnnotation();
	}

	/**
* Deep clone
	*/
	@Override
	public ASTMarkerAnnotation deepClone()   {
	    return deepClone(_construct());
	}
	
	/**
* Copy all attributes from this to result.
	*/
	
	public ASTMarkerAnnotation deepClone(ASTMarkerAnnotation result)  {
	    // The name list is copied into a new ArrayList; with a null name the clone's name stays
	    // null as left by the no-arg constructor.
	    super.deepClone(result);
		if  (name != null) {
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
	}
	
	/**
* Calls the delete methods of all child nodes.
	*/
	@Override
	public void delete()   {
		// Every association held by the root drops links both from and to this node before it
		// leaves the tree.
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
		// Detaching from the parent last means the node is still reachable through get_root while
		// its associations are cleared.
		if  (get_Parent() != null) {
			get_Parent().remove_Child(this);
		}
	}
	
	/**
* Returns the name of the language.
	*/
	public String getLanguageComponent()   {
		// Falls back to the fixed language name when languageComponent is unset.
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
	    if  (o instanceof ASTMarkerAnnotation) {
	        ASTMarkerAnnotation comp = (ASTMarkerAnnotation) o;
	             // Two null names are equal; null against a non-null name, or lists differing in
	             // any part or order, are not.
	             if  (name == null && comp.name != null
	                     || name != null && !name.equals(comp.name))  {
	                 return false;
	             }
	             return true;
	    }
	    return false;
	}
	
	public boolean equalsWithComments(Object o)   {
	    if  (o instanceof ASTMarkerAnnotation) {
	        ASTMarkerAnnotation comp = (ASTMarkerAnnotation) o;
			if  (!equalAttributes(comp)) {
	            return false;
			}
			// Sizes are checked before iterating so the second iterator never runs out; comments
			// must then match pairwise in order.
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
	
	/**
	 * With no children, deep equality reduces to comparing names.
	 */
	public boolean deepEquals(Object o)  {
	    if  (o instanceof ASTMarkerAnnotation) {
	        ASTMarkerAnnotation comp = (ASTMarkerAnnotation) o;
	             if  (!equalAttributes(comp)) {
	                 return false;
	             }
	             return true;
	    }
	    return false;
	}
	    
	public boolean deepEquals(Object o, boolean forceSameOrder)  {
	    return deepEquals(o);
	}
	    
	 /**{@inheritDoc}*/
	public boolean deepEqualsWithComments(Object o)  {
	    if  (o instanceof ASTMarkerAnnotation) {
	        ASTMarkerAnnotation comp = (ASTMarkerAnnotation) o;
	             if  (!equalsWithComments(comp)) {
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
		// Always a fresh, empty list, as this node has no children.
		LinkedList<ASTNode> result = new LinkedList<ASTNode>();
		return result;
	}

}
