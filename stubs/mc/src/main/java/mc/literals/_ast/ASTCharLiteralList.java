/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import mc.ast.ASTList;

/**
 * A list of ASTCharLiteral nodes.
 */
public class ASTCharLiteralList extends ASTList<ASTCharLiteral> {

  public ASTCharLiteralList() {
  }

  public ASTCharLiteralList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTCharLiteralList deepClone() {
    return deepClone(new ASTCharLiteralList());
  }
}
