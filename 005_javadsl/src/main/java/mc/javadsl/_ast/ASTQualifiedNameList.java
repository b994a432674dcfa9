package mc.javadsl._ast;

/**
 * List of ASTQualifiedName nodes. Elements added are attached to the list as their parent.
 */
public class ASTQualifiedNameList extends mc.ast.ASTList<ASTQualifiedName> {

  public ASTQualifiedNameList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTQualifiedNameList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTQualifiedNameList deepClone() {
    return deepClone(new ASTQualifiedNameList());
  }

}
