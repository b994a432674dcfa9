/* Replacement of outside code (the common UML language parts), written from its callers in this project. */
package mc.umlp.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A cardinality: [*] or [n..m].
 */
public class ASTCardinality extends ASTCNode {

  protected boolean many;

  protected boolean noUpperLimit;

  public ASTCardinality() {
  }

  public boolean isMany() {
    return many;
  }

  public void setMany(boolean many) {
    this.many = many;
  }

  public boolean isNoUpperLimit() {
    return noUpperLimit;
  }

  public void setNoUpperLimit(boolean noUpperLimit) {
    this.noUpperLimit = noUpperLimit;
  }

  protected ASTCardinality _construct() {
    return new ASTCardinality();
  }

  @Override
  public ASTCardinality deepClone() {
    return deepClone(_construct());
  }

  public ASTCardinality deepClone(ASTCardinality result) {
    super.deepClone(result);
    result.many = many;
    result.noUpperLimit = noUpperLimit;
    return result;
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTCardinality)) {
      return false;
    }
    ASTCardinality comp = (ASTCardinality) o;
    return many == comp.many
        && noUpperLimit == comp.noUpperLimit;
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
