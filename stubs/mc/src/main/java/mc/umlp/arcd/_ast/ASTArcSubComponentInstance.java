/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A named instance of a subcomponent with the simple connectors of its outgoing ports.
 */
public class ASTArcSubComponentInstance extends ASTCNode {

  protected String name;

  protected ASTArcSimpleConnectorList simpleConnectors;

  public ASTArcSubComponentInstance() {
    setSimpleConnectors(new ASTArcSimpleConnectorList());
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ASTArcSimpleConnectorList getSimpleConnectors() {
    return simpleConnectors;
  }

  public void setSimpleConnectors(ASTArcSimpleConnectorList simpleConnectors) {
    if (this.simpleConnectors != null) {
      this.simpleConnectors.set_Parent(null);
    }
    this.simpleConnectors = simpleConnectors;
    if (this.simpleConnectors != null) {
      this.simpleConnectors.set_Parent(this);
    }
  }

  @Override
  public String toString() {
    return name;
  }

  protected ASTArcSubComponentInstance _construct() {
    return new ASTArcSubComponentInstance();
  }

  @Override
  public ASTArcSubComponentInstance deepClone() {
    return deepClone(_construct());
  }

  public ASTArcSubComponentInstance deepClone(ASTArcSubComponentInstance result) {
    super.deepClone(result);
    result.name = name;
    if (simpleConnectors != null) {
      result.setSimpleConnectors((ASTArcSimpleConnectorList) simpleConnectors.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (simpleConnectors == child) {
      setSimpleConnectors(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTArcSubComponentInstance)) {
      return false;
    }
    ASTArcSubComponentInstance comp = (ASTArcSubComponentInstance) o;
    return (name == null ? comp.name == null : name.equals(comp.name))
        && (simpleConnectors == null) == (comp.simpleConnectors == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (simpleConnectors != null) {
      result.add(simpleConnectors);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsArcd.LANGUAGE : languageComponent;
  }
}
