/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTQualifiedNameList;
import mc.umlp.common._ast.ASTStereotype;

/**
 * A connector of a component: connect source -&gt; targets.
 */
public class ASTArcConnector extends ASTCNode implements ASTArcElement {

  protected ASTStereotype stereotype;

  protected ASTQualifiedName source;

  protected ASTQualifiedNameList targets;

  public ASTArcConnector() {
    setTargets(new ASTQualifiedNameList());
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

  public ASTQualifiedName getSource() {
    return source;
  }

  public void setSource(ASTQualifiedName source) {
    if (this.source != null) {
      this.source.set_Parent(null);
    }
    this.source = source;
    if (this.source != null) {
      this.source.set_Parent(this);
    }
  }

  public ASTQualifiedNameList getTargets() {
    return targets;
  }

  public void setTargets(ASTQualifiedNameList targets) {
    if (this.targets != null) {
      this.targets.set_Parent(null);
    }
    this.targets = targets;
    if (this.targets != null) {
      this.targets.set_Parent(this);
    }
  }

  @Override
  public String toString() {
    return "connect " + source + " -> " + targets.toString().replaceAll("^\\[|\\]$", "");
  }

  protected ASTArcConnector _construct() {
    return new ASTArcConnector();
  }

  @Override
  public ASTArcConnector deepClone() {
    return deepClone(_construct());
  }

  public ASTArcConnector deepClone(ASTArcConnector result) {
    super.deepClone(result);
    if (stereotype != null) {
      result.setStereotype((ASTStereotype) stereotype.deepClone());
    }
    if (source != null) {
      result.setSource((ASTQualifiedName) source.deepClone());
    }
    if (targets != null) {
      result.setTargets((ASTQualifiedNameList) targets.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (stereotype == child) {
      setStereotype(null);
    }
    if (source == child) {
      setSource(null);
    }
    if (targets == child) {
      setTargets(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTArcConnector)) {
      return false;
    }
    ASTArcConnector comp = (ASTArcConnector) o;
    return (stereotype == null) == (comp.stereotype == null)
        && (source == null) == (comp.source == null)
        && (targets == null) == (comp.targets == null);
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
    if (source != null) {
      result.add(source);
    }
    if (targets != null) {
      result.add(targets);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsArcd.LANGUAGE : languageComponent;
  }
}
