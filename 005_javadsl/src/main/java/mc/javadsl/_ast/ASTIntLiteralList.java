package mc.javadsl._ast;

/**
 * List of ASTIntLiteral nodes. Elements added are attached to the list as their parent.
 */
public class ASTIntLiteralList extends mc.ast.ASTList<ASTIntLiteral> {

  public ASTIntLiteralList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTIntLiteralList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTIntLiteralList deepClone() {
    return deepClone(new ASTIntLiteralList());
  }

}
