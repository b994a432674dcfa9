package mc.javadsl._ast;

/**
 * List of ASTThisReference nodes. Elements added are attached to the list as their parent.
 */
public class ASTThisReferenceList extends mc.ast.ASTList<ASTThisReference> {

  public ASTThisReferenceList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTThisReferenceList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTThisReferenceList deepClone() {
    return deepClone(new ASTThisReferenceList());
  }

}
