package mc.javadsl._ast;

/**
 * List of ASTThrowStatement nodes. Elements added are attached to the list as their parent.
 */
public class ASTThrowStatementList extends mc.ast.ASTList<ASTThrowStatement> {

  public ASTThrowStatementList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTThrowStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTThrowStatementList deepClone() {
    return deepClone(new ASTThrowStatementList());
  }

}
