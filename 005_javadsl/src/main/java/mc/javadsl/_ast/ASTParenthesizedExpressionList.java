package mc.javadsl._ast;

/**
 * List of ASTParenthesizedExpression nodes. Elements added are attached to the list as their parent.
 */
public class ASTParenthesizedExpressionList extends mc.ast.ASTList<ASTParenthesizedExpression> {

  public ASTParenthesizedExpressionList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTParenthesizedExpressionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTParenthesizedExpressionList deepClone() {
    return deepClone(new ASTParenthesizedExpressionList());
  }

}
