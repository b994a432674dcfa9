/* Replacement of outside code (the value language), written from its callers in this project. */
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * One operator and operand of a product.
 */
public class ASTProductRhsExpression extends ASTCNode {

  protected boolean STAR;

  protected boolean SLASH;

  protected ASTVal value;

  public ASTProductRhsExpression() {
  }

  public boolean isSTAR() {
    return STAR;
  }

  public void setSTAR(boolean STAR) {
    this.STAR = STAR;
  }

  public boolean isSLASH() {
    return SLASH;
  }

  public void setSLASH(boolean SLASH) {
    this.SLASH = SLASH;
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

  protected ASTProductRhsExpression _construct() {
    return new ASTProductRhsExpression();
  }

  @Override
  public ASTProductRhsExpression deepClone() {
    return deepClone(_construct());
  }

  public ASTProductRhsExpression deepClone(ASTProductRhsExpression result) {
    super.deepClone(result);
    result.STAR = STAR;
    result.SLASH = SLASH;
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
    if (!(o instanceof ASTProductRhsExpression)) {
      return false;
    }
    ASTProductRhsExpression comp = (ASTProductRhsExpression) o;
    return STAR == comp.STAR
        && SLASH == comp.SLASH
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
