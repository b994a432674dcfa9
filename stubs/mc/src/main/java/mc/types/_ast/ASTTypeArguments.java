/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * The type arguments &lt;A, B&gt; of a type or call.
 */
public class ASTTypeArguments extends ASTCNode {

  protected ASTTypeArgumentList typeArguments;

  protected ASTTypeArguments() {
    setTypeArguments(new ASTTypeArgumentList());
  }

  protected ASTTypeArguments(ASTTypeArgumentList typeArguments) {
    setTypeArguments(typeArguments);
  }

  public ASTTypeArgumentList getTypeArguments() {
    return typeArguments;
  }

  public void setTypeArguments(ASTTypeArgumentList typeArguments) {
    if (this.typeArguments != null) {
      this.typeArguments.set_Parent(null);
    }
    this.typeArguments = typeArguments;
    if (this.typeArguments != null) {
      this.typeArguments.set_Parent(this);
    }
  }


  protected ASTTypeArguments _construct() {
    return new ASTTypeArguments();
  }

  @Override
  public ASTTypeArguments deepClone() {
    return deepClone(_construct());
  }

  public ASTTypeArguments deepClone(ASTTypeArguments result) {
    super.deepClone(result);
    if (typeArguments != null) {
      result.setTypeArguments((ASTTypeArgumentList) typeArguments.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (typeArguments == child) {
      setTypeArguments(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTTypeArguments)) {
      return false;
    }
    ASTTypeArguments comp = (ASTTypeArguments) o;
    return (typeArguments == null) == (comp.typeArguments == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (typeArguments != null) {
      result.add(typeArguments);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsTypes.LANGUAGE : languageComponent;
  }
}
