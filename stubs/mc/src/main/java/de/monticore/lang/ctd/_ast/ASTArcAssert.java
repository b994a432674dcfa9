/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;


/**
 * assert { Java code }.
 */
public class ASTArcAssert extends ASTCtdNode {

  protected String body;

  public String getBody() {
    return body;
  }

  public void setBody(String body) {
    this.body = body;
  }
}
