package mc.javadsl.testtools._ast;

/**
 * List of ASTComment nodes. Elements added are attached to the list as their parent.
 */
public class ASTCommentList extends mc.ast.ASTList<ASTComment> {

  public ASTCommentList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTCommentList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTCommentList deepClone() {
    return deepClone(new ASTCommentList());
  }

}
