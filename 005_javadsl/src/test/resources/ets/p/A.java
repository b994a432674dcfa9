/*
 * Declares the field and method that B reaches through its field of type A.
 */
package p;

public class A {
  public String name;

  public int count(String s, int k) {
    return k;
  }
}
