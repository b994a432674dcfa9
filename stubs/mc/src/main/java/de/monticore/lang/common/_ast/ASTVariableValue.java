/* Replacement of outside code (the value language), written from its callers in this project. */
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A simple name as a value (a parameter or variable).
 */
public class ASTVariableValue extends ASTCNode implements ASTVal {

  protected String value;

  public ASTVariableValue() {
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  protected ASTVariableValue _construct() {
    return new ASTVariableValue();
  }

  @Override
  public ASTVariableValue deepClone() {
    return deepClone(_construct());
  }

  public ASTVariableValue deepClone(ASTVariableValue result) {
    super.deepClone(result);
    result.value = value;
    return result;
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTVariableValue)) {
      return false;
    }
    ASTVariableValue comp = (ASTVariableValue) o;
    return (value == null ? comp.value == null : value.equals(comp.value));
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsCommon.LANGUAGE : languageComponent;
  }
}
