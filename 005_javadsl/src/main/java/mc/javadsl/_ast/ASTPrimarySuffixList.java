package mc.javadsl._ast;

/**
 * List of ASTPrimarySuffix nodes. Elements added are attached to the list as their parent.
 */
public class ASTPrimarySuffixList extends mc.ast.ASTList<ASTPrimarySuffix> {

  public ASTPrimarySuffixList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTPrimarySuffixList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTPrimarySuffixList deepClone() {
    return deepClone(new ASTPrimarySuffixList());
  }

}
