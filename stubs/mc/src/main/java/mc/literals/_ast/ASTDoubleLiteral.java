/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import mc.ast.ASTCNode;

/**
 * A double literal; source is the text as written.
 */
public class ASTDoubleLiteral extends ASTCNode implements ASTNumericLiteral {

  protected String source;

  protected ASTDoubleLiteral() {
  }

  protected ASTDoubleLiteral(String source) {
    setSource(source);
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public double getValue() {
    return Double.parseDouble(LiteralDecoder.floating(source));
  }

  protected ASTDoubleLiteral _construct() {
    return new ASTDoubleLiteral();
  }

  @Override
  public ASTDoubleLiteral deepClone() {
    return deepClone(_construct());
  }

  public ASTDoubleLiteral deepClone(ASTDoubleLiteral result) {
    super.deepClone(result);
    result.source = this.source;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTDoubleLiteral)) {
      return false;
    }
    ASTDoubleLiteral comp = (ASTDoubleLiteral) o;
    return this.source == null ? comp.source == null : this.source.equals(comp.source);
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsLiterals.LANGUAGE : languageComponent;
  }
}
