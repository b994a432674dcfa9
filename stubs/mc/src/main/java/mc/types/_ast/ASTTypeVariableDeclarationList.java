/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import mc.ast.ASTList;

/**
 * A list of ASTTypeVariableDeclaration nodes.
 */
public class ASTTypeVariableDeclarationList extends ASTList<ASTTypeVariableDeclaration> {

  public ASTTypeVariableDeclarationList() {
  }

  public ASTTypeVariableDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTTypeVariableDeclarationList deepClone() {
    return deepClone(new ASTTypeVariableDeclarationList());
  }
}
