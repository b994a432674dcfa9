/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd._ast;

import mc.ast.ASTList;

/**
 * A list of ASTArcSimpleConnector nodes.
 */
public class ASTArcSimpleConnectorList extends ASTList<ASTArcSimpleConnector> {

  public ASTArcSimpleConnectorList() {
  }

  public ASTArcSimpleConnectorList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArcSimpleConnectorList deepClone() {
    return deepClone(new ASTArcSimpleConnectorList());
  }
}
