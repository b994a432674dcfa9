package mc.javadsl._ast;

/**
 * List of ASTStringLiteral nodes. Elements added are attached to the list as their parent.
 */
public class ASTStringLiteralList extends mc.ast.ASTList<ASTStringLiteral> {

  public ASTStringLiteralList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTStringLiteralList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTStringLiteralList deepClone() {
    return deepClone(new ASTStringLiteralList());
  }

}
