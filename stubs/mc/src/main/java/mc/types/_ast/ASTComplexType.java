/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A reference type of several parts with type arguments each, e.g. a.B&lt;C&gt;.D&lt;E&gt;.
 */
public class ASTComplexType extends ASTCNode implements ASTReferenceType {

  protected ASTTypeList types;

  public ASTComplexType() {
    setTypes(new ASTTypeList());
  }

  public ASTTypeList getTypes() {
    return types;
  }

  public void setTypes(ASTTypeList types) {
    if (this.types != null) {
      this.types.set_Parent(null);
    }
    this.types = types;
    if (this.types != null) {
      this.types.set_Parent(this);
    }
  }

  protected ASTComplexType _construct() {
    return new ASTComplexType();
  }

  @Override
  public ASTComplexType deepClone() {
    return deepClone(_construct());
  }

  public ASTComplexType deepClone(ASTComplexType result) {
    super.deepClone(result);
    if (types != null) {
      result.setTypes((ASTTypeList) types.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (types == child) {
      setTypes(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTComplexType)) {
      return false;
    }
    ASTComplexType comp = (ASTComplexType) o;
    return (types == null) == (comp.types == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (types != null) {
      result.add(types);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsTypes.LANGUAGE : languageComponent;
  }
}
