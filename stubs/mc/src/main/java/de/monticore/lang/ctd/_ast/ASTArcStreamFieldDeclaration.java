/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;

import java.util.Collection;
import mc.ast.ASTNode;
import mc.types._ast.ASTType;

/**
 * Type Name = stream, the declaration of a stream (matcher) field; type is the element type.
 */
public class ASTArcStreamFieldDeclaration extends ASTCtdNode {

  protected ASTType type;

  protected String name;

  protected ASTArcStream stream;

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

  public ASTArcStream getStream() {
    return stream;
  }

  public void setStream(ASTArcStream stream) {
    this.stream = adopt(stream);
  }

  @Override
  public Collection<ASTNode> get_Children() {
    return children(type, stream);
  }
}
