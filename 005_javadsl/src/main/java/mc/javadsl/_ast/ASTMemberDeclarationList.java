package mc.javadsl._ast;

/**
 * List of ASTMemberDeclaration nodes. Elements added are attached to the list as their parent.
 */
public class ASTMemberDeclarationList extends mc.ast.ASTList<ASTMemberDeclaration> {

  public ASTMemberDeclarationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTMemberDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTMemberDeclarationList deepClone() {
    return deepClone(new ASTMemberDeclarationList());
  }

}
