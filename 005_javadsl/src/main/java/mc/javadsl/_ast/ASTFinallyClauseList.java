package mc.javadsl._ast;

/**
 * List of ASTFinallyClause nodes. Elements added are attached to the list as their parent.
 */
public class ASTFinallyClauseList extends mc.ast.ASTList<ASTFinallyClause> {

  public ASTFinallyClauseList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTFinallyClauseList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTFinallyClauseList deepClone() {
    return deepClone(new ASTFinallyClauseList());
  }

}
