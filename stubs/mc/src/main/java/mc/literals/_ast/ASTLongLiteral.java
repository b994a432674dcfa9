/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import mc.ast.ASTCNode;

/**
 * A long literal; source is the text as written, suffix included.
 */
public class ASTLongLiteral extends ASTCNode implements ASTNumericLiteral {

  protected String source;

  protected ASTLongLiteral() {
  }

  protected ASTLongLiteral(String source) {
    setSource(source);
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public long getValue() {
    return LiteralDecoder.integer(source).longValue();
  }

  protected ASTLongLiteral _construct() {
    return new ASTLongLiteral();
  }

  @Override
  public ASTLongLiteral deepClone() {
    return deepClone(_construct());
  }

  public ASTLongLiteral deepClone(ASTLongLiteral result) {
    super.deepClone(result);
    result.source = this.source;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTLongLiteral)) {
      return false;
    }
    ASTLongLiteral comp = (ASTLongLiteral) o;
    return this.source == null ? comp.source == null : this.source.equals(comp.source);
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsLiterals.LANGUAGE : languageComponent;
  }
}
