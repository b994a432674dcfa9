/* Replacement of outside code (the value language), written from its callers in this project. */
package de.monticore.lang.common._ast;

import mc.ast.ASTList;

/**
 * A list of ASTAssignment nodes.
 */
public class ASTAssignmentList extends ASTList<ASTAssignment> {

  public ASTAssignmentList() {
  }

  public ASTAssignmentList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTAssignmentList deepClone() {
    return deepClone(new ASTAssignmentList());
  }
}
