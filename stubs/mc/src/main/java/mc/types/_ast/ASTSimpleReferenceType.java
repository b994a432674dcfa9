/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A (possibly qualified) type name with optional type arguments, e.g. java.util.List&lt;T&gt;.
 */
public class ASTSimpleReferenceType extends ASTCNode implements ASTReferenceType {

  protected List<String> name;

  protected ASTTypeArguments typeArguments;

  protected ASTSimpleReferenceType() {
  }

  protected ASTSimpleReferenceType(List<String> name, ASTTypeArguments typeArguments) {
    setName(name);
    setTypeArguments(typeArguments);
  }

  public List<String> getName() {
    return name;
  }

  public void setName(List<String> name) {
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


  protected ASTSimpleReferenceType _construct() {
    return new ASTSimpleReferenceType();
  }

  @Override
  public ASTSimpleReferenceType deepClone() {
    return deepClone(_construct());
  }

  public ASTSimpleReferenceType deepClone(ASTSimpleReferenceType result) {
    super.deepClone(result);
    if (name != null) {
      result.setName(new ArrayList<String>(name));
    }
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
    if (!(o instanceof ASTSimpleReferenceType)) {
      return false;
    }
    ASTSimpleReferenceType comp = (ASTSimpleReferenceType) o;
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
