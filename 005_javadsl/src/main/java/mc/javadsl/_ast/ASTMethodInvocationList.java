package mc.javadsl._ast;

/**
 * List of ASTMethodInvocation nodes. Elements added are attached to the list as their parent.
 */
public class ASTMethodInvocationList extends mc.ast.ASTList<ASTMethodInvocation> {

  public ASTMethodInvocationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTMethodInvocationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTMethodInvocationList deepClone() {
    return deepClone(new ASTMethodInvocationList());
  }

}
