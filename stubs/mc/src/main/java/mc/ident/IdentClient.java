/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.ident;

import mc.DSLRoot;
import mc.ast.ASTNode;

/**
 * Receives the identifiers an {@link IdentVisitor} finds.
 */
public interface IdentClient {

  /**
   * @param attribute the name of the node attribute the identifier came from
   */
  void visited(String name, ASTNode node, DSLRoot<?> root, String attribute);
}
