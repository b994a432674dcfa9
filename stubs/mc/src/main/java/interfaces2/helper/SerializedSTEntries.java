/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.helper;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;

import interfaces2.ISTEntry;
import mc.helper.IndentPrinter;

/**
 * One section of a symbol file while it is written: the symbol table kind, the entries written so
 * far and the printer.
 */
public class SerializedSTEntries {

  private final String kind;

  private final Collection<ISTEntry> serialized = Collections.newSetFromMap(new IdentityHashMap<ISTEntry, Boolean>());

  private final IndentPrinter printer = new IndentPrinter();

  public SerializedSTEntries(String kind) {
    this.kind = kind;
  }

  public String getKind() {
    return kind;
  }

  public Collection<ISTEntry> getSerializedEntries() {
    return serialized;
  }

  public void addEntry(ISTEntry entry) {
    serialized.add(entry);
  }

  public IndentPrinter getPrinter() {
    return printer;
  }
}
