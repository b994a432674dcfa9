/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets._ast;

import mc.ast.ASTList;

/**
 * A list of ASTQualifiedType nodes.
 */
public class ASTQualifiedTypeList extends ASTList<ASTQualifiedType> {

  public ASTQualifiedTypeList() {
  }

  public ASTQualifiedTypeList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTQualifiedTypeList deepClone() {
    return deepClone(new ASTQualifiedTypeList());
  }
}
