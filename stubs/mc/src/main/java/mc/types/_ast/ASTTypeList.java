/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import mc.ast.ASTList;

/**
 * A list of ASTType nodes.
 */
public class ASTTypeList extends ASTList<ASTType> {

  public ASTTypeList() {
  }

  public ASTTypeList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTTypeList deepClone() {
    return deepClone(new ASTTypeList());
  }
}
