/* Replacement of outside code (the common UML language parts), written from its callers in this project. */
package mc.umlp.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * An invariant in an embedded language (kind).
 */
public class ASTInvariant extends ASTCNode {

  protected String kind;

  public ASTInvariant() {
  }

  public String getKind() {
    return kind;
  }

  public void setKind(String kind) {
    this.kind = kind;
  }

  protected ASTInvariant _construct() {
    return new ASTInvariant();
  }

  @Override
  public ASTInvariant deepClone() {
    return deepClone(_construct());
  }

  public ASTInvariant deepClone(ASTInvariant result) {
    super.deepClone(result);
    result.kind = kind;
    return result;
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTInvariant)) {
      return false;
    }
    ASTInvariant comp = (ASTInvariant) o;
    return (kind == null ? comp.kind == null : kind.equals(comp.kind));
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsCommon.LANGUAGE : languageComponent;
  }
}
