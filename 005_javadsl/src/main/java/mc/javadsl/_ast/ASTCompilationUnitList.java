package mc.javadsl._ast;

/**
 * List of ASTCompilationUnit nodes. Elements added are attached to the list as their parent.
 */
public class ASTCompilationUnitList extends mc.ast.ASTList<ASTCompilationUnit> {

  public ASTCompilationUnitList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTCompilationUnitList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTCompilationUnitList deepClone() {
    return deepClone(new ASTCompilationUnitList());
  }

}
