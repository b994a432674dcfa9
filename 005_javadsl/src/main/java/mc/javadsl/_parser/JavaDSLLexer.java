/*
 * The constructor reads the reader's whole text into input; each nextToken call then skips
 * whitespace while collecting the texts of line and block comments, and reads one identifier or
 * keyword, number, character or string literal, or operator. pos, line and column are the scanning
 * state shared by all methods and moved only by advance, so token and error positions stay in step
 * with the text consumed. Once input is used up, every further call returns another EOF token.
 */
package mc.javadsl._parser;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mc.antlr.CommonToken;
import mc.antlr.RecognitionException;
import mc.antlr.Token;
import mc.antlr.TokenStream;
import mc.antlr.TokenStreamException;
import mc.antlr.TokenStreamRecognitionException;

/**
 * Lexer of the Java language (Java 5). Lines and columns start at 1. Comments are not tokens: each
 * token carries the comments that stand before it, so the parser can attach them to the nodes.
 */
public class JavaDSLLexer implements TokenStream, JavaDSLParserTokenTypes {

	/**
	 * A token with its end position and the comments written before it.
	 */
	public static class JavaDSLToken extends CommonToken {
		/**
		 * Set by nextToken, as is endColumn; both stay 0 until then.
		 */
		int endLine;

		int endColumn;

		/** Comments before this token, in source order; emptied when the parser takes them. */
		List<String> comments = new ArrayList<String>();

		public JavaDSLToken(int type, String text) {
			super(type, text);
		}

		public int getEndLine() {
			return endLine;
		}

		/** The column after the last character of the token. */
		public int getEndColumn() {
			return endColumn;
		}

		public List<String> getComments() {
			return comments;
		}
	}

	/** Keywords in the order of their token types, starting with LITERAL_abstract. */
	private static final String[] KEYWORDS = { "abstract", "assert", "boolean", "break", "byte",
			"case", "catch", "char", "class", "const", "continue", "default", "do", "double", "else",
			"enum", "extends", "final", "finally", "float", "for", "goto", "if", "implements",
			"import", "instanceof", "int", "interface", "long", "native", "new", "package",
			"private", "protected", "public", "return", "short", "static", "strictfp", "super",
			"switch", "synchronized", "this", "throw", "throws", "transient", "try", "void",
			"volatile", "while", "true", "false", "null" };

	/** Operators and separators, longest first; '>' alone is never joined with what follows. */
	private static final String[] OPERATORS = { "<<=", "...", "<<", "<=", "==", "!=", "&&", "||",
			"++", "--", "+=", "-=", "*=", "/=", "&=", "|=", "^=", "%=", "(", ")", "{", "}", "[", "]",
			";", ",", ".", "@", "=", ">", "<", "!", "~", "?", ":", "+", "-", "*", "/", "&", "|",
			"^", "%" };

	/**
	 * OPERATOR_TYPES[i] is the type of OPERATORS[i], so both arrays must change together at the
	 * same index. With no '>=', '>>' or '>>>' in the table, the parser rebuilds those from '>'
	 * tokens whose positions touch.
	 */
	private static final int[] OPERATOR_TYPES = { SL_ASSIGN, ELLIPSIS, SL, LE, EQUAL, NOT_EQUAL,
			LAND, LOR, INC, DEC, PLUS_ASSIGN, MINUS_ASSIGN, STAR_ASSIGN, SLASH_ASSIGN, BAND_ASSIGN,
			BOR_ASSIGN, BXOR_ASSIGN, MOD_ASSIGN, LPAREN, RPAREN, LCURLY, RCURLY, LBRACK, RBRACK,
			SEMI, COMMA, POINT, AT, ASSIGN, GT, LT, NOT, TILDE, QUESTION, COLON, PLUS, MINUS, STAR,
			SLASH, BAND, BOR, BXOR, MOD };

	/**
	 * A keyword's type is LITERAL_abstract plus its index, e.g. "boolean" at index 2 gets
	 * LITERAL_abstract + 2, so KEYWORDS must follow the token type numbering exactly.
	 */
	private static final Map<String, Integer> KEYWORD_TYPES = new HashMap<String, Integer>();
	static {
		for (int i = 0; i < KEYWORDS.length; i++) {
			KEYWORD_TYPES.put(KEYWORDS[i], LITERAL_abstract + i);
		}
	}

	private final String input;

	private int pos = 0;

	private int line = 1;

	private int column = 1;

	private String filename;

