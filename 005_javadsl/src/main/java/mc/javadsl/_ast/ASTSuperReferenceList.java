package mc.javadsl._ast;

/**
 * List of ASTSuperReference nodes. Elements added are attached to the list as their parent.
 */
public class ASTSuperReferenceList extends mc.ast.ASTList<ASTSuperReference> {

  public ASTSuperReferenceList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTSuperReferenceList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTSuperReferenceList deepClone() {
    return deepClone(new ASTSuperReferenceList());
  }

}
