package mc.javadsl._ast;

/**
 * List of ASTAssignmentExpression nodes. Elements added are attached to the list as their parent.
 */
public class ASTAssignmentExpressionList extends mc.ast.ASTList<ASTAssignmentExpression> {

  public ASTAssignmentExpressionList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTAssignmentExpressionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTAssignmentExpressionList deepClone() {
    return deepClone(new ASTAssignmentExpressionList());
  }

}
