/*
 * Represents a Java enum declaration as a tree node that owns four child lists (enum constants,
 * implemented types, member declarations and modifiers) plus a plain name string. Every list is
 * installed through a setter that moves the parent link from the old list to the new one, and
 * constructors, deepClone and remove_Child rely on this. Through ASTTypeDeclaration it shares name
 * and modifier accessors with other type declarations. Traversal, child listing, deep equality and
 * deletion all walk the lists in the order constants, implemented types, members, modifiers, while
 * the attribute check looks only at the name.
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
import mc.types._ast.ASTTypeList;
import mc.types._ast.TypesNodeFactory;

public class ASTEnumDeclaration extends ASTCNode implements ASTTypeDeclaration, JavaDSLBaseInterface
{
	/**
	 * Each non-null list field has this node as its parent, kept so by the setters.
	 */
	protected ASTEnumConstantDeclarationList enumConstantDeclarations;

	protected ASTTypeList implementedTypes;

	protected ASTMemberDeclarationList memberDeclarations;

	protected ASTModifierList modifiers;

	protected String name;

	
	/**
	 * A fresh node has a null name and four empty lists, so callers can add to a list without
	 * first creating it.
	 */
	protected ASTEnumDeclaration()
	{
		this.setEnumConstantDeclarations(JavaDSLNodeFactory.createASTEnumConstantDeclarationList());
		// Implemented types come from the Types language, so their empty list is built by that
		// language's factory.
		this.setImplementedTypes(TypesNodeFactory.createASTTypeList());
		this.setMemberDeclarations(JavaDSLNodeFactory.createASTMemberDeclarationList());
		this.setModifiers(JavaDSLNodeFactory.createASTModifierList());
	}
	
	protected ASTEnumDeclaration(String name)
	{
		this.setName(name);
		this.setEnumConstantDeclarations(JavaDSLNodeFactory.createASTEnumConstantDeclarationList());
		this.setImplementedTypes(TypesNodeFactory.createASTTypeList());
		this.setMemberDeclarations(JavaDSLNodeFactory.createASTMemberDeclarationList());
		this.setModifiers(JavaDSLNodeFactory.createASTModifierList());
	}
	
	/**
	 * Arguments are installed as given, nulls included; no empty list replaces a null argument.
	 */
	protected ASTEnumDeclaration(ASTEnumConstantDeclarationList enumConstantDeclarations ,ASTTypeList implementedTypes ,ASTMemberDeclarationList memberDeclarations ,ASTModifierList modifiers ,String name )
	{
		this.setEnumConstantDeclarations(enumConstantDeclarations);
		this.setImplementedTypes(implementedTypes);
		this.setMemberDeclarations(memberDeclarations);
		this.setModifiers(modifiers);
		this.setName(name);
	}

	public ASTEnumConstantDeclarationList getEnumConstantDeclarations () {
		return enumConstantDeclarations;
	}
		
	/**
	 * Set enumConstantDeclarations to <code>enumConst</code> and sets <code>enumConst</code>'s parent to this node.
	 * 
	 * @param enumConst
	 */
	public void setEnumConstantDeclarations (ASTEnumConstantDeclarationList enumConst) {
		// Detaching comes before assigning, so a replaced list no longer names this node as
		// parent; setting the list already held leaves it attached.
		if (this.enumConstantDeclarations != null) {
			this.enumConstantDeclarations.set_Parent(null);
		}
		this.enumConstantDeclarations = enumConst;
		if (this.enumConstantDeclarations != null) {
			this.enumConstantDeclarations.set_Parent(this);
		}
	}

	public ASTTypeList getImplementedTypes () {
		return implementedTypes;
	}
		
	/**
	 * Set implementedTypes to <code>implTypes</code> and sets <code>implTypes</code>'s parent to this node.
	 * 
	 * @param implTypes
	 */
	public void setImplementedTypes (ASTTypeList implTypes) {
		if (this.implementedTypes != null) {
			this.implementedTypes.set_Parent(null);
		}
		this.implementedTypes = implTypes;
		if (this.implementedTypes != null) {
			this.implementedTypes.set_Parent(this);
		}
	}

	public ASTMemberDeclarationList getMemberDeclarations () {
		return memberDeclarations;
	}
		
	/**
	 * Set memberDeclarations to <code>mbrDecls</code> and sets <code>mbrDecls</code>'s parent to this node.
	 * 
	 * @param mbrDecls
	 */
	public void setMemberDeclarations (ASTMemberDeclarationList mbrDecls) {
		if (this.memberDeclarations != null) {
			this.memberDeclarations.set_Parent(null);
		}
		this.memberDeclarations = mbrDecls;
		if (this.memberDeclarations != null) {
			this.memberDeclarations.set_Parent(this);
		}
	}

	/**
	 * Part of the ASTTypeDeclaration contract, so code working on any type declaration can read
	 * the modifiers.
	 */
	@Override
	public ASTModifierList getModifiers () {
		return modifiers;
	}
		
	/**
	 * Set modifiers to <code>mod</code> and sets <code>mod</code>'s parent to this node.
	 * 
	 * @param mod
	 */
	@Override
	public void setModifiers (ASTModifierList mod) {
		if (this.modifiers != null) {
			this.modifiers.set_Parent(null);
		}
		this.modifiers = mod;
		if (this.modifiers != null) {
			this.modifiers.set_Parent(this);
		}
	}

	@Override
	public String getName () {
		return name;
	}
	
	/**
	 * The name is stored directly; as a string it takes no part in parent links.
	 */
	@Override
	public void setName (String name) {
		this.name = name;
	}

	/**
	 * Modifiers are visited last, after constants, implemented types and members, and only then
	 * does endVisit run for this node.
	 */
	public void traverse(IVisitor visitor)
	{
		visitor.visit(this);
		visitor.startVisit(this.enumConstantDeclarations);
		visitor.startVisit(this.implementedTypes);
		visitor.startVisit(this.memberDeclarations);
		visitor.startVisit(this.modifiers);
		visitor.endVisit(this);
	}
	
	protected ASTEnumDeclaration _construct()
	{
		return new ASTEnumDeclaration();
	}
	
	@Override
	public ASTEnumDeclaration deepClone ()
	{
		return this.deepClone(this._construct());
	}
	
	/**
	 * The base class copies its own state into result first; each list is then deep-cloned and
	 * installed with its setter so the clones are parented to result.
	 */
	public ASTEnumDeclaration deepClone (ASTEnumDeclaration result)
	{
		super.deepClone(result);
		if (this.enumConstantDeclarations != null) {
			result.setEnumConstantDeclarations(this.enumConstantDeclarations.deepClone());
		} else {
			result.setEnumConstantDeclarations(null);
		}
		if (this.implementedTypes != null) {
			result.setImplementedTypes(this.implementedTypes.deepClone());
		}
		if (this.memberDeclarations != null) {
			result.setMemberDeclarations(this.memberDeclarations.deepClone());
		} else {
			result.setMemberDeclarations(null);
		}
		if (this.modifiers != null) {
			result.setModifiers(this.modifiers.deepClone());
		} else {
			result.setModifiers(null);
		}
		result.name = this.name;
		return result;
	}
	
	@Override
	public void remove_Child (ASTNode child)
	{
		// Each check compares by identity and runs independently, clearing the parent link and the
		// field of any slot holding exactly this child.
		if (this.getEnumConstantDeclarations() == child)
		{
			child.set_Parent(null);
			this.setEnumConstantDeclarations(null);
		}

		if (this.getImplementedTypes() == child)
		{
			child.set_Parent(null);
			this.setImplementedTypes(null);
		}

		if (this.getMemberDeclarations() == child)
		{
			child.set_Parent(null);
			this.setMemberDeclarations(null);
		}


		if (this.getModifiers() == child)
		{
			child.set_Parent(null);
			this.setModifiers(null);
		}

	}
	
	@Override
	public void delete()
	{
		// Deletion is bottom-up: all four lists first, then the root's associations from or to
		// this node, then removal from the parent.
		if (this.getEnumConstantDeclarations() != null) {
			this.getEnumConstantDeclarations().delete();
		}
		if (this.getImplementedTypes() != null) {
			this.getImplementedTypes().delete();
		}
		if (this.getMemberDeclarations() != null) {
			this.getMemberDeclarations().delete();
		}
		if (this.getModifiers() != null) {
			this.getModifiers().delete();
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
		// Returns the name of this language unless a component has been set explicitly.
		if(this.languageComponent == null){
			return "mc.javadsl.JavaDSL";
		}
		else {
			return this.languageComponent;
		}
	}
	
	/**
	 * Double dispatch: the call resolves to the visitor's overload for enum declarations.
	 */
	@Override
	public void visit (JavaDSLBaseVisitor v) {
		v.visit(this);
	}
	

	
	@Override
	public boolean equalAttributes (Object o) {
		if (!(o instanceof ASTEnumDeclaration))
			return false;
		ASTEnumDeclaration comp = (ASTEnumDeclaration) o;
		
		// Only the name counts as an attribute; two null names match, a null and a non-null name
		// do not.
		if((this.name == null && comp.name == null) || (this.name != null && this.name.equals(comp.name))) { /* do nothing */ } else { return false; } 
		return true;
	}
	
	@Override
	public boolean equalsWithComments (Object o) {
		if (!(o instanceof ASTEnumDeclaration))
			return false;
		ASTEnumDeclaration comp = (ASTEnumDeclaration) o;
		if(!(this.equalAttributes(comp)))
			return false;
		
		// Comment lists must have equal length and match pairwise in order; lists of one and two
		// comments differ at once on length.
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
		if (!(o instanceof ASTEnumDeclaration))
			return false;
		ASTEnumDeclaration comp = (ASTEnumDeclaration) o;
		if (!(this.equalAttributes(comp)))
			return false;
		
		// A list null here needs a null list in comp; otherwise it is compared recursively, so two
		// enums with the same name but different constants differ.
		if((this.enumConstantDeclarations == null && comp.enumConstantDeclarations != null) || (this.enumConstantDeclarations != null && !this.enumConstantDeclarations.deepEquals(comp.enumConstantDeclarations))) { return false; }
		if((this.implementedTypes == null && comp.implementedTypes != null) || (this.implementedTypes != null && !this.implementedTypes.deepEquals(comp.implementedTypes))) { return false; }
		if((this.memberDeclarations == null && comp.memberDeclarations != null) || (this.memberDeclarations != null && !this.memberDeclarations.deepEquals(comp.memberDeclarations))) { return false; }
		if((this.modifiers == null && comp.modifiers != null) || (this.modifiers != null && !this.modifiers.deepEquals(comp.modifiers))) { return false; }
		return true;
	}
	
	@Override
	public boolean deepEquals (Object o, boolean forceSameOrder) {
		// The order flag is ignored; deepEquals(o) decides.
		return this.deepEquals(o);
	}
	
	@Override
	public boolean deepEqualsWithComments (Object o) {
		if (!(o instanceof ASTEnumDeclaration))
			return false;
		ASTEnumDeclaration comp = (ASTEnumDeclaration) o;
		// Name and this node's comments are checked first, then each list recursively together
		// with its comments.
		if (!(this.equalsWithComments(comp)))
			return false;
		
		if((this.enumConstantDeclarations == null && comp.enumConstantDeclarations != null) || (this.enumConstantDeclarations != null && !this.enumConstantDeclarations.deepEqualsWithComments(comp.enumConstantDeclarations))) { return false; }
		if((this.implementedTypes == null && comp.implementedTypes != null) || (this.implementedTypes != null && !this.implementedTypes.deepEqualsWithComments(comp.implementedTypes))) { return false; }
		if((this.memberDeclarations == null && comp.memberDeclarations != null) || (this.memberDeclarations != null && !this.memberDeclarations.deepEqualsWithComments(comp.memberDeclarations))) { return false; }
		if((this.modifiers == null && comp.modifiers != null) || (this.modifiers != null && !this.modifiers.deepEqualsWithComments(comp.modifiers))) { return false; }
		return true;
	}
	
	@Override
	public boolean deepEqualsWithComments (Object o, boolean forceSameOrder) {
		return this.deepEqualsWithComments(o);
	}
	
	public Collection<ASTNode> get_Children() {
		// A new list per call; null fields are left out, so it holds at most four entries in
		// traversal order.
		Collection<ASTNode> result = new LinkedList<ASTNode>();
		if(this.getEnumConstantDeclarations() != null) {
			result.add(this.getEnumConstantDeclarations());
		}
		if(this.getImplementedTypes() != null) {
			result.add(this.getImplementedTypes());
		}
		if(this.getMemberDeclarations() != null) {
			result.add(this.getMemberDeclarations());
		}
		if(this.getModifiers() != null) {
			result.add(this.getModifiers());
		}
		return result;
	}
}
