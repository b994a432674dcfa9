/*
 * Generic abstract class whose symbol file JavaSymbolTableTest reads back: bounded type
 * parameters, a two-dimensional array, wildcards, varargs, throws, a native method, nested class,
 * interface and annotation, and a default value with escaped quotes.
 */
package r;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Deprecated
public abstract class Shapes<T extends Comparable<T>> extends Object implements Serializable, Cloneable {
  protected int[][] grid;
  public static final Map<String, ? extends Number> sizes = null;
  T value;
  private List<?> any;

  public Shapes(T value) {
    this.value = value;
  }

  public abstract T first(List<? super T> in, String... rest) throws IOException;

  static native long size();

  public class Corner {
    public double x;
  }

  /**
   * S has two bounds, and at declares its own type parameter U with two bounds.
   */
  public interface Side<S extends Number & Comparable<S>> {
    <U extends Number & Comparable<U>> U at(S s);
  }

  public @interface Tag {
    String value() default "say \"hi\"";
  }
}
