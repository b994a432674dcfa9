package mc.javadsl._ast;

/**
 * List of ASTStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTStatementList extends mc.ast.ASTList<ASTStatement> {

  public ASTStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTStatementList deepClone() {
    return deepClone(new ASTStatementList());
  }

}
