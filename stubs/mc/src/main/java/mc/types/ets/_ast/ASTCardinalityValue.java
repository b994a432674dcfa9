/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets._ast;

import mc.ast.ASTCNode;

/**
 * A cardinality: a number or "*" (many).
 */
public class ASTCardinalityValue extends ASTCNode {

  protected boolean many;

  protected String nUMBER;

  public boolean isMany() {
    return many;
  }

  public void setMany(boolean many) {
    this.many = many;
  }

  public String getNUMBER() {
    return nUMBER;
  }

  public void setNUMBER(String number) {
    this.nUMBER = number;
  }

  @Override
  public ASTCardinalityValue deepClone() {
    ASTCardinalityValue result = new ASTCardinalityValue();
    super.deepClone(result);
    result.many = many;
    result.nUMBER = nUMBER;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTCardinalityValue)) {
      return false;
    }
    ASTCardinalityValue c = (ASTCardinalityValue) o;
    return many == c.many && (nUMBER == null ? c.nUMBER == null : nUMBER.equals(c.nUMBER));
  }
}
