/* Replacement of outside code (the value language), written from its callers in this project. */
package de.monticore.lang.common._ast;

import mc.ast.ASTList;

/**
 * A list of ASTProductRhsExpression nodes.
 */
public class ASTProductRhsExpressionList extends ASTList<ASTProductRhsExpression> {

  public ASTProductRhsExpressionList() {
  }

  public ASTProductRhsExpressionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTProductRhsExpressionList deepClone() {
    return deepClone(new ASTProductRhsExpressionList());
  }
}
