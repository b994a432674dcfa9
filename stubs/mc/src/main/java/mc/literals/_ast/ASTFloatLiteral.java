/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import mc.ast.ASTCNode;

/**
 * A float literal; source is the text as written, suffix included.
 */
public class ASTFloatLiteral extends ASTCNode implements ASTNumericLiteral {

  protected String source;

  protected ASTFloatLiteral() {
  }

  protected ASTFloatLiteral(String source) {
    setSource(source);
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public float getValue() {
    return Float.parseFloat(LiteralDecoder.floating(source));
  }

  protected ASTFloatLiteral _construct() {
    return new ASTFloatLiteral();
  }

  @Override
  public ASTFloatLiteral deepClone() {
    return deepClone(_construct());
  }

  public ASTFloatLiteral deepClone(ASTFloatLiteral result) {
    super.deepClone(result);
    result.source = this.source;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTFloatLiteral)) {
      return false;
    }
    ASTFloatLiteral comp = (ASTFloatLiteral) o;
    return this.source == null ? comp.source == null : this.source.equals(comp.source);
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsLiterals.LANGUAGE : languageComponent;
  }
}
