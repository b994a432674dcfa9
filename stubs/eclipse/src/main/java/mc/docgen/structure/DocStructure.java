/* Replacement of outside code (documentation of models in the editors), written from its callers in this project. */
package mc.docgen.structure;

/**
 * The documentation of one model file.
 */
public class DocStructure {

  private final DocElement root;

  public DocStructure(DocElement root) {
    this.root = root;
  }

  public DocElement getRoot() {
    return root;
  }
}
