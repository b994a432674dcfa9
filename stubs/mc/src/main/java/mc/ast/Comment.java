/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.ast;

/**
 * A comment of the source text, kept on the node before or after which it stands. The text
 * includes the comment markers.
 */
public class Comment {

  private String text;

  public Comment(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  /**
   * Two comments are equal when their texts are.
   */
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Comment)) {
      return false;
    }
    String other = ((Comment) o).text;
    return text == null ? other == null : text.equals(other);
  }

  @Override
  public int hashCode() {
    return text == null ? 0 : text.hashCode();
  }

  @Override
  public String toString() {
    return text;
  }
}
