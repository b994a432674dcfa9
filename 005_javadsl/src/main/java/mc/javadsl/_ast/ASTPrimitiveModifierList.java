package mc.javadsl._ast;

/**
 * List of ASTPrimitiveModifier nodes. Elements added are attached to the list as their parent.
 */
public class ASTPrimitiveModifierList extends mc.ast.ASTList<ASTPrimitiveModifier> {

  public ASTPrimitiveModifierList() {
    super();
  }

  /**
   * @param strictlyOrdered whether the order of the elements counts when lists are compared
   */
  public ASTPrimitiveModifierList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTPrimitiveModifierList deepClone() {
    return deepClone(new ASTPrimitiveModifierList());
  }

}
