package mc.javadsl._ast;

/**
 * List of ASTSwitchStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTSwitchStatementList extends mc.ast.ASTList<ASTSwitchStatement> {

  public ASTSwitchStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTSwitchStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTSwitchStatementList deepClone() {
    return deepClone(new ASTSwitchStatementList());
  }

}
