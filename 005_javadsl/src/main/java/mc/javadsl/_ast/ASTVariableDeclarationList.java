package mc.javadsl._ast;

/**
 * List of ASTVariableDeclaration nodes. Elements added are attached to the list as their parent.
 */
public class ASTVariableDeclarationList extends mc.ast.ASTList<ASTVariableDeclaration> {

  public ASTVariableDeclarationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTVariableDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTVariableDeclarationList deepClone() {
    return deepClone(new ASTVariableDeclarationList());
  }

}
