/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import mc.ast.ASTList;

/**
 * A list of ASTFloatLiteral nodes.
 */
public class ASTFloatLiteralList extends ASTList<ASTFloatLiteral> {

  public ASTFloatLiteralList() {
  }

  public ASTFloatLiteralList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTFloatLiteralList deepClone() {
    return deepClone(new ASTFloatLiteralList());
  }
}
