/*
 * Models a syntax-tree node with five child slots, two of them lists, and keeps each child's
 * parent link in step with the slot that holds it. The constructors, deepClone and remove_Child
 * all write slots through the setters, which detach the old child and attach the new one.
 * traverse, get_Children, delete and the comparisons walk the slots in one fixed order:
 * constructor arguments, member declarations, qualification, type, type arguments. Equality comes
 * in three strengths: runtime type only, type plus this node's comments, and recursive over the
 * children with or without comments.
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
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArguments;

/**
 * Has no attribute fields of its own; everything it holds sits in the five child slots.
 */
public class ASTClassInstantiation extends ASTCNode implements ASTInstantiation, JavaDSLBaseInterface {

    /**
     * Child slots. A non-null slot has this node as its parent, set by the matching setter; after
     * the no-arg constructor the two lists are empty and the other three slots are null.
     */
    protected ASTExpressionList constructorArguments;

    protected ASTMemberDeclarationList memberDeclarations;

    protected ASTExpression qualification;

    protected ASTType type;

    protected ASTTypeArguments typeArguments;

    /**
     * Starts both lists empty rather than null, so on a fresh node getConstructorArguments and
     * getMemberDeclarations return lists.
     */
    protected ASTClassInstantiation() {
        setConstructorArguments(JavaDSLNodeFactory.createASTExpressionList());
        setMemberDeclarations(JavaDSLNodeFactory.createASTMemberDeclarationList());
    }

    /**
     * This constructor is for internal use only.
     * It creates an ASTNode with the passed parameters and sets up the parent relations.
     */
    protected ASTClassInstantiation(ASTExpressionList constructorArguments, ASTMemberDeclarationList memberDeclarations, ASTExpression qualification, ASTType type, ASTTypeArguments typeArguments) {
        // Uses the setters rather than field stores so each passed child gets this node as parent;
        // a null argument leaves its slot empty, lists included.
        setConstructorArguments(constructorArguments);
        setMemberDeclarations(memberDeclarations);
        setQualification(qualification);
        setType(type);
        setTypeArguments(typeArguments);
    }

    public ASTExpressionList getConstructorArguments() {
        return this.constructorArguments;
    }

    /**
     * Clears the replaced child's parent before storing the new one, so a dropped child no longer
     * points back here; null empties the slot. The four setters below follow the same steps.
     */
    public void setConstructorArguments(ASTExpressionList constructorArguments) {
        if (this.constructorArguments != null) {
            this.constructorArguments.set_Parent(null);
        }
        this.constructorArguments = constructorArguments;
        if (this.constructorArguments != null) {
            this.constructorArguments.set_Parent(this);
        }
    }

    public ASTMemberDeclarationList getMemberDeclarations() {
        return this.memberDeclarations;
    }

    public void setMemberDeclarations(ASTMemberDeclarationList memberDeclarations) {
        if (this.memberDeclarations != null) {
            this.memberDeclarations.set_Parent(null);
        }
        this.memberDeclarations = memberDeclarations;
        if (this.memberDeclarations != null) {
            this.memberDeclarations.set_Parent(this);
        }
    }

    public ASTExpression getQualification() {
        return this.qualification;
    }

    public void setQualification(ASTExpression qualification) {
        if (this.qualification != null) {
            this.qualification.set_Parent(null);
        }
        this.qualification = qualification;
        if (this.qualification != null) {
            this.qualification.set_Parent(this);
        }
    }

    public ASTType getType() {
        return this.type;
    }

    public void setType(ASTType type) {
        if (this.type != null) {
            this.type.set_Parent(null);
        }
        this.type = type;
        if (this.type != null) {
            this.type.set_Parent(this);
        }
    }

    public ASTTypeArguments getTypeArguments() {
        return this.typeArguments;
    }

    public void setTypeArguments(ASTTypeArguments typeArguments) {
        if (this.typeArguments != null) {
            this.typeArguments.set_Parent(null);
        }
        this.typeArguments = typeArguments;
        if (this.typeArguments != null) {
            this.typeArguments.set_Parent(this);
        }
    }

    /**
     * Visits this node, calls startVisit on each slot in the fixed order, null slots included,
     * then calls endVisit; how a null slot is handled is left to the visitor.
     */
    public void traverse(IVisitor visitor) {
        visitor.visit(this);
        visitor.startVisit(constructorArguments);
        visitor.startVisit(memberDeclarations);
        visitor.startVisit(qualification);
        visitor.startVisit(type);
        visitor.startVisit(typeArguments);
        visitor.endVisit(this);
    }

