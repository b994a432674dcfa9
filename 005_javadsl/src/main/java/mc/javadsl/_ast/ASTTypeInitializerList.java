package mc.javadsl._ast;

/**
 * List of ASTTypeInitializer nodes. Elements added are attached to the list as their parent.
 */
public class ASTTypeInitializerList extends mc.ast.ASTList<ASTTypeInitializer> {

  public ASTTypeInitializerList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTTypeInitializerList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTTypeInitializerList deepClone() {
    return deepClone(new ASTTypeInitializerList());
  }

}
