/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.ast;

/**
 * Base of visitors run by {@link AbstractVisitor#run(ConcreteVisitor, ASTNode)}. A subclass
 * declares public methods visit(X) and endVisit(X) for the node classes or interfaces X it
 * handles; for each node the one for the most specific X is called.
 * <p>
 * A visit method may take over the walk below its node: it calls {@link #skipChildren()} so that
 * the walk does not descend on its own, and hands children in the order it wants to
 * {@link #traverse(ASTNode)}.
 */
public abstract class ConcreteVisitor {

  private AbstractVisitor visitor;

  void setVisitor(AbstractVisitor visitor) {
    this.visitor = visitor;
  }

  /**
   * @return the walk this visitor is run by (null before the run)
   */
  public AbstractVisitor getVisitor() {
    return visitor;
  }

  /**
   * Walks node and its subtree now, with the same dispatch. Does nothing for null.
   */
  public void traverse(ASTNode node) {
    if (node != null) {
      if (visitor == null) {
        visitor = new AbstractVisitor(this);
      }
      node.traverse(visitor);
    }
  }

  /**
   * Called in a visit method: the walk does not descend into the children of the node being
   * visited (endVisit of the node is still called).
   */
  public void skipChildren() {
    if (visitor != null) {
      visitor.skipChildren();
    }
  }
}
