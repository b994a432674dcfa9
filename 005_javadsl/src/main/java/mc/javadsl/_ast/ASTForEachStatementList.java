package mc.javadsl._ast;

/**
 * List of ASTForEachStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTForEachStatementList extends mc.ast.ASTList<ASTForEachStatement> {

  public ASTForEachStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTForEachStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTForEachStatementList deepClone() {
    return deepClone(new ASTForEachStatementList());
  }

}
