/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd._ast;

import mc.ast.ASTList;

/**
 * A list of ASTArcSubComponentInstance nodes.
 */
public class ASTArcSubComponentInstanceList extends ASTList<ASTArcSubComponentInstance> {

  public ASTArcSubComponentInstanceList() {
  }

  public ASTArcSubComponentInstanceList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArcSubComponentInstanceList deepClone() {
    return deepClone(new ASTArcSubComponentInstanceList());
  }
}
