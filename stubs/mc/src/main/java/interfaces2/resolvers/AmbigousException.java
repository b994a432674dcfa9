/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.resolvers;

import java.util.ArrayList;
import java.util.Collection;

import interfaces2.ISTEntry;

/**
 * A name resolves to more than one entry.
 */
public class AmbigousException extends Exception {

  private static final long serialVersionUID = 1L;

  private final Collection<ISTEntry> entries;

  public AmbigousException(Collection<? extends ISTEntry> entries) {
    super("0xA0189 Ambiguous name: " + names(entries));
    this.entries = new ArrayList<ISTEntry>(entries);
  }

  private static String names(Collection<? extends ISTEntry> entries) {
    StringBuilder b = new StringBuilder();
    for (ISTEntry e : entries) {
      b.append(b.length() == 0 ? "" : ", ").append(e);
    }
    return b.toString();
  }

  /**
   * @return the entries found (raw: callers iterate them as the entry class they resolved)
   */
  @SuppressWarnings("rawtypes")
  public Collection getEntries() {
    return entries;
  }

  public void printEntries() {
    for (ISTEntry e : entries) {
      System.err.println(e);
    }
  }
}
