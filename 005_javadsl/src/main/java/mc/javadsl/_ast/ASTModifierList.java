package mc.javadsl._ast;

/**
 * List of ASTModifier nodes. Elements added are attached to the list as their parent.
 */
public class ASTModifierList extends mc.ast.ASTList<ASTModifier> {

  public ASTModifierList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTModifierList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTModifierList deepClone() {
    return deepClone(new ASTModifierList());
  }

}
