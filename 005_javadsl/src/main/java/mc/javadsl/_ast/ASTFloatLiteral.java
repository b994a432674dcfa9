/*
 * Represents a floating-point literal node with no children, built on the shared literal node. Its
 * source text is the only attribute it compares. With nothing beneath it, traversal, removal and
 * deletion reduce to their non-recursive steps, and each deep equality check gives the same result
 * as its shallow counterpart.
 */
package mc.javadsl._ast;

public class ASTFloatLiteral extends mc.literals._ast.ASTFloatLiteral implements mc.javadsl._ast.ASTNumericLiteral, mc.javadsl._tool.JavaDSLBaseInterface {
protected ASTFloatLiteral() {
}

/**
 * The text is stored through the inherited setSource; no numeric value is computed here.
 */
protected ASTFloatLiteral(final String literalStr) {
    this.setSource(literalStr);
}






/**
 * There are no children, so endVisit follows visit directly.
 */
public void traverse(final mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.endVisit(this);
}

/**
 * Overridden so deepClone() builds this subclass rather than the base literal type.
 */
@Override
protected mc.javadsl._ast.ASTFloatLiteral _construct() {
    return new mc.javadsl._ast.ASTFloatLiteral();
}

@Override
public mc.javadsl._ast.ASTFloatLiteral deepClone() {
    return deepClone(_construct());
}

/**
 * Passes the target to the superclass deepClone, then assigns the source text directly.
 */
public mc.javadsl._ast.ASTFloatLiteral deepClone(final ASTFloatLiteral _wrapped) {
    super.deepClone(_wrapped);
    _wrapped.source = source;
    return _wrapped;
}

/**
 * Empty, since there is no child to detach; any node passed in is ignored.
 */
@Override
public void remove_Child(final mc.ast.ASTNode child) {
}

// drops this node from all associations of the root and detaches it from its parent
@Override
public void delete() {
    // With no subtree, only the unlinking from associations and the parent runs.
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
    if (!(o instanceof mc.javadsl._ast.ASTFloatLiteral)) {
        return false;
    }
    final mc.javadsl._ast.ASTFloatLiteral comp = (mc.javadsl._ast.ASTFloatLiteral) o;
    // Plain text comparison: "1.5f" and "1.5f" match, but "1.5f" and "1.50f" do not, even though
    // both denote the same value.
    if ((source==null&&comp.source !=null)||(source!=null&&!source.equals(comp.source))) {
        return false;
    }
    return true;
}

@Override
public boolean equalsWithComments(final Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTFloatLiteral)) {
        return false;
    }
    final mc.javadsl._ast.ASTFloatLiteral comp = (mc.javadsl._ast.ASTFloatLiteral) o;
    if (!equalAttributes(comp)) {
        return false;
    }
    // Sizes are compared first, so the pairwise loop cannot run past the end of the other list.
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

/**
 * Gives the same result as equalAttributes, since there is no child to compare.
 */
@Override
public boolean deepEquals(final Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTFloatLiteral)) {
        return false;
    }
    final mc.javadsl._ast.ASTFloatLiteral comp = (mc.javadsl._ast.ASTFloatLiteral) o;
    if (!equalAttributes(comp)) {
        return false;
    }
    return true;
}

@Override
public boolean deepEquals(final Object o,boolean forceSameOrder) {
    return deepEquals(o);
}

/**
 * Gives the same result as equalsWithComments for the same reason.
 */
@Override
public boolean deepEqualsWithComments(final Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTFloatLiteral)) {
        return false;
    }
    final mc.javadsl._ast.ASTFloatLiteral comp = (mc.javadsl._ast.ASTFloatLiteral) o;
    if (!equalsWithComments(comp)) {
        return false;
    }
    return true;
}

@Override
public boolean deepEqualsWithComments(final Object o,boolean forceSameOrder) {
    return deepEqualsWithComments(o);
}


/**
 * Always returns a new empty list.
 */
public java.util.Collection<mc.ast.ASTNode> get_Children() {
    final java.util.LinkedList<mc.ast.ASTNode> result = new java.util.LinkedList<mc.ast.ASTNode>();
    return result;
}// get children
}
