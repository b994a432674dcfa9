/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.grammar;

import mc.antlr.MC_LLkParser;
import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.ast.ASTNode;

/**
 * Parses one rule of a language with a lexer and parser pair: either a whole input (target
 * {@link Parser#EOF}, the default: the input must end after the rule) or, embedded in a
 * {@link MonticoreParser}, just the rule (target {@link Parser#NORMAL}).
 */
public abstract class MCConcreteParser {

  public enum Parser {
    NORMAL, EOF
  }

  protected MCLexer lexer;

  protected MC_LLkParser parser;

  private final String name;

  private Parser parserTarget = Parser.EOF;

  public MCConcreteParser(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public Parser getParserTarget() {
    return parserTarget;
  }

  public void setParserTarget(Parser parserTarget) {
    this.parserTarget = parserTarget;
  }

  /**
   * @return true if the parser reported a syntax error
   */
  public boolean hasErrors() {
    return parser != null && parser.hasErrors();
  }

  /**
   * Connects lexer and parser to the input state of the host parser p.
   */
  public abstract void create(MonticoreParser p);

  public abstract ASTNode parse() throws RecognitionException, TokenStreamException;
}
