package mc.javadsl._ast;

/**
 * List of ASTAnnotationTypeDeclaration nodes. Elements added are attached to the list as their parent.
 */
public class ASTAnnotationTypeDeclarationList extends mc.ast.ASTList<ASTAnnotationTypeDeclaration> {

  public ASTAnnotationTypeDeclarationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTAnnotationTypeDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTAnnotationTypeDeclarationList deepClone() {
    return deepClone(new ASTAnnotationTypeDeclarationList());
  }

}
