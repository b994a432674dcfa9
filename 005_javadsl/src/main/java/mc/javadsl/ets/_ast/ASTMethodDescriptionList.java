/*
 * Typed node list; deepClone hands a new empty list of this class to the inherited deepClone, so
 * the copy has this class too.
 */
package mc.javadsl.ets._ast;

import mc.ast.ASTList;

/**
 * A list of ASTMethodDescription nodes.
 */
public class ASTMethodDescriptionList extends ASTList<ASTMethodDescription> {

  public ASTMethodDescriptionList() {
  }

  public ASTMethodDescriptionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTMethodDescriptionList deepClone() {
    return deepClone(new ASTMethodDescriptionList());
  }
}
