/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import mc.ast.ASTList;

/**
 * A list of ASTArrayType nodes.
 */
public class ASTArrayTypeList extends ASTList<ASTArrayType> {

  public ASTArrayTypeList() {
  }

  public ASTArrayTypeList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArrayTypeList deepClone() {
    return deepClone(new ASTArrayTypeList());
  }
}
