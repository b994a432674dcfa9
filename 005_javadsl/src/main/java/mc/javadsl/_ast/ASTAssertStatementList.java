package mc.javadsl._ast;

/**
 * List of ASTAssertStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTAssertStatementList extends mc.ast.ASTList<ASTAssertStatement> {

  public ASTAssertStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTAssertStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTAssertStatementList deepClone() {
    return deepClone(new ASTAssertStatementList());
  }

}
