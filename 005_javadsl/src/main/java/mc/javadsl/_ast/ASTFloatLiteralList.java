package mc.javadsl._ast;

/**
 * List of ASTFloatLiteral nodes. Elements added are attached to the list as their parent.
 */
public class ASTFloatLiteralList extends mc.ast.ASTList<ASTFloatLiteral> {

  public ASTFloatLiteralList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTFloatLiteralList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTFloatLiteralList deepClone() {
    return deepClone(new ASTFloatLiteralList());
  }

}
