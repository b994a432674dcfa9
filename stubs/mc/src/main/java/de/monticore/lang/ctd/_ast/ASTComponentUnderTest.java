/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;

import java.util.Collection;
import mc.ast.ASTNode;
import mc.helper.NameHelper;
import mc.types._ast.ASTSimpleReferenceType;

/**
 * The component a suite tests, as a type reference with optional type arguments.
 */
public class ASTComponentUnderTest extends ASTCtdNode {

  protected ASTSimpleReferenceType type;

  public ASTSimpleReferenceType getType() {
    return type;
  }

  public void setType(ASTSimpleReferenceType type) {
    this.type = adopt(type);
  }

  @Override
  public Collection<ASTNode> get_Children() {
    return children(type);
  }

  @Override
  public String toString() {
    return type == null ? "" : NameHelper.dotSeparatedStringFromList(type.getName());
  }
}
