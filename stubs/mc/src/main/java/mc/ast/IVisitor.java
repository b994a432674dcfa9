/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.ast;

/**
 * Callbacks of a tree walk. A node's traverse calls visit(node), startVisit(child) for each child
 * slot (null slots included) and endVisit(node).
 */
public interface IVisitor {

  void visit(ASTNode node);

  /**
   * Walks into a child; does nothing for null.
   */
  void startVisit(ASTNode node);

  void endVisit(ASTNode node);
}
