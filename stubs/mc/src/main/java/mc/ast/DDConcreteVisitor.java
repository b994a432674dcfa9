/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.ast;

/**
 * A visitor that dispatches itself (double dispatch through the nodes' visit methods).
 */
public interface DDConcreteVisitor {

  void visit(ASTNode node);
}
