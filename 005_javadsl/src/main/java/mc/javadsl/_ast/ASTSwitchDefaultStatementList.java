package mc.javadsl._ast;

/**
 * List of ASTSwitchDefaultStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTSwitchDefaultStatementList extends mc.ast.ASTList<ASTSwitchDefaultStatement> {

  public ASTSwitchDefaultStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTSwitchDefaultStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTSwitchDefaultStatementList deepClone() {
    return deepClone(new ASTSwitchDefaultStatementList());
  }

}
