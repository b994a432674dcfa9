/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import mc.ast.ASTCNode;

/**
 * A string literal; source is the text as written, quotes included.
 */
public class ASTStringLiteral extends ASTCNode implements ASTLiteral {

  protected String source;

  protected ASTStringLiteral() {
  }

  protected ASTStringLiteral(String source) {
    setSource(source);
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public String getValue() {
    return LiteralDecoder.unquote(source, '"');
  }

  protected ASTStringLiteral _construct() {
    return new ASTStringLiteral();
  }

  @Override
  public ASTStringLiteral deepClone() {
    return deepClone(_construct());
  }

  public ASTStringLiteral deepClone(ASTStringLiteral result) {
    super.deepClone(result);
    result.source = this.source;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTStringLiteral)) {
      return false;
    }
    ASTStringLiteral comp = (ASTStringLiteral) o;
    return this.source == null ? comp.source == null : this.source.equals(comp.source);
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsLiterals.LANGUAGE : languageComponent;
  }
}
