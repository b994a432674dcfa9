/*
 * Holds one constant of a Java enum: its name plus three owned child lists for annotations,
 * constructor arguments and member declarations. The setters keep ownership consistent by clearing
 * the old list's parent and pointing the new list's parent at this node, and the constructors,
 * deepClone and remove_Child all go through them. traverse, get_Children, deepEquals and delete
 * walk the three lists in one fixed order. Equality is layered: name only, then name plus
 * comments, then recursive comparison of the lists.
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

public class ASTEnumConstantDeclaration extends ASTCNode implements JavaDSLBaseInterface
{
	/**
	 * Each non-null list field has this node as its parent, set by the matching setter.
	 */
	protected ASTAnnotationList annotations;

	protected ASTExpressionList arguments;

	protected ASTMemberDeclarationList memberDeclarations;

	protected String name;

	
	/**
	 * Name stays null, but all three lists start empty, so the getters return non-null lists until
	 * a setter or remove_Child replaces them.
	 */
	protected ASTEnumConstantDeclaration()
	{
		this.setAnnotations(JavaDSLNodeFactory.createASTAnnotationList());
		this.setArguments(JavaDSLNodeFactory.createASTExpressionList());
		this.setMemberDeclarations(JavaDSLNodeFactory.createASTMemberDeclarationList());
	}
	
	protected ASTEnumConstantDeclaration(String name)
	{
		this.setName(name);
		this.setAnnotations(JavaDSLNodeFactory.createASTAnnotationList());
		this.setArguments(JavaDSLNodeFactory.createASTExpressionList());
		this.setMemberDeclarations(JavaDSLNodeFactory.createASTMemberDeclarationList());
	}
	
	/**
	 * Any argument may be null; the setter then leaves that field null rather than creating an
	 * empty list.
	 */
	protected ASTEnumConstantDeclaration(ASTAnnotationList annotations ,ASTExpressionList arguments ,ASTMemberDeclarationList memberDeclarations ,String name )
	{
		this.setAnnotations(annotations);
		this.setArguments(arguments);
		this.setMemberDeclarations(memberDeclarations);
		this.setName(name);
	}

	public ASTAnnotationList getAnnotations () {
		return annotations;
	}
		
	/**
	 * Set annotations to <code>annot</code> and sets <code>annot</code>'s parent to this node.
	 * 
	 * @param annot
	 */
	public void setAnnotations (ASTAnnotationList annot) {
		// The outgoing list loses its parent link before the field is overwritten; passing the
		// list already held ends with it attached, since the detach runs first.
		if (this.annotations != null) {
			this.annotations.set_Parent(null);
		}
		this.annotations = annot;
		if (this.annotations != null) {
			this.annotations.set_Parent(this);
		}
	}

	public ASTExpressionList getArguments () {
		return arguments;
	}
		
	/**
	 * Set arguments to <code>argum</code> and sets <code>argum</code>'s parent to this node.
	 * 
	 * @param argum
	 */
	public void setArguments (ASTExpressionList argum) {
		if (this.arguments != null) {
			this.arguments.set_Parent(null);
		}
		this.arguments = argum;
		if (this.arguments != null) {
			this.arguments.set_Parent(this);
		}
	}

	public ASTMemberDeclarationList getMemberDeclarations () {
		return memberDeclarations;
	}
		
	/**
	 * Set memberDeclarations to <code>member</code> and sets <code>member</code>'s parent to this node.
	 * 
	 * @param member
	 */
	public void setMemberDeclarations (ASTMemberDeclarationList member) {
		if (this.memberDeclarations != null) {
			this.memberDeclarations.set_Parent(null);
		}
		this.memberDeclarations = member;
		if (this.memberDeclarations != null) {
			this.memberDeclarations.set_Parent(this);
		}
	}

	public String getName () {
		return name;
	}
	
	/**
	 * The name is a plain string, not a child, so no parent link is involved.
	 */
	public void setName (String name) {
		this.name = name;
	}

	/**
	 * Order seen by a visitor: this node, then annotations, arguments and member declarations,
	 * then endVisit.
	 */
	public void traverse(IVisitor visitor)
	{
		visitor.visit(this);
		visitor.startVisit(this.annotations);
		visitor.startVisit(this.arguments);
		visitor.startVisit(this.memberDeclarations);
		visitor.endVisit(this);
	}
	
	protected ASTEnumConstantDeclaration _construct()
	{
		return new ASTEnumConstantDeclaration();
	}
	
	@Override
	public ASTEnumConstantDeclaration deepClone ()
	{
		return this.deepClone(this._construct());
	}
	
	/**
	 * The base class fills in its own state first; each list is then cloned and installed through
	 * its setter, so the copies hang off result, and a null list stays null in the clone.
	 */
	public ASTEnumConstantDeclaration deepClone (ASTEnumConstantDeclaration result)
	{
		super.deepClone(result);
		if (this.annotations != null) {
			result.setAnnotations(this.annotations.deepClone());
		} else {
			result.setAnnotations(null);
		}
		if (this.arguments != null) {
			result.setArguments(this.arguments.deepClone());
		} else {
			result.setArguments(null);
		}
		if (this.memberDeclarations != null) {
			result.setMemberDeclarations(this.memberDeclarations.deepClone());
		} else {
			result.setMemberDeclarations(null);
		}
		// Strings are immutable, so sharing the reference is enough for a deep clone.
		result.name = this.name;
		return result;
	}
	
	@Override
	public void remove_Child (ASTNode child)
	{
		// Matching is by identity, not equals, so only the exact list object held in a field is
		// cleared; the checks are independent, so each field holding that object is cleared.
		if (this.getAnnotations() == child)
		{
			child.set_Parent(null);
			this.setAnnotations(null);
		}

		if (this.getArguments() == child)
		{
			child.set_Parent(null);
			this.setArguments(null);
		}

		if (this.getMemberDeclarations() == child)
		{
			child.set_Parent(null);
			this.setMemberDeclarations(null);
		}


	}
	
	@Override
	public void delete()
	{
		// Children are deleted first, bottom-up; only then are associations purged and the node
		// removed from its parent.
		if (this.getAnnotations() != null) {
			this.getAnnotations().delete();
		}
		if (this.getArguments() != null) {
			this.getArguments().delete();
		}
		if (this.getMemberDeclarations() != null) {
			this.getMemberDeclarations().delete();
		}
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
		// Falls back to this language's own component name while none has been set.
		if(this.languageComponent == null){
			return "mc.javadsl.JavaDSL";
		}
		else {
			return this.languageComponent;
		}
	}
	
	/**
	 * Double dispatch: passing this selects the visitor overload for this concrete node type.
	 */
	@Override
	public void visit (JavaDSLBaseVisitor v) {
		v.visit(this);
	}
	

	@Override
	public boolean equalAttributes (Object o) {
		if (!(o instanceof ASTEnumConstantDeclaration))
			return false;
		ASTEnumConstantDeclaration comp = (ASTEnumConstantDeclaration) o;
		
		// Null-safe name check: two null names match, a null and a non-null name do not.
		if((this.name == null && comp.name == null) || (this.name != null && this.name.equals(comp.name))) { /* do nothing */ } else { return false; } 
		return true;
	}
	
	public boolean equalsWithComments (Object o) {
		if (!(o instanceof ASTEnumConstantDeclaration))
			return false;
		ASTEnumConstantDeclaration comp = (ASTEnumConstantDeclaration) o;
		if(!(this.equalAttributes(comp)))
			return false;
		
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
	
	public boolean deepEquals (Object o) {
		if (!(o instanceof ASTEnumConstantDeclaration))
			return false;
		ASTEnumConstantDeclaration comp = (ASTEnumConstantDeclaration) o;
		if (!(this.equalAttributes(comp)))
			return false;
		
		// Names must match first; then a list that is null here must be null in comp too,
		// otherwise the lists are compared recursively, contents included.
		if((this.annotations == null && comp.annotations != null) || (this.annotations != null && !this.annotations.deepEquals(comp.annotations))) { return false; }
		if((this.arguments == null && comp.arguments != null) || (this.arguments != null && !this.arguments.deepEquals(comp.arguments))) { return false; }
		if((this.memberDeclarations == null && comp.memberDeclarations != null) || (this.memberDeclarations != null && !this.memberDeclarations.deepEquals(comp.memberDeclarations))) { return false; }
		return true;
	}
	
	/**
	 * The order flag is ignored; the result is always that of deepEquals(o).
	 */
	public boolean deepEquals (Object o, boolean forceSameOrder) {
		return this.deepEquals(o);
	}
	
	public boolean deepEqualsWithComments (Object o) {
		if (!(o instanceof ASTEnumConstantDeclaration))
			return false;
		ASTEnumConstantDeclaration comp = (ASTEnumConstantDeclaration) o;
		// Name and this node's comments must match before the three lists are compared together
		// with their own comments.
		if (!(this.equalsWithComments(comp)))
			return false;
		
		if((this.annotations == null && comp.annotations != null) || (this.annotations != null && !this.annotations.deepEqualsWithComments(comp.annotations))) { return false; }
		if((this.arguments == null && comp.arguments != null) || (this.arguments != null && !this.arguments.deepEqualsWithComments(comp.arguments))) { return false; }
		if((this.memberDeclarations == null && comp.memberDeclarations != null) || (this.memberDeclarations != null && !this.memberDeclarations.deepEqualsWithComments(comp.memberDeclarations))) { return false; }
		return true;
	}
	
	public boolean deepEqualsWithComments (Object o, boolean forceSameOrder) {
		return this.deepEqualsWithComments(o);
	}
	
	public Collection<ASTNode> get_Children() {
		// Null lists are skipped, so the result holds zero to three entries, always in the order
		// annotations, arguments, member declarations.
		Collection<ASTNode> result = new LinkedList<ASTNode>();
		if(this.getAnnotations() != null) {
			result.add(this.getAnnotations());
		}
		if(this.getArguments() != null) {
			result.add(this.getArguments());
		}
		if(this.getMemberDeclarations() != null) {
			result.add(this.getMemberDeclarations());
		}
		return result;
	}
}
