package mc.javadsl._ast;

/**
 * List of ASTInfixExpression nodes. Elements added are attached to the list as their parent.
 */
public class ASTInfixExpressionList extends mc.ast.ASTList<ASTInfixExpression> {

  public ASTInfixExpressionList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTInfixExpressionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTInfixExpressionList deepClone() {
    return deepClone(new ASTInfixExpressionList());
  }

}
