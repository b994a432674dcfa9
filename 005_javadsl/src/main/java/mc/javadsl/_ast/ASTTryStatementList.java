package mc.javadsl._ast;

/**
 * List of ASTTryStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTTryStatementList extends mc.ast.ASTList<ASTTryStatement> {

  public ASTTryStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTTryStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTTryStatementList deepClone() {
    return deepClone(new ASTTryStatementList());
  }

}
