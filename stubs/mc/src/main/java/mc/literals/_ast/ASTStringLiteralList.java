/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import mc.ast.ASTList;

/**
 * A list of ASTStringLiteral nodes.
 */
public class ASTStringLiteralList extends ASTList<ASTStringLiteral> {

  public ASTStringLiteralList() {
  }

  public ASTStringLiteralList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTStringLiteralList deepClone() {
    return deepClone(new ASTStringLiteralList());
  }
}
