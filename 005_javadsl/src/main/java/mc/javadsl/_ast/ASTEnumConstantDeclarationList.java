package mc.javadsl._ast;

/**
 * List of ASTEnumConstantDeclaration nodes. Elements added are attached to the list as their parent.
 */
public class ASTEnumConstantDeclarationList extends mc.ast.ASTList<ASTEnumConstantDeclaration> {

  public ASTEnumConstantDeclarationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTEnumConstantDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTEnumConstantDeclarationList deepClone() {
    return deepClone(new ASTEnumConstantDeclarationList());
  }

}
