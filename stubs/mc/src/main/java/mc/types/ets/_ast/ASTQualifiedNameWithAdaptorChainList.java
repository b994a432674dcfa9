/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets._ast;

import mc.ast.ASTList;

/**
 * A list of ASTQualifiedNameWithAdaptorChain nodes.
 */
public class ASTQualifiedNameWithAdaptorChainList extends ASTList<ASTQualifiedNameWithAdaptorChain> {

  public ASTQualifiedNameWithAdaptorChainList() {
  }

  public ASTQualifiedNameWithAdaptorChainList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTQualifiedNameWithAdaptorChainList deepClone() {
    return deepClone(new ASTQualifiedNameWithAdaptorChainList());
  }
}
