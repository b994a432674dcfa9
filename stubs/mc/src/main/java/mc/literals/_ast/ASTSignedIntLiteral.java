/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * An int literal with an optional minus; source is the text as written without the minus.
 */
public class ASTSignedIntLiteral extends ASTCNode implements ASTNumericLiteral {

  protected boolean negative;

  protected String source;

  public ASTSignedIntLiteral() {
  }

  public boolean isNegative() {
    return negative;
  }

  public void setNegative(boolean negative) {
    this.negative = negative;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  protected ASTSignedIntLiteral _construct() {
    return new ASTSignedIntLiteral();
  }

  @Override
  public ASTSignedIntLiteral deepClone() {
    return deepClone(_construct());
  }

  public ASTSignedIntLiteral deepClone(ASTSignedIntLiteral result) {
    super.deepClone(result);
    result.negative = negative;
    result.source = source;
    return result;
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTSignedIntLiteral)) {
      return false;
    }
    ASTSignedIntLiteral comp = (ASTSignedIntLiteral) o;
    return negative == comp.negative
        && (source == null ? comp.source == null : source.equals(comp.source));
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
    return languageComponent == null ? ASTConstantsLiterals.LANGUAGE : languageComponent;
  }
}
