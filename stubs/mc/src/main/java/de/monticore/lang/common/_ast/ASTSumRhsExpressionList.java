/* Replacement of outside code (the value language), written from its callers in this project. */
package de.monticore.lang.common._ast;

import mc.ast.ASTList;

/**
 * A list of ASTSumRhsExpression nodes.
 */
public class ASTSumRhsExpressionList extends ASTList<ASTSumRhsExpression> {

  public ASTSumRhsExpressionList() {
  }

  public ASTSumRhsExpressionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTSumRhsExpressionList deepClone() {
    return deepClone(new ASTSumRhsExpressionList());
  }
}
