/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;

import java.util.Collection;
import mc.ast.ASTNode;

/**
 * A stream matcher field of a suite: StreamMatcher<Type> Name = <...>;.
 */
public class ASTArcStreamMatcherField extends ASTCtdNode implements ASTArcTestSuiteElement {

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
}