    /**
     * Supplies the blank node that deepClone fills; through the no-arg constructor it starts with
     * empty lists and three null slots.
     */
    protected ASTClassInstantiation _construct() {
        return new ASTClassInstantiation();
    }

    @Override
    public ASTClassInstantiation deepClone() {
        return deepClone(_construct());
    }

    /**
     * Copies inherited state with super.deepClone, then each child through its own deepClone. The
     * list slots need the explicit null branch because result already holds empty lists from
     * _construct; without it a null list would clone into an empty one. The other slots need no
     * such branch when result comes from _construct, as they start null there.
     */
    public ASTClassInstantiation deepClone(ASTClassInstantiation result) {
        super.deepClone(result);
        if (constructorArguments != null) {
            result.setConstructorArguments((ASTExpressionList) constructorArguments.deepClone());
        } else {
            result.setConstructorArguments(null);
        }
        if (memberDeclarations != null) {
            result.setMemberDeclarations((ASTMemberDeclarationList) memberDeclarations.deepClone());
        } else {
            result.setMemberDeclarations(null);
        }
        if (qualification != null) {
            result.setQualification((ASTExpression) qualification.deepClone());
        }
        if (type != null) {
            result.setType((ASTType) type.deepClone());
        }
        if (typeArguments != null) {
            result.setTypeArguments((ASTTypeArguments) typeArguments.deepClone());
        }
        return result;
    }

    /**
     * Matches by identity, not equals, and tests every slot; a node that fills no slot is ignored.
     * The setter then empties the slot and clears the child's parent a second time.
     */
    public void remove_Child(ASTNode child) {
        if (this.getConstructorArguments() == child) {
            child.set_Parent(null);
            this.setConstructorArguments(null);
        }
        if (this.getMemberDeclarations() == child) {
            child.set_Parent(null);
            this.setMemberDeclarations(null);
        }
        if (this.getQualification() == child) {
            child.set_Parent(null);
            this.setQualification((ASTExpression) null);
        }
        if (this.getType() == child) {
            child.set_Parent(null);
            this.setType((ASTType) null);
        }
        if (this.getTypeArguments() == child) {
            child.set_Parent(null);
            this.setTypeArguments((ASTTypeArguments) null);
        }
    }

    /**
     * Deletes the children first, then drops this node as source and target from every association
     * listed at the root, and last asks the parent to remove it. With no root, no association
     * collection or no parent, the matching step is skipped.
     */
    public void delete() {
        if (this.getConstructorArguments() != null) {
            this.getConstructorArguments().delete();
        }
        if (this.getMemberDeclarations() != null) {
            this.getMemberDeclarations().delete();
        }
        if (this.getQualification() != null) {
            this.getQualification().delete();
        }
        if (this.getType() != null) {
            this.getType().delete();
        }
        if (this.getTypeArguments() != null) {
            this.getTypeArguments().delete();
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
        if (this.get_Parent() != null) {
            this.get_Parent().remove_Child(this);
        }
    }

    /**
     * Returns the fixed language name whenever the inherited languageComponent field is null, so
     * the result is never null.
     */
    public String getLanguageComponent() {
        if (this.languageComponent == null) {
            return ("mc.javadsl.JavaDSL");
        }
        return this.languageComponent;
    }

    /**
     * Calling v.visit(this) here lets overload resolution pick the visitor method for this exact
     * type.
     */
    public void visit(JavaDSLBaseVisitor v) {
        v.visit(this);
    }

    /**
     * Only the runtime type is checked, so any two instances, subclasses included, have equal
     * attributes.
     */
    public boolean equalAttributes(Object o) {
        return (o instanceof ASTClassInstantiation);
    }

    /**
     * Checks runtime type, then this node's own pre- and post-comments pairwise in order with
     * Comment.equals; children are not compared. Sizes are checked first so two.next() cannot run
     * past the end; for example, pre-comment lists of sizes 2 and 3 give false before any comment
     * is compared.
     */
    public boolean equalsWithComments(Object o) {
        boolean equal = true;
        if (o instanceof ASTClassInstantiation) {
            ASTClassInstantiation comp = (ASTClassInstantiation) o;
            equal = equal && equalAttributes(comp);
            if (!equal) {
                return false;
            }
            if (this.get_PreComments().size() != comp.get_PreComments().size()) {
                return false;
            }
            {
                Iterator<Comment> one = this.get_PreComments().iterator();
                Iterator<Comment> two = comp.get_PreComments().iterator();
                while (one.hasNext()) {
                    if (!one.next().equals(two.next())) {
                        return false;
                    }
                }
            }
            if (this.get_PostComments().size() != comp.get_PostComments().size()) {
                return false;
            }
            {
                Iterator<Comment> one = this.get_PostComments().iterator();
                Iterator<Comment> two = comp.get_PostComments().iterator();
                while (one.hasNext()) {
                    if (!one.next().equals(two.next())) {
                        return false;
                    }
                }
            }
            return equal;
        }
        return false;
    }

    /**
     * Stops at the first unequal slot and ignores comments. Per slot, both null is equal and only
     * this side null is unequal; when this side is non-null the child's deepEquals decides, and it
     * receives the other child even if that is null.
     */
    public boolean deepEquals(Object o) {
        boolean equal = true;
        if (o instanceof ASTClassInstantiation) {
            ASTClassInstantiation comp = (ASTClassInstantiation) o;
            equal = equal && equalAttributes(comp);
            if (!equal) {
                return false;
            }
            equal = equal && !(constructorArguments == null && comp.constructorArguments != null || constructorArguments != null && !constructorArguments.deepEquals(comp.constructorArguments));
            if (!equal) {
                return false;
            }
            equal = equal && !(memberDeclarations == null && comp.memberDeclarations != null || memberDeclarations != null && !memberDeclarations.deepEquals(comp.memberDeclarations));
            if (!equal) {
                return false;
            }
            equal = equal && !(qualification == null && comp.qualification != null || qualification != null && !qualification.deepEquals(comp.qualification));
            if (!equal) {
                return false;
            }
            equal = equal && !(type == null && comp.type != null || type != null && !type.deepEquals(comp.type));
            if (!equal) {
                return false;
            }
            equal = equal && !(typeArguments == null && comp.typeArguments != null || typeArguments != null && !typeArguments.deepEquals(comp.typeArguments));
            if (!equal) {
                return false;
            }
            return equal;
        }
        return false;
    }

    /**
     * The ordering flag is not used; the call forwards to deepEquals(Object).
     */
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        return deepEquals(o);
    }

