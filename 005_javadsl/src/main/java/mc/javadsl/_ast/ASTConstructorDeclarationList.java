package mc.javadsl._ast;

/**
 * List of ASTConstructorDeclaration nodes. Elements added are attached to the list as their parent.
 */
public class ASTConstructorDeclarationList extends mc.ast.ASTList<ASTConstructorDeclaration> {

  public ASTConstructorDeclarationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTConstructorDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTConstructorDeclarationList deepClone() {
    return deepClone(new ASTConstructorDeclarationList());
  }

}
