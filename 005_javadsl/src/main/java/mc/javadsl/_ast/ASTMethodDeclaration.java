/*
 * Represents one method declaration as a node in an abstract syntax tree. It holds six child nodes
 * (body block, modifiers, parameters, thrown names, return type and type parameters) and two plain
 * attributes, a name and an int. Every child setter keeps parent links consistent by detaching the
 * old child and attaching the new one, and the constructors, deepClone and remove_Child all go
 * through those setters. Equality is layered: equalAttributes compares only the two attributes,
 * equalsWithComments adds the attached comments, and deepEquals and deepEqualsWithComments also
 * recurse into the children. traverse and get_Children hand the children to visitors and generic
 * tree code in one fixed order.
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
import mc.types._ast.ASTReturnType;
import mc.types._ast.ASTTypeParameters;

/**
 * Implements both the member-declaration and method-or-constructor-declaration interfaces, so it
 * can be used wherever either is expected; visit(JavaDSLBaseVisitor) below is its double-dispatch
 * hook.
 */
public class ASTMethodDeclaration extends ASTCNode implements ASTMemberDeclaration, ASTMethodOrConstructorDeclaration,
        JavaDSLBaseInterface {
    /**
     * Plain int attribute, not a child node, so it has no parent link; deepClone copies it by
     * value and equalAttributes compares it.
     */
    protected int additionReturnTypeDimensions;

    protected ASTBlockStatement block;

    protected ASTModifierList modifiers;

    protected ASTParameterDeclarationList parameters;

    protected ASTQualifiedNameList throwables;

    /**
     * Plain attribute with no parent link; deepClone shares the reference, which is harmless
     * because strings are immutable.
     */
    protected String name;

    protected ASTReturnType returnType;

    protected ASTTypeParameters typeParameters;

    /**
     * Gives the modifier, parameter and throwable slots lists from JavaDSLNodeFactory, while
     * block, return type and type parameters stay null; deepClone relies on this state through
     * _construct.
     */
    protected ASTMethodDeclaration() {
        this.setModifiers(JavaDSLNodeFactory.createASTModifierList());
        this.setParameters(JavaDSLNodeFactory.createASTParameterDeclarationList());
        this.setThrowables(JavaDSLNodeFactory.createASTQualifiedNameList());
    }

    /**
     * Same list defaults as the no-arg constructor plus the two plain attributes; block, return
     * type and type parameters stay null.
     */
    protected ASTMethodDeclaration(int additionReturnTypeDimensions, String name) {
        this.setAdditionReturnTypeDimensions(additionReturnTypeDimensions);
        this.setName(name);
        this.setModifiers(JavaDSLNodeFactory.createASTModifierList());
        this.setParameters(JavaDSLNodeFactory.createASTParameterDeclarationList());
        this.setThrowables(JavaDSLNodeFactory.createASTQualifiedNameList());
    }

    /**
     * Every field goes through its setter, so each non-null child gets this node as parent; null
     * arguments are stored as they are, with no factory defaults.
     */
    protected ASTMethodDeclaration(int additionReturnTypeDimensions, ASTBlockStatement block,
            ASTModifierList modifiers, ASTParameterDeclarationList parameters, ASTQualifiedNameList throwables,
            String name, ASTReturnType returnType, ASTTypeParameters typeParameters) {
        this.setAdditionReturnTypeDimensions(additionReturnTypeDimensions);
        this.setBlock(block);
        this.setModifiers(modifiers);
        this.setParameters(parameters);
        this.setThrowables(throwables);
        this.setName(name);
        this.setReturnType(returnType);
        this.setTypeParameters(typeParameters);
    }

    public int getAdditionReturnTypeDimensions() {
        return additionReturnTypeDimensions;
    }

    public void setAdditionReturnTypeDimensions(int additionReturnTypeDimensions) {
        this.additionReturnTypeDimensions = additionReturnTypeDimensions;
    }

    public ASTBlockStatement getBlock() {
        return this.block;
    }

    /**
     * Detaches the old block before storing the new one so a replaced child no longer points here,
     * and passing null just clears the slot; every child setter below follows this same pattern.
     */
    public void setBlock(ASTBlockStatement block) {
        if (this.block != null) {
            this.block.set_Parent(null);
        }
        this.block = block;
        if (this.block != null) {
            this.block.set_Parent(this);
        }
    }

    public ASTModifierList getModifiers() {
        return this.modifiers;
    }

    public void setModifiers(ASTModifierList modifiers) {
        if (this.modifiers != null) {
            this.modifiers.set_Parent(null);
        }
        this.modifiers = modifiers;
        if (this.modifiers != null) {
            this.modifiers.set_Parent(this);
        }
    }

    public ASTParameterDeclarationList getParameters() {
        return this.parameters;
    }

    public void setParameters(ASTParameterDeclarationList parameters) {
        if (this.parameters != null) {
            this.parameters.set_Parent(null);
        }
        this.parameters = parameters;
        if (this.parameters != null) {
            this.parameters.set_Parent(this);
        }
    }

    public ASTQualifiedNameList getThrowables() {
        return this.throwables;
    }

    public void setThrowables(ASTQualifiedNameList throwables) {
        if (this.throwables != null) {
            this.throwables.set_Parent(null);
        }
        this.throwables = throwables;
        if (this.throwables != null) {
            this.throwables.set_Parent(this);
        }
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ASTReturnType getReturnType() {
        return this.returnType;
    }

    public void setReturnType(ASTReturnType returnType) {
        if (this.returnType != null) {
            this.returnType.set_Parent(null);
        }
        this.returnType = returnType;
        if (this.returnType != null) {
            this.returnType.set_Parent(this);
        }
    }

    public ASTTypeParameters getTypeParameters() {
        return this.typeParameters;
    }

    public void setTypeParameters(ASTTypeParameters typeParameters) {
        if (this.typeParameters != null) {
            this.typeParameters.set_Parent(null);
        }
        this.typeParameters = typeParameters;
        if (this.typeParameters != null) {
            this.typeParameters.set_Parent(this);
        }
    }

    /**
     * Calls visit on this node, then startVisit on each child slot in field order (block first,
     * type parameters last), then endVisit; null slots are passed to startVisit as they are.
     */
    public void traverse(IVisitor visitor) {
        visitor.visit(this);
        visitor.startVisit(this.block);
        visitor.startVisit(this.modifiers);
        visitor.startVisit(this.parameters);
        visitor.startVisit(this.throwables);
        visitor.startVisit(this.returnType);
        visitor.startVisit(this.typeParameters);
        visitor.endVisit(this);
    }

    /**
     * Hook used by deepClone(); the node it builds comes from the no-arg constructor, so its three
     * list children are already set and must be overwritten.
     */
    protected ASTMethodDeclaration _construct() {
        return new ASTMethodDeclaration();
    }

    public ASTMethodDeclaration deepClone() {
        return deepClone(_construct());
    }

    /**
     * Copies the superclass state first, then gives the result a deep copy of each child, so the
     * clone shares no child nodes with this one.
     */
    public ASTMethodDeclaration deepClone(ASTMethodDeclaration result) {
        super.deepClone(result);
        result.additionReturnTypeDimensions = this.additionReturnTypeDimensions;
        // When result comes from _construct, block, return type and type parameters are already
        // null, so no else branch is needed to clear them.
        if (this.block != null) {
            result.setBlock(this.block.deepClone());
        }
        if (this.modifiers != null) {
            result.setModifiers(this.modifiers.deepClone());
        } else {
            result.setModifiers(null);
        }
        if (this.parameters != null) {
            result.setParameters(this.parameters.deepClone());
        } else {
            result.setParameters(null);
        }
        if (this.throwables != null) {
            result.setThrowables(this.throwables.deepClone());
        } else {
            result.setThrowables(null);
        }
        result.name = this.name;
        if (this.returnType != null) {
            // The cast narrows the value from returnType.deepClone() to the type the setter takes.
            result.setReturnType((ASTReturnType) this.returnType.deepClone());
        }
        if (this.typeParameters != null) {
            result.setTypeParameters(this.typeParameters.deepClone());
        }
        return result;
    }

    /**
     * Matches by reference rather than equals and checks every slot, so a node held in two slots
     * is cleared from both; a node that is not a child is ignored.
     */
    public void remove_Child(ASTNode child) {
        if (getBlock() == child) {
            child.set_Parent(null);
            setBlock((ASTBlockStatement) null);
        }
        if (getModifiers() == child) {
            child.set_Parent(null);
            setModifiers(null);
        }
        if (getParameters() == child) {
            child.set_Parent(null);
            setParameters(null);
        }
        if (getThrowables() == child) {
            child.set_Parent(null);
            setThrowables(null);
        }
        if (getReturnType() == child) {
            child.set_Parent(null);
            setReturnType((ASTReturnType) null);
        }
        if (getTypeParameters() == child) {
            child.set_Parent(null);
            setTypeParameters((ASTTypeParameters) null);
        }
    }

    /**
     * Deletes the children first, then removes this node from both ends of every association kept
     * at the root, and last asks the parent to drop its reference through remove_Child.
     */
    public void delete() {
        if (getBlock() != null) {
            getBlock().delete();
        }
        if (getModifiers() != null) {
            getModifiers().delete();
        }
        if (getParameters() != null) {
            getParameters().delete();
        }
        if (getThrowables() != null) {
            getThrowables().delete();
        }
        if (getReturnType() != null) {
            getReturnType().delete();
        }
        if (getTypeParameters() != null) {
            getTypeParameters().delete();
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
     * Falls back to the JavaDSL language name when the inherited field was never set.
     */
    public String getLanguageComponent() {
        if (this.languageComponent == null) {
            return "mc.javadsl.JavaDSL";
        }
        return this.languageComponent;
    }

    /**
     * The overload of v.visit for ASTMethodDeclaration is picked at compile time here, which gives
     * the visitor the concrete node type.
     */
    public void visit(JavaDSLBaseVisitor v) {
        v.visit(this);
    }

    /**
     * Compares only the int attribute and the name; children and comments are ignored. For
     * example, two declarations named foo with 0 extra dimensions but different bodies are equal
     * here, yet deepEquals returns false once it reaches the blocks. Null or any other type gives
     * false.
     */
    public boolean equalAttributes(Object o) {
        if (o instanceof ASTMethodDeclaration) {
            ASTMethodDeclaration comp = (ASTMethodDeclaration) o;
            if (this.additionReturnTypeDimensions != comp.additionReturnTypeDimensions)
                return false;
            // Two null names count as equal; otherwise String.equals decides.
            if ((this.name == null && comp.name != null)
                    || (this.name != null && !this.name.equals(comp.name)))
                return false;
            return true;
        }
        return false;
    }

    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTMethodDeclaration) {
            ASTMethodDeclaration comp = (ASTMethodDeclaration) o;
            if (!equalAttributes(comp))
                return false;
            // Pre-comments must match in count and then pairwise in order by equals; checking the
            // size first keeps two.next() from running past the end of the shorter list.
            if (get_PreComments().size() == comp.get_PreComments().size()) {
                Iterator<Comment> one = get_PreComments().iterator();
                Iterator<Comment> two = comp.get_PreComments().iterator();
                while (one.hasNext())
                    if (!one.next().equals(two.next()))
                        return false;
            } else {
                return false;
            }
            if (get_PostComments().size() == comp.get_PostComments().size()) {
                Iterator<Comment> one = get_PostComments().iterator();
                Iterator<Comment> two = comp.get_PostComments().iterator();
                while (one.hasNext())
                    if (!one.next().equals(two.next()))
                        return false;
            } else {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Checks the attributes first, then each child slot pairwise: a slot matches when both sides
     * are null, or when the left child deep-equals the right one.
     */
    public boolean deepEquals(Object o) {
        if (o instanceof ASTMethodDeclaration) {
            ASTMethodDeclaration comp = (ASTMethodDeclaration) o;
            if (!equalAttributes(comp))
                return false;
            if ((this.block == null && comp.block != null)
                    || (this.block != null && !this.block.deepEquals(comp.block)))
                return false;
            if ((this.modifiers == null && comp.modifiers != null)
                    || (this.modifiers != null && !this.modifiers.deepEquals(comp.modifiers)))
                return false;
            if ((this.parameters == null && comp.parameters != null)
                    || (this.parameters != null && !this.parameters.deepEquals(comp.parameters)))
                return false;
            if ((this.throwables == null && comp.throwables != null)
                    || (this.throwables != null && !this.throwables.deepEquals(comp.throwables)))
                return false;
            if ((this.returnType == null && comp.returnType != null)
                    || (this.returnType != null && !this.returnType.deepEquals(comp.returnType)))
                return false;
            if ((this.typeParameters == null && comp.typeParameters != null)
                    || (this.typeParameters != null && !this.typeParameters.deepEquals(comp.typeParameters)))
                return false;
            return true;
        }
        return false;
    }

    /**
     * forceSameOrder is ignored, and the one-argument deepEquals decides.
     */
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        return deepEquals(o);
    }

    /**
     * Same child walk as deepEquals, but this node is checked with equalsWithComments and each
     * child with deepEqualsWithComments, so a comment anywhere in the subtree can change the
     * result.
     */
    public boolean deepEqualsWithComments(Object o) {
        if (o instanceof ASTMethodDeclaration) {
            ASTMethodDeclaration comp = (ASTMethodDeclaration) o;
            if (!equalsWithComments(comp))
                return false;
            if ((this.block == null && comp.block != null)
                    || (this.block != null && !this.block.deepEqualsWithComments(comp.block)))
                return false;
            if ((this.modifiers == null && comp.modifiers != null)
                    || (this.modifiers != null && !this.modifiers.deepEqualsWithComments(comp.modifiers)))
                return false;
            if ((this.parameters == null && comp.parameters != null)
                    || (this.parameters != null && !this.parameters.deepEqualsWithComments(comp.parameters)))
                return false;
            if ((this.throwables == null && comp.throwables != null)
                    || (this.throwables != null && !this.throwables.deepEqualsWithComments(comp.throwables)))
                return false;
            if ((this.returnType == null && comp.returnType != null)
                    || (this.returnType != null && !this.returnType.deepEqualsWithComments(comp.returnType)))
                return false;
            if ((this.typeParameters == null && comp.typeParameters != null)
                    || (this.typeParameters != null && !this.typeParameters.deepEqualsWithComments(comp.typeParameters)))
                return false;
            return true;
        }
        return false;
    }

    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        return deepEqualsWithComments(o);
    }

    /**
     * Builds a new list on each call, in the same order traverse uses and skipping null slots;
     * changing the returned list does not change this node.
     */
    public Collection<ASTNode> get_Children() {
        LinkedList<ASTNode> result = new LinkedList<ASTNode>();
        if (getBlock() != null) {
            result.add(getBlock());
        }
        if (getModifiers() != null) {
            result.add(getModifiers());
        }
        if (getParameters() != null) {
            result.add(getParameters());
        }
        if (getThrowables() != null) {
            result.add(getThrowables());
        }
        if (getReturnType() != null) {
            result.add(getReturnType());
        }
        if (getTypeParameters() != null) {
            result.add(getTypeParameters());
        }
        return result;
    }
}
