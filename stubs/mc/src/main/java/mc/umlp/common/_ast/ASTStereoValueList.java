/* Replacement of outside code (the common UML language parts), written from its callers in this project. */
package mc.umlp.common._ast;

import mc.ast.ASTList;

/**
 * A list of ASTStereoValue nodes.
 */
public class ASTStereoValueList extends ASTList<ASTStereoValue> {

  public ASTStereoValueList() {
  }

  public ASTStereoValueList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTStereoValueList deepClone() {
    return deepClone(new ASTStereoValueList());
  }
}
