package mc.javadsl._ast;

/**
 * List of ASTAnnotationMethodDeclaration nodes. Elements added are attached to the list as their parent.
 */
public class ASTAnnotationMethodDeclarationList extends mc.ast.ASTList<ASTAnnotationMethodDeclaration> {

  public ASTAnnotationMethodDeclarationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTAnnotationMethodDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTAnnotationMethodDeclarationList deepClone() {
    return deepClone(new ASTAnnotationMethodDeclarationList());
  }

}
