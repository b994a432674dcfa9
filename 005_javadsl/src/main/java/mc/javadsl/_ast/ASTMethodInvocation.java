/*
 * Represents a method call expression as a tree node. It holds an argument list, an optional
 * qualifying expression and optional type arguments as child nodes, plus the called name as a list
 * of strings. Child setters detach the old node and attach the new one so parent links stay
 * consistent, and the constructors, deepClone and remove_Child work through them. Equality is
 * layered: equalAttributes checks only the name list, equalsWithComments adds attached comments,
 * and the deep variants also recurse into the three children.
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
import mc.types._ast.ASTTypeArguments;

/**
 * Because it is itself an ASTExpression, an invocation can serve as the qualification of another
 * invocation.
 */
public class ASTMethodInvocation extends ASTCNode implements ASTExpression, JavaDSLBaseInterface {
    protected ASTExpressionList arguments;

    protected ASTExpression qualification;

    protected ASTTypeArguments typeArguments;

    /**
     * Name parts are plain strings, not child nodes, so they have no parent links; List.equals
     * compares them position by position, so their order matters.
     */
    protected List<String> name;

    /**
     * Only the argument list is filled from JavaDSLNodeFactory; qualification, type arguments and
     * name stay null.
     */
    protected ASTMethodInvocation() {
        this.setArguments(JavaDSLNodeFactory.createASTExpressionList());
    }

    protected ASTMethodInvocation(List<String> name) {
        this.setName(name);
        this.setArguments(JavaDSLNodeFactory.createASTExpressionList());
    }

    /**
     * Keeps the given name list itself without copying it, so later changes to that list show
     * through getName.
     */
    protected ASTMethodInvocation(ASTExpressionList arguments, ASTExpression qualification, ASTTypeArguments typeArguments, List<String> name) {
        this.setArguments(arguments);
        this.setQualification(qualification);
        this.setTypeArguments(typeArguments);
        this.setName(name);
    }

    public ASTExpressionList getArguments() {
        return this.arguments;
    }

