/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.types._ast.ASTType;

/**
 * A configuration parameter of a component: type and name.
 */
public class ASTArcParameter extends ASTCNode {

  protected ASTType type;

  protected String name;

  public ASTArcParameter() {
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

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  protected ASTArcParameter _construct() {
    return new ASTArcParameter();
  }

  @Override
  public ASTArcParameter deepClone() {
    return deepClone(_construct());
  }

  public ASTArcParameter deepClone(ASTArcParameter result) {
    super.deepClone(result);
    if (type != null) {
      result.setType((ASTType) type.deepClone());
    }
    result.name = name;
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (type == child) {
      setType(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTArcParameter)) {
      return false;
    }
    ASTArcParameter comp = (ASTArcParameter) o;
    return (type == null) == (comp.type == null)
        && (name == null ? comp.name == null : name.equals(comp.name));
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
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsArcd.LANGUAGE : languageComponent;
  }
}
