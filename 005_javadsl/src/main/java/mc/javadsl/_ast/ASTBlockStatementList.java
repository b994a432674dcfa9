package mc.javadsl._ast;

/**
 * List of ASTBlockStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTBlockStatementList extends mc.ast.ASTList<ASTBlockStatement> {

  public ASTBlockStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTBlockStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTBlockStatementList deepClone() {
    return deepClone(new ASTBlockStatementList());
  }

}
