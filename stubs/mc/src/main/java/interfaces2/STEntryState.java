/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2;

/**
 * How much is known of an entry: only its name as written (UNQUALIFIED), its full name
 * (QUALIFIED), or its whole content (FULL).
 */
public enum STEntryState {
  UNQUALIFIED, QUALIFIED, FULL
}
