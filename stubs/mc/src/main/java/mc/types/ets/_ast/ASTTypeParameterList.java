/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets._ast;

import mc.ast.ASTList;

/**
 * A list of ASTTypeParameter nodes.
 */
public class ASTTypeParameterList extends ASTList<ASTTypeParameter> {

  public ASTTypeParameterList() {
  }

  public ASTTypeParameterList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTTypeParameterList deepClone() {
    return deepClone(new ASTTypeParameterList());
  }
}
