/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.grammar;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import mc.IRootErrorDelegator;
import mc.antlr.LexerSharedInputState;
import mc.antlr.ParserSharedInputState;
import mc.ast.ASTNode;
import mc.ast.SourcePosition;

/**
 * A host parser in which concrete parsers of other languages are embedded: it owns the input
 * state the embedded lexers and parsers share, the file name, and where syntax errors go.
 */
public class MonticoreParser {

  private final Map<String, MCConcreteParser> parsers = new LinkedHashMap<String, MCConcreteParser>();

  /** Key "language:parserName:rule:kind" of each registered extension. */
  private final Map<String, String> extensions = new HashMap<String, String>();

  private LexerSharedInputState lexerState;

  private ParserSharedInputState parserState;

  private String filename;

  private IRootErrorDelegator errorDelegator;

  private ASTNode activeASTNode;

  private boolean errors;

  public MonticoreParser(String filename, LexerSharedInputState lexerState, ParserSharedInputState parserState) {
    this.filename = filename;
    this.lexerState = lexerState;
    this.parserState = parserState;
  }

  /**
   * Registers p under its name; it parses its rule only (target NORMAL).
   */
  public void addMCConcreteParser(MCConcreteParser p) {
    p.setParserTarget(MCConcreteParser.Parser.NORMAL);
    parsers.put(p.getName(), p);
  }

  /**
   * Registers parser parserName for the embedding point (language, rule) and the given kind.
   */
  public void addExtension(String language, String parserName, String rule, String kind) {
    extensions.put(language + ":" + rule + ":" + kind, parserName);
  }

  /**
   * @return the parser registered for the embedding point and kind, connected to this host, or null
   */
  public MCConcreteParser getExtension(String language, String rule, String kind) {
    MCConcreteParser p = parsers.get(extensions.get(language + ":" + rule + ":" + kind));
    if (p != null) {
      p.create(this);
    }
    return p;
  }

  public LexerSharedInputState getLexerState() {
    return lexerState;
  }

  public ParserSharedInputState getParserState() {
    return parserState;
  }

  public String getFilename() {
    return filename;
  }

  public void setErrorDelegator(IRootErrorDelegator errorDelegator) {
    this.errorDelegator = errorDelegator;
  }

  public void setActiveASTNode(ASTNode node) {
    this.activeASTNode = node;
  }

  public ASTNode getActiveASTNode() {
    return activeASTNode;
  }

  /**
   * Records a syntax error of an embedded parser and hands it to the error delegator.
   */
  public void reportError(String message, SourcePosition position) {
    errors = true;
    if (errorDelegator != null) {
      errorDelegator.addErrorToCurrentResource(message, position);
    }
    else {
      System.err.println(filename + " " + (position == null ? "" : position + " ") + message);
    }
  }

  public boolean hasErrors() {
    return errors;
  }
}
