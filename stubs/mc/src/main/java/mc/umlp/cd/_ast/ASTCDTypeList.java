/* Replacement of outside code (the class diagram language), written from its callers in this project. */
package mc.umlp.cd._ast;

import mc.ast.ASTList;

/**
 * A list of ASTCDType nodes.
 */
public class ASTCDTypeList extends ASTList<ASTCDType> {

  public ASTCDTypeList() {
  }

  public ASTCDTypeList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTCDTypeList deepClone() {
    return deepClone(new ASTCDTypeList());
  }
}
