package mc.javadsl._ast;

/**
 * List of ASTAnnotationMemberDeclaration nodes. Elements added are attached to the list as their parent.
 */
public class ASTAnnotationMemberDeclarationList extends mc.ast.ASTList<ASTAnnotationMemberDeclaration> {

  public ASTAnnotationMemberDeclarationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTAnnotationMemberDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTAnnotationMemberDeclarationList deepClone() {
    return deepClone(new ASTAnnotationMemberDeclarationList());
  }

}
