/*
 * Turns the characters of an IOTest model into tokens for IOTestDSLEditorParser. nextToken drops
 * line breaks, blanks and both comment styles, counting lines as it goes. It then hands the first
 * remaining character to token(), which picks the token kind by that character: identifiers go
 * through the keyword table, '@' names through the setup list, digits through number(), and quotes
 * start literals. All other characters go through the one-character symbol list. Errors inside the
 * scanner are rethrown as token-stream exceptions so the parser sees them.
 */
package mc.umlp.arc.iotest.editor._parser;

import java.io.Reader;
import java.util.Hashtable;

import mc.antlr.ANTLRHashString;
import mc.antlr.CharBuffer;
import mc.antlr.CharScanner;
import mc.antlr.CharStreamException;
import mc.antlr.InputBuffer;
import mc.antlr.LexerSharedInputState;
import mc.antlr.RecognitionException;
import mc.antlr.Token;
import mc.antlr.TokenStreamException;
import mc.antlr.TokenStreamIOException;
import mc.antlr.TokenStreamRecognitionException;
import mc.grammar.MCLexer;
import mc.grammar.MonticoreParser;

/**
 * Lexer of the IOTest language on the ANTLR character scanner. Lines and columns start at 1, a
 * tab counts as one column. White space and comments are skipped. Names are looked up in the
 * keyword table ("_" alone is a keyword), "@Before", "@BeforeSuite", "@After" and "@AfterSuite"
 * are the tokens LEXSYM4 to LEXSYM7, and a '>' is always a token of its own, so nested type
 * arguments close one by one. A character that starts no token of the language (and an other
 * '@' name) becomes a MONTICOREANYTHING token, which only embedded code blocks accept.
 */
public class IOTestDSLEditorLexer extends CharScanner implements IOTestDSLEditorParserTokenTypes, MCLexer {

  /**
   * Keyword spellings, paired by index with KEYWORD_TYPES. The constructor registers KEYWORDS[i]
   * with type KEYWORD_TYPES[i], so both arrays must keep the same length and order.
   */
  private static final String[] KEYWORDS = { "import", "test", "extends", "for", "package", "void",
      "Tk", "repeat", "testsuite", "StreamMatcher", "version", "super", "expect", "new", "input",
      "times", "Stream", "assert", "_", "null", "true", "false", "boolean", "byte", "short", "int",
      "long", "char", "float", "double", "public", "private", "protected", "final", "abstract",
      "local", "derived", "readonly", "static" };

  private static final int[] KEYWORD_TYPES = { LITERAL_import, LITERAL_test, LITERAL_extends,
      LITERAL_for, LITERAL_package, LITERAL_void, LITERAL_Tk, LITERAL_repeat, LITERAL_testsuite,
      LITERAL_StreamMatcher, LITERAL_version, LITERAL_super, LITERAL_expect, LITERAL_new,
      LITERAL_input, LITERAL_times, LITERAL_Stream, LITERAL_assert, LITERAL__, LITERAL_null,
      LITERAL_true, LITERAL_false, LITERAL_boolean, LITERAL_byte, LITERAL_short, LITERAL_int,
      LITERAL_long, LITERAL_char, LITERAL_float, LITERAL_double, LITERAL_public, LITERAL_private,
      LITERAL_protected, LITERAL_final, LITERAL_abstract, LITERAL_local, LITERAL_derived,
      LITERAL_readonly, LITERAL_static };

  private static final String[] SETUPS = { "@Before", "@BeforeSuite", "@After", "@AfterSuite" };

  /**
   * One-character symbols paired by position with SYMBOL_TYPES: token() uses indexOf on this
   * string as the index, e.g. '>' at index 11 gives GT. A character that is in neither this string
   * nor any other token start becomes MONTICOREANYTHING.
   */
  private static final String SYMBOLS = "()[]{}*;-<,>?&=+#/:!.";

