package mc.javadsl._ast;

/**
 * List of ASTFieldDeclaration nodes. Elements added are attached to the list as their parent.
 */
public class ASTFieldDeclarationList extends mc.ast.ASTList<ASTFieldDeclaration> {

  public ASTFieldDeclarationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTFieldDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTFieldDeclarationList deepClone() {
    return deepClone(new ASTFieldDeclarationList());
  }

}
