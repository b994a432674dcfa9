package mc.javadsl._ast;

/**
 * List of ASTArrayInstantiation nodes. Elements added are attached to the list as their parent.
 */
public class ASTArrayInstantiationList extends mc.ast.ASTList<ASTArrayInstantiation> {

  public ASTArrayInstantiationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTArrayInstantiationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTArrayInstantiationList deepClone() {
    return deepClone(new ASTArrayInstantiationList());
  }

}
