/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.helper;

import java.util.Collection;

import interfaces2.SymbolTable;

/**
 * Helpers on symbol tables.
 */
public class SymtabHelper {

  /**
   * @return the first table of the kind, or null
   */
  public static SymbolTable getSymboltable(String kind, Collection<SymbolTable> tables) {
    for (SymbolTable t : tables) {
      if (kind == null ? t.getKind() == null : kind.equals(t.getKind())) {
        return t;
      }
    }
    return null;
  }
}
