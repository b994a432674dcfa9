package mc.javadsl._ast;

/**
 * List of ASTClassAccess nodes. Elements added are attached to the list as their parent.
 */
public class ASTClassAccessList extends mc.ast.ASTList<ASTClassAccess> {

  public ASTClassAccessList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTClassAccessList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTClassAccessList deepClone() {
    return deepClone(new ASTClassAccessList());
  }

}
