package mc.javadsl._ast;

/**
 * List of ASTNullLiteral nodes. Elements added are attached to the list as their parent.
 */
public class ASTNullLiteralList extends mc.ast.ASTList<ASTNullLiteral> {

  public ASTNullLiteralList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTNullLiteralList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTNullLiteralList deepClone() {
    return deepClone(new ASTNullLiteralList());
  }

}
