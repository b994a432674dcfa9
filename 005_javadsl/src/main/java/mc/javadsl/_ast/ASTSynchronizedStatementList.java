package mc.javadsl._ast;

/**
 * List of ASTSynchronizedStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTSynchronizedStatementList extends mc.ast.ASTList<ASTSynchronizedStatement> {

  public ASTSynchronizedStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTSynchronizedStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTSynchronizedStatementList deepClone() {
    return deepClone(new ASTSynchronizedStatementList());
  }

}
