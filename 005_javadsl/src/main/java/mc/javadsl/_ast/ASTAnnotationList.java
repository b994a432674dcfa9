package mc.javadsl._ast;

/**
 * List of ASTAnnotation nodes. Elements added are attached to the list as their parent.
 */
public class ASTAnnotationList extends mc.ast.ASTList<ASTAnnotation> {

  public ASTAnnotationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTAnnotationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTAnnotationList deepClone() {
    return deepClone(new ASTAnnotationList());
  }

}
