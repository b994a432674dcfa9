package mc.javadsl._ast;

/**
 * List of ASTInitializer nodes. Elements added are attached to the list as their parent.
 */
public class ASTInitializerList extends mc.ast.ASTList<ASTInitializer> {

  public ASTInitializerList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTInitializerList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTInitializerList deepClone() {
    return deepClone(new ASTInitializerList());
  }

}
