/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.helper.NameHelper;
import mc.types._ast.ASTType;
import mc.types.helper.TypesPrinter;
import mc.umlp.common._ast.ASTStereotype;

/**
 * A port: direction, type and an optional name.
 */
public class ASTArcPort extends ASTCNode {

  protected ASTStereotype stereotype;

  protected boolean incoming;

  protected boolean outgoing;

  protected ASTType type;

  protected String name;

  public ASTArcPort() {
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

  public boolean isIncoming() {
    return incoming;
  }

  public void setIncoming(boolean incoming) {
    this.incoming = incoming;
  }

  public boolean isOutgoing() {
    return outgoing;
  }

  public void setOutgoing(boolean outgoing) {
    this.outgoing = outgoing;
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

  /**
   * @return the name, or for an unnamed port the simple name of its type with a lower-case first letter
   */
  public String printName() {
    if (name != null) {
      return name;
    }
    return NameHelper.firstToLower(NameHelper.getSimplenameFromComplexname(NameHelper.removeGenericQualifier(TypesPrinter.printType(type))));
  }

  @Override
  public String toString() {
    return (incoming ? "in " : "out ") + TypesPrinter.printType(type) + " " + printName();
  }

  protected ASTArcPort _construct() {
    return new ASTArcPort();
  }

  @Override
  public ASTArcPort deepClone() {
    return deepClone(_construct());
  }

  public ASTArcPort deepClone(ASTArcPort result) {
    super.deepClone(result);
    if (stereotype != null) {
      result.setStereotype((ASTStereotype) stereotype.deepClone());
    }
    result.incoming = incoming;
    result.outgoing = outgoing;
    if (type != null) {
      result.setType((ASTType) type.deepClone());
    }
    result.name = name;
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
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTArcPort)) {
      return false;
    }
    ASTArcPort comp = (ASTArcPort) o;
    return (stereotype == null) == (comp.stereotype == null)
        && incoming == comp.incoming
        && outgoing == comp.outgoing
        && (type == null) == (comp.type == null)
        && (name == null ? comp.name == null : name.equals(comp.name));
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
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsArcd.LANGUAGE : languageComponent;
  }
}
