/*
 * Typed node list; deepClone gives the inherited deepClone a new empty instance of this class, so
 * the clone keeps this type.
 */
package mc.javadsl.ets._ast;

import mc.ast.ASTList;

/**
 * A list of ASTTypeDescription nodes.
 */
public class ASTTypeDescriptionList extends ASTList<ASTTypeDescription> {

  public ASTTypeDescriptionList() {
  }

  public ASTTypeDescriptionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTTypeDescriptionList deepClone() {
    return deepClone(new ASTTypeDescriptionList());
  }
}
