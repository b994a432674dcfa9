/* Replacement of outside code (the class diagram language), written from its callers in this project. */
package mc.umlp.cd._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A class diagram: its name and types.
 */
public class ASTCDDefinition extends ASTCNode {

  protected String name;

  protected ASTCDTypeList types;

  public ASTCDDefinition() {
    setTypes(new ASTCDTypeList());
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ASTCDTypeList getTypes() {
    return types;
  }

  public void setTypes(ASTCDTypeList types) {
    if (this.types != null) {
      this.types.set_Parent(null);
    }
    this.types = types;
    if (this.types != null) {
      this.types.set_Parent(this);
    }
  }

  /**
   * @return the type of the given name, or null
   */
  public ASTCDType getCDType(String typeName) {
    for (ASTCDType t : types) {
      if (t.getName().equals(typeName)) {
        return t;
      }
    }
    return null;
  }

  protected ASTCDDefinition _construct() {
    return new ASTCDDefinition();
  }

  @Override
  public ASTCDDefinition deepClone() {
    return deepClone(_construct());
  }

  public ASTCDDefinition deepClone(ASTCDDefinition result) {
    super.deepClone(result);
    result.name = name;
    if (types != null) {
      result.setTypes((ASTCDTypeList) types.deepClone());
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
    if (!(o instanceof ASTCDDefinition)) {
      return false;
    }
    ASTCDDefinition comp = (ASTCDDefinition) o;
    return (name == null ? comp.name == null : name.equals(comp.name))
        && (types == null) == (comp.types == null);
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
    return languageComponent == null ? "mc.umlp.cd.CD" : languageComponent;
  }
}
