/* Replacement of outside code (the value language), written from its callers in this project. */
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.types._ast.ASTType;

/**
 * new Type[] { values }
 */
public class ASTArrayConstructorValue extends ASTCNode implements ASTVal {

  protected ASTType type;

  protected ASTValList values;

  public ASTArrayConstructorValue() {
    setValues(new ASTValList());
  }

  public ASTType getType() {
    return type;
  }

  public void setType(ASTType type) {
    if (this.type != null) {
      this.type.set_Parent(null);
    }
    this.type = type;
    if (this.type != null) {
      this.type.set_Parent(this);
    }
  }

  public ASTValList getValues() {
    return values;
  }

  public void setValues(ASTValList values) {
    if (this.values != null) {
      this.values.set_Parent(null);
    }
    this.values = values;
    if (this.values != null) {
      this.values.set_Parent(this);
    }
  }

  protected ASTArrayConstructorValue _construct() {
    return new ASTArrayConstructorValue();
  }

  @Override
  public ASTArrayConstructorValue deepClone() {
    return deepClone(_construct());
  }

  public ASTArrayConstructorValue deepClone(ASTArrayConstructorValue result) {
    super.deepClone(result);
    if (type != null) {
      result.setType((ASTType) type.deepClone());
    }
    if (values != null) {
      result.setValues((ASTValList) values.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (type == child) {
      setType(null);
    }
    if (values == child) {
      setValues(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTArrayConstructorValue)) {
      return false;
    }
    ASTArrayConstructorValue comp = (ASTArrayConstructorValue) o;
    return (type == null) == (comp.type == null)
        && (values == null) == (comp.values == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (type != null) {
      result.add(type);
    }
    if (values != null) {
      result.add(values);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsCommon.LANGUAGE : languageComponent;
  }
}
