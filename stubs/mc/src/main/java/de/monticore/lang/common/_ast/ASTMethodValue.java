/* Replacement of outside code (the value language), written from its callers in this project. */
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A method call as a value: a.b(arguments)
 */
public class ASTMethodValue extends ASTCNode implements ASTVal {

  protected List<String> name;

  protected ASTValList arguments;

  public ASTMethodValue() {
    name = new ArrayList<String>();
    setArguments(new ASTValList());
  }

  public List<String> getName() {
    return name;
  }

  public void setName(List<String> name) {
    this.name = name;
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

  protected ASTMethodValue _construct() {
    return new ASTMethodValue();
  }

  @Override
  public ASTMethodValue deepClone() {
    return deepClone(_construct());
  }

  public ASTMethodValue deepClone(ASTMethodValue result) {
    super.deepClone(result);
    result.name = new ArrayList<String>(name);
    if (arguments != null) {
      result.setArguments((ASTValList) arguments.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (arguments == child) {
      setArguments(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTMethodValue)) {
      return false;
    }
    ASTMethodValue comp = (ASTMethodValue) o;
    return (name == null ? comp.name == null : name.equals(comp.name))
        && (arguments == null) == (comp.arguments == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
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
