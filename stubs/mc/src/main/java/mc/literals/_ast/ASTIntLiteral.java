/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import mc.ast.ASTCNode;

/**
 * An int literal; source is the text as written (decimal, hex, octal).
 */
public class ASTIntLiteral extends ASTCNode implements ASTNumericLiteral {

  protected String source;

  protected ASTIntLiteral() {
  }

  protected ASTIntLiteral(String source) {
    setSource(source);
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public int getValue() {
    return LiteralDecoder.integer(source).intValue();
  }

  protected ASTIntLiteral _construct() {
    return new ASTIntLiteral();
  }

  @Override
  public ASTIntLiteral deepClone() {
    return deepClone(_construct());
  }

  public ASTIntLiteral deepClone(ASTIntLiteral result) {
    super.deepClone(result);
    result.source = this.source;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTIntLiteral)) {
      return false;
    }
    ASTIntLiteral comp = (ASTIntLiteral) o;
    return this.source == null ? comp.source == null : this.source.equals(comp.source);
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsLiterals.LANGUAGE : languageComponent;
  }
}
