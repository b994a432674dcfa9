package mc.javadsl._ast;

/**
 * List of ASTCharLiteral nodes. Elements added are attached to the list as their parent.
 */
public class ASTCharLiteralList extends mc.ast.ASTList<ASTCharLiteral> {

  public ASTCharLiteralList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTCharLiteralList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTCharLiteralList deepClone() {
    return deepClone(new ASTCharLiteralList());
  }

}
