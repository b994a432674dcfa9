/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.loaders;

import java.util.ArrayList;
import java.util.List;

import interfaces2.ISTEntry;

/**
 * Creates the QUALIFIED entries that symbol files refer to, through the creators registered for
 * their kinds (the first that makes one wins).
 */
public class QualifiedEntryFactory {

  private final List<IQualifiedEntryCreator> creators = new ArrayList<IQualifiedEntryCreator>();

  public void addCreator(IQualifiedEntryCreator creator) {
    if (!creators.contains(creator)) {
      creators.add(creator);
    }
  }

  /**
   * @param adaptors the adaptor chain written behind the name (the language the entry comes from)
   * @return the entry, or null if no creator of the kind makes one
   */
  public ISTEntry create(String kind, String name, List<String> adaptors) {
    for (IQualifiedEntryCreator c : new ArrayList<IQualifiedEntryCreator>(creators)) {
      if (kind.equals(c.getResponsibleKind())) {
        ISTEntry e = c.createQualified(name);
        if (e != null) {
          return e;
        }
      }
    }
    return null;
  }
}
