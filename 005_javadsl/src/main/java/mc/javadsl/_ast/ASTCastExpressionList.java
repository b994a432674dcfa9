package mc.javadsl._ast;

/**
 * List of ASTCastExpression nodes. Elements added are attached to the list as their parent.
 */
public class ASTCastExpressionList extends mc.ast.ASTList<ASTCastExpression> {

  public ASTCastExpressionList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTCastExpressionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTCastExpressionList deepClone() {
    return deepClone(new ASTCastExpressionList());
  }

}
