/* Replacement of outside code (the value language), written from its callers in this project. */
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * name = value
 */
public class ASTAssignment extends ASTCNode {

  protected String name;

  protected ASTVal value;

  public ASTAssignment() {
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ASTVal getValue() {
    return value;
  }

  public void setValue(ASTVal value) {
    if (this.value != null) {
      this.value.set_Parent(null);
    }
    this.value = value;
    if (this.value != null) {
      this.value.set_Parent(this);
    }
  }

  protected ASTAssignment _construct() {
    return new ASTAssignment();
  }

  @Override
  public ASTAssignment deepClone() {
    return deepClone(_construct());
  }

  public ASTAssignment deepClone(ASTAssignment result) {
    super.deepClone(result);
    result.name = name;
    if (value != null) {
      result.setValue((ASTVal) value.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (value == child) {
      setValue(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTAssignment)) {
      return false;
    }
    ASTAssignment comp = (ASTAssignment) o;
    return (name == null ? comp.name == null : name.equals(comp.name))
        && (value == null) == (comp.value == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (value != null) {
      result.add(value);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsCommon.LANGUAGE : languageComponent;
  }
}
