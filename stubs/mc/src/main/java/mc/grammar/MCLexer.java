/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.grammar;

import mc.antlr.TokenStream;

/**
 * A lexer a {@link MCConcreteParser} reads from. Lexers on the ANTLR CharScanner get
 * setFilename from it.
 */
public interface MCLexer extends TokenStream {

  void setFilename(String filename);

  void setMCParser(MonticoreParser parser);
}
