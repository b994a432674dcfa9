package mc.javadsl._ast;

/**
 * List of ASTInterfaceDeclaration nodes. Elements added are attached to the list as their parent.
 */
public class ASTInterfaceDeclarationList extends mc.ast.ASTList<ASTInterfaceDeclaration> {

  public ASTInterfaceDeclarationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTInterfaceDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTInterfaceDeclarationList deepClone() {
    return deepClone(new ASTInterfaceDeclarationList());
  }

}
