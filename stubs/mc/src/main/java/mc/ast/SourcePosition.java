/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.ast;

/**
 * A position in a source file: line (from 1) and column.
 */
public class SourcePosition implements Comparable<SourcePosition> {

  private final int line;

  private final int column;

  public SourcePosition(int line, int column) {
    this.line = line;
    this.column = column;
  }

  public int getLine() {
    return line;
  }

  public int getColumn() {
    return column;
  }

  /**
   * Orders by line, then by column.
   */
  @Override
  public int compareTo(SourcePosition o) {
    if (line != o.line) {
      return line < o.line ? -1 : 1;
    }
    return Integer.compare(column, o.column);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SourcePosition && ((SourcePosition) o).line == line && ((SourcePosition) o).column == column;
  }

  @Override
  public int hashCode() {
    return line * 31 + column;
  }

  @Override
  public String toString() {
    return "<" + line + "," + column + ">";
  }
}
