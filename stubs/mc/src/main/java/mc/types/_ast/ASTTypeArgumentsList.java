/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import mc.ast.ASTList;

/**
 * A list of ASTTypeArguments nodes.
 */
public class ASTTypeArgumentsList extends ASTList<ASTTypeArguments> {

  public ASTTypeArgumentsList() {
  }

  public ASTTypeArgumentsList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTTypeArgumentsList deepClone() {
    return deepClone(new ASTTypeArgumentsList());
  }
}