  private static final int[] SYMBOL_TYPES = { LPAREN, RPAREN, LBRACK, RBRACK, LCURLY, RCURLY, STAR,
      SEMI, MINUS, LT, COMMA, GT, QUESTION, AND, EQUALS, PLUS, HASH, SLASH, COLON, EXCLAMATIONMARK,
      POINT };

  /**
   * Held for the MCLexer interface; the lexer itself only stores and returns it.
   */
  private MonticoreParser mcParser;

  public IOTestDSLEditorLexer(Reader in) {
    this(new CharBuffer(in));
  }

  public IOTestDSLEditorLexer(InputBuffer ib) {
    this(new LexerSharedInputState(ib));
  }

  public IOTestDSLEditorLexer(LexerSharedInputState state) {
    super(state);
    // Both flags make keyword lookup exact, so "Test" or "TESTSUITE" stay Name tokens. The
    // literals table filled below is consulted by token() for every identifier.
    caseSensitiveLiterals = true;
    setCaseSensitive(true);
    setTabSize(1);
    literals = new Hashtable<Object, Object>();
    for (int i = 0; i < KEYWORDS.length; i++) {
      literals.put(new ANTLRHashString(KEYWORDS[i], this), Integer.valueOf(KEYWORD_TYPES[i]));
    }
  }

  public void setMCParser(MonticoreParser mcParser) {
    this.mcParser = mcParser;
  }

  public MonticoreParser getMCParser() {
    return mcParser;
  }

  public Token nextToken() throws TokenStreamException {
    try {
      while (true) {
        // consume() appends every character to text, so this clears what skipped blanks or
        // comments left. In the ANTLR scanner it also marks where the next token starts.
        resetText();
        char c = LA(1);
        if (c == EOF_CHAR) {
          return makeToken(Token.EOF_TYPE);
        }
        // A CR LF pair counts as one line break: the LF after a CR is consumed in the same step,
        // so newline() runs once.
        if (c == '\n' || c == '\r') {
          consume();
          if (c == '\r' && LA(1) == '\n') {
            consume();
          }
          newline();
        }
        else if (Character.isWhitespace(c)) {
          consume();
        }
        else if (c == '/' && LA(2) == '/') {
          // A line comment stops before its line break, so the next pass of the loop counts that
          // line.
          while (LA(1) != '\n' && LA(1) != '\r' && LA(1) != EOF_CHAR) {
            consume();
          }
        }
        else if (c == '/' && LA(2) == '*') {
          mlComment();
        }
        else {
          // After resetText, begin is 0. The text is set from the buffer explicitly, so the token
          // carries exactly the characters token() consumed, the quotes of literals included.
          int begin = text.length();
          int type = token(c);
          Token t = makeToken(type);
          t.setText(new String(text.getBuffer(), begin, text.length() - begin));
          return t;
        }
      }
    }
    catch (RecognitionException e) {
      // nextToken may only throw token-stream exceptions. The tool's parse unit unwraps
      // TokenStreamRecognitionException and reports the inner error.
      throw new TokenStreamRecognitionException(e);
    }
    catch (CharStreamException e) {
      throw new TokenStreamIOException(new java.io.IOException(e.getMessage()));
    }
  }

  private void mlComment() throws CharStreamException, RecognitionException {
    consume();
    consume();
    while (!(LA(1) == '*' && LA(2) == '/')) {
      char c = LA(1);
      if (c == EOF_CHAR) {
        throw new RecognitionException("unterminated comment", getFilename(), getLine(), getColumn());
      }
      consume();
      if (c == '\n' || (c == '\r' && LA(1) != '\n')) {
        newline();
      }
    }
    consume();
    consume();
  }

