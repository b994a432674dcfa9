package mc.javadsl._ast;

/**
 * List of ASTVariableDeclarationExpression nodes. Elements added are attached to the list as their parent.
 */
public class ASTVariableDeclarationExpressionList extends mc.ast.ASTList<ASTVariableDeclarationExpression> {

  public ASTVariableDeclarationExpressionList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTVariableDeclarationExpressionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTVariableDeclarationExpressionList deepClone() {
    return deepClone(new ASTVariableDeclarationExpressionList());
  }

}
