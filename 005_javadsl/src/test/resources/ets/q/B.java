/*
 * Extends and holds an A; the body of run is the scope for lookups.
 */
package q;

import p.A;

public class B extends A {
  private A other;

  public void run() {
    String t = other.name;
    int n = t.length();
    other.count(t, n);
  }
}
