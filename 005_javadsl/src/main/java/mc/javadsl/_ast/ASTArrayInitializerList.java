package mc.javadsl._ast;

/**
 * List of ASTArrayInitializer nodes. Elements added are attached to the list as their parent.
 */
public class ASTArrayInitializerList extends mc.ast.ASTList<ASTArrayInitializer> {

  public ASTArrayInitializerList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTArrayInitializerList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArrayInitializerList deepClone() {
    return deepClone(new ASTArrayInitializerList());
  }

}