  /**
   * Reads one token starting with c and returns its type.
   */
  private int token(char c) throws CharStreamException, RecognitionException {
    // c is still LA(1), so the loop consumes it too, and the EOF check ends the loop at end of
    // input. The whole name is looked up: "testsuite" gives LITERAL_testsuite, while "testsuites"
    // gives Name.
    if (Character.isJavaIdentifierStart(c)) {
      int begin = text.length();
      while (LA(1) != EOF_CHAR && Character.isJavaIdentifierPart(LA(1))) {
        consume();
      }
      String name = new String(text.getBuffer(), begin, text.length() - begin);
      Integer keyword = (Integer) literals.get(new ANTLRHashString(name, this));
      return keyword == null ? Name : keyword.intValue();
    }
    // '@' names are read whole and compared exactly. "@BeforeSuite" gives LEXSYM5, while
    // "@Beforex" or "@Test" gives MONTICOREANYTHING.
    if (c == '@') {
      int begin = text.length();
      consume();
      while (LA(1) != EOF_CHAR && Character.isJavaIdentifierPart(LA(1))) {
        consume();
      }
      String name = new String(text.getBuffer(), begin, text.length() - begin);
      for (int i = 0; i < SETUPS.length; i++) {
        if (SETUPS[i].equals(name)) {
          return LEXSYM4 + i;
        }
      }
      return MONTICOREANYTHING;
    }
    if (Character.isDigit(c)) {
      return number();
    }
    // A literal ends at the same quote kind it started with. A backslash also consumes the next
    // character, so an escaped quote does not close it. A line break or end of input first raises
    // a RecognitionException.
    if (c == '"' || c == '\'') {
      consume();
      while (LA(1) != c) {
        if (LA(1) == EOF_CHAR || LA(1) == '\n' || LA(1) == '\r') {
          throw new RecognitionException("unterminated literal", getFilename(), getLine(), getColumn());
        }
        if (LA(1) == '\\') {
          consume();
        }
        consume();
      }
      consume();
      return c == '"' ? String : Char;
    }
    // The character is consumed either way, so an unknown character yields one MONTICOREANYTHING
    // token and scanning always advances.
    int symbol = SYMBOLS.indexOf(c);
    consume();
    return symbol < 0 ? MONTICOREANYTHING : SYMBOL_TYPES[symbol];
  }

  /**
   * Decimal or hexadecimal numbers; a fraction or exponent makes a double, the suffixes l, f and
   * d make a long, float or double.
   */
  private int number() throws CharStreamException {
    boolean floating = false;
    // Hex numbers take every hex digit, so "0x1f" stays Num_Int: the f is read as a digit, not as
    // a suffix.
    if (LA(1) == '0' && (LA(2) == 'x' || LA(2) == 'X')) {
      consume();
      consume();
      while (Character.digit(LA(1), 16) >= 0) {
        consume();
      }
    }
    else {
      while (Character.isDigit(LA(1))) {
        consume();
      }
      // The '.' belongs to the number only when a digit follows it, so "1.5" is one double while
      // "1." leaves '.' as a POINT token.
      if (LA(1) == '.' && Character.isDigit(LA(2))) {
        floating = true;
        consume();
        while (Character.isDigit(LA(1))) {
          consume();
        }
      }
      // An exponent needs a digit after e, or after its sign. "2e5" is a double; "2e" stays
      // Num_Int followed by a Name e.
      if ((LA(1) == 'e' || LA(1) == 'E')
          && (Character.isDigit(LA(2)) || ((LA(2) == '+' || LA(2) == '-') && Character.isDigit(LA(3))))) {
        floating = true;
        consume();
        consume();
        while (Character.isDigit(LA(1))) {
          consume();
        }
      }
    }
    // A suffix overrides the kind found so far: "1.5e3f" is Num_Float, "7L" is Num_Long.
    switch (Character.toLowerCase(LA(1))) {
      case 'l':
        consume();
        return Num_Long;
      case 'f':
        consume();
        return Num_Float;
      case 'd':
        consume();
        return Num_Double;
      default:
        return floating ? Num_Double : Num_Int;
    }
  }
}
