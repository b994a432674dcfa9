/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import mc.ast.ASTList;

/**
 * A list of ASTIntLiteral nodes.
 */
public class ASTIntLiteralList extends ASTList<ASTIntLiteral> {

  public ASTIntLiteralList() {
  }

  public ASTIntLiteralList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTIntLiteralList deepClone() {
    return deepClone(new ASTIntLiteralList());
  }
}
