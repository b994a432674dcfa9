package mc.javadsl._ast;

/**
 * List of ASTImportDeclaration nodes. Elements added are attached to the list as their parent.
 */
public class ASTImportDeclarationList extends mc.ast.ASTList<ASTImportDeclaration> {

  public ASTImportDeclarationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTImportDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTImportDeclarationList deepClone() {
    return deepClone(new ASTImportDeclarationList());
  }

}
