/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import mc.ast.ASTList;

/**
 * A list of ASTWildcardType nodes.
 */
public class ASTWildcardTypeList extends ASTList<ASTWildcardType> {

  public ASTWildcardTypeList() {
  }

  public ASTWildcardTypeList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTWildcardTypeList deepClone() {
    return deepClone(new ASTWildcardTypeList());
  }
}
