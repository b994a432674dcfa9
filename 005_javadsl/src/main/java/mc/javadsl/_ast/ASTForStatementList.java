package mc.javadsl._ast;

/**
 * List of ASTForStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTForStatementList extends mc.ast.ASTList<ASTForStatement> {

  public ASTForStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTForStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTForStatementList deepClone() {
    return deepClone(new ASTForStatementList());
  }

}
