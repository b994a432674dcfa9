/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.helper;

/**
 * A text buffer that indents every line it starts by the current indentation level.
 */
public class IndentPrinter {

  private final StringBuilder content = new StringBuilder();

  private int level = 0;

  private static final int INDENT_LENGTH = 2;

  private boolean lineStart = true;

  /**
   * Prints the text of o; every new line in it is indented.
   */
  public void print(Object o) {
    String s = String.valueOf(o);
    int from = 0;
    int nl;
    while ((nl = s.indexOf('\n', from)) >= 0) {
      write(s.substring(from, nl));
      content.append('\n');
      lineStart = true;
      from = nl + 1;
    }
    write(s.substring(from));
  }

  private void write(String s) {
    if (s.isEmpty()) {
      return;
    }
    if (lineStart) {
      for (int i = 0; i < level * INDENT_LENGTH; i++) {
        content.append(' ');
      }
      lineStart = false;
    }
    content.append(s);
  }

  public void println(Object o) {
    print(o);
    println();
  }

  public void println() {
    content.append('\n');
    lineStart = true;
  }

  public void indent() {
    level++;
  }

  /**
   * Lowers the indentation by one level (never below zero).
   */
  public void unindent() {
    if (level > 0) {
      level--;
    }
  }

  public boolean isStartOfLine() {
    return lineStart;
  }

  public String getContent() {
    return content.toString();
  }

  @Override
  public String toString() {
    return getContent();
  }
}
