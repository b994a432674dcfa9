package mc.javadsl._ast;

/**
 * List of ASTEmptyStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTEmptyStatementList extends mc.ast.ASTList<ASTEmptyStatement> {

  public ASTEmptyStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTEmptyStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTEmptyStatementList deepClone() {
    return deepClone(new ASTEmptyStatementList());
  }

}
