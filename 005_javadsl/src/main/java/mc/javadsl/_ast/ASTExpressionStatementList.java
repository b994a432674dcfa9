package mc.javadsl._ast;

/**
 * List of ASTExpressionStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTExpressionStatementList extends mc.ast.ASTList<ASTExpressionStatement> {

  public ASTExpressionStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTExpressionStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTExpressionStatementList deepClone() {
    return deepClone(new ASTExpressionStatementList());
  }

}
