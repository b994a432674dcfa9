/* Replacement of outside code (the value language), written from its callers in this project. */
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * One operator and operand of a sum.
 */
public class ASTSumRhsExpression extends ASTCNode {

  protected boolean PLUS;

  protected boolean MINUS;

  protected ASTVal value;

  public ASTSumRhsExpression() {
  }

  public boolean isPLUS() {
    return PLUS;
  }

  public void setPLUS(boolean PLUS) {
    this.PLUS = PLUS;
  }

  public boolean isMINUS() {
    return MINUS;
  }

  public void setMINUS(boolean MINUS) {
    this.MINUS = MINUS;
  }

  public ASTVal getValue() {
    return value;
  }

  public void setValue(ASTVal value) {
    if (this.value != null) {
      this.value.set_Parent(null);
    }
    this.value = value;
    if (this.value != null) {
      this.value.set_Parent(this);
    }
  }

  protected ASTSumRhsExpression _construct() {
    return new ASTSumRhsExpression();
  }

  @Override
  public ASTSumRhsExpression deepClone() {
    return deepClone(_construct());
  }

  public ASTSumRhsExpression deepClone(ASTSumRhsExpression result) {
    super.deepClone(result);
    result.PLUS = PLUS;
    result.MINUS = MINUS;
    if (value != null) {
      result.setValue((ASTVal) value.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (value == child) {
      setValue(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTSumRhsExpression)) {
      return false;
    }
    ASTSumRhsExpression comp = (ASTSumRhsExpression) o;
    return PLUS == comp.PLUS
        && MINUS == comp.MINUS
        && (value == null) == (comp.value == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (value != null) {
      result.add(value);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsCommon.LANGUAGE : languageComponent;
  }
}
