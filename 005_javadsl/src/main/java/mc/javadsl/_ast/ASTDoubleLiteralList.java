package mc.javadsl._ast;

/**
 * List of ASTDoubleLiteral nodes. Elements added are attached to the list as their parent.
 */
public class ASTDoubleLiteralList extends mc.ast.ASTList<ASTDoubleLiteral> {

  public ASTDoubleLiteralList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTDoubleLiteralList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTDoubleLiteralList deepClone() {
    return deepClone(new ASTDoubleLiteralList());
  }

}
