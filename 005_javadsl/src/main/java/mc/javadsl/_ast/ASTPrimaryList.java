package mc.javadsl._ast;

/**
 * List of ASTPrimary nodes. Elements added are attached to the list as their parent.
 */
public class ASTPrimaryList extends mc.ast.ASTList<ASTPrimary> {

  public ASTPrimaryList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTPrimaryList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTPrimaryList deepClone() {
    return deepClone(new ASTPrimaryList());
  }

}
