/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.types._ast.ASTReferenceType;
import mc.types._ast.ASTTypeParameters;

/**
 * The head of a component: type parameters, configuration parameters and the component it extends.
 */
public class ASTArcComponentHead extends ASTCNode {

  protected ASTTypeParameters typeParameters;

  protected ASTArcParameterList parameters;

  protected ASTReferenceType superComponent;

  public ASTArcComponentHead() {
    setParameters(new ASTArcParameterList());
  }

  public ASTTypeParameters getTypeParameters() {
    return typeParameters;
  }

  public void setTypeParameters(ASTTypeParameters typeParameters) {
    if (this.typeParameters != null) {
      this.typeParameters.set_Parent(null);
    }
    this.typeParameters = typeParameters;
    if (this.typeParameters != null) {
      this.typeParameters.set_Parent(this);
    }
  }

  public ASTArcParameterList getParameters() {
    return parameters;
  }

  public void setParameters(ASTArcParameterList parameters) {
    if (this.parameters != null) {
      this.parameters.set_Parent(null);
    }
    this.parameters = parameters;
    if (this.parameters != null) {
      this.parameters.set_Parent(this);
    }
  }

  public ASTReferenceType getSuperComponent() {
    return superComponent;
  }

  public void setSuperComponent(ASTReferenceType superComponent) {
    if (this.superComponent != null) {
      this.superComponent.set_Parent(null);
    }
    this.superComponent = superComponent;
    if (this.superComponent != null) {
      this.superComponent.set_Parent(this);
    }
  }

  protected ASTArcComponentHead _construct() {
    return new ASTArcComponentHead();
  }

  @Override
  public ASTArcComponentHead deepClone() {
    return deepClone(_construct());
  }

  public ASTArcComponentHead deepClone(ASTArcComponentHead result) {
    super.deepClone(result);
    if (typeParameters != null) {
      result.setTypeParameters((ASTTypeParameters) typeParameters.deepClone());
    }
    if (parameters != null) {
      result.setParameters((ASTArcParameterList) parameters.deepClone());
    }
    if (superComponent != null) {
      result.setSuperComponent((ASTReferenceType) superComponent.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (typeParameters == child) {
      setTypeParameters(null);
    }
    if (parameters == child) {
      setParameters(null);
    }
    if (superComponent == child) {
      setSuperComponent(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTArcComponentHead)) {
      return false;
    }
    ASTArcComponentHead comp = (ASTArcComponentHead) o;
    return (typeParameters == null) == (comp.typeParameters == null)
        && (parameters == null) == (comp.parameters == null)
        && (superComponent == null) == (comp.superComponent == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (typeParameters != null) {
      result.add(typeParameters);
    }
    if (parameters != null) {
      result.add(parameters);
    }
    if (superComponent != null) {
      result.add(superComponent);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsArcd.LANGUAGE : languageComponent;
  }
}
