/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.helper;

import java.util.List;

/**
 * Counts how often an attribute of a node is filled, for the cardinality checks.
 */
public class CardHelper {

  public static int detsize(boolean b) {
    return b ? 1 : 0;
  }

  public static int detsize(String s) {
    return s == null ? 0 : 1;
  }

  public static int detsize(List<?> l) {
    return l == null ? 0 : l.size();
  }

  public static int detsize(Object o) {
    return o == null ? 0 : 1;
  }
}
