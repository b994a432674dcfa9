/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTQualifiedNameList;

/**
 * A connector written at a subcomponent instance: source -&gt; targets.
 */
public class ASTArcSimpleConnector extends ASTCNode {

  protected ASTQualifiedName source;

  protected ASTQualifiedNameList targets;

  public ASTArcSimpleConnector() {
    setTargets(new ASTQualifiedNameList());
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
    return source + " -> " + targets.toString().replaceAll("^\\[|\\]$", "");
  }

  protected ASTArcSimpleConnector _construct() {
    return new ASTArcSimpleConnector();
  }

  @Override
  public ASTArcSimpleConnector deepClone() {
    return deepClone(_construct());
  }

  public ASTArcSimpleConnector deepClone(ASTArcSimpleConnector result) {
    super.deepClone(result);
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
    if (!(o instanceof ASTArcSimpleConnector)) {
      return false;
    }
    ASTArcSimpleConnector comp = (ASTArcSimpleConnector) o;
    return (source == null) == (comp.source == null)
        && (targets == null) == (comp.targets == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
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
