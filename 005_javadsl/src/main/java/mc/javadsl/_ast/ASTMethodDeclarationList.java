package mc.javadsl._ast;

/**
 * List of ASTMethodDeclaration nodes. Elements added are attached to the list as their parent.
 */
public class ASTMethodDeclarationList extends mc.ast.ASTList<ASTMethodDeclaration> {

  public ASTMethodDeclarationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTMethodDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTMethodDeclarationList deepClone() {
    return deepClone(new ASTMethodDeclarationList());
  }

}
