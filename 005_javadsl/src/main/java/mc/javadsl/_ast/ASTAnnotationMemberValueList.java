package mc.javadsl._ast;

/**
 * List of ASTAnnotationMemberValue nodes. Elements added are attached to the list as their parent.
 */
public class ASTAnnotationMemberValueList extends mc.ast.ASTList<ASTAnnotationMemberValue> {

  public ASTAnnotationMemberValueList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTAnnotationMemberValueList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTAnnotationMemberValueList deepClone() {
    return deepClone(new ASTAnnotationMemberValueList());
  }

}
