package mc.javadsl._ast;

/**
 * List of ASTCatchClause nodes. Elements added are attached to the list as their parent.
 */
public class ASTCatchClauseList extends mc.ast.ASTList<ASTCatchClause> {

  public ASTCatchClauseList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTCatchClauseList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTCatchClauseList deepClone() {
    return deepClone(new ASTCatchClauseList());
  }

}
