package mc.javadsl._ast;

/**
 * List of ASTEnumDeclaration nodes. Elements added are attached to the list as their parent.
 */
public class ASTEnumDeclarationList extends mc.ast.ASTList<ASTEnumDeclaration> {

  public ASTEnumDeclarationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTEnumDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTEnumDeclarationList deepClone() {
    return deepClone(new ASTEnumDeclarationList());
  }

}
