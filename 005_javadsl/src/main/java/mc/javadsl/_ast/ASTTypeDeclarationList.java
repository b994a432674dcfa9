package mc.javadsl._ast;

/**
 * List of ASTTypeDeclaration nodes. Elements added are attached to the list as their parent.
 */
public class ASTTypeDeclarationList extends mc.ast.ASTList<ASTTypeDeclaration> {

  public ASTTypeDeclarationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTTypeDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTTypeDeclarationList deepClone() {
    return deepClone(new ASTTypeDeclarationList());
  }

}
