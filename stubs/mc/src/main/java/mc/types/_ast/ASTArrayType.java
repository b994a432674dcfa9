/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * An array type: the component type and the number of dimensions (int[][] has 2).
 */
public class ASTArrayType extends ASTCNode implements ASTType {

  protected ASTType componentType;

  protected int dimensions;

  protected ASTArrayType() {
  }

  protected ASTArrayType(ASTType componentType, int dimensions) {
    setComponentType(componentType);
    setDimensions(dimensions);
  }

  public ASTType getComponentType() {
    return componentType;
  }

  public void setComponentType(ASTType componentType) {
    if (this.componentType != null) {
      this.componentType.set_Parent(null);
    }
    this.componentType = componentType;
    if (this.componentType != null) {
      this.componentType.set_Parent(this);
    }
  }

  public int getDimensions() {
    return dimensions;
  }

  public void setDimensions(int dimensions) {
    this.dimensions = dimensions;
  }


  protected ASTArrayType _construct() {
    return new ASTArrayType();
  }

  @Override
  public ASTArrayType deepClone() {
    return deepClone(_construct());
  }

  public ASTArrayType deepClone(ASTArrayType result) {
    super.deepClone(result);
    if (componentType != null) {
      result.setComponentType((ASTType) componentType.deepClone());
    }
    result.setDimensions(dimensions);
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (componentType == child) {
      setComponentType(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTArrayType)) {
      return false;
    }
    ASTArrayType comp = (ASTArrayType) o;
    return (componentType == null) == (comp.componentType == null)
        && dimensions == comp.dimensions;
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (componentType != null) {
      result.add(componentType);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsTypes.LANGUAGE : languageComponent;
  }
}
