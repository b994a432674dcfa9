package mc.javadsl._ast;

/**
 * List of ASTExpression nodes. Elements added are attached to the list as their parent.
 */
public class ASTExpressionList extends mc.ast.ASTList<ASTExpression> {

  public ASTExpressionList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTExpressionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTExpressionList deepClone() {
    return deepClone(new ASTExpressionList());
  }

}
