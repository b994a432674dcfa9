/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A type given by one name (which may hold dots) with optional type arguments.
 */
public class ASTQualifiedType extends ASTCNode implements ASTReferenceType {

  protected String name;

  protected ASTTypeArguments typeArguments;

  protected ASTQualifiedType() {
  }

  protected ASTQualifiedType(String name, ASTTypeArguments typeArguments) {
    setName(name);
    setTypeArguments(typeArguments);
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ASTTypeArguments getTypeArguments() {
    return typeArguments;
  }

  public void setTypeArguments(ASTTypeArguments typeArguments) {
    if (this.typeArguments != null) {
      this.typeArguments.set_Parent(null);
    }
    this.typeArguments = typeArguments;
    if (this.typeArguments != null) {
      this.typeArguments.set_Parent(this);
    }
  }


  protected ASTQualifiedType _construct() {
    return new ASTQualifiedType();
  }

  @Override
  public ASTQualifiedType deepClone() {
    return deepClone(_construct());
  }

  public ASTQualifiedType deepClone(ASTQualifiedType result) {
    super.deepClone(result);
    result.setName(name);
    if (typeArguments != null) {
      result.setTypeArguments((ASTTypeArguments) typeArguments.deepClone());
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
    if (!(o instanceof ASTQualifiedType)) {
      return false;
    }
    ASTQualifiedType comp = (ASTQualifiedType) o;
    return (name == null ? comp.name == null : name.equals(comp.name))
        && (typeArguments == null) == (comp.typeArguments == null);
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
