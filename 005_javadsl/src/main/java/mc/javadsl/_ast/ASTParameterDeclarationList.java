package mc.javadsl._ast;

/**
 * List of ASTParameterDeclaration nodes. Elements added are attached to the list as their parent.
 */
public class ASTParameterDeclarationList extends mc.ast.ASTList<ASTParameterDeclaration> {

  public ASTParameterDeclarationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTParameterDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTParameterDeclarationList deepClone() {
    return deepClone(new ASTParameterDeclarationList());
  }

}
