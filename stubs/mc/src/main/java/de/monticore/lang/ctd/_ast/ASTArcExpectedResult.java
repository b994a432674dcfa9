/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTNode;

/**
 * expect { assignments }: the streams expected on the outgoing ports.
 */
public class ASTArcExpectedResult extends ASTCtdNode {

  protected List<ASTArcStreamAssignment> assignments = new ArrayList<ASTArcStreamAssignment>();

  public List<ASTArcStreamAssignment> getAssignments() {
    return assignments;
  }

  public void setAssignments(List<ASTArcStreamAssignment> assignments) {
    this.assignments = adoptAll(assignments);
  }

  @Override
  public Collection<ASTNode> get_Children() {
    return children(assignments);
  }
}
