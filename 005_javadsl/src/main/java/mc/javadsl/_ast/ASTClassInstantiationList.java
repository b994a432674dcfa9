package mc.javadsl._ast;

/**
 * List of ASTClassInstantiation nodes. Elements added are attached to the list as their parent.
 */
public class ASTClassInstantiationList extends mc.ast.ASTList<ASTClassInstantiation> {

  public ASTClassInstantiationList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTClassInstantiationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTClassInstantiationList deepClone() {
    return deepClone(new ASTClassInstantiationList());
  }

}
