package mc.javadsl._ast;

/**
 * List of ASTInstanceOfExpression nodes. Elements added are attached to the list as their parent.
 */
public class ASTInstanceOfExpressionList extends mc.ast.ASTList<ASTInstanceOfExpression> {

  public ASTInstanceOfExpressionList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTInstanceOfExpressionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTInstanceOfExpressionList deepClone() {
    return deepClone(new ASTInstanceOfExpressionList());
  }

}
