package mc.javadsl.testtools._ast;

/**
 * List of ASTTestCode nodes. Elements added are attached to the list as their parent.
 */
public class ASTTestCodeList extends mc.ast.ASTList<ASTTestCode> {

  public ASTTestCodeList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTTestCodeList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTTestCodeList deepClone() {
    return deepClone(new ASTTestCodeList());
  }

}