    /**
     * Applies the slot rules of deepEquals, but first requires equalsWithComments on this node and
     * compares children with deepEqualsWithComments.
     */
    public boolean deepEqualsWithComments(Object o) {
        boolean equal = true;
        if (o instanceof ASTClassInstantiation) {
            ASTClassInstantiation comp = (ASTClassInstantiation) o;
            equal = equal && equalsWithComments(comp);
            if (!equal) {
                return false;
            }
            equal = equal && !(constructorArguments == null && comp.constructorArguments != null || constructorArguments != null && !constructorArguments.deepEqualsWithComments(comp.constructorArguments));
            if (!equal) {
                return false;
            }
            equal = equal && !(memberDeclarations == null && comp.memberDeclarations != null || memberDeclarations != null && !memberDeclarations.deepEqualsWithComments(comp.memberDeclarations));
            if (!equal) {
                return false;
            }
            equal = equal && !(qualification == null && comp.qualification != null || qualification != null && !qualification.deepEqualsWithComments(comp.qualification));
            if (!equal) {
                return false;
            }
            equal = equal && !(type == null && comp.type != null || type != null && !type.deepEqualsWithComments(comp.type));
            if (!equal) {
                return false;
            }
            equal = equal && !(typeArguments == null && comp.typeArguments != null || typeArguments != null && !typeArguments.deepEqualsWithComments(comp.typeArguments));
            if (!equal) {
                return false;
            }
            return equal;
        }
        return false;
    }

    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        return deepEqualsWithComments(o);
    }

    /**
     * Builds a new LinkedList on each call holding only the non-null slots in traverse order; a
     * fresh node from the no-arg constructor gives two entries, its empty lists. Changes to the
     * returned collection leave the slots untouched.
     */
    public Collection<ASTNode> get_Children() {
        Collection<ASTNode> result = new LinkedList<ASTNode>();
        if (this.getConstructorArguments() != null) {
            result.add(this.getConstructorArguments());
        }
        if (this.getMemberDeclarations() != null) {
            result.add(this.getMemberDeclarations());
        }
        if (this.getQualification() != null) {
            result.add(this.getQualification());
        }
        if (this.getType() != null) {
            result.add(this.getType());
        }
        if (this.getTypeArguments() != null) {
            result.add(this.getTypeArguments());
        }
        return result;
    }
}
