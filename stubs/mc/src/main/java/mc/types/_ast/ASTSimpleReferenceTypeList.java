/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import mc.ast.ASTList;

/**
 * A list of ASTSimpleReferenceType nodes.
 */
public class ASTSimpleReferenceTypeList extends ASTList<ASTSimpleReferenceType> {

  public ASTSimpleReferenceTypeList() {
  }

  public ASTSimpleReferenceTypeList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTSimpleReferenceTypeList deepClone() {
    return deepClone(new ASTSimpleReferenceTypeList());
  }
}
