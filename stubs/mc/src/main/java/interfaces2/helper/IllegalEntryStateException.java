/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.helper;

/**
 * An entry cannot be loaded in its state (it is not qualified).
 */
public class IllegalEntryStateException extends EntryLoadingErrorException {

  private static final long serialVersionUID = 1L;

  public IllegalEntryStateException(String name) {
    super("0xA0191 Entry " + name + " can't be loaded: its name is not qualified");
  }
}
