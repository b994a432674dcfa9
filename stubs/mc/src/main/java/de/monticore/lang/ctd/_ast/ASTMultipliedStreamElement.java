/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;

import java.util.Collection;
import mc.ast.ASTNode;

/**
 * A stream element, possibly negated (!), optional (?) and repeated (* n); the element is a value, a value group, a tick or the undefined value.
 */
public class ASTMultipliedStreamElement extends ASTCtdNode {

  protected boolean negated;

  protected boolean optional;

  protected ASTNode element;

  protected ASTMultiplier multiplier;

  public boolean isNegated() {
    return negated;
  }

  public void setNegated(boolean negated) {
    this.negated = negated;
  }

  public boolean isOptional() {
    return optional;
  }

  public void setOptional(boolean optional) {
    this.optional = optional;
  }

  public ASTNode getElement() {
    return element;
  }

  public void setElement(ASTNode element) {
    this.element = adopt(element);
  }

  public ASTMultiplier getMultiplier() {
    return multiplier;
  }

  public void setMultiplier(ASTMultiplier multiplier) {
    this.multiplier = adopt(multiplier);
  }

  @Override
  public Collection<ASTNode> get_Children() {
    return children(element, multiplier);
  }
}
