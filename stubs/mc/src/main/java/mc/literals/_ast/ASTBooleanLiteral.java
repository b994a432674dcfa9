/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import mc.ast.ASTCNode;

/**
 * A boolean literal; source is ASTConstantsLiterals.TRUE or FALSE.
 */
public class ASTBooleanLiteral extends ASTCNode implements ASTLiteral {

  protected int source;

  protected ASTBooleanLiteral() {
  }

  protected ASTBooleanLiteral(int source) {
    setSource(source);
  }

  public int getSource() {
    return source;
  }

  public void setSource(int source) {
    this.source = source;
  }

  public boolean getValue() {
    return source == ASTConstantsLiterals.TRUE;
  }

  protected ASTBooleanLiteral _construct() {
    return new ASTBooleanLiteral();
  }

  @Override
  public ASTBooleanLiteral deepClone() {
    return deepClone(_construct());
  }

  public ASTBooleanLiteral deepClone(ASTBooleanLiteral result) {
    super.deepClone(result);
    result.source = this.source;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTBooleanLiteral)) {
      return false;
    }
    ASTBooleanLiteral comp = (ASTBooleanLiteral) o;
    return this.source == comp.source;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsLiterals.LANGUAGE : languageComponent;
  }
}
