/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;

import de.monticore.lang.common._ast.ASTVariableValue;
import java.util.Collection;
import mc.ast.ASTNode;

/**
 * port : stream; or port : field; -- the port is a name or a string.
 */
public class ASTArcStreamAssignment extends ASTCtdNode {

  protected String portName;

  protected String portNameAsString;

  protected ASTArcStream stream;

  protected ASTVariableValue variable;

  public String getPortName() {
    return portName;
  }

  public void setPortName(String portName) {
    this.portName = portName;
  }

  public String getPortNameAsString() {
    return portNameAsString;
  }

  public void setPortNameAsString(String portNameAsString) {
    this.portNameAsString = portNameAsString;
  }

  public ASTArcStream getStream() {
    return stream;
  }

  public void setStream(ASTArcStream stream) {
    this.stream = adopt(stream);
  }

  public ASTVariableValue getVariable() {
    return variable;
  }

  public void setVariable(ASTVariableValue variable) {
    this.variable = adopt(variable);
  }

  @Override
  public Collection<ASTNode> get_Children() {
    return children(stream, variable);
  }

  /**
   * @return the port and, if one is assigned, the field, e.g. "in1 : s"
   */
  @Override
  public String toString() {
    return (portName != null ? portName : portNameAsString) + (variable != null ? " : " + variable.getValue() : "");
  }
}
