/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;

import java.util.Collection;
import mc.ast.ASTNode;
import mc.types._ast.ASTType;
import mc.types.helper.TypesPrinter;

/**
 * A variable field of a suite: a field declaration and ";".
 */
public class ASTArcVariableField extends ASTCtdNode implements ASTArcTestSuiteElement {

  protected ASTArcFieldDeclaration declaration;

  public ASTArcFieldDeclaration getDeclaration() {
    return declaration;
  }

  public void setDeclaration(ASTArcFieldDeclaration declaration) {
    this.declaration = adopt(declaration);
  }

  @Override
  public Collection<ASTNode> get_Children() {
    return children(declaration);
  }

  public String getName() {
    return declaration.getName();
  }

  public ASTType getType() {
    return declaration.getType();
  }

  /**
   * @return name and type, e.g. "x : int"
   */
  @Override
  public String toString() {
    return getName() + " : " + TypesPrinter.printType(getType());
  }
}
