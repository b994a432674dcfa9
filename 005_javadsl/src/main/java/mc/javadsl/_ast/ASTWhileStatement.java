/*
 * Represents a while loop in the abstract syntax tree as a node that owns two children: a
 * condition expression and a body statement. The setters keep the children's parent links
 * consistent. Cloning, deletion, child removal, child listing, traversal and the deep equality
 * checks all work on just those two children, and each handles the condition before the statement.
 * The equality methods build on one another: equalAttributes only checks the type,
 * equalsWithComments adds pre and post comments, and the deep variants also recurse into both
 * children.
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

public class ASTWhileStatement extends ASTCNode implements ASTStatement, JavaDSLBaseInterface {

    /**
     * Leaves both children null; _construct uses it to get an empty node that deepClone then
     * fills.
     */
    protected ASTWhileStatement() {
        super();
    }

    protected ASTWhileStatement(ASTExpression condition, ASTStatement statement) {
        super();
        setCondition(condition);
        setStatement(statement);
    }

    /**
     * Field: condition
     */
    protected ASTExpression condition;

    /**
     * <p>Getter for the field <code>condition</code>.</p>
     */
    public ASTExpression getCondition() {
        return condition;
    }

    /**
     * <p>Setter for the field <code>condition</code>.</p>
     */
    public void setCondition(ASTExpression condition) {
        // Detaches the current child before replacing it, so a node taken out of this slot no
        // longer points back here; null is accepted and simply clears the slot.
        if (this.condition != null) {
            this.condition.set_Parent(null);
        }
        this.condition = condition;
        if (this.condition != null) {
            this.condition.set_Parent(this);
        }
    }

    /**
     * Field: statement
     */
    protected ASTStatement statement;

    /**
     * <p>Getter for the field <code>statement</code>.</p>
     */
    public ASTStatement getStatement() {
        return statement;
    }

    /**
     * <p>Setter for the field <code>statement</code>.</p>
     */
    public void setStatement(ASTStatement statement) {
        if (this.statement != null) {
            this.statement.set_Parent(null);
        }
        this.statement = statement;
        if (this.statement != null) {
            this.statement.set_Parent(this);
        }
    }

    /**
     * Visits this node, then the condition subtree, then the body subtree, and closes with
     * endVisit, so a visitor always sees the condition before the body.
     */
    public void traverse(IVisitor visitor) {
        visitor.visit(this);
        // Traverse child object condition
        visitor.startVisit(condition);
        // Traverse child object statement
        visitor.startVisit(statement);

        visitor.endVisit(this);
    }

    /**
     * {@inheritDoc}
     */
    protected ASTWhileStatement _construct() {
        // Kept separate from deepClone so that a subclass overriding it makes deepClone produce an
        // instance of that subclass.
        return new ASTWhileStatement();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ASTWhileStatement deepClone() {
        return deepClone(_construct());
    }

    /**
     * {@inheritDoc}
     */
    public ASTWhileStatement deepClone(ASTWhileStatement result) {
        // Copies the superclass-held state first, then deep-clones each non-null child and
        // attaches the copy through the setter, so the clone's children get the clone as their
        // parent; a null child stays null.
        super.deepClone(result);
        if (condition != null) {
            result.setCondition((ASTExpression) condition
                    .deepClone());
        }
        if (statement != null) {
            result.setStatement((ASTStatement) statement.deepClone());
        }
        return result;
    }

    @Override
    public void remove_Child(ASTNode child) {
        // Matches by identity, not by equals; if one object fills both slots, both are cleared,
        // and a node that is neither child is ignored.
        if (getCondition() == child) {
            child.set_Parent(null);
            setCondition(null);
        }
        if (getStatement() == child) {
            child.set_Parent(null);
            setStatement(null);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void delete() {
        // Deletes the children first, then drops every association in the root that runs from or
        // to this node, and only then unlinks this node from its parent, if it has one.
        if (getCondition() != null)
            getCondition().delete();
        if (getStatement() != null)
            getStatement().delete();
        if (get_root() != null) {
            Collection<MCAssociation> assocs = get_root().getAssociations();
            if (assocs != null) {
                for (MCAssociation assoc : assocs) {
                    assoc.removeAllFrom(this);
                    assoc.removeAllTo(this);
                }
            }
        }
        if (get_Parent() != null)
            get_Parent().remove_Child(this);
    }

    /**
     * {@inheritDoc}
     */
    public String getLanguageComponent() {
        // Falls back to the JavaDSL component name when no component has been assigned to this
        // node.
        if (languageComponent == null) {
            return "mc.javadsl.JavaDSL";
        }
        return languageComponent;
    }

    @Override
    public void visit(JavaDSLBaseVisitor v) {
        // Calling v.visit(this) here selects the visitor overload for ASTWhileStatement.
        v.visit(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equalAttributes(Object o) {
        // A while node has no attributes besides its children, so any ASTWhileStatement, including
        // a subclass instance, passes.
        if (!(o instanceof ASTWhileStatement)) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equalsWithComments(Object o) {
        if (!(o instanceof ASTWhileStatement)) {
            return false;
        }
        ASTWhileStatement comp = (ASTWhileStatement) o;
        if (!this.equalAttributes(comp))
            return false;
        // Pre comments must match first in count and then pairwise in order by equals; for
        // example, two comments against three fail at once. Children are not compared here.
        if (this.get_PreComments().size() == comp.get_PreComments().size()) {
            Iterator<Comment> one = this.get_PreComments().iterator();
            Iterator<Comment> two = comp.get_PreComments().iterator();
            while (one.hasNext()) {
                if (!one.next().equals(two.next()))
                    return false;
            }
        }
        else
            return false;
        // Post comments get the same count-then-pairwise check.
        if (this.get_PostComments().size() == comp.get_PostComments().size()) {
            Iterator<Comment> one = this.get_PostComments().iterator();
            Iterator<Comment> two = comp.get_PostComments().iterator();
            while (one.hasNext()) {
                if (!one.next().equals(two.next()))
                    return false;
            }
        }
        else
            return false;
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(Object o) {
        if (!(o instanceof ASTWhileStatement)) {
            return false;
        }
        ASTWhileStatement comp = (ASTWhileStatement) o;
        if (!this.equalAttributes(comp))
            return false;
        // Two null conditions count as equal; otherwise the comparison is handed to this node's
        // condition.
        if ((this.condition == null && comp.condition != null)
                || (this.condition != null && !this
                .condition.deepEquals(comp.condition)))
            return false;
        if ((this.statement == null && comp.statement != null)
                || (this.statement != null && !this
                .statement.deepEquals(comp.statement)))
            return false;
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        // The flag is ignored because this node has no child list whose order could differ.
        return this.deepEquals(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEqualsWithComments(Object o) {
        if (!(o instanceof ASTWhileStatement)) {
            return false;
        }
        ASTWhileStatement comp = (ASTWhileStatement) o;
        // Checks this node's type and comments first, then recurses into the children with the
        // comment-aware comparison.
        if (!this.equalsWithComments(comp))
            return false;
        if ((this.condition == null && comp.condition != null)
                || (this.condition != null && !this
                .condition.deepEqualsWithComments(comp.condition)))
            return false;
        if ((this.statement == null && comp.statement != null)
                || (this.statement != null && !this
                .statement.deepEqualsWithComments(comp.statement)))
            return false;
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        return this.deepEqualsWithComments(o);
    }

    /**
     * {@inheritDoc}
     */
    public Collection<ASTNode> get_Children() {
        // Builds a fresh list on each call, condition first and null children skipped, so it holds
        // zero to two nodes.
        LinkedList<ASTNode> result = new LinkedList<ASTNode>();
        if (getCondition() != null) {
            result.add(getCondition());
        }
        if (getStatement() != null) {
            result.add(getStatement());
        }
        return result;
    }

}
