package mc.javadsl._ast;

/**
 * List of ASTPrefixExpression nodes. Elements added are attached to the list as their parent.
 */
public class ASTPrefixExpressionList extends mc.ast.ASTList<ASTPrefixExpression> {

  public ASTPrefixExpressionList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTPrefixExpressionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTPrefixExpressionList deepClone() {
    return deepClone(new ASTPrefixExpressionList());
  }

}
