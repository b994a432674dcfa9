/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTNode;

/**
 * A stream: &lt;element, ...&gt;.
 */
public class ASTArcStream extends ASTCtdNode {

  protected List<ASTMultipliedStreamElement> elements = new ArrayList<ASTMultipliedStreamElement>();

  public List<ASTMultipliedStreamElement> getElements() {
    return elements;
  }

  public void setElements(List<ASTMultipliedStreamElement> elements) {
    this.elements = adoptAll(elements);
  }

  @Override
  public Collection<ASTNode> get_Children() {
    return children(elements);
  }
}
