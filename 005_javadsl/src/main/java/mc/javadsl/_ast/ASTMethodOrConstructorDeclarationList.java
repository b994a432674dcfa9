package mc.javadsl._ast;

/**
 * List of ASTMethodOrConstructorDeclaration nodes. Elements added are attached to the list as their parent.
 */
public class ASTMethodOrConstructorDeclarationList extends mc.ast.ASTList<ASTMethodOrConstructorDeclaration> {

  public ASTMethodOrConstructorDeclarationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTMethodOrConstructorDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTMethodOrConstructorDeclarationList deepClone() {
    return deepClone(new ASTMethodOrConstructorDeclarationList());
  }

}
