/*
 * Represents a field declaration that can serve both as a member declaration and as an annotation
 * member declaration. It wraps a single variable declaration as its only child and has no
 * attributes of its own. The setter keeps the child's parent link consistent. Cloning, deletion,
 * traversal and the deep equality checks all pass through that child. The comment-aware checks
 * compare pre- and post-comments in order.
 */
package mc.javadsl._ast;

public class ASTFieldDeclaration extends mc.ast.ASTCNode implements mc.javadsl._ast.ASTMemberDeclaration, mc.javadsl._ast.ASTAnnotationMemberDeclaration, mc.javadsl._tool.JavaDSLBaseInterface {
/**
 * The only child; null when unset. Keep it in sync with the child's parent link by assigning it
 * through setDeclaration.
 */
protected mc.javadsl._ast.ASTVariableDeclaration declaration;

protected ASTFieldDeclaration() {
}

/**
 * Uses the setter so the declaration gets this node as its parent.
 */
protected ASTFieldDeclaration(final mc.javadsl._ast.ASTVariableDeclaration decl) {
    this.setDeclaration(decl);
}


public mc.javadsl._ast.ASTVariableDeclaration getDeclaration() {
    return declaration;
}


/**
 * Unlinks the previous declaration before storing the new one. Example: replacing d1 with d2
 * leaves d1 with no parent and gives d2 this node as parent.
 */
public void setDeclaration(final mc.javadsl._ast.ASTVariableDeclaration decl) {
    if (this.declaration != null) {
        declaration.set_Parent(null);

    }
    this.declaration = decl;
    if (this.declaration != null) {
        declaration.set_Parent(this);

    }
}




/**
 * The declaration is visited between this node's visit and endVisit calls.
 */
public void traverse(final mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(this.declaration);
    visitor.endVisit(this);
}

protected mc.javadsl._ast.ASTFieldDeclaration _construct() {
    return new mc.javadsl._ast.ASTFieldDeclaration();
}

@Override
public mc.javadsl._ast.ASTFieldDeclaration deepClone() {
    return deepClone(_construct());
}

/**
 * The superclass copy runs first. The declaration's deepClone result is then attached through the
 * setter with no cast, so the copy becomes its parent.
 */
public mc.javadsl._ast.ASTFieldDeclaration deepClone(final ASTFieldDeclaration _wrapped) {
    super.deepClone(_wrapped);
    if (declaration != null) {
        _wrapped.setDeclaration(declaration.deepClone());
    }
    return _wrapped;
}

@Override
public void remove_Child(final mc.ast.ASTNode child) {
    // Identity match only; any other node is ignored.
    if (getDeclaration() == child) {
        child.set_Parent(null);
        setDeclaration((mc.javadsl._ast.ASTVariableDeclaration) null);
        return;
    }
}

// deletes the child, drops this node from all associations of the root and detaches it from its parent
@Override
public void delete() {
    // The declaration's subtree is deleted first, and only then is this node unlinked.
    if (getDeclaration() != null) {
        getDeclaration().delete();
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

/**
 * There are no attributes to compare, so any ASTFieldDeclaration passes; the child is left to the
 * deep checks.
 */
@Override
public boolean equalAttributes(final Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTFieldDeclaration)) {
        return false;
    }
    return true;
}

@Override
public boolean equalsWithComments(final Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTFieldDeclaration)) {
        return false;
    }
    final mc.javadsl._ast.ASTFieldDeclaration comp = (mc.javadsl._ast.ASTFieldDeclaration) o;
    if (!equalAttributes(comp)) {
        return false;
    }
    // Equal sizes are required before the element-wise loop, which compares comments pairwise in
    // order.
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
    if (!(o instanceof mc.javadsl._ast.ASTFieldDeclaration)) {
        return false;
    }
    final mc.javadsl._ast.ASTFieldDeclaration comp = (mc.javadsl._ast.ASTFieldDeclaration) o;
    if (!equalAttributes(comp)) {
        return false;
    }
    // Passes only when both declarations are null or this one deep-equals the other's.
    if ((declaration==null&&comp.declaration !=null)||(declaration!=null&&!declaration.deepEquals(comp.declaration))) {
        return false;
    }
    return true;
}

/**
 * The flag has no effect here, since there is at most one child.
 */
@Override
public boolean deepEquals(final Object o,boolean forceSameOrder) {
    return deepEquals(o);
}

@Override
public boolean deepEqualsWithComments(final Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTFieldDeclaration)) {
        return false;
    }
    final mc.javadsl._ast.ASTFieldDeclaration comp = (mc.javadsl._ast.ASTFieldDeclaration) o;
    if (!equalsWithComments(comp)) {
        return false;
    }
    if ((declaration==null&&comp.declaration !=null)||(declaration!=null&&!declaration.deepEqualsWithComments(comp.declaration))) {
        return false;
    }
    return true;
}

@Override
public boolean deepEqualsWithComments(final Object o,boolean forceSameOrder) {
    return deepEqualsWithComments(o);
}


/**
 * Returns a new list each time, holding the declaration if one is set.
 */
public java.util.Collection<mc.ast.ASTNode> get_Children() {
    final java.util.LinkedList<mc.ast.ASTNode> result = new java.util.LinkedList<mc.ast.ASTNode>();
    if (getDeclaration() != null) {
        result.add(getDeclaration());
    }
    return result;
}// get children
}
