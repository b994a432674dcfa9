package mc.javadsl._ast;

/**
 * List of ASTIfStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTIfStatementList extends mc.ast.ASTList<ASTIfStatement> {

  public ASTIfStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTIfStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTIfStatementList deepClone() {
    return deepClone(new ASTIfStatementList());
  }

}
