/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.helper;

/**
 * Two values.
 */
public class Pair<A, B> {

  private final A first;

  private final B second;

  public Pair(A first, B second) {
    this.first = first;
    this.second = second;
  }

  public A getFirst() {
    return first;
  }

  public B getSecond() {
    return second;
  }
}
