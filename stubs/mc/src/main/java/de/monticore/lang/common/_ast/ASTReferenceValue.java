/* Replacement of outside code (the value language), written from its callers in this project. */
package de.monticore.lang.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A qualified name as a value (e.g. a constant).
 */
public class ASTReferenceValue extends ASTCNode implements ASTVal {

  protected List<String> name;

  public ASTReferenceValue() {
    name = new ArrayList<String>();
  }

  public List<String> getName() {
    return name;
  }

  public void setName(List<String> name) {
    this.name = name;
  }

  protected ASTReferenceValue _construct() {
    return new ASTReferenceValue();
  }

  @Override
  public ASTReferenceValue deepClone() {
    return deepClone(_construct());
  }

  public ASTReferenceValue deepClone(ASTReferenceValue result) {
    super.deepClone(result);
    result.name = new ArrayList<String>(name);
    return result;
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTReferenceValue)) {
      return false;
    }
    ASTReferenceValue comp = (ASTReferenceValue) o;
    return (name == null ? comp.name == null : name.equals(comp.name));
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsCommon.LANGUAGE : languageComponent;
  }
}
