/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.helper;

import java.util.Collection;

/**
 * Counts how often an attribute of a node is set, for the cardinality checks.
 */
public class CardHelper {

  public static int detsize(boolean value) {
    return value ? 1 : 0;
  }

  /**
   * A constant-valued attribute (such as a primitive type code) counts as set unless it is 0 (the
   * default).
   */
  public static int detsize(int value) {
    return value == 0 ? 0 : 1;
  }

  public static int detsize(String value) {
    return value == null ? 0 : 1;
  }

  public static int detsize(Collection<?> value) {
    return value == null ? 0 : value.size();
  }

  public static int detsize(Object value) {
    return value == null ? 0 : 1;
  }
}
