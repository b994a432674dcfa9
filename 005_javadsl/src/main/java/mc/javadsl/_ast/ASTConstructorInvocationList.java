package mc.javadsl._ast;

/**
 * List of ASTConstructorInvocation nodes. Elements added are attached to the list as their parent.
 */
public class ASTConstructorInvocationList extends mc.ast.ASTList<ASTConstructorInvocation> {

  public ASTConstructorInvocationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTConstructorInvocationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTConstructorInvocationList deepClone() {
    return deepClone(new ASTConstructorInvocationList());
  }

}
