/*
 * Reads the whole input into one string up front, in either constructor, and then cuts tokens from
 * it on each nextToken call. Each call first skips blanks and comments, then takes one name or
 * keyword, one run of digits, one quoted string or one punctuation character, and moves the line
 * and column along as it consumes. A word starting with '@' must be in the keyword table. Errors
 * throw TokenStreamException naming the file, if set, and the token's start position.
 */
package mc.javadsl.ets._parser;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import mc.antlr.CharScanner;
import mc.antlr.CommonToken;
import mc.antlr.InputBuffer;
import mc.antlr.LexerSharedInputState;
import mc.antlr.Token;
import mc.antlr.TokenStreamException;
import mc.grammar.MCLexer;
import mc.grammar.MonticoreParser;

/**
 * Lexer of the symbol-file language JavaInterface. Lines and columns start at 1. Blanks and
 * comments are skipped. The words of the literal table and the "@..." keywords have their own
 * token types; a string's text is what stands between the quotes, with each escaped character
 * (after a backslash) taken as it is.
 */
public class JavaInterfaceLexer implements MCLexer, JavaInterfaceParserTokenTypes {

  /**
   * Filled pairwise from two parallel arrays, so words[i] gets types[i]; both arrays must keep the
   * same length and order.
   */
  private static final Map<String, Integer> LITERALS = new HashMap<String, Integer>();

  static {
    String[] words = { "interface", "enum", "abstract", "final", "public", "private", "protected", "static",
        "native", "@name", "@decl_annotation", "@superclass", "@interfaces", "@typeparameters", "@definition",
        "@type", "@ellipsisParameterMethod", "@constructor", "@returntype", "@value", "@nestedValue",
        "@parameters", "@exceptions" };
    int[] types = { LITERAL_interface, LITERAL_enum, LITERAL_abstract, LITERAL_final, LITERAL_public,
        LITERAL_private, LITERAL_protected, LITERAL_static, LITERAL_native, LEXSYM0, LEXSYM1, LEXSYM2, LEXSYM3,
        LEXSYM4, LEXSYM5, LEXSYM6, LEXSYM7, LEXSYM8, LEXSYM9, LEXSYM10, LEXSYM11, LEXSYM12, LEXSYM13 };
    for (int i = 0; i < words.length; i++) {
      LITERALS.put(words[i], types[i]);
    }
  }

  /**
   * A character's index here selects its token type in PUNCTUATION_TYPES, e.g. ':' at index 8
   * gives COLON; the two must stay aligned.
   */
  private static final String PUNCTUATION = "()[]{}<>:,;+-?.*";

  private static final int[] PUNCTUATION_TYPES = { LPAREN, RPAREN, LBRACK, RBRACK, LCURLY, RCURLY, LT, GT, COLON,
      COMMA, SEMI, PLUS, MINUS, QUESTION, POINT, STAR };

  private final String input;

  /**
   * Index of the next unread character in input.
   */
  private int pos = 0;

  private int line = 1;

  private int column = 1;

  private String filename;

  public JavaInterfaceLexer(Reader reader) {
    StringBuilder b = new StringBuilder();
    try {
      char[] buf = new char[8192];
      // Reads until read returns -1, so the reader is drained by the time the constructor returns.
      for (int n = reader.read(buf); n >= 0; n = reader.read(buf)) {
        b.append(buf, 0, n);
      }
    }
    catch (IOException e) {
      // The constructor declares no checked exception, so the read failure is wrapped in an
      // unchecked one.
      throw new IllegalStateException("Cannot read the symbol file input: " + e.getMessage(), e);
    }
    input = b.toString();
  }

  /**
   * Reads the rest of the input of the shared state.
   */
  public JavaInterfaceLexer(LexerSharedInputState state) {
    StringBuilder b = new StringBuilder();
    InputBuffer in = state.getInput();
    try {
      // Consumes characters up to EOF_CHAR, so the shared state's buffer is left at its end.
      for (char c = in.LA(1); c != CharScanner.EOF_CHAR; c = in.LA(1)) {
        b.append(c);
        in.consume();
      }
    }
    catch (mc.antlr.CharStreamException e) {
      throw new IllegalStateException("Cannot read the symbol file input: " + e.getMessage(), e);
    }
    input = b.toString();
  }

  @Override
  public void setFilename(String filename) {
    this.filename = filename;
  }

