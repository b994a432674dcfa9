/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * The result type void.
 */
public class ASTVoidType extends ASTCNode implements ASTReturnType {

  protected ASTVoidType() {
  }


  protected ASTVoidType _construct() {
    return new ASTVoidType();
  }

  @Override
  public ASTVoidType deepClone() {
    return deepClone(_construct());
  }

  public ASTVoidType deepClone(ASTVoidType result) {
    super.deepClone(result);
    return result;
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTVoidType)) {
      return false;
    }
    ASTVoidType comp = (ASTVoidType) o;
    return true;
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
