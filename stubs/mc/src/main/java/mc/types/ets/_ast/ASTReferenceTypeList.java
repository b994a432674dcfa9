/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets._ast;

import mc.ast.ASTList;

/**
 * A list of ASTReferenceType nodes.
 */
public class ASTReferenceTypeList extends ASTList<ASTReferenceType> {

  public ASTReferenceTypeList() {
  }

  public ASTReferenceTypeList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTReferenceTypeList deepClone() {
    return deepClone(new ASTReferenceTypeList());
  }
}
