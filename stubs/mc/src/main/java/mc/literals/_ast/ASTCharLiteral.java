/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import mc.ast.ASTCNode;

/**
 * A char literal; source is the text as written, quotes included.
 */
public class ASTCharLiteral extends ASTCNode implements ASTLiteral {

  protected String source;

  protected ASTCharLiteral() {
  }

  protected ASTCharLiteral(String source) {
    setSource(source);
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public char getValue() {
    return LiteralDecoder.unquote(source, '\'').charAt(0);
  }

  protected ASTCharLiteral _construct() {
    return new ASTCharLiteral();
  }

  @Override
  public ASTCharLiteral deepClone() {
    return deepClone(_construct());
  }

  public ASTCharLiteral deepClone(ASTCharLiteral result) {
    super.deepClone(result);
    result.source = this.source;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTCharLiteral)) {
      return false;
    }
    ASTCharLiteral comp = (ASTCharLiteral) o;
    return this.source == null ? comp.source == null : this.source.equals(comp.source);
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsLiterals.LANGUAGE : languageComponent;
  }
}
