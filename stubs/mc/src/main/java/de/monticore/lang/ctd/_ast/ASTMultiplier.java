/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;


/**
 * How often a stream element repeats: * n.
 */
public class ASTMultiplier extends ASTCtdNode {

  protected String times;

  public String getTimes() {
    return times;
  }

  public void setTimes(String times) {
    this.times = times;
  }
}
