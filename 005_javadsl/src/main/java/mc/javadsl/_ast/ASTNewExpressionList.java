package mc.javadsl._ast;

/**
 * List of ASTNewExpression nodes. Elements added are attached to the list as their parent.
 */
public class ASTNewExpressionList extends mc.ast.ASTList<ASTNewExpression> {

  public ASTNewExpressionList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTNewExpressionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTNewExpressionList deepClone() {
    return deepClone(new ASTNewExpressionList());
  }

}
