package mc.javadsl._ast;

/**
 * List of ASTTypeDeclarationStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTTypeDeclarationStatementList extends mc.ast.ASTList<ASTTypeDeclarationStatement> {

  public ASTTypeDeclarationStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTTypeDeclarationStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTTypeDeclarationStatementList deepClone() {
    return deepClone(new ASTTypeDeclarationStatementList());
  }

}
