package mc.javadsl._ast;

/**
 * List of ASTLongLiteral nodes. Elements added are attached to the list as their parent.
 */
public class ASTLongLiteralList extends mc.ast.ASTList<ASTLongLiteral> {

  public ASTLongLiteralList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTLongLiteralList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTLongLiteralList deepClone() {
    return deepClone(new ASTLongLiteralList());
  }

}
