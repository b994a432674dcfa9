/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.loaders;

import mc.grammar.MonticoreParser;

/**
 * Registers a language's description parsers in the symbol-file parser.
 */
public abstract class InterfaceParserExtender {

  public abstract void extend(MonticoreParser p);
}
