package mc.javadsl._ast;

/**
 * List of ASTContinueStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTContinueStatementList extends mc.ast.ASTList<ASTContinueStatement> {

  public ASTContinueStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTContinueStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTContinueStatementList deepClone() {
    return deepClone(new ASTContinueStatementList());
  }

}
