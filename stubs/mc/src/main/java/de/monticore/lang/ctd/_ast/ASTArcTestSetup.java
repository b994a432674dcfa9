/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;


/**
 * A setup block @Before, @BeforeSuite, @After or @AfterSuite with its Java code.
 */
public class ASTArcTestSetup extends ASTCtdNode implements ASTArcTestSuiteElement {

  protected String kind;

  protected String body;

  public String getKind() {
    return kind;
  }

  public void setKind(String kind) {
    this.kind = kind;
  }

  public String getBody() {
    return body;
  }

  public void setBody(String body) {
    this.body = body;
  }

  /**
   * @return the kind, e.g. "@Before"
   */
  @Override
  public String toString() {
    return kind;
  }
}
