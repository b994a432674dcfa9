/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import mc.ast.ASTList;

/**
 * A list of ASTLongLiteral nodes.
 */
public class ASTLongLiteralList extends ASTList<ASTLongLiteral> {

  public ASTLongLiteralList() {
  }

  public ASTLongLiteralList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTLongLiteralList deepClone() {
    return deepClone(new ASTLongLiteralList());
  }
}
