/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd._ast;

import mc.ast.ASTList;

/**
 * A list of ASTArcElement nodes.
 */
public class ASTArcElementList extends ASTList<ASTArcElement> {

  public ASTArcElementList() {
  }

  public ASTArcElementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArcElementList deepClone() {
    return deepClone(new ASTArcElementList());
  }
}
