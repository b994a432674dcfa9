/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;

import java.util.Collection;
import mc.ast.ASTNode;

/**
 * testsuite Name for Component { elements }.
 */
public class ASTArcTestSuite extends ASTCtdNode {

  protected String name;

  protected ASTComponentUnderTest componentUnderTest;

  protected ASTArcTestSuiteElementList elements;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ASTComponentUnderTest getComponentUnderTest() {
    return componentUnderTest;
  }

  public void setComponentUnderTest(ASTComponentUnderTest componentUnderTest) {
    this.componentUnderTest = adopt(componentUnderTest);
  }

  public ASTArcTestSuiteElementList getElements() {
    return elements;
  }

  public void setElements(ASTArcTestSuiteElementList elements) {
    this.elements = adopt(elements);
  }

  @Override
  public Collection<ASTNode> get_Children() {
    return children(componentUnderTest, elements);
  }

  public ASTArcTestSuite() {
    setElements(new ASTArcTestSuiteElementList());
  }
}
