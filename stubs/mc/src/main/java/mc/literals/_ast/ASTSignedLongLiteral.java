/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A long literal with an optional minus; source is the text as written without the minus.
 */
public class ASTSignedLongLiteral extends ASTCNode implements ASTNumericLiteral {

  protected boolean negative;

  protected String source;

  public ASTSignedLongLiteral() {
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

  protected ASTSignedLongLiteral _construct() {
    return new ASTSignedLongLiteral();
  }

  @Override
  public ASTSignedLongLiteral deepClone() {
    return deepClone(_construct());
  }

  public ASTSignedLongLiteral deepClone(ASTSignedLongLiteral result) {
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
    if (!(o instanceof ASTSignedLongLiteral)) {
      return false;
    }
    ASTSignedLongLiteral comp = (ASTSignedLongLiteral) o;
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
