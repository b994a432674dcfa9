/* Replacement of outside code (documentation of models in the editors), written from its callers in this project. */
package mc.docgen.plugin.providers;

import mc.docgen.plugin.EditorDocumentationWorkflow;
import mc.docgen.structure.DocElement;

/**
 * The documentation of the file open in the editor.
 */
public class InternDocProvider implements IDocumentationProvider {

  private final DocElement root;

  public InternDocProvider(DocElement root) {
    this.root = root;
  }

  @Override
  public String getDocumentation(String languageType, Object ref) {
    return find(root, ref);
  }

  /**
   * @return the documentation of the element the ref names (a node of the tree, or by its
   *         qualified name: a String or the name of an entry), or null
   */
  static String find(DocElement root, Object ref) {
    if (root == null || ref == null) {
      return null;
    }
    DocElement e = root.find(ref);
    if (e == null) {
      String name = ref instanceof String ? (String) ref : EditorDocumentationWorkflow.getName(ref);
      e = name == null ? null : root.findByName(name);
    }
    return e == null ? null : e.getDocumentation();
  }
}
