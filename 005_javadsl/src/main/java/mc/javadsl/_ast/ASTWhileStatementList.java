package mc.javadsl._ast;

/**
 * List of ASTWhileStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTWhileStatementList extends mc.ast.ASTList<ASTWhileStatement> {

  public ASTWhileStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTWhileStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTWhileStatementList deepClone() {
    return deepClone(new ASTWhileStatementList());
  }

}
