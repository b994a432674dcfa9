package mc.javadsl._ast;

/**
 * List of ASTLabeledStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTLabeledStatementList extends mc.ast.ASTList<ASTLabeledStatement> {

  public ASTLabeledStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTLabeledStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTLabeledStatementList deepClone() {
    return deepClone(new ASTLabeledStatementList());
  }

}
