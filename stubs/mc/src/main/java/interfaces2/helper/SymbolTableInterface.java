/* Replacement of outside code (the language framework), written from its callers in this project. */
package interfaces2.helper;

/**
 * The symbol table of a run, as the attribute storage connectors keep it. No member of it is
 * called outside the symbol-table part, which is not rebuilt here.
 */
public class SymbolTableInterface {
}
