package mc.javadsl._ast;

/**
 * List of ASTMarkerAnnotation nodes. Elements added are attached to the list as their parent.
 */
public class ASTMarkerAnnotationList extends mc.ast.ASTList<ASTMarkerAnnotation> {

  public ASTMarkerAnnotationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTMarkerAnnotationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTMarkerAnnotationList deepClone() {
    return deepClone(new ASTMarkerAnnotationList());
  }

}
