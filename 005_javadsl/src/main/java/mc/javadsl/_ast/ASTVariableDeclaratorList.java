package mc.javadsl._ast;

/**
 * List of ASTVariableDeclarator nodes. Elements added are attached to the list as their parent.
 */
public class ASTVariableDeclaratorList extends mc.ast.ASTList<ASTVariableDeclarator> {

  public ASTVariableDeclaratorList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTVariableDeclaratorList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTVariableDeclaratorList deepClone() {
    return deepClone(new ASTVariableDeclaratorList());
  }

}
