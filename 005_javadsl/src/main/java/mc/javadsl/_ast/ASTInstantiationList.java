package mc.javadsl._ast;

/**
 * List of ASTInstantiation nodes. Elements added are attached to the list as their parent.
 */
public class ASTInstantiationList extends mc.ast.ASTList<ASTInstantiation> {

  public ASTInstantiationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTInstantiationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTInstantiationList deepClone() {
    return deepClone(new ASTInstantiationList());
  }

}
