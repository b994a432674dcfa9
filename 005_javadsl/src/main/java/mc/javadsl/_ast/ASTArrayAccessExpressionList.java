package mc.javadsl._ast;

/**
 * List of ASTArrayAccessExpression nodes. Elements added are attached to the list as their parent.
 */
public class ASTArrayAccessExpressionList extends mc.ast.ASTList<ASTArrayAccessExpression> {

  public ASTArrayAccessExpressionList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTArrayAccessExpressionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArrayAccessExpressionList deepClone() {
    return deepClone(new ASTArrayAccessExpressionList());
  }

}
