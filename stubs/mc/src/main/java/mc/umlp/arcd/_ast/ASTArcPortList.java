/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd._ast;

import mc.ast.ASTList;

/**
 * A list of ASTArcPort nodes.
 */
public class ASTArcPortList extends ASTList<ASTArcPort> {

  public ASTArcPortList() {
  }

  public ASTArcPortList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArcPortList deepClone() {
    return deepClone(new ASTArcPortList());
  }
}
