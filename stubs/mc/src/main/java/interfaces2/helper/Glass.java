/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.helper;

import java.util.ArrayList;
import java.util.Collection;

import interfaces2.ISTEntry;

/**
 * Looks at entries through one symbol table kind.
 */
public class Glass {

  /**
   * @return the entries whose symtab kinds contain kind, in their order
   */
  public static <T> Collection<T> look(String kind, Collection<T> entries) {
    Collection<T> result = new ArrayList<T>();
    for (T e : entries) {
      if (e instanceof ISTEntry && ((ISTEntry) e).getSymtabKinds().contains(kind)) {
        result.add(e);
      }
    }
    return result;
  }
}
