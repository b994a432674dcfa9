/*
 * Overloads picked by argument types; the empty use method is the lookup scope.
 */
package r;

public class Calls {
  void f(int a, long b) {
  }

  void f(long a, int b) {
  }

  void g(int a) {
  }

  void g(long a) {
  }

  void h(String s) {
  }

  void use() {
  }
}
