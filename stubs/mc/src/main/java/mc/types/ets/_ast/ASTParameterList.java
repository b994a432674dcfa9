/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets._ast;

import mc.ast.ASTList;

/**
 * A list of ASTParameter nodes.
 */
public class ASTParameterList extends ASTList<ASTParameter> {

  public ASTParameterList() {
  }

  public ASTParameterList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTParameterList deepClone() {
    return deepClone(new ASTParameterList());
  }
}
