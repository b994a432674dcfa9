/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.common._ast;

import mc.ast.ASTList;

/**
 * A list of ASTMCImportStatement nodes.
 */
public class ASTMCImportStatementList extends ASTList<ASTMCImportStatement> {

  public ASTMCImportStatementList() {
  }

  public ASTMCImportStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTMCImportStatementList deepClone() {
    return deepClone(new ASTMCImportStatementList());
  }
}
