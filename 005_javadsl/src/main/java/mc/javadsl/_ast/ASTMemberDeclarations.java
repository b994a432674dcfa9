/*
 * An AST node that wraps a single child, a list of member declarations, reached through one getter
 * and setter. setMemberDeclaration keeps the child's parent link in step, and remove_Child,
 * delete, deepClone and get_Children all go through it. The node has no plain attributes, so
 * equalAttributes holds for any instance of the same class; real comparison happens in the comment
 * checks and in the recursive deep variants on the list. deepClone builds an empty instance
 * through _construct and then replaces its list with a clone of this one.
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

public class ASTMemberDeclarations extends ASTCNode  implements JavaDSLBaseInterface{

	/**
	 * The only child; the no-arg constructor installs an empty list, but it can become null after
	 * setMemberDeclaration(null) or remove_Child.
	 */
	protected ASTMemberDeclarationList memberDeclaration;
	
	/**
	 * Constructor for mc.javadsl._ast.ASTMemberDeclarations
	 */  
 	protected ASTMemberDeclarations () {
 	    // An empty list from the factory lets traversal and cloning find a child even with no
 	    // declarations.
 	    setMemberDeclaration(JavaDSLNodeFactory.createASTMemberDeclarationList());
 	}

 	/**
	 * Constructor for mc.javadsl._ast.ASTMemberDeclarations
	 */  
 	protected ASTMemberDeclarations (
		ASTMemberDeclarationList memberDeclaration
 	) {
 	          
 	    // A null argument leaves the node without a list.
 	    setMemberDeclaration(memberDeclaration);
	}

	
	
		/**
* Returns the value of the attribute memberDeclaration
	 * 
	 */
		 public ASTMemberDeclarationList getMemberDeclaration () {
		  return this.memberDeclaration;
		}
	
	
		/**
	* Changes the value of the attribute memberDeclaration.
	 *
    */
	
	public void setMemberDeclaration (ASTMemberDeclarationList memberDeclaration)  {

		 // Detaching the old list first means a replaced list no longer names this node as its
		 // parent.
		 if  (this.memberDeclaration != null) {
			this.memberDeclaration.set_Parent(null);
		}
		this.memberDeclaration = memberDeclaration;
			if  (this.memberDeclaration != null) {
				 this.memberDeclaration.set_Parent(this);
		}
	 }
	
		/**
* Apply a pre-order depth-first traversal of the AST calling 
	* the visitor
	*/
	public void  traverse (IVisitor visitor)    {
	    visitor.visit(this);
	    // The declaration list is the only thing visited between visit and endVisit.
	    visitor.startVisit(memberDeclaration);
	    visitor.endVisit(this);
	}   
	
	/**
* Constructs the new class
	*/
	protected ASTMemberDeclarations _construct()  {
	    return new ASTMemberDeclarations();
	}

	/**
* Deep clone
	*/
	@Override
	public ASTMemberDeclarations deepClone()   {
	    return deepClone(_construct());
	}
	
	/**
* Copy all attributes from this to result.
	*/
	
	public ASTMemberDeclarations deepClone(ASTMemberDeclarations result)  {
	    // Example: when this node has no list, _construct still gives the clone an empty one, and
	    // setMemberDeclaration(null) below detaches and drops it, so the clone ends with null just
	    // like the source and deepEquals between them holds.
	    super.deepClone(result);
		if  (memberDeclaration!= null) {
		    result.setMemberDeclaration(memberDeclaration.deepClone());
		} else {
		    result.setMemberDeclaration(null);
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
	    // Only the declaration list can be removed; the parent link is cleared before the field is
	    // reset to null.
	    if  (getMemberDeclaration() == child) {
	  	    child.set_Parent(null);
	        setMemberDeclaration(null);
	    }
	}
	
	/**
* Calls the delete methods of all child nodes.
	*/
	@Override
	public void delete()   {
		// Children go first, then every association known to the root drops links from and to this
		// node, then the node detaches from its parent.
		if  (getMemberDeclaration()!=null) {
		    getMemberDeclaration().delete();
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
	    // With no plain attributes, any other ASTMemberDeclarations is equal at this level, and
	    // any other type is not.
	    return o instanceof ASTMemberDeclarations;
	}
	
	public boolean equalsWithComments(Object o)   {
	    if  (o instanceof ASTMemberDeclarations) {
	        ASTMemberDeclarations comp = (ASTMemberDeclarations) o;
			if  (!equalAttributes(comp)) {
	            return false;
			}
			// Sizes are compared first so the paired iteration cannot run past the end of either
			// list; comments must match in the same order.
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
	    if  (o instanceof ASTMemberDeclarations) {
	        ASTMemberDeclarations comp = (ASTMemberDeclarations) o;
	             if  (!equalAttributes(comp)) {
	                 return false;
	             }
	             // Both lists null counts as equal; otherwise the comparison recurses into the
	             // list's own deepEquals.
	             if (memberDeclaration == null && comp.memberDeclaration != null
	            		 || memberDeclaration != null && !memberDeclaration.deepEquals(comp.memberDeclaration)) {
	                 return false;
	             }
	             return true;
	    }
	    return false;
	}
	    
	/**
	 * The order flag is ignored and the plain deep comparison is used.
	 */
	public boolean deepEquals(Object o, boolean forceSameOrder)  {
	    return deepEquals(o);
	}
	    
	/**{@inheritDoc}*/
	public boolean deepEqualsWithComments(Object o)  {
	    if  (o instanceof ASTMemberDeclarations) {
	        ASTMemberDeclarations comp = (ASTMemberDeclarations) o;
	             if  (!equalsWithComments(comp)) {
	                 return false;
	             }
	             if (memberDeclaration == null && comp.memberDeclaration != null
	            		 || memberDeclaration != null && !memberDeclaration.deepEqualsWithComments(comp.memberDeclaration)) {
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
		// A new list is returned on each call, empty when the declaration list is null.
		LinkedList<ASTNode> result = new LinkedList<ASTNode>();
				if  (getMemberDeclaration() != null) {
			result.add(getMemberDeclaration());
		}
		return result;
	}

}
