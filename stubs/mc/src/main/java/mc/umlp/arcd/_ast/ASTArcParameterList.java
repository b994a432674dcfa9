/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd._ast;

import mc.ast.ASTList;

/**
 * A list of ASTArcParameter nodes.
 */
public class ASTArcParameterList extends ASTList<ASTArcParameter> {

  public ASTArcParameterList() {
  }

  public ASTArcParameterList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArcParameterList deepClone() {
    return deepClone(new ASTArcParameterList());
  }
}
