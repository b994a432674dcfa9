/* Replacement of outside code (the value language), written from its callers in this project. */
package de.monticore.lang.common._ast;

import mc.ast.ASTList;

/**
 * A list of ASTVal nodes.
 */
public class ASTValList extends ASTList<ASTVal> {

  public ASTValList() {
  }

  public ASTValList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTValList deepClone() {
    return deepClone(new ASTValList());
  }
}
