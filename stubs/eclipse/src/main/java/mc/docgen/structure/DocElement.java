/* Replacement of outside code (documentation of models in the editors), written from its callers in this project. */
package mc.docgen.structure;

import java.util.ArrayList;
import java.util.List;

/**
 * The documentation of one named model element, with the elements declared inside it.
 */
public class DocElement {

  private final String name;

  private final String documentation;

  private final Object node;

  private final List<DocElement> children = new ArrayList<DocElement>();

  /**
   * @param name the qualified name (names of the enclosing elements and its own, joined by dots)
   * @param node the AST node documented
   */
  public DocElement(String name, String documentation, Object node) {
    this.name = name;
    this.documentation = documentation;
    this.node = node;
  }

  public String getName() {
    return name;
  }

  public String getDocumentation() {
    return documentation;
  }

  public Object getNode() {
    return node;
  }

  public List<DocElement> getChildren() {
    return children;
  }

  /**
   * @return the element (this or one inside) documenting the node, or null
   */
  public DocElement find(Object astNode) {
    if (node == astNode) {
      return this;
    }
    for (DocElement c : children) {
      DocElement found = c.find(astNode);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * @return the element (this or one inside) whose qualified name equals the name or is a dotted
   *         suffix of it (a.b.C.p finds C.p), or null
   */
  public DocElement findByName(String qualifiedName) {
    if (name != null && !name.isEmpty() && (qualifiedName.equals(name) || qualifiedName.endsWith("." + name))) {
      return this;
    }
    for (DocElement c : children) {
      DocElement found = c.findByName(qualifiedName);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
