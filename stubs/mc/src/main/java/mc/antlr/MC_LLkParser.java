/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.antlr;

import mc.IRootErrorDelegator;
import mc.ast.SourcePosition;
import mc.grammar.MonticoreParser;

/**
 * Base of the parsers: an LL(k) parser that keeps the token consumed last (LT(0)), computes end
 * positions, and reports syntax errors to an error delegator (its own, or the one of the
 * {@link MonticoreParser} it is embedded in) instead of the console.
 */
public class MC_LLkParser extends LLkParser {

  private Token lastToken;

  private MonticoreParser mcParser;

  private IRootErrorDelegator errorDelegator;

  private boolean errors;

  public MC_LLkParser(TokenBuffer tokenBuf, int k) {
    super(tokenBuf, k);
  }

  public MC_LLkParser(TokenStream lexer, int k) {
    super(lexer, k);
  }

  public MC_LLkParser(ParserSharedInputState state, int k) {
    super(state, k);
  }

  @Override
  public void consume() throws TokenStreamException {
    lastToken = LT(1);
    super.consume();
  }

  /**
   * LT(0) is the token consumed last (null before the first); other values as in LLkParser.
   */
  @Override
  public Token LT(int i) throws TokenStreamException {
    if (i == 0) {
      return lastToken;
    }
    return super.LT(i);
  }

  /**
   * @return the position just behind token (null for null)
   */
  public SourcePosition computeEndPosition(Token token) {
    if (token == null) {
      return null;
    }
    String text = token.getText() == null ? "" : token.getText();
    int line = token.getLine();
    int column = token.getColumn();
    int nl = text.lastIndexOf('\n');
    if (nl < 0) {
      return new SourcePosition(line, column + text.length());
    }
    for (int i = 0; i < text.length(); i++) {
      if (text.charAt(i) == '\n') {
        line++;
      }
    }
    return new SourcePosition(line, text.length() - nl);
  }

  public void setMCParser(MonticoreParser mcParser) {
    this.mcParser = mcParser;
  }

  public MonticoreParser getMCParser() {
    return mcParser;
  }

  /**
   * @return the host parser that wants to know the node being parsed, or null
   */
  public MonticoreParser getCompiler() {
    return mcParser;
  }

  /**
   * Syntax errors go to delegator (as errors of its file) unless a host parser is set.
   */
  public void setErrorDelegator(IRootErrorDelegator delegator) {
    this.errorDelegator = delegator;
  }

  /**
   * @return true if a syntax error was reported by this parser
   */
  public boolean hasErrors() {
    return errors;
  }

  @Override
  public void reportError(RecognitionException ex) {
    report(ex.getMessage(), new SourcePosition(ex.getLine(), ex.getColumn()));
  }

  @Override
  public void reportError(String message) {
    report(message, null);
  }

  private void report(String message, SourcePosition position) {
    errors = true;
    if (mcParser != null) {
      mcParser.reportError(message, position);
    }
    else if (errorDelegator != null) {
      errorDelegator.addErrorToCurrentResource(message, position);
    }
    else {
      System.err.println((getFilename() == null ? "" : getFilename() + " ")
          + (position == null ? "" : position + " ") + message);
    }
  }
}
