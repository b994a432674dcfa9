/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.helper;

import interfaces2.ISTEntry;

/**
 * An entry could not be made FULL (no symbol file, or it does not hold the entry).
 */
public class EntryLoadingErrorException extends Exception {

  private static final long serialVersionUID = 1L;

  private final ISTEntry entry;

  public EntryLoadingErrorException(ISTEntry entry) {
    super("0xA0190 Entry " + (entry == null ? null : entry.getName()) + " can't be loaded");
    this.entry = entry;
  }

  protected EntryLoadingErrorException(String message) {
    super(message);
    this.entry = null;
  }

  public ISTEntry getEntry() {
    return entry;
  }
}
