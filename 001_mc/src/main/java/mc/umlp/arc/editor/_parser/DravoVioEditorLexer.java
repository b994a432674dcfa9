package mc.umlp.arc.editor._parser;

import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import mc.antlr.CharBuffer;
import mc.antlr.CharScanner;
import mc.antlr.CharStreamException;
import mc.antlr.CharStreamIOException;
import mc.antlr.CommonToken;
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
 * Lexer of the DravoVio language on the ANTLR character scanner. Lines and columns start at 1,
 * a tab counts as one column. Whitespace and comments are no tokens: each token keeps the text
 * skipped before it, so that embedded text (invariants, implementations) can be cut out as
 * written. A character that starts no token of the language becomes a MONTICOREANYTHING token,
 * which only embedded text accepts. '.' is LEXSYM0; '&gt;' is never joined with a following
 * '&gt;', so nested type arguments and stereotypes close with single GT tokens.
 */
public class DravoVioEditorLexer extends CharScanner implements MCLexer,
		DravoVioEditorParserTokenTypes {

	/** A token with the whitespace and comments written before it. */
	public static class DravoVioEditorToken extends CommonToken {
		String before = "";

		public DravoVioEditorToken(int type, String text) {
			super(type, text);
		}

		/** @return the whitespace and comments between the previous token and this one */
		public String getBefore() {
			return before;
		}
	}

	private static final Map<String, Integer> KEYWORDS = new HashMap<String, Integer>();
	static {
		String[] words = { "null", "true", "false", "void", "boolean", "byte", "short", "int",
				"long", "char", "float", "double", "extends", "super", "public", "private",
				"protected", "final", "abstract", "local", "derived", "readonly", "static", "import",
				"port", "connect", "package", "autoinstantiate", "version", "component", "timing",
				"autoconnect", "new", "implementation", "inv", "in", "out", "type", "off", "on",
				"instant", "delayed", "untimed", "causalsync", "sync" };
		int[] types = { LITERAL_null, LITERAL_true, LITERAL_false, LITERAL_void, LITERAL_boolean,
				LITERAL_byte, LITERAL_short, LITERAL_int, LITERAL_long, LITERAL_char, LITERAL_float,
				LITERAL_double, LITERAL_extends, LITERAL_super, LITERAL_public, LITERAL_private,
				LITERAL_protected, LITERAL_final, LITERAL_abstract, LITERAL_local, LITERAL_derived,
				LITERAL_readonly, LITERAL_static, LITERAL_import, LITERAL_port, LITERAL_connect,
				LITERAL_package, LITERAL_autoinstantiate, LITERAL_version, LITERAL_component,
				LITERAL_timing, LITERAL_autoconnect, LITERAL_new, LITERAL_implementation,
				LITERAL_inv, LITERAL_in, LITERAL_out, LITERAL_type, LITERAL_off, LITERAL_on,
				LITERAL_instant, LITERAL_delayed, LITERAL_untimed, LITERAL_causalsync, LITERAL_sync };
		for (int i = 0; i < words.length; i++) {
			KEYWORDS.put(words[i], types[i]);
		}
	}

	/** Symbols, longest first. */
	private static final String[] SYMBOLS = { "->", "<<", "(", ")", "[", "]", "{", "}", "-", "<",
			",", ">", "?", "&", "=", "*", "+", "#", "/", ":", ";", "." };

	private static final int[] SYMBOL_TYPES = { MINUSGT, LTLT, LPAREN, RPAREN, LBRACK, RBRACK,
			LCURLY, RCURLY, MINUS, LT, COMMA, GT, QUESTION, AND, EQUALS, STAR, PLUS, HASH, SLASH,
			COLON, SEMI, LEXSYM0 };

	private MonticoreParser mcParser;

	public DravoVioEditorLexer(Reader in) {
		this(new CharBuffer(in));
	}

	public DravoVioEditorLexer(InputBuffer ib) {
		this(new LexerSharedInputState(ib));
	}

	public DravoVioEditorLexer(LexerSharedInputState state) {
		super(state);
		setTabSize(1);
	}

	public void setMCParser(MonticoreParser parser) {
		this.mcParser = parser;
	}

	public MonticoreParser getMCParser() {
		return mcParser;
	}

	/** Consumes one character and counts lines ("\r\n", "\r" and "\n" end a line). */
	private void next() throws CharStreamException {
		char c = LA(1);
		consume();
		if (c == '\n' || (c == '\r' && LA(1) != '\n')) {
			newline();
		}
	}

	private TokenStreamException error(String message) {
		return new TokenStreamRecognitionException(new RecognitionException(message,
				getFilename(), getLine(), getColumn()));
	}

	public Token nextToken() throws TokenStreamException {
		try {
			resetText();
			skipWhitespaceAndComments();
			String before = getText();
			resetText();
			int type = token();
			DravoVioEditorToken t = new DravoVioEditorToken(type, type == EOF ? "<EOF>" : getText());
			t.setLine(inputState.getTokenStartLine());
			t.setColumn(inputState.getTokenStartColumn());
			t.setFilename(getFilename());
			t.before = before;
			return t;
		} catch (CharStreamIOException e) {
			throw new TokenStreamIOException(e.io);
		} catch (CharStreamException e) {
			throw new TokenStreamException(e.getMessage());
		}
	}

	private void skipWhitespaceAndComments() throws CharStreamException, TokenStreamException {
		while (true) {
			char c = LA(1);
			if (c == EOF_CHAR) {
				return;
			} else if (Character.isWhitespace(c)) {
				next();
			} else if (c == '/' && LA(2) == '/') {
				while (LA(1) != '\n' && LA(1) != '\r' && LA(1) != EOF_CHAR) {
					next();
				}
			} else if (c == '/' && LA(2) == '*') {
				next();
				next();
				while (!(LA(1) == '*' && LA(2) == '/')) {
					if (LA(1) == EOF_CHAR) {
						throw error("unterminated comment");
					}
					next();
				}
				next();
				next();
			} else {
				return;
			}
		}
	}

	private int token() throws CharStreamException, TokenStreamException {
		char c = LA(1);
		if (c == EOF_CHAR) {
			return EOF;
		}
		if (Character.isJavaIdentifierStart(c)) {
			while (Character.isJavaIdentifierPart(LA(1)) && LA(1) != EOF_CHAR) {
				next();
			}
			Integer keyword = KEYWORDS.get(getText());
			return keyword != null ? keyword : Name;
		}
		if (Character.isDigit(c) || (c == '.' && Character.isDigit(LA(2)))) {
			return number();
		}
		if (c == '\'' || c == '"') {
			next();
			while (LA(1) != c) {
				if (LA(1) == EOF_CHAR || LA(1) == '\n' || LA(1) == '\r') {
					throw error("unterminated literal");
				}
				if (LA(1) == '\\') {
					next();
				}
				next();
			}
			next();
			return c == '"' ? String : Char;
		}
		for (int i = 0; i < SYMBOLS.length; i++) {
			String s = SYMBOLS[i];
			if (c == s.charAt(0) && (s.length() == 1 || LA(2) == s.charAt(1))) {
				for (int j = 0; j < s.length(); j++) {
					next();
				}
				return SYMBOL_TYPES[i];
			}
		}
		next();
		return MONTICOREANYTHING;
	}

	/** Reads a number: decimal, hexadecimal or octal, integral or floating point. */
	private int number() throws CharStreamException {
		boolean floating = false;
		if (LA(1) == '0' && (LA(2) == 'x' || LA(2) == 'X')) {
			next();
			next();
			while (Character.digit(LA(1), 16) >= 0) {
				next();
			}
		} else {
			while (Character.isDigit(LA(1))) {
				next();
			}
			// "1..5" is a range, not the double "1."
			if (LA(1) == '.' && LA(2) != '.') {
				floating = true;
				next();
				while (Character.isDigit(LA(1))) {
					next();
				}
			}
			if (LA(1) == 'e' || LA(1) == 'E') {
				floating = true;
				next();
				if (LA(1) == '+' || LA(1) == '-') {
					next();
				}
				while (Character.isDigit(LA(1))) {
					next();
				}
			}
		}
		char suffix = Character.toLowerCase(LA(1));
		if (suffix == 'l') {
			next();
			return Num_Long;
		}
		if (suffix == 'f') {
			next();
			return Num_Float;
		}
		if (suffix == 'd') {
			next();
			return Num_Double;
		}
		return floating ? Num_Double : Num_Int;
	}
}