    /**
     * Detaches the old argument list before storing the new one so the replaced node no longer
     * points here, and null just clears the slot; the other child setters follow the same pattern.
     */
    public void setArguments(ASTExpressionList arguments) {
        if (this.arguments != null) {
            this.arguments.set_Parent(null);
        }
        this.arguments = arguments;
        if (this.arguments != null) {
            this.arguments.set_Parent(this);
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

    public List<String> getName() {
        return this.name;
    }

    /**
     * Stores the caller's list reference; only deepClone makes a copy.
     */
    public void setName(List<String> name) {
        this.name = name;
    }

    /**
     * Visits this node, then starts a visit on arguments, qualification and type arguments in that
     * order, passing null slots as they are, and ends with endVisit.
     */
    public void traverse(IVisitor visitor) {
        visitor.visit(this);
        visitor.startVisit(arguments);
        visitor.startVisit(qualification);
        visitor.startVisit(typeArguments);
        visitor.endVisit(this);
    }

    protected ASTMethodInvocation _construct() {
        return new ASTMethodInvocation();
    }

    public ASTMethodInvocation deepClone() {
        return deepClone(_construct());
    }

    /**
     * Copies the superclass state, then gives the result deep copies of the children, so the clone
     * shares no child nodes with this one.
     */
    public ASTMethodInvocation deepClone(ASTMethodInvocation result) {
        super.deepClone(result);
        if (arguments != null) {
            result.setArguments(arguments.deepClone());
        } else {
            result.setArguments(null);
        }
        if (qualification != null) {
            result.setQualification((ASTExpression) qualification.deepClone());
        }
        if (typeArguments != null) {
            result.setTypeArguments(typeArguments.deepClone());
        }
        if (this.name != null) {
            // A new ArrayList keeps the clone's name separate, so editing one list leaves the
            // other unchanged; a null name leaves the result's name null when result comes from
            // _construct.
            result.name = new ArrayList<String>(this.name);
        }
        return result;
    }

    /**
     * Matches by reference and checks all three slots; a node that is not a child here is ignored.
     */
    public void remove_Child(ASTNode child) {
        if (getArguments() == child) {
            child.set_Parent(null);
            setArguments(null);
        }
        if (getQualification() == child) {
            child.set_Parent(null);
            setQualification((ASTExpression) null);
        }
        if (getTypeArguments() == child) {
            child.set_Parent(null);
            setTypeArguments((ASTTypeArguments) null);
        }
    }

    /**
     * Deletes the children first, then removes this node from both ends of every association kept
     * at the root, and last has the parent drop it through remove_Child.
     */
    public void delete() {
        if (getArguments() != null) {
            getArguments().delete();
        }
        if (getQualification() != null) {
            getQualification().delete();
        }
        if (getTypeArguments() != null) {
            getTypeArguments().delete();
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
        if (this.languageComponent == null) {
            return "mc.javadsl.JavaDSL";
        }
        return this.languageComponent;
    }

    public void visit(JavaDSLBaseVisitor v) {
        v.visit(this);
    }

    /**
     * Looks only at the name list, in order: ["a","b"] and ["b","a"] differ, while two null names
     * are equal. Arguments and qualification are ignored here.
     */
    public boolean equalAttributes(Object o) {
        if (o instanceof ASTMethodInvocation) {
            ASTMethodInvocation comp = (ASTMethodInvocation) o;
            if ((this.name == null && comp.name != null)
                    || (this.name != null && !this.name.equals(comp.name)))
                return false;
            return true;
        }
        return false;
    }

    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTMethodInvocation) {
            ASTMethodInvocation comp = (ASTMethodInvocation) o;
            if (!equalAttributes(comp))
                return false;
            // Comment lists must match in size first, which keeps two.next() within bounds, then
            // pairwise by equals in order.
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
     * After the name check, each child slot matches when both are null or the left child
     * deep-equals the right one.
     */
    public boolean deepEquals(Object o) {
        if (o instanceof ASTMethodInvocation) {
            ASTMethodInvocation comp = (ASTMethodInvocation) o;
            if (!equalAttributes(comp))
                return false;
            if ((this.arguments == null && comp.arguments != null)
                    || (this.arguments != null && !this.arguments.deepEquals(comp.arguments)))
                return false;
            if ((this.qualification == null && comp.qualification != null)
                    || (this.qualification != null && !this.qualification.deepEquals(comp.qualification)))
                return false;
            if ((this.typeArguments == null && comp.typeArguments != null)
                    || (this.typeArguments != null && !this.typeArguments.deepEquals(comp.typeArguments)))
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
     * Like deepEquals, but this node and every child are compared with comments included.
     */
    public boolean deepEqualsWithComments(Object o) {
        if (o instanceof ASTMethodInvocation) {
            ASTMethodInvocation comp = (ASTMethodInvocation) o;
            if (!equalsWithComments(comp))
                return false;
            if ((this.arguments == null && comp.arguments != null)
                    || (this.arguments != null && !this.arguments.deepEqualsWithComments(comp.arguments)))
                return false;
            if ((this.qualification == null && comp.qualification != null)
                    || (this.qualification != null && !this.qualification.deepEqualsWithComments(comp.qualification)))
                return false;
            if ((this.typeArguments == null && comp.typeArguments != null)
                    || (this.typeArguments != null && !this.typeArguments.deepEqualsWithComments(comp.typeArguments)))
                return false;
            return true;
        }
        return false;
    }

    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        return deepEqualsWithComments(o);
    }

    /**
     * Builds a new list on each call, in traverse order, leaving out null slots.
     */
    public Collection<ASTNode> get_Children() {
        LinkedList<ASTNode> result = new LinkedList<ASTNode>();
        if (getArguments() != null) {
            result.add(getArguments());
        }
        if (getQualification() != null) {
            result.add(getQualification());
        }
        if (getTypeArguments() != null) {
            result.add(getTypeArguments());
        }
        return result;
    }
}
