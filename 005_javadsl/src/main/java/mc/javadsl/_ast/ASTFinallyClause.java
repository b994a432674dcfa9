/*
 * Represents the finally part of a try statement, owning one block statement as its only child.
 * Unlike the statement and expression nodes, it implements only the base interface. The setter
 * keeps the block's parent link consistent, and cloning, deletion, traversal and the deep
 * comparisons all go through that one field. Comparison is layered by type, then comments, then
 * the block.
 */
package mc.javadsl._ast;

public class ASTFinallyClause extends mc.ast.ASTCNode implements mc.javadsl._tool.JavaDSLBaseInterface {
/**
 * The only child, or null; assign it through setBlock so its parent link stays correct.
 */
protected mc.javadsl._ast.ASTBlockStatement block;

protected ASTFinallyClause() {
}

/**
 * Goes through the setter so the block gets this node as its parent.
 */
protected ASTFinallyClause(final mc.javadsl._ast.ASTBlockStatement stmt) {
    this.setBlock(stmt);
}


public mc.javadsl._ast.ASTBlockStatement getBlock() {
    return block;
}


/**
 * Clears the replaced block's parent before storing the new one. Null leaves the clause without a
 * block.
 */
public void setBlock(final mc.javadsl._ast.ASTBlockStatement stmt) {
    if (this.block != null) {
        block.set_Parent(null);

    }
    this.block = stmt;
    if (this.block != null) {
        block.set_Parent(this);

    }
}




/**
 * The block is handed to startVisit between this node's visit and endVisit.
 */
public void traverse(final mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(this.block);
    visitor.endVisit(this);
}

protected mc.javadsl._ast.ASTFinallyClause _construct() {
    return new mc.javadsl._ast.ASTFinallyClause();
}

@Override
public mc.javadsl._ast.ASTFinallyClause deepClone() {
    return deepClone(_construct());
}

/**
 * After the superclass deepClone, the block's deep copy is attached through the setter with no
 * cast, so the copy owns it.
 */
public mc.javadsl._ast.ASTFinallyClause deepClone(final ASTFinallyClause _wrapped) {
    super.deepClone(_wrapped);
    if (block != null) {
        _wrapped.setBlock(block.deepClone());
    }
    return _wrapped;
}

@Override
public void remove_Child(final mc.ast.ASTNode child) {
    // Identity match; any other node is ignored.
    if (getBlock() == child) {
        child.set_Parent(null);
        setBlock((mc.javadsl._ast.ASTBlockStatement) null);
        return;
    }
}

// deletes the child, drops this node from all associations of the root and detaches it from its parent
@Override
public void delete() {
    // The block's subtree is deleted before this node is unlinked.
    if (getBlock() != null) {
        getBlock().delete();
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
 * Only the type is checked, since the clause has no attributes of its own.
 */
@Override
public boolean equalAttributes(final Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTFinallyClause)) {
        return false;
    }
    return true;
}

/**
 * Checks the type, then pre-comments, then post-comments, each pairwise and in order. The block is
 * not compared here.
 */
public boolean equalsWithComments(final Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTFinallyClause)) {
        return false;
    }
    final mc.javadsl._ast.ASTFinallyClause comp = (mc.javadsl._ast.ASTFinallyClause) o;
    if (!equalAttributes(comp)) {
        return false;
    }
    // The size check lets the loop advance both iterators in step without running past either end.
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

public boolean deepEquals(final Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTFinallyClause)) {
        return false;
    }
    final mc.javadsl._ast.ASTFinallyClause comp = (mc.javadsl._ast.ASTFinallyClause) o;
    if (!equalAttributes(comp)) {
        return false;
    }
    // Passes only when both blocks are null or this block deep-equals the other's.
    if ((block==null&&comp.block !=null)||(block!=null&&!block.deepEquals(comp.block))) {
        return false;
    }
    return true;
}

/**
 * The flag is ignored, since there is at most one child.
 */
public boolean deepEquals(final Object o,boolean forceSameOrder) {
    return deepEquals(o);
}

public boolean deepEqualsWithComments(final Object o) {
    if (!(o instanceof mc.javadsl._ast.ASTFinallyClause)) {
        return false;
    }
    final mc.javadsl._ast.ASTFinallyClause comp = (mc.javadsl._ast.ASTFinallyClause) o;
    if (!equalsWithComments(comp)) {
        return false;
    }
    if ((block==null&&comp.block !=null)||(block!=null&&!block.deepEqualsWithComments(comp.block))) {
        return false;
    }
    return true;
}

public boolean deepEqualsWithComments(final Object o,boolean forceSameOrder) {
    return deepEqualsWithComments(o);
}


/**
 * Returns a new list on each call, with zero entries or the block.
 */
public java.util.Collection<mc.ast.ASTNode> get_Children() {
    final java.util.LinkedList<mc.ast.ASTNode> result = new java.util.LinkedList<mc.ast.ASTNode>();
    if (getBlock() != null) {
        result.add(getBlock());
    }
    return result;
}// get children
}
