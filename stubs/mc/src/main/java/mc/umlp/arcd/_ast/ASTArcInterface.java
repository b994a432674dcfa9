/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.umlp.common._ast.ASTStereotype;

/**
 * A port declaration: port p1, p2;
 */
public class ASTArcInterface extends ASTCNode implements ASTArcElement {

  protected ASTStereotype stereotype;

  protected ASTArcPortList ports;

  public ASTArcInterface() {
    setPorts(new ASTArcPortList());
  }

  public ASTStereotype getStereotype() {
    return stereotype;
  }

  public void setStereotype(ASTStereotype stereotype) {
    if (this.stereotype != null) {
      this.stereotype.set_Parent(null);
    }
    this.stereotype = stereotype;
    if (this.stereotype != null) {
      this.stereotype.set_Parent(this);
    }
  }

  public ASTArcPortList getPorts() {
    return ports;
  }

  public void setPorts(ASTArcPortList ports) {
    if (this.ports != null) {
      this.ports.set_Parent(null);
    }
    this.ports = ports;
    if (this.ports != null) {
      this.ports.set_Parent(this);
    }
  }

  @Override
  public String toString() {
    return "port " + ports.toString().replaceAll("^\\[|\\]$", "");
  }

  protected ASTArcInterface _construct() {
    return new ASTArcInterface();
  }

  @Override
  public ASTArcInterface deepClone() {
    return deepClone(_construct());
  }

  public ASTArcInterface deepClone(ASTArcInterface result) {
    super.deepClone(result);
    if (stereotype != null) {
      result.setStereotype((ASTStereotype) stereotype.deepClone());
    }
    if (ports != null) {
      result.setPorts((ASTArcPortList) ports.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (stereotype == child) {
      setStereotype(null);
    }
    if (ports == child) {
      setPorts(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTArcInterface)) {
      return false;
    }
    ASTArcInterface comp = (ASTArcInterface) o;
    return (stereotype == null) == (comp.stereotype == null)
        && (ports == null) == (comp.ports == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (stereotype != null) {
      result.add(stereotype);
    }
    if (ports != null) {
      result.add(ports);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsArcd.LANGUAGE : languageComponent;
  }
}
