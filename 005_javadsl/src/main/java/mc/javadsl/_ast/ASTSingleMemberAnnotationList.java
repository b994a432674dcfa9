package mc.javadsl._ast;

/**
 * List of ASTSingleMemberAnnotation nodes. Elements added are attached to the list as their parent.
 */
public class ASTSingleMemberAnnotationList extends mc.ast.ASTList<ASTSingleMemberAnnotation> {

  public ASTSingleMemberAnnotationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTSingleMemberAnnotationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTSingleMemberAnnotationList deepClone() {
    return deepClone(new ASTSingleMemberAnnotationList());
  }

}
