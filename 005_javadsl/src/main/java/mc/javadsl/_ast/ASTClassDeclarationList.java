package mc.javadsl._ast;

/**
 * List of ASTClassDeclaration nodes. Elements added are attached to the list as their parent.
 */
public class ASTClassDeclarationList extends mc.ast.ASTList<ASTClassDeclaration> {

  public ASTClassDeclarationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTClassDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTClassDeclarationList deepClone() {
    return deepClone(new ASTClassDeclarationList());
  }

}
