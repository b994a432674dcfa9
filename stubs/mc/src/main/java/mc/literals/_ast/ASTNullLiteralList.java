/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import mc.ast.ASTList;

/**
 * A list of ASTNullLiteral nodes.
 */
public class ASTNullLiteralList extends ASTList<ASTNullLiteral> {

  public ASTNullLiteralList() {
  }

  public ASTNullLiteralList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTNullLiteralList deepClone() {
    return deepClone(new ASTNullLiteralList());
  }
}
