/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import mc.ast.ASTList;

/**
 * A list of ASTNumericLiteral nodes.
 */
public class ASTNumericLiteralList extends ASTList<ASTNumericLiteral> {

  public ASTNumericLiteralList() {
  }

  public ASTNumericLiteralList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTNumericLiteralList deepClone() {
    return deepClone(new ASTNumericLiteralList());
  }
}
