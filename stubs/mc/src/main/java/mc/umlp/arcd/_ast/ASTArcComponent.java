/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.umlp.common._ast.ASTStereotype;

/**
 * A component definition; inside a component body it is an inner component.
 */
public class ASTArcComponent extends ASTCNode implements ASTArcElement {

  protected ASTStereotype stereotype;

  protected String name;

  protected ASTArcComponentHead head;

  protected String instanceName;

  protected ASTArcComponentBody body;

  public ASTArcComponent() {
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

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ASTArcComponentHead getHead() {
    return head;
  }

  public void setHead(ASTArcComponentHead head) {
    if (this.head != null) {
      this.head.set_Parent(null);
    }
    this.head = head;
    if (this.head != null) {
      this.head.set_Parent(this);
    }
  }

  public String getInstanceName() {
    return instanceName;
  }

  public void setInstanceName(String instanceName) {
    this.instanceName = instanceName;
  }

  public ASTArcComponentBody getBody() {
    return body;
  }

  public void setBody(ASTArcComponentBody body) {
    if (this.body != null) {
      this.body.set_Parent(null);
    }
    this.body = body;
    if (this.body != null) {
      this.body.set_Parent(this);
    }
  }

  /**
   * @return true if the component is defined in the body of another component
   */
  public boolean isInnerComponent() {
    return getEnclosingComponent() != null;
  }

  /**
   * @return the component in whose body this one is defined, or null
   */
  public ASTArcComponent getEnclosingComponent() {
    for (ASTNode n = get_Parent(); n != null; n = n.get_Parent()) {
      if (n instanceof ASTArcComponent) {
        return (ASTArcComponent) n;
      }
    }
    return null;
  }

  /**
   * @return the name, for an inner component preceded by the qualified names of the enclosing
   *         components (Outer.Inner)
   */
  public String printQualifiedName() {
    ASTArcComponent outer = getEnclosingComponent();
    return outer == null ? name : outer.printQualifiedName() + "." + name;
  }

  /**
   * @return the ports of all port declarations of the body, in source order
   */
  public List<ASTArcPort> getPorts() {
    List<ASTArcPort> result = new ArrayList<ASTArcPort>();
    for (ASTArcInterface i : getElements(ASTArcInterface.class)) {
      result.addAll(i.getPorts());
    }
    return result;
  }

  public List<ASTArcComponent> getInnerComponents() {
    return getElements(ASTArcComponent.class);
  }

  public List<ASTArcSubComponent> getSubComponents() {
    return getElements(ASTArcSubComponent.class);
  }

  public List<ASTArcConnector> getConnectors() {
    return getElements(ASTArcConnector.class);
  }

  /**
   * @return the elements of the body of the given class, in source order
   */
  public <T extends ASTArcElement> List<T> getElements(Class<T> kind) {
    List<T> result = new ArrayList<T>();
    if (body != null) {
      for (ASTArcElement e : body.getArcElement()) {
        if (kind.isInstance(e)) {
          result.add(kind.cast(e));
        }
      }
    }
    return result;
  }

  @Override
  public String toString() {
    return name;
  }

  protected ASTArcComponent _construct() {
    return new ASTArcComponent();
  }

  @Override
  public ASTArcComponent deepClone() {
    return deepClone(_construct());
  }

  public ASTArcComponent deepClone(ASTArcComponent result) {
    super.deepClone(result);
    if (stereotype != null) {
      result.setStereotype((ASTStereotype) stereotype.deepClone());
    }
    result.name = name;
    if (head != null) {
      result.setHead((ASTArcComponentHead) head.deepClone());
    }
    result.instanceName = instanceName;
    if (body != null) {
      result.setBody((ASTArcComponentBody) body.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (stereotype == child) {
      setStereotype(null);
    }
    if (head == child) {
      setHead(null);
    }
    if (body == child) {
      setBody(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTArcComponent)) {
      return false;
    }
    ASTArcComponent comp = (ASTArcComponent) o;
    return (stereotype == null) == (comp.stereotype == null)
        && (name == null ? comp.name == null : name.equals(comp.name))
        && (head == null) == (comp.head == null)
        && (instanceName == null ? comp.instanceName == null : instanceName.equals(comp.instanceName))
        && (body == null) == (comp.body == null);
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
    if (head != null) {
      result.add(head);
    }
    if (body != null) {
      result.add(body);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsArcd.LANGUAGE : languageComponent;
  }
}
