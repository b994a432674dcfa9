/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import mc.ast.ASTList;

/**
 * A list of ASTBooleanLiteral nodes.
 */
public class ASTBooleanLiteralList extends ASTList<ASTBooleanLiteral> {

  public ASTBooleanLiteralList() {
  }

  public ASTBooleanLiteralList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTBooleanLiteralList deepClone() {
    return deepClone(new ASTBooleanLiteralList());
  }
}
