package mc.javadsl._ast;

/**
 * List of ASTVariableDeclarationStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTVariableDeclarationStatementList extends mc.ast.ASTList<ASTVariableDeclarationStatement> {

  public ASTVariableDeclarationStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTVariableDeclarationStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTVariableDeclarationStatementList deepClone() {
    return deepClone(new ASTVariableDeclarationStatementList());
  }

}
