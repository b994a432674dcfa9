package mc.javadsl._ast;

/**
 * List of ASTDoWhileStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTDoWhileStatementList extends mc.ast.ASTList<ASTDoWhileStatement> {

  public ASTDoWhileStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTDoWhileStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTDoWhileStatementList deepClone() {
    return deepClone(new ASTDoWhileStatementList());
  }

}
