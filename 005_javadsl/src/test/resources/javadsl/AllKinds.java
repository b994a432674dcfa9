/* header */
@Deprecated
package a.b;

import java.util.*;
import static java.lang.Math.max;
import java.io.Serializable;

/** A class using every kind of node. */
public abstract class AllKinds<T extends Comparable<T> & Serializable, U> extends Object implements Serializable, Cloneable {
  static { count = 1; }
  { name = "x"; }
  /**
   * Four field modifiers on one declaration.
   */
  private static volatile transient int count;
  /**
   * Two declarators; the second puts its array brackets after the name and has an array
   * initializer.
   */
  protected final String name, other[] = {"a", "b"};
  @SuppressWarnings({"unchecked", "rawtypes"}) List<? extends T>[] lists;
  Map<String, List<? super Integer>> map = new HashMap<String, List<? super Integer>>();

  public AllKinds(int... values) throws IllegalStateException, java.io.IOException {
    super();
  }

  AllKinds(String s) {
    this(1, 2);
  }

  abstract <V> V convert(final V v) throws Exception;

  /**
   * Brackets after the parameter list make the return type int[].
   */
  native int raw()[];

  @Override
  public synchronized strictfp String toString() {
    // before the loop
    int i = 0, j[] = new int[3][], k;
    // Long, hexadecimal and octal literals in one expression.
    long l = 10L + 0x1F - 017 * 3;
    float f = 1.5f;
    double d = .5e-3 / 2d % 1.0;
    char c = '\n';
    // Logical, bitwise, relational and equality operators mixed, with a parenthesized comparison.
    boolean b = !true || false && i < j.length & i >= 0 | i <= 1 ^ i > 2 == (i != 3);
    Object o = null;
    // Every compound assignment operator, one after another.
    i += 1; i -= 1; i *= 2; i /= 2; i %= 3; i &= 7; i |= 8; i ^= 1; i <<= 1; i >>= 1; i >>>= 1;
    i = i << 2 >> 1 >>> 3;
    i = -i + +i - ~i;
    i++; i--; ++i; --i;
    o = (Object) name;
    i = (int) d + (i);
    b = o instanceof String ? true : false;
    o = new int[] {1, 2};
    o = new Object() {
      public int hashCode() {
        return 0;
      }
    };
    o = this.name.length();
    // Field access through a qualified this.
    o = AllKinds.this.name;
    o = super.toString();
    o = String.class;
    // Class literals of an array type and of void.
    o = int[].class;
    o = void.class;
    o = j[0];
    // Explicit type argument on a generic method call.
    o = Collections.<String>emptyList();
    o = java.util.Collections.emptyList().size();
    // A labeled loop that the inner loop leaves with continue and break naming the label.
    outer:
    for (int x = 0; x < 10; x++) {
      for (String s : Arrays.asList("a")) {
        if (s.isEmpty()) continue outer; else break outer;
      }
    }
    // Two initializers and two updates, with no condition.
    for (i = 0, k = 1; ; i++, k++) {
      break;
    }
    while (i > 0) i--;
    do {
      i++;
    } while (i < 5);
    switch (i) {
      case 1:
        i = 2;
        break;
      default:
        ;
    }
    try {
      throw new IllegalStateException("x");
    } catch (IllegalStateException e) {
      assert i > 0 : "message";
      assert i > 0;
    } catch (RuntimeException e) {
    } finally {
      synchronized (this) {
        i = 0;
      }
    }
    // A class declared inside a method body.
    class Local extends Thread {
    }
    final int m = 1;
    return name + c + f + l;
  }

  class Inner {
    Inner() {
      // Method call through a qualified super.
      AllKinds.super.hashCode();
    }
  }

  @Info(value = "v", type = Object.class)
  Object inner() {
    // Inner class creation qualified by an outer instance.
    return this.new Inner();
  }

  enum Color implements Runnable {
    /**
     * Enum constant with arguments and its own class body.
     */
    RED(1) {
      public void run() {
      }
    },
    GREEN(2);
    private final int v;
    Color(int v) {
      this.v = v;
    }
    public void run() {
    }
  }

  interface Shape<S> extends Comparable<S> {
    int SIDES = 4;
    void draw();
  }

  @interface Info {
    String value() default "none";
    /**
     * Annotation element whose default is an array initializer.
     */
    int[] numbers() default {1, 2};
    Class<?> type();
  }
}
