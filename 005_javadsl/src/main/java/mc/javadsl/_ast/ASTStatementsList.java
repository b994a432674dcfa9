package mc.javadsl._ast;

/**
 * List of ASTStatements nodes. Elements added are attached to the list as their parent.
 */
public class ASTStatementsList extends mc.ast.ASTList<ASTStatements> {

  public ASTStatementsList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTStatementsList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTStatementsList deepClone() {
    return deepClone(new ASTStatementsList());
  }

}
