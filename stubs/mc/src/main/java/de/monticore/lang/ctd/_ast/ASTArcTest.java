/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTNode;

/**
 * test Name (repeat n times)? { setups, input, expect, assert }.
 */
public class ASTArcTest extends ASTCtdNode implements ASTArcTestSuiteElement {

  protected String name;

  protected String repetitions;

  protected List<ASTArcTestSetup> testSetups = new ArrayList<ASTArcTestSetup>();

  protected ASTArcTestInput input;

  protected ASTArcExpectedResult expectedResult;

  protected ASTArcAssert arcAssert;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getRepetitions() {
    return repetitions;
  }

  public void setRepetitions(String repetitions) {
    this.repetitions = repetitions;
  }

  public List<ASTArcTestSetup> getTestSetups() {
    return testSetups;
  }

  public void setTestSetups(List<ASTArcTestSetup> testSetups) {
    this.testSetups = adoptAll(testSetups);
  }

  public ASTArcTestInput getInput() {
    return input;
  }

  public void setInput(ASTArcTestInput input) {
    this.input = adopt(input);
  }

  public ASTArcExpectedResult getExpectedResult() {
    return expectedResult;
  }

  public void setExpectedResult(ASTArcExpectedResult expectedResult) {
    this.expectedResult = adopt(expectedResult);
  }

  public ASTArcAssert getArcAssert() {
    return arcAssert;
  }

  public void setArcAssert(ASTArcAssert arcAssert) {
    this.arcAssert = adopt(arcAssert);
  }

  @Override
  public Collection<ASTNode> get_Children() {
    return children(testSetups, input, expectedResult, arcAssert);
  }
}
