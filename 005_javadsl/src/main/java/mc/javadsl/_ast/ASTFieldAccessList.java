package mc.javadsl._ast;

/**
 * List of ASTFieldAccess nodes. Elements added are attached to the list as their parent.
 */
public class ASTFieldAccessList extends mc.ast.ASTList<ASTFieldAccess> {

  public ASTFieldAccessList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTFieldAccessList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTFieldAccessList deepClone() {
    return deepClone(new ASTFieldAccessList());
  }

}
