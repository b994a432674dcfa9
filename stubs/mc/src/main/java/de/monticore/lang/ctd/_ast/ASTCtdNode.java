/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * Base of the nodes of the IOTest language: children set through the setters get this node as
 * parent, and get_Children lists the filled child slots in source order.
 */
public abstract class ASTCtdNode extends ASTCNode {

  protected <T extends ASTNode> T adopt(T child) {
    if (child != null) {
      child.set_Parent(this);
    }
    return child;
  }

  protected <T extends ASTNode> List<T> adoptAll(List<T> children) {
    List<T> result = new ArrayList<T>();
    for (T child : children) {
      result.add(adopt(child));
    }
    return result;
  }

  /**
   * @param slots nodes or lists of nodes, each possibly null
   * @return the nodes of the slots, in order
   */
  protected static Collection<ASTNode> children(Object... slots) {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    for (Object slot : slots) {
      if (slot instanceof ASTNode) {
        result.add((ASTNode) slot);
      }
      else if (slot instanceof List) {
        for (Object o : (List<?>) slot) {
          result.add((ASTNode) o);
        }
      }
    }
    return result;
  }

  /**
   * Nothing in the project copies these trees.
   */
  @Override
  public ASTNode deepClone() {
    throw new UnsupportedOperationException("deepClone of " + getClass().getSimpleName());
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsComponentIOTestDSL.LANGUAGE : languageComponent;
  }
}