  public String getFilename() {
    return filename;
  }

  @Override
  public void setMCParser(MonticoreParser parser) {
  }

  private char peek(int i) {
    // Past the end this gives (char) -1, which none of the tests in nextToken or
    // skipBlanksAndComments accept.
    return pos + i < input.length() ? input.charAt(pos + i) : (char) -1;
  }

  private void advance() {
    char c = input.charAt(pos++);
    // For "\r\n" only the '\n' counts a line, because the '\r' just moves the column; a lone '\r'
    // also counts as a line end.
    if (c == '\n' || (c == '\r' && peek(0) != '\n')) {
      line++;
      column = 1;
    }
    else {
      column++;
    }
  }

  private static boolean isNameStart(char c) {
    return Character.isLetter(c) || c == '_' || c == '$';
  }

  private static boolean isNamePart(char c) {
    return isNameStart(c) || Character.isDigit(c);
  }

  @Override
  public Token nextToken() throws TokenStreamException {
    skipBlanksAndComments();
    int startLine = line;
    int startColumn = column;
    if (pos >= input.length()) {
      return token(Token.EOF_TYPE, "<EOF>", startLine, startColumn);
    }
    char c = peek(0);
    int start = pos;
    // '@' starts a word only when a name character follows, as in "@name"; a lone '@' falls
    // through to the unexpected-character error.
    if (isNameStart(c) || (c == '@' && isNameStart(peek(1)))) {
      advance();
      while (pos < input.length() && isNamePart(peek(0))) {
        advance();
      }
      String text = input.substring(start, pos);
      // Listed plain words such as "public" get their literal type, and any other word is a Name.
      Integer type = LITERALS.get(text);
      if (type == null && c == '@') {
        throw new TokenStreamException(where(startLine, startColumn) + "unknown keyword " + text);
      }
      return token(type == null ? Name : type, text, startLine, startColumn);
    }
    // Only unsigned digit runs are read: "-12.5" gives MINUS, NUMBER "12", POINT and NUMBER "5".
    if (Character.isDigit(c)) {
      while (pos < input.length() && Character.isDigit(peek(0))) {
        advance();
      }
      return token(NUMBER, input.substring(start, pos), startLine, startColumn);
    }
    if (c == '"') {
      advance();
      StringBuilder text = new StringBuilder();
      while (pos < input.length() && peek(0) != '"') {
        // The backslash is dropped and the next character is kept as it is, e.g. a\"b gives a"b
        // and \n gives n.
        if (peek(0) == '\\') {
          advance();
        }
        if (pos < input.length()) {
          text.append(peek(0));
          advance();
        }
      }
      // The end of the input came before a closing quote.
      if (pos >= input.length()) {
        throw new TokenStreamException(where(startLine, startColumn) + "unterminated string");
      }
      // Consumes the closing quote, so the token text holds neither quote.
      advance();
      return token(STRING, text.toString(), startLine, startColumn);
    }
    int p = PUNCTUATION.indexOf(c);
    if (p >= 0) {
      advance();
      return token(PUNCTUATION_TYPES[p], String.valueOf(c), startLine, startColumn);
    }
    throw new TokenStreamException(where(startLine, startColumn) + "unexpected character '" + c + "'");
  }

  private String where(int l, int col) {
    return (filename == null ? "" : filename + " ") + "<" + l + "," + col + "> ";
  }

  private void skipBlanksAndComments() {
    while (pos < input.length()) {
      char c = peek(0);
      if (Character.isWhitespace(c)) {
        advance();
      }
      else if (c == '/' && peek(1) == '/') {
        // Stops before the line break, which the whitespace branch then consumes so that the line
        // count is kept.
        while (pos < input.length() && peek(0) != '\n' && peek(0) != '\r') {
          advance();
        }
      }
      else if (c == '/' && peek(1) == '*') {
        advance();
        advance();
        // An unclosed block comment runs to the end of the input without an error.
        while (pos < input.length() && !(peek(0) == '*' && peek(1) == '/')) {
          advance();
        }
        if (pos < input.length()) {
          advance();
          advance();
        }
      }
      else {
        return;
      }
    }
  }

  /**
   * Uses the start position passed in, not the current one, so a token reports where it begins.
   */
  private static Token token(int type, String text, int line, int column) {
    CommonToken t = new CommonToken(type, text);
    t.setLine(line);
    t.setColumn(column);
    return t;
  }
}
