package mc.javadsl._ast;

/**
 * List of ASTMemberDeclarations nodes. Elements added are attached to the list as their parent.
 */
public class ASTMemberDeclarationsList extends mc.ast.ASTList<ASTMemberDeclarations> {

  public ASTMemberDeclarationsList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTMemberDeclarationsList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTMemberDeclarationsList deepClone() {
    return deepClone(new ASTMemberDeclarationsList());
  }

}
