/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import mc.ast.ASTList;

/**
 * A list of ASTComplexType nodes.
 */
public class ASTComplexTypeList extends ASTList<ASTComplexType> {

  public ASTComplexTypeList() {
  }

  public ASTComplexTypeList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTComplexTypeList deepClone() {
    return deepClone(new ASTComplexTypeList());
  }
}
