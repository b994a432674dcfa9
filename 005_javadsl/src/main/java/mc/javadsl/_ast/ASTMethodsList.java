package mc.javadsl._ast;

/**
 * List of ASTMethods nodes. Elements added are attached to the list as their parent.
 */
public class ASTMethodsList extends mc.ast.ASTList<ASTMethods> {

  public ASTMethodsList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTMethodsList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTMethodsList deepClone() {
    return deepClone(new ASTMethodsList());
  }

}
