/*
 * Represents an expression used as a statement, holding that expression as its one owned child.
 * The setter keeps the child's parent link in step with the field, and cloning, removal, deletion,
 * traversal and the child list all reach the child through that field. Equality is layered:
 * equalAttributes checks only the type, equalsWithComments adds pre- and post-comments, and the
 * deep variants then compare the child as well.
 */
package mc.javadsl._ast;

public class ASTExpressionStatement extends mc.ast.ASTCNode implements mc.javadsl._ast.ASTStatement, mc.javadsl._tool.JavaDSLBaseInterface {
/**
 * The only child, or null when unset; assign it through setExpression so the child's parent link
 * stays consistent.
 */
protected mc.javadsl._ast.ASTExpression expression;

protected ASTExpressionStatement() {
}

/**
 * Goes through the setter so the given expression gets this node as its parent.
 */
protected ASTExpressionStatement(final mc.javadsl._ast.ASTExpression expr) {
    this.setExpression(expr);
}


public mc.javadsl._ast.ASTExpression getExpression() {
    return expression;
}


/**
 * Unlinks the old child before storing the new one. Example: if the node holds a and is called
 * with b, a's parent becomes null and b's becomes this node. If it is called with null, the node
 * ends up with no child.
 */
public void setExpression(final mc.javadsl._ast.ASTExpression expr) {
    if (this.expression != null) {
        expression.set_Parent(null);

    }
    this.expression = expr;
    if (this.expression != null) {
        expression.set_Parent(this);

    }
}




/**
 * Calls visit, passes the child to startVisit, then calls endVisit, so the child is handled
 * between this node's two callbacks.
 */
public void traverse(final mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(this.expression);
    visitor.endVisit(this);
}

protected mc.javadsl._ast.ASTExpressionStatement _construct() {
    return new mc.javadsl._ast.ASTExpressionStatement();
}

@Override
public mc.javadsl._ast.ASTExpressionStatement deepClone() {
    return deepClone(_construct());
}

/**
 * Passes the target to the superclass deepClone first, then attaches a deep copy of the child
 * through the setter, so the copy's parent is the target and not this node. A null child stays
 * null.
 */
public mc.javadsl._ast.ASTExpressionStatement deepClone(final ASTExpressionStatement _wrapped) {
    super.deepClone(_wrapped);
    if (expression != null) {
        _wrapped.setExpression((mc.javadsl._ast.ASTExpression) expression.deepClone());
    }
    return _wrapped;
}

@Override
public void remove_Child(final mc.ast.ASTNode child) {
    // Matches by identity rather than equals; any other node passed in is ignored.
    if (getExpression() == child) {
        child.set_Parent(null);
        setExpression((mc.javadsl._ast.ASTExpression) null);
        return;
    }
}

// deletes the child, drops this node from all associations of the root and detaches it from its parent
@Override
public void delete() {
    // The subtree is deleted before this node unhooks itself from the root's associations and its
    // parent.
    if (getExpression() != null) {
        getExpression().delete();
    }

    if (get_root() != null) {
        final java.util.Collection<mc.ast.MCAssociation> assocs = get_root().getAssociations();
        if (assocs != null) {
            for (final mc.ast.MCAssociation assoc : assocs) {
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
 * Falls back to the fixed name mc.javadsl.JavaDSL while no language component is set.
 */
public String getLanguageComponent() {
    if (languageComponent == null) {
        return "mc.javadsl.JavaDSL";
    } else {
        return languageComponent;
    }
}




@Override
public void visit(final mc.javadsl._tool.JavaDSLBaseVisitor v) {
    v.visit(this);
}

/**
 * There are no own attributes, so any ASTExpressionStatement matches here; the child is compared
 * only by the deep variants.
 */
@Override
public boolean equalAttributes(final Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTExpressionStatement)) {
        return false;
    }
    return true;
}

@Override
public boolean equalsWithComments(final Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTExpressionStatement)) {
        return false;
    }
    final mc.javadsl._ast.ASTExpressionStatement comp = (mc.javadsl._ast.ASTExpressionStatement) o;
    if (!equalAttributes(comp)) {
        return false;
    }
    // The sizes must match first; this also keeps two.next() in the loop below from running past
    // the end of the other list.
    if (!(get_PreComments().size() == comp.get_PreComments().size())) {
        return false;
    }
    java.util.Iterator<mc.ast.Comment> one= get_PreComments().iterator();
    java.util.Iterator<mc.ast.Comment> two= comp.get_PreComments().iterator();
    while (one.hasNext()) {
        if (!one.next().equals(two.next()))
            return false;
    }
    
    if (!(get_PostComments().size() == comp.get_PostComments().size())) {
        return false;
    }
    java.util.Iterator<mc.ast.Comment> one1= get_PostComments().iterator();
    java.util.Iterator<mc.ast.Comment> two1= comp.get_PostComments().iterator();
    while (one1.hasNext()) {
        if (!one1.next().equals(two1.next()))
            return false;
    }
    
    return true;
}

@Override
public boolean deepEquals(final Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTExpressionStatement)) {
        return false;
    }
    final mc.javadsl._ast.ASTExpressionStatement comp = (mc.javadsl._ast.ASTExpressionStatement) o;
    if (!equalAttributes(comp)) {
        return false;
    }
    // Passes only when both children are null or this child deep-equals the other's.
    if ((expression==null&&comp.expression !=null)||(expression!=null&&!expression.deepEquals(comp.expression))) {
        return false;
    }
    return true;
}

/**
 * The flag is ignored; with at most one child there is no order to check.
 */
@Override
public boolean deepEquals(final Object o,boolean forceSameOrder) {
    return deepEquals(o);
}

@Override
public boolean deepEqualsWithComments(final Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTExpressionStatement)) {
        return false;
    }
    final mc.javadsl._ast.ASTExpressionStatement comp = (mc.javadsl._ast.ASTExpressionStatement) o;
    if (!equalsWithComments(comp)) {
        return false;
    }
    if ((expression==null&&comp.expression !=null)||(expression!=null&&!expression.deepEqualsWithComments(comp.expression))) {
        return false;
    }
    return true;
}

@Override
public boolean deepEqualsWithComments(final Object o,boolean forceSameOrder) {
    return deepEqualsWithComments(o);
}


/**
 * Builds a new list on each call, holding the child if one is set, so the list has zero or one
 * entry.
 */
public java.util.Collection<mc.ast.ASTNode> get_Children() {
    final java.util.LinkedList<mc.ast.ASTNode> result = new java.util.LinkedList<mc.ast.ASTNode>();
    if (getExpression() != null) {
        result.add(getExpression());
    }
    return result;
}// get children
}
