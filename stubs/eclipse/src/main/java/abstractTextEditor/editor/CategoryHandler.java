/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor;

/**
 * The rank of a node class in the outline: segments are sorted by it, lower ranks first.
 */
public class CategoryHandler {

  private final int rank;

  public CategoryHandler(int rank) {
    this.rank = rank;
  }

  public int getRank() {
    return rank;
  }
}
