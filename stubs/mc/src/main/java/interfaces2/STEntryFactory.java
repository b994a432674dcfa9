/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2;

/**
 * Creates the entries of a language by entry kind.
 */
public interface STEntryFactory {

  <E extends ISTEntry> ISTEntry createEntry(String entryKind);
}
