/* Replacement of outside code (the value language), written from its callers in this project. */
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.literals._ast.ASTLiteral;

/**
 * A literal as a value.
 */
public class ASTLiteralValue extends ASTCNode implements ASTVal {

  protected ASTLiteral literal;

  public ASTLiteralValue() {
  }

  public ASTLiteral getLiteral() {
    return literal;
  }

  public void setLiteral(ASTLiteral literal) {
    if (this.literal != null) {
      this.literal.set_Parent(null);
    }
    this.literal = literal;
    if (this.literal != null) {
      this.literal.set_Parent(this);
    }
  }

  protected ASTLiteralValue _construct() {
    return new ASTLiteralValue();
  }

  @Override
  public ASTLiteralValue deepClone() {
    return deepClone(_construct());
  }

  public ASTLiteralValue deepClone(ASTLiteralValue result) {
    super.deepClone(result);
    if (literal != null) {
      result.setLiteral((ASTLiteral) literal.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (literal == child) {
      setLiteral(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTLiteralValue)) {
      return false;
    }
    ASTLiteralValue comp = (ASTLiteralValue) o;
    return (literal == null) == (comp.literal == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (literal != null) {
      result.add(literal);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsCommon.LANGUAGE : languageComponent;
  }
}
