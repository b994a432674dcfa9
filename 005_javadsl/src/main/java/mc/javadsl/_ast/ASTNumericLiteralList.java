package mc.javadsl._ast;

/**
 * List of ASTNumericLiteral nodes. Elements added are attached to the list as their parent.
 */
public class ASTNumericLiteralList extends mc.ast.ASTList<ASTNumericLiteral> {

  public ASTNumericLiteralList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTNumericLiteralList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTNumericLiteralList deepClone() {
    return deepClone(new ASTNumericLiteralList());
  }

}
