package mc.javadsl._ast;

/**
 * List of ASTBreakStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTBreakStatementList extends mc.ast.ASTList<ASTBreakStatement> {

  public ASTBreakStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTBreakStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTBreakStatementList deepClone() {
    return deepClone(new ASTBreakStatementList());
  }

}
