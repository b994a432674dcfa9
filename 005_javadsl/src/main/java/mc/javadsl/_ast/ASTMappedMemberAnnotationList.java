package mc.javadsl._ast;

/**
 * List of ASTMappedMemberAnnotation nodes. Elements added are attached to the list as their parent.
 */
public class ASTMappedMemberAnnotationList extends mc.ast.ASTList<ASTMappedMemberAnnotation> {

  public ASTMappedMemberAnnotationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTMappedMemberAnnotationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTMappedMemberAnnotationList deepClone() {
    return deepClone(new ASTMappedMemberAnnotationList());
  }

}
