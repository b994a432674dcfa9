/* Replacement of outside code (the value language), written from its callers in this project. */
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * Assignments separated by semicolons.
 */
public class ASTSemicolonSeperatedAssignments extends ASTCNode {

  protected ASTAssignmentList assignments;

  public ASTSemicolonSeperatedAssignments() {
    setAssignments(new ASTAssignmentList());
  }

  public ASTAssignmentList getAssignments() {
    return assignments;
  }

  public void setAssignments(ASTAssignmentList assignments) {
    if (this.assignments != null) {
      this.assignments.set_Parent(null);
    }
    this.assignments = assignments;
    if (this.assignments != null) {
      this.assignments.set_Parent(this);
    }
  }

  protected ASTSemicolonSeperatedAssignments _construct() {
    return new ASTSemicolonSeperatedAssignments();
  }

  @Override
  public ASTSemicolonSeperatedAssignments deepClone() {
    return deepClone(_construct());
  }

  public ASTSemicolonSeperatedAssignments deepClone(ASTSemicolonSeperatedAssignments result) {
    super.deepClone(result);
    if (assignments != null) {
      result.setAssignments((ASTAssignmentList) assignments.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (assignments == child) {
      setAssignments(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTSemicolonSeperatedAssignments)) {
      return false;
    }
    ASTSemicolonSeperatedAssignments comp = (ASTSemicolonSeperatedAssignments) o;
    return (assignments == null) == (comp.assignments == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (assignments != null) {
      result.add(assignments);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsCommon.LANGUAGE : languageComponent;
  }
}
