package mc.javadsl._ast;

/**
 * List of ASTPackageDeclaration nodes. Elements added are attached to the list as their parent.
 */
public class ASTPackageDeclarationList extends mc.ast.ASTList<ASTPackageDeclaration> {

  public ASTPackageDeclarationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTPackageDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTPackageDeclarationList deepClone() {
    return deepClone(new ASTPackageDeclarationList());
  }

}
