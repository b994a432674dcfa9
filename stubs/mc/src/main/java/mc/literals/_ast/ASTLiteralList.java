/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import mc.ast.ASTList;

/**
 * A list of ASTLiteral nodes.
 */
public class ASTLiteralList extends ASTList<ASTLiteral> {

  public ASTLiteralList() {
  }

  public ASTLiteralList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTLiteralList deepClone() {
    return deepClone(new ASTLiteralList());
  }
}
