package mc.javadsl._ast;

/**
 * List of ASTBooleanLiteral nodes. Elements added are attached to the list as their parent.
 */
public class ASTBooleanLiteralList extends mc.ast.ASTList<ASTBooleanLiteral> {

  public ASTBooleanLiteralList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTBooleanLiteralList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTBooleanLiteralList deepClone() {
    return deepClone(new ASTBooleanLiteralList());
  }

}
