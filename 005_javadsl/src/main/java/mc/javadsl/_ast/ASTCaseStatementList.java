package mc.javadsl._ast;

/**
 * List of ASTCaseStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTCaseStatementList extends mc.ast.ASTList<ASTCaseStatement> {

  public ASTCaseStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTCaseStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTCaseStatementList deepClone() {
    return deepClone(new ASTCaseStatementList());
  }

}
