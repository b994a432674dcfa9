/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A table of entries of one kind (e.g. the entries visible with public access). Adding an entry
 * records the table kind in the entry's symtab kinds.
 */
public class SymbolTable {

  private final boolean exported;

  private String kind;

  private final List<ISTEntry> entries = new ArrayList<ISTEntry>();

  /**
   * @param exported true for a table of a namespace's own entries, false for imported ones
   */
  public SymbolTable(boolean exported) {
    this.exported = exported;
  }

  public boolean isExported() {
    return exported;
  }

  public String getKind() {
    return kind;
  }

  public void setKind(String kind) {
    this.kind = kind;
  }

  public void addEntry(ISTEntry entry) {
    if (!entries.contains(entry)) {
      entries.add(entry);
    }
    if (kind != null) {
      entry.addSymtabKind(kind);
    }
  }

  public Collection<ISTEntry> getEntries() {
    return Collections.unmodifiableList(entries);
  }
}
