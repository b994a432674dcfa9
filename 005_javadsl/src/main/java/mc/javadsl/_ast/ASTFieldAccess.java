/*
 * Represents access to a named field, optionally qualified by an expression. The qualification is
 * the only child and is linked to this node through its setter. The name is a plain string: it is
 * copied and compared, but it is never passed to visitors or listed among the children.
 * equalAttributes compares just the name, the comment-aware checks add pre- and post-comments, and
 * the deep checks add the qualification.
 */
package mc.javadsl._ast;

public class ASTFieldAccess extends mc.ast.ASTCNode implements mc.javadsl._ast.ASTExpression, mc.javadsl._tool.JavaDSLBaseInterface {
/**
 * Optional child; when it is null, traversal, the child list and the deep checks find nothing
 * beneath this node.
 */
protected mc.javadsl._ast.ASTExpression qualification;
/**
 * An attribute, not a node: it has no parent link and is left out of get_Children and traverse.
 */
protected String name;

protected ASTFieldAccess() {
}

protected ASTFieldAccess(final String name) {
    this.setName(name);
}

/**
 * Both values go through the setters, so the qualification gets this node as its parent.
 */
protected ASTFieldAccess(final mc.javadsl._ast.ASTExpression expr,final String name) {
    this.setQualification(expr);
    this.setName(name);
}


public mc.javadsl._ast.ASTExpression getQualification() {
    return qualification;
}


/**
 * Detaches a replaced qualification before storing the new one. Passing null leaves the access
 * unqualified and the old expression without a parent.
 */
public void setQualification(final mc.javadsl._ast.ASTExpression expr) {
    if (this.qualification != null) {
        qualification.set_Parent(null);

    }
    this.qualification = expr;
    if (this.qualification != null) {
        qualification.set_Parent(this);

    }
}

public String getName() {
    return name;
}


public void setName(final String name) {
    this.name = name;
}




public void traverse(final mc.ast.IVisitor visitor) {
    visitor.visit(this);
    // Only the qualification is visited; the name is not passed to the visitor.
    visitor.startVisit(this.qualification);
    visitor.endVisit(this);
}

protected mc.javadsl._ast.ASTFieldAccess _construct() {
    return new mc.javadsl._ast.ASTFieldAccess();
}

@Override
public mc.javadsl._ast.ASTFieldAccess deepClone() {
    return deepClone(_construct());
}

/**
 * The qualification is deep-copied and attached through the setter, so its parent is the copy. The
 * name string is assigned directly.
 */
public mc.javadsl._ast.ASTFieldAccess deepClone(final ASTFieldAccess _wrapped) {
    super.deepClone(_wrapped);
    if (qualification != null) {
        _wrapped.setQualification((mc.javadsl._ast.ASTExpression) qualification.deepClone());
    }
    _wrapped.name = name;
    return _wrapped;
}

@Override
public void remove_Child(final mc.ast.ASTNode child) {
    // Compares by identity; a node that is not the current qualification is ignored.
    if (getQualification() == child) {
        child.set_Parent(null);
        setQualification((mc.javadsl._ast.ASTExpression) null);
        return;
    }
}

// deletes the child, drops this node from all associations of the root and detaches it from its parent
@Override
public void delete() {
    // The qualification's subtree is deleted before this node is unlinked from associations and
    // its parent.
    if (getQualification() != null) {
        getQualification().delete();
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
 * Returns mc.javadsl.JavaDSL while no language component is set.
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

@Override
public boolean equalAttributes(final Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTFieldAccess)) {
        return false;
    }
    final mc.javadsl._ast.ASTFieldAccess comp = (mc.javadsl._ast.ASTFieldAccess) o;
    // Null-safe name comparison: two null names match, null against a name fails, and names x and
    // y fail.
    if ((name==null&&comp.name !=null)||(name!=null&&!name.equals(comp.name))) {
        return false;
    }
    return true;
}

@Override
public boolean equalsWithComments(final Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTFieldAccess)) {
        return false;
    }
    final mc.javadsl._ast.ASTFieldAccess comp = (mc.javadsl._ast.ASTFieldAccess) o;
    if (!equalAttributes(comp)) {
        return false;
    }
    // Checks the sizes first, so the loop can advance both iterators in step without running out.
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
    if (!(o instanceof mc.javadsl._ast.ASTFieldAccess)) {
        return false;
    }
    final mc.javadsl._ast.ASTFieldAccess comp = (mc.javadsl._ast.ASTFieldAccess) o;
    if (!equalAttributes(comp)) {
        return false;
    }
    // Passes only if both qualifications are null or this one deep-equals the other's.
    if ((qualification==null&&comp.qualification !=null)||(qualification!=null&&!qualification.deepEquals(comp.qualification))) {
        return false;
    }
    return true;
}

/**
 * The flag is ignored, since there is at most one child.
 */
@Override
public boolean deepEquals(final Object o,boolean forceSameOrder) {
    return deepEquals(o);
}

@Override
public boolean deepEqualsWithComments(final Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTFieldAccess)) {
        return false;
    }
    final mc.javadsl._ast.ASTFieldAccess comp = (mc.javadsl._ast.ASTFieldAccess) o;
    if (!equalsWithComments(comp)) {
        return false;
    }
    if ((qualification==null&&comp.qualification !=null)||(qualification!=null&&!qualification.deepEqualsWithComments(comp.qualification))) {
        return false;
    }
    return true;
}

@Override
public boolean deepEqualsWithComments(final Object o,boolean forceSameOrder) {
    return deepEqualsWithComments(o);
}


/**
 * A new list on each call, with the qualification if present; the name never appears in it.
 */
public java.util.Collection<mc.ast.ASTNode> get_Children() {
    final java.util.LinkedList<mc.ast.ASTNode> result = new java.util.LinkedList<mc.ast.ASTNode>();
    if (getQualification() != null) {
        result.add(getQualification());
    }
    return result;
}// get children
}
