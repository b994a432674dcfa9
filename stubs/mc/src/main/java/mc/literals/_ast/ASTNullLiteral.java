/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import mc.ast.ASTCNode;

/**
 * The literal null.
 */
public class ASTNullLiteral extends ASTCNode implements ASTLiteral {

  protected ASTNullLiteral() {
  }

  protected ASTNullLiteral _construct() {
    return new ASTNullLiteral();
  }

  @Override
  public ASTNullLiteral deepClone() {
    return deepClone(_construct());
  }

  public ASTNullLiteral deepClone(ASTNullLiteral result) {
    super.deepClone(result);
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return o instanceof ASTNullLiteral;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsLiterals.LANGUAGE : languageComponent;
  }
}
