/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import mc.ast.ASTList;

/**
 * A list of ASTDoubleLiteral nodes.
 */
public class ASTDoubleLiteralList extends ASTList<ASTDoubleLiteral> {

  public ASTDoubleLiteralList() {
  }

  public ASTDoubleLiteralList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTDoubleLiteralList deepClone() {
    return deepClone(new ASTDoubleLiteralList());
  }
}
