package mc.javadsl._ast;

/**
 * List of ASTPostfixExpression nodes. Elements added are attached to the list as their parent.
 */
public class ASTPostfixExpressionList extends mc.ast.ASTList<ASTPostfixExpression> {

  public ASTPostfixExpressionList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTPostfixExpressionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTPostfixExpressionList deepClone() {
    return deepClone(new ASTPostfixExpressionList());
  }

}
