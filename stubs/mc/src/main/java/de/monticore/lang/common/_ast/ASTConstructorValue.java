/* Replacement of outside code (the value language), written from its callers in this project. */
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.types._ast.ASTType;

/**
 * new Type(arguments)
 */
public class ASTConstructorValue extends ASTCNode implements ASTVal {

  protected ASTType type;

  protected ASTValList arguments;

  public ASTConstructorValue() {
    setArguments(new ASTValList());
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

  public ASTValList getArguments() {
    return arguments;
  }

  public void setArguments(ASTValList arguments) {
    if (this.arguments != null) {
      this.arguments.set_Parent(null);
    }
    this.arguments = arguments;
    if (this.arguments != null) {
      this.arguments.set_Parent(this);
    }
  }

  protected ASTConstructorValue _construct() {
    return new ASTConstructorValue();
  }

  @Override
  public ASTConstructorValue deepClone() {
    return deepClone(_construct());
  }

  public ASTConstructorValue deepClone(ASTConstructorValue result) {
    super.deepClone(result);
    if (type != null) {
      result.setType((ASTType) type.deepClone());
    }
    if (arguments != null) {
      result.setArguments((ASTValList) arguments.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (type == child) {
      setType(null);
    }
    if (arguments == child) {
      setArguments(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTConstructorValue)) {
      return false;
    }
    ASTConstructorValue comp = (ASTConstructorValue) o;
    return (type == null) == (comp.type == null)
        && (arguments == null) == (comp.arguments == null);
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
    if (arguments != null) {
      result.add(arguments);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsCommon.LANGUAGE : languageComponent;
  }
}
