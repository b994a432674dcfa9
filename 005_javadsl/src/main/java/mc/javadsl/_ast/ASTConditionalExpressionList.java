package mc.javadsl._ast;

/**
 * List of ASTConditionalExpression nodes. Elements added are attached to the list as their parent.
 */
public class ASTConditionalExpressionList extends mc.ast.ASTList<ASTConditionalExpression> {

  public ASTConditionalExpressionList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTConditionalExpressionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTConditionalExpressionList deepClone() {
    return deepClone(new ASTConditionalExpressionList());
  }

}
