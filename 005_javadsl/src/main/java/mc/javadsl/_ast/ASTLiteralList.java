package mc.javadsl._ast;

/**
 * List of ASTLiteral nodes. Elements added are attached to the list as their parent.
 */
public class ASTLiteralList extends mc.ast.ASTList<ASTLiteral> {

  public ASTLiteralList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTLiteralList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTLiteralList deepClone() {
    return deepClone(new ASTLiteralList());
  }

}
