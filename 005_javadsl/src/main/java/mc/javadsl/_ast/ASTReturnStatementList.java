package mc.javadsl._ast;

/**
 * List of ASTReturnStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTReturnStatementList extends mc.ast.ASTList<ASTReturnStatement> {

  public ASTReturnStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTReturnStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTReturnStatementList deepClone() {
    return deepClone(new ASTReturnStatementList());
  }

}
