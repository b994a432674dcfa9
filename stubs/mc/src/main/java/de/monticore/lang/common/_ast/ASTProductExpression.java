/* Replacement of outside code (the value language), written from its callers in this project. */
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * left * a / b ...
 */
public class ASTProductExpression extends ASTCNode implements ASTVal {

  protected ASTVal left;

  protected ASTProductRhsExpressionList rhs;

  public ASTProductExpression() {
    setRhs(new ASTProductRhsExpressionList());
  }

  public ASTVal getLeft() {
    return left;
  }

  public void setLeft(ASTVal left) {
    if (this.left != null) {
      this.left.set_Parent(null);
    }
    this.left = left;
    if (this.left != null) {
      this.left.set_Parent(this);
    }
  }

  public ASTProductRhsExpressionList getRhs() {
    return rhs;
  }

  public void setRhs(ASTProductRhsExpressionList rhs) {
    if (this.rhs != null) {
      this.rhs.set_Parent(null);
    }
    this.rhs = rhs;
    if (this.rhs != null) {
      this.rhs.set_Parent(this);
    }
  }

  protected ASTProductExpression _construct() {
    return new ASTProductExpression();
  }

  @Override
  public ASTProductExpression deepClone() {
    return deepClone(_construct());
  }

  public ASTProductExpression deepClone(ASTProductExpression result) {
    super.deepClone(result);
    if (left != null) {
      result.setLeft((ASTVal) left.deepClone());
    }
    if (rhs != null) {
      result.setRhs((ASTProductRhsExpressionList) rhs.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (left == child) {
      setLeft(null);
    }
    if (rhs == child) {
      setRhs(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTProductExpression)) {
      return false;
    }
    ASTProductExpression comp = (ASTProductExpression) o;
    return (left == null) == (comp.left == null)
        && (rhs == null) == (comp.rhs == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (left != null) {
      result.add(left);
    }
    if (rhs != null) {
      result.add(rhs);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsCommon.LANGUAGE : languageComponent;
  }
}
