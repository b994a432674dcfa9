/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import mc.ast.ASTList;

/**
 * A list of ASTQualifiedName nodes.
 */
public class ASTQualifiedNameList extends ASTList<ASTQualifiedName> {

  public ASTQualifiedNameList() {
  }

  public ASTQualifiedNameList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTQualifiedNameList deepClone() {
    return deepClone(new ASTQualifiedNameList());
  }
}
