package mc.javadsl._ast;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.javadsl._tool.JavaDSLBaseInterface;
import mc.javadsl._tool.JavaDSLBaseVisitor;

/**
 * Java DSL variant of the shared literal node. It adds the language's visitor, interface and
 * component name, and it has no children.
 */
public class ASTStringLiteral extends mc.literals._ast.ASTStringLiteral implements ASTLiteral, JavaDSLBaseInterface {
	
	
	protected ASTStringLiteral() {
	}
	
	
	/**
	 * The source text is stored through the base-class setter.
	 */
	protected ASTStringLiteral(String source
	) {
		setSource(source);
	}
	
	
	
	/**
	 * Leaf node: visit is followed directly by endVisit.
	 */
	public void traverse(IVisitor visitor) {
		visitor.visit(this);
		
		
		  visitor.endVisit(this);
	}
	
	/**
	 * Overridden so that cloning through the base type yields this subclass.
	 */
	@Override
	protected ASTStringLiteral _construct() {
		return new ASTStringLiteral();
	}
	
	@Override
	public ASTStringLiteral deepClone() {
		return deepClone(_construct());
	}
	
	/**
	 * Copies only the source reference. Strings are immutable, so sharing it is harmless.
	 */
	public ASTStringLiteral deepClone(ASTStringLiteral result) {
		super.deepClone(result);
		
		
		result.source = this.source;
		
		return result;
	}
	
	/**
	 * There are no children, so every call does nothing.
	 */
	@Override
	public void remove_Child(ASTNode child) {
		// No children
	}
	
	/**
	 * With no children, deletion only drops association links and detaches from the parent, in
	 * that order.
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
	
	/**
	 * Reports "mc.javadsl.JavaDSL" unless a language component was set.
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
		if (o instanceof ASTStringLiteral) {
			ASTStringLiteral comp = (ASTStringLiteral) o;
			// Compares only source, case-sensitively. Null equals null, and "\"a\"" does not equal
			// "\"A\"".
			if ((this.source == null && comp.source != null) || (this.source != null && !this.source.equals(comp.source))) {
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
		if (o instanceof ASTStringLiteral) {
			ASTStringLiteral comp = (ASTStringLiteral) o;
			if (!equalAttributes(comp)) {
				return false;
			}
			// Pre- and post-comments must match in both count and order.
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

	/**
	 * Without children, deep equality is the same as attribute equality.
	 */
	@Override
	public boolean deepEquals(Object o) {
		if (o instanceof ASTStringLiteral) {
			ASTStringLiteral comp = (ASTStringLiteral) o;
			if (!equalAttributes(comp)) {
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
		// Same as equalsWithComments, since there are no children to recurse into.
		if (o instanceof ASTStringLiteral) {
			ASTStringLiteral comp = (ASTStringLiteral) o;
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
