package mc.javadsl._ast;

/**
 * List of ASTAnnotationMemberArrayInitializer nodes. Elements added are attached to the list as their parent.
 */
public class ASTAnnotationMemberArrayInitializerList extends mc.ast.ASTList<ASTAnnotationMemberArrayInitializer> {

  public ASTAnnotationMemberArrayInitializerList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTAnnotationMemberArrayInitializerList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTAnnotationMemberArrayInitializerList deepClone() {
    return deepClone(new ASTAnnotationMemberArrayInitializerList());
  }

}