	public JavaDSLLexer(Reader reader) throws IOException {
		StringBuilder b = new StringBuilder();
		char[] buf = new char[8192];
		for (int n = reader.read(buf); n >= 0; n = reader.read(buf)) {
			b.append(buf, 0, n);
		}
		input = b.toString();
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFilename() {
		return filename;
	}

	/**
	 * Past the end this gives (char) -1, which is no whitespace, digit or identifier character, so
	 * the scanning loops stop there.
	 */
	private char peek(int i) {
		return pos + i < input.length() ? input.charAt(pos + i) : (char) -1;
	}

	/** Advances one character, counting lines ("\r\n", "\r" and "\n" end a line). */
	private void advance() {
		// In "\r\n" the '\r' only moves the column because a '\n' follows; the '\n' then counts
		// the single line break.
		char c = input.charAt(pos++);
		if (c == '\n' || (c == '\r' && peek(0) != '\n')) {
			line++;
			column = 1;
		} else {
			column++;
		}
	}

	private TokenStreamException error(String message) {
		return new TokenStreamRecognitionException(new RecognitionException(message, filename,
				line, column));
	}

	public Token nextToken() throws TokenStreamException {
		List<String> comments = new ArrayList<String>();
		// whitespace and comments
		while (pos < input.length()) {
			char c = peek(0);
			if (Character.isWhitespace(c)) {
				advance();
			} else if (c == '/' && peek(1) == '/') {
				int start = pos;
				// The line terminator stays outside the comment text and is skipped as whitespace
				// on the next pass.
				while (pos < input.length() && peek(0) != '\n' && peek(0) != '\r') {
					advance();
				}
				comments.add(input.substring(start, pos));
			} else if (c == '/' && peek(1) == '*') {
				int start = pos;
				advance();
				advance();
				while (!(peek(0) == '*' && peek(1) == '/')) {
					if (pos >= input.length()) {
						throw error("unterminated comment");
					}
					advance();
				}
				advance();
				advance();
				comments.add(input.substring(start, pos));
			} else {
				break;
			}
		}
		// Taken after the skipping, so a token starts at its own first character and not at a
		// comment before it.
		int startLine = line;
		int startColumn = column;
		int start = pos;
		int type;
		if (pos >= input.length()) {
			type = EOF;
		} else {
			char c = peek(0);
			if (Character.isJavaIdentifierStart(c)) {
				while (pos < input.length() && Character.isJavaIdentifierPart(peek(0))) {
					advance();
				}
				Integer keyword = KEYWORD_TYPES.get(input.substring(start, pos));
				type = keyword != null ? keyword : IDENT;
			} else if (Character.isDigit(c) || (c == '.' && Character.isDigit(peek(1)))) {
				type = number();
			} else if (c == '\'' || c == '"') {
				// Both literal kinds end at the same quote that opened them, and that quote alone
				// sets the type, so 'ab' is still a CHAR_LITERAL; a backslash makes the next
				// character, such as an escaped quote, part of the literal, and escapes are not
				// decoded.
				advance();
				while (peek(0) != c) {
					if (pos >= input.length() || peek(0) == '\n' || peek(0) == '\r') {
						throw error("unterminated literal");
					}
					if (peek(0) == '\\' && pos + 1 < input.length()) {
						advance();
					}
					advance();
				}
				advance();
				type = c == '"' ? STRING_LITERAL : CHAR_LITERAL;
			} else {
				// 0 means no operator matched; the first table entry that is a prefix of the rest
				// of the input wins, so "<<=" becomes one token.
				type = 0;
				for (int i = 0; i < OPERATORS.length; i++) {
					if (input.startsWith(OPERATORS[i], pos)) {
						for (int j = 0; j < OPERATORS[i].length(); j++) {
							advance();
						}
						type = OPERATOR_TYPES[i];
						break;
					}
				}
				if (type == 0) {
					throw error("unexpected char: '" + c + "'");
				}
			}
		}
		// The end is where scanning stopped: one column past the token's last character, on its
		// last line.
		JavaDSLToken t = new JavaDSLToken(type, type == EOF ? "<EOF>" : input.substring(start, pos));
		t.setLine(startLine);
		t.setColumn(startColumn);
		t.setFilename(filename);
		t.endLine = line;
		t.endColumn = column;
		t.comments = comments;
		return t;
	}

	/** Reads a number literal: decimal, hexadecimal or octal, integral or floating point. */
	private int number() {
		boolean floating = false;
		// Hex digits include 'f' and 'd', so "0x1F" is an INT_LITERAL and only an 'L' suffix can
		// still follow, as in "0x10L".
		if (peek(0) == '0' && (peek(1) == 'x' || peek(1) == 'X')) {
			advance();
			advance();
			while (Character.digit(peek(0), 16) >= 0) {
				advance();
			}
		} else {
			while (Character.isDigit(peek(0))) {
				advance();
			}
			// The second test keeps "1..." from reading "1."; the number stops at "1" and "..." is
			// left as an operator.
			if (peek(0) == '.' && peek(1) != '.') {
				floating = true;
				advance();
				while (Character.isDigit(peek(0))) {
					advance();
				}
			}
			if (peek(0) == 'e' || peek(0) == 'E') {
				floating = true;
				advance();
				if (peek(0) == '+' || peek(0) == '-') {
					advance();
				}
				while (Character.isDigit(peek(0))) {
					advance();
				}
			}
		}
		// E.g. "1.5e-3f" reads "1.5", the exponent "e-3", then 'f' for FLOAT_LITERAL. Without a
		// suffix a '.' or exponent gives DOUBLE_LITERAL, anything else INT_LITERAL, which includes
		// octal text such as "017".
		char suffix = Character.toLowerCase(peek(0));
		if (suffix == 'l') {
			advance();
			return LONG_LITERAL;
		}
		if (suffix == 'f') {
			advance();
			return FLOAT_LITERAL;
		}
		if (suffix == 'd') {
			advance();
			return DOUBLE_LITERAL;
		}
		return floating ? DOUBLE_LITERAL : INT_LITERAL;
	}

}
