/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import mc.ast.ASTList;

/**
 * A list of ASTTypeArgument nodes.
 */
public class ASTTypeArgumentList extends ASTList<ASTTypeArgument> {

  public ASTTypeArgumentList() {
  }

  public ASTTypeArgumentList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTTypeArgumentList deepClone() {
    return deepClone(new ASTTypeArgumentList());
  }
}
