/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;

import de.monticore.lang.common._ast.ASTVal;
import java.util.Collection;
import mc.ast.ASTNode;
import mc.types._ast.ASTType;

/**
 * Type Name = Val, the declaration of a variable field.
 */
public class ASTArcFieldDeclaration extends ASTCtdNode {

  protected ASTType type;

  protected String name;

  protected ASTVal value;

  public ASTType getType() {
    return type;
  }

  public void setType(ASTType type) {
    this.type = adopt(type);
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ASTVal getValue() {
    return value;
  }

  public void setValue(ASTVal value) {
    this.value = adopt(value);
  }

  @Override
  public Collection<ASTNode> get_Children() {
    return children(type, value);
  }
}
