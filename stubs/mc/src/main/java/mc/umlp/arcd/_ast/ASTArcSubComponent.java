/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd._ast;

import de.monticore.lang.common._ast.ASTValList;
import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.helper.NameHelper;
import mc.types._ast.ASTReferenceType;
import mc.types.helper.TypesPrinter;
import mc.umlp.common._ast.ASTStereotype;

/**
 * A subcomponent: component Type(arguments) instance1, instance2;
 */
public class ASTArcSubComponent extends ASTCNode implements ASTArcElement {

  protected ASTStereotype stereotype;

  protected ASTReferenceType type;

  protected ASTValList arguments;

  protected ASTArcSubComponentInstanceList instances;

  public ASTArcSubComponent() {
    setArguments(new ASTValList());
    setInstances(new ASTArcSubComponentInstanceList());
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

  public ASTReferenceType getType() {
    return type;
  }

  public void setType(ASTReferenceType type) {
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

  public ASTArcSubComponentInstanceList getInstances() {
    return instances;
  }

  public void setInstances(ASTArcSubComponentInstanceList instances) {
    if (this.instances != null) {
      this.instances.set_Parent(null);
    }
    this.instances = instances;
    if (this.instances != null) {
      this.instances.set_Parent(this);
    }
  }

  /**
   * @return true if the subcomponent declares instance names
   */
  public boolean hasNames() {
    return instances != null && !instances.isEmpty();
  }

  /**
   * @return the instance names separated by commas, or for an unnamed subcomponent the simple name
   *         of its type with a lower-case first letter
   */
  public String printName() {
    if (hasNames()) {
      StringBuilder b = new StringBuilder();
      for (ASTArcSubComponentInstance i : instances) {
        b.append(b.length() == 0 ? "" : ", ").append(i.getName());
      }
      return b.toString();
    }
    return NameHelper.firstToLower(NameHelper.getSimplenameFromComplexname(NameHelper.removeGenericQualifier(TypesPrinter.printType(type))));
  }

  @Override
  public String toString() {
    return TypesPrinter.printType(type) + " " + printName();
  }

  protected ASTArcSubComponent _construct() {
    return new ASTArcSubComponent();
  }

  @Override
  public ASTArcSubComponent deepClone() {
    return deepClone(_construct());
  }

  public ASTArcSubComponent deepClone(ASTArcSubComponent result) {
    super.deepClone(result);
    if (stereotype != null) {
      result.setStereotype((ASTStereotype) stereotype.deepClone());
    }
    if (type != null) {
      result.setType((ASTReferenceType) type.deepClone());
    }
    if (arguments != null) {
      result.setArguments((ASTValList) arguments.deepClone());
    }
    if (instances != null) {
      result.setInstances((ASTArcSubComponentInstanceList) instances.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (stereotype == child) {
      setStereotype(null);
    }
    if (type == child) {
      setType(null);
    }
    if (arguments == child) {
      setArguments(null);
    }
    if (instances == child) {
      setInstances(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTArcSubComponent)) {
      return false;
    }
    ASTArcSubComponent comp = (ASTArcSubComponent) o;
    return (stereotype == null) == (comp.stereotype == null)
        && (type == null) == (comp.type == null)
        && (arguments == null) == (comp.arguments == null)
        && (instances == null) == (comp.instances == null);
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
    if (type != null) {
      result.add(type);
    }
    if (arguments != null) {
      result.add(arguments);
    }
    if (instances != null) {
      result.add(instances);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsArcd.LANGUAGE : languageComponent;
  }
}
