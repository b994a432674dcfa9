/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets._ast;

import java.util.ArrayList;
import java.util.List;

import mc.ast.ASTCNode;

/**
 * A dotted name, held as its parts.
 */
public class ASTQualifiedName extends ASTCNode {

  protected List<String> parts = new ArrayList<String>();

  public List<String> getParts() {
    return parts;
  }

  public void setParts(List<String> parts) {
    this.parts = parts;
  }

  @Override
  public ASTQualifiedName deepClone() {
    ASTQualifiedName result = new ASTQualifiedName();
    super.deepClone(result);
    result.setParts(new ArrayList<String>(parts));
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return o instanceof ASTQualifiedName && parts.equals(((ASTQualifiedName) o).parts);
  }

  /**
   * The dotted name, e.g. "a.b.C".
   */
  @Override
  public String toString() {
    return String.join(".", parts);
  }
}
