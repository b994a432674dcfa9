/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import mc.ast.ASTList;

/**
 * A list of ASTTypeParameters nodes.
 */
public class ASTTypeParametersList extends ASTList<ASTTypeParameters> {

  public ASTTypeParametersList() {
  }

  public ASTTypeParametersList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTTypeParametersList deepClone() {
    return deepClone(new ASTTypeParametersList());
  }
}
