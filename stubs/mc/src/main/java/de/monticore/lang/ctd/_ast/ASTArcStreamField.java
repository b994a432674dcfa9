/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;

import java.util.Collection;
import mc.ast.ASTNode;
import mc.types._ast.ASTType;
import mc.types.helper.TypesPrinter;

/**
 * A stream field of a suite: Stream<Type> Name = <...>;.
 */
public class ASTArcStreamField extends ASTCtdNode implements ASTArcTestSuiteElement {

  protected ASTArcStreamFieldDeclaration declaration;

  public ASTArcStreamFieldDeclaration getDeclaration() {
    return declaration;
  }

  public void setDeclaration(ASTArcStreamFieldDeclaration declaration) {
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
   * @return name and stream type, e.g. "s : Stream<Integer>"
   */
  @Override
  public String toString() {
    return getName() + " : Stream<" + TypesPrinter.printType(getType()) + ">";
  }
}
