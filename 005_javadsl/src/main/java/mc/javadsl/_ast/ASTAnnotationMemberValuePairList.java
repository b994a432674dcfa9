package mc.javadsl._ast;

/**
 * List of ASTAnnotationMemberValuePair nodes. Elements added are attached to the list as their parent.
 */
public class ASTAnnotationMemberValuePairList extends mc.ast.ASTList<ASTAnnotationMemberValuePair> {

  public ASTAnnotationMemberValuePairList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTAnnotationMemberValuePairList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTAnnotationMemberValuePairList deepClone() {
    return deepClone(new ASTAnnotationMemberValuePairList());
  }

}
