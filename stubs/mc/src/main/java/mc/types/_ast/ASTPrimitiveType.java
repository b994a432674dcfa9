/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A primitive type; primitive is one of the codes in ASTConstantsTypes.
 */
public class ASTPrimitiveType extends ASTCNode implements ASTType {

  protected int primitive;

  protected ASTPrimitiveType() {
  }

  protected ASTPrimitiveType(int primitive) {
    setPrimitive(primitive);
  }

  public int getPrimitive() {
    return primitive;
  }

  public void setPrimitive(int primitive) {
    this.primitive = primitive;
  }

  public boolean isShort() {
    return primitive == ASTConstantsTypes.SHORT;
  }

  public boolean isChar() {
    return primitive == ASTConstantsTypes.CHAR;
  }

  public boolean isByte() {
    return primitive == ASTConstantsTypes.BYTE;
  }

  public boolean isInt() {
    return primitive == ASTConstantsTypes.INT;
  }

  public boolean isBoolean() {
    return primitive == ASTConstantsTypes.BOOLEAN;
  }

  public boolean isLong() {
    return primitive == ASTConstantsTypes.LONG;
  }

  public boolean isDouble() {
    return primitive == ASTConstantsTypes.DOUBLE;
  }

  public boolean isFloat() {
    return primitive == ASTConstantsTypes.FLOAT;
  }


  protected ASTPrimitiveType _construct() {
    return new ASTPrimitiveType();
  }

  @Override
  public ASTPrimitiveType deepClone() {
    return deepClone(_construct());
  }

  public ASTPrimitiveType deepClone(ASTPrimitiveType result) {
    super.deepClone(result);
    result.setPrimitive(primitive);
    return result;
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTPrimitiveType)) {
      return false;
    }
    ASTPrimitiveType comp = (ASTPrimitiveType) o;
    return primitive == comp.primitive;
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsTypes.LANGUAGE : languageComponent;
  }
}
