/*
 * Typed node list; deepClone passes a new empty list of this class to the inherited deepClone, so
 * the copy keeps this type.
 */
package mc.javadsl.ets._ast;

import mc.ast.ASTList;

/**
 * A list of ASTVarDescription nodes.
 */
public class ASTVarDescriptionList extends ASTList<ASTVarDescription> {

  public ASTVarDescriptionList() {
  }

  public ASTVarDescriptionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTVarDescriptionList deepClone() {
    return deepClone(new ASTVarDescriptionList());
  }
}
