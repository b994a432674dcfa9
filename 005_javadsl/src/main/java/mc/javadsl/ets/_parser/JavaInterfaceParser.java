/*
 * Recursive-descent parser with three tokens of lookahead that turns a token stream into AST nodes
 * for keyed type, annotation, variable and method descriptions. These are built from smaller
 * rules: qualified names with a parenthesized adaptor chain, qualified types with optional
 * angle-bracket arguments, array types, type parameters and parameters. Each building rule creates
 * its node through a node factory, tags it with the same language component, records start and end
 * source positions, and hands the node to the compiler when one is attached. It then fills fields
 * as tokens are matched, and does none of this while inputState.guessing is nonzero. Each *_eof
 * entry point runs one rule and then checks for, or skips to, end of input. On a recognition error
 * every rule reports it, drops one token, skips to its own follow set and returns what it has
 * built so far.
 */
package mc.javadsl.ets._parser;

import java.util.ArrayList;

import mc.antlr.MC_LLkParser;
import mc.antlr.NoViableAltException;
import mc.antlr.ParserSharedInputState;
import mc.antlr.RecognitionException;
import mc.antlr.Token;
import mc.antlr.TokenBuffer;
import mc.antlr.TokenStream;
import mc.antlr.TokenStreamException;
import mc.antlr.collections.impl.BitSet;
import mc.ast.SourcePosition;
import mc.javadsl.ets._ast.ASTAnnotationDescription;
import mc.javadsl.ets._ast.ASTMethodDescription;
import mc.javadsl.ets._ast.ASTTypeDescription;
import mc.javadsl.ets._ast.ASTVarDescription;
import mc.javadsl.ets._ast.JavaInterfaceNodeFactory;
import mc.types.ets._ast.ASTAdaptorChain;
import mc.types.ets._ast.ASTArrayType;
import mc.types.ets._ast.ASTCardinalityValue;
import mc.types.ets._ast.ASTComplexType;
import mc.types.ets._ast.ASTParameter;
import mc.types.ets._ast.ASTQualifiedName;
import mc.types.ets._ast.ASTQualifiedNameWithAdaptorChain;
import mc.types.ets._ast.ASTQualifiedType;
import mc.types.ets._ast.ASTReferenceType;
import mc.types.ets._ast.ASTTypeParameter;
import mc.types.ets._ast.CommonInterfaceNodeFactory;

/**
 * Gets lookahead (LA, LT), matching, consuming and error reporting from MC_LLkParser; the token
 * type constants used in every switch and comparison come from JavaInterfaceParserTokenTypes.
 */
public class JavaInterfaceParser extends MC_LLkParser implements
		JavaInterfaceParserTokenTypes {
	/**
	 * Every convert helper returns the token text interned, so equal texts from one parse share a
	 * single String instance; no unescaping or numeric conversion happens here.
	 */
	private String convertESC(Token tok) {
		return tok.getText().intern();
	}

	private String convertML_COMMENT(Token tok) {
		return tok.getText().intern();
	}

	/**
	 * Dimension and cardinality numbers therefore stay text: a NUMBER token reading 3 is stored as
	 * the string "3", not as an int.
	 */
	private String convertNUMBER(Token tok) {
		return tok.getText().intern();
	}

	private String convertWS(Token tok) {
		return tok.getText().intern();
	}

	private String convertSL_COMMENT(Token tok) {
		return tok.getText().intern();
	}

	private String convertName(Token tok) {
		return tok.getText().intern();
	}

	/**
	 * The method value keeps exactly the text the lexer put into the STRING token, including any
	 * delimiters that text contains.
	 */
	private String convertSTRING(Token tok) {
		return tok.getText().intern();
	}

	private String convertMONTICOREANYTHING(Token tok) {
		return tok.getText().intern();
	}

	/**
	 * Storing _tokenNames lets the base class name token types in error messages instead of
	 * printing bare numbers.
	 */
	protected JavaInterfaceParser(TokenBuffer tokenBuf, int k) {
		super(tokenBuf, k);
		tokenNames = _tokenNames;
	}

	/**
	 * The public constructors fix k at 3, which the rules rely on when they test LA(2) and LA(3)
	 * before taking an optional entry.
	 */
	public JavaInterfaceParser(TokenBuffer tokenBuf) {
		this(tokenBuf, 3);
	}

	protected JavaInterfaceParser(TokenStream lexer, int k) {
		super(lexer, k);
		tokenNames = _tokenNames;
	}

	public JavaInterfaceParser(TokenStream lexer) {
		this(lexer, 3);
	}

	/**
	 * Shares token buffer and guessing level with other parsers built on the same state object,
	 * also with three tokens of lookahead.
	 */
	public JavaInterfaceParser(ParserSharedInputState state) {
		super(state, 3);
		tokenNames = _tokenNames;
	}

	/**
	 * If tokens remain after the type parameter, match(EOF) throws; the error is only reported, so
	 * the caller still receives the parsed node.
	 */
	public final ASTTypeParameter typeparameter_eof() throws RecognitionException,
			TokenStreamException {
		ASTTypeParameter ret = null;

		try { // for error handling
			ret = typeparameter();
			match(EOF);
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}

	/**
	 * Reads LT Name, an optional COLON followed by one or more comma-separated bound types, then
	 * GT. For example < T : A(x), B(y) > yields name T with two bound types in order.
	 */
	public final ASTTypeParameter typeparameter() throws RecognitionException, TokenStreamException {
		ASTTypeParameter ret = null;

		Token name = null;
		ASTTypeParameter ast = null;
		// While guessing, ast stays null, so every later action that touches it repeats the same
		// guard.
		if (inputState.guessing == 0) {
			ast = CommonInterfaceNodeFactory.createASTTypeParameter();
			// set language component
			ast.setLanguageComponent("mc.javadsl.ets.JavaInterface");
			ret = ast;
		}
		ASTQualifiedType qualifiedType = null;
		ASTQualifiedType nextQualifiedType = null;
		if (inputState.guessing == 0) {
			// Taken before anything is matched, so the start is the position of the opening LT
			// token.
			ast.set_SourcePositionStart(new SourcePosition(LT(1).getLine(), LT(1).getColumn()));
		}
		// Marks this node as active before sub-rules run; each sub-rule in turn does the same with
		// its own node.
		if (inputState.guessing == 0 && getCompiler() != null) {
			getCompiler().setActiveASTNode(ast);
		}
		try { // for error handling
			match(LT);
			name = LT(1);
			match(Name);
			if (inputState.guessing == 0) {
				ast.setName(convertName(name));
			}
			// After the name only COLON (bounds follow) or GT (no bounds) is accepted; any other
			// token raises NoViableAltException, which the handler below catches.
			switch (LA(1)) {
			case COLON: {
				match(COLON);
				qualifiedType = qualifiedtype();
				if (inputState.guessing == 0) {
					ast.getQualifiedType().add(qualifiedType);
				}
				// Commas here separate bounds of this one parameter; the loop ends at the first
				// non-comma, which must then be GT.
				while (LA(1) == COMMA) {
					match(COMMA);
					nextQualifiedType = qualifiedtype();
					if (inputState.guessing == 0) {
						ast.getQualifiedType().add(nextQualifiedType);
					}
				}
				break;
			}
			case GT: {
				break;
			}
			default: {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			match(GT);
			if (inputState.guessing == 0) {
				ast
						.set_SourcePositionEnd(computeEndPosition(LT(0)));
			}
		} catch (RecognitionException ex) {
			// Reports the error, drops the offending token and skips ahead to a token in
			// _tokenSet_1, so the caller can resume with a partly filled node.
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_1);
		}
		return ret;
	}

	/**
	 * Reads a name with adaptor chain, optionally followed by generic arguments in angle brackets.
	 * Map(a)<?, +N(b)> yields one wildcard argument and one upper-bounded argument N(b).
	 */
	public final ASTQualifiedType qualifiedtype() throws RecognitionException, TokenStreamException {
		ASTQualifiedType ret = null;

		ASTQualifiedType ast = null;
		if (inputState.guessing == 0) {
			ast = CommonInterfaceNodeFactory.createASTQualifiedType();
			// set language component
			ast.setLanguageComponent("mc.javadsl.ets.JavaInterface");
			ret = ast;
		}
		ASTQualifiedNameWithAdaptorChain qualifiednamewithadaptorchain0 = null;
		ASTReferenceType referenceType = null;
		ASTReferenceType nextReferenceType = null;
		if (inputState.guessing == 0) {
			ast.set_SourcePositionStart(new SourcePosition(LT(1).getLine(), LT(1).getColumn()));
		}
		if (inputState.guessing == 0 && getCompiler() != null) {
			getCompiler().setActiveASTNode(ast);
		}
		try { // for error handling
			qualifiednamewithadaptorchain0 = qualifiednamewithadaptorchain();
			if (inputState.guessing == 0) {
				ast.setQualifiedNameWithAdaptorChain(
						qualifiednamewithadaptorchain0);
			}
			// LT opens an argument list; EOF, COMMA, GT and SEMI are the only tokens accepted as
			// ending a bare qualified type, and anything else is an error.
			switch (LA(1)) {
			case LT: {
				match(LT);
				referenceType = referencetype();
				if (inputState.guessing == 0) {
					ast.getReferenceTypes().add(
							referenceType);
				}
				// Each COMMA inside the brackets adds one more reference type, in source order,
				// until GT closes the list.
				while (LA(1) == COMMA) {
					match(COMMA);
					nextReferenceType = referencetype();
					if (inputState.guessing == 0) {
						ast.getReferenceTypes()
								.add(
										nextReferenceType);
					}
				}
				match(GT);
				break;
			}
			case EOF:
			case COMMA:
			case GT:
			case SEMI: {
				break;
			}
			default: {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			if (inputState.guessing == 0) {
				ast
						.set_SourcePositionEnd(computeEndPosition(LT(0)));
			}
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_2);
		}
		return ret;
	}

	/**
	 * Same pattern as typeparameter_eof: trailing input is reported, not thrown, and the node is
	 * still returned.
	 */
	public final ASTParameter parameter_eof() throws RecognitionException, TokenStreamException {
		ASTParameter ret = null;

		try { // for error handling
			ret = parameter();
			match(EOF);
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}

	/**
	 * A parameter is a Name followed directly by a complex type with no separator. For example,
	 * count [2]Integer(a) gives name count with an array type as its type.
	 */
	public final ASTParameter parameter() throws RecognitionException, TokenStreamException {
		ASTParameter ret = null;

		Token name = null;
		ASTParameter ast = null;
		if (inputState.guessing == 0) {
			ast = CommonInterfaceNodeFactory.createASTParameter();
			// set language component
			ast.setLanguageComponent("mc.javadsl.ets.JavaInterface");
			ret = ast;
		}
		ASTComplexType complextype0 = null;
		if (inputState.guessing == 0) {
			ast.set_SourcePositionStart(new SourcePosition(LT(1).getLine(), LT(1).getColumn()));
		}
		if (inputState.guessing == 0 && getCompiler() != null) {
			getCompiler().setActiveASTNode(ast);
		}
		try { // for error handling
			name = LT(1);
			match(Name);
			if (inputState.guessing == 0) {
				ast.setName(convertName(name));
			}
			complextype0 = complextype();
			if (inputState.guessing == 0) {
				ast.setComplexType(complextype0);
			}
			if (inputState.guessing == 0) {
				ast
						.set_SourcePositionEnd(computeEndPosition(LT(0)));
			}
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_1);
		}
		return ret;
	}

	/**
	 * Builds no node of its own: LBRACK selects arraytype and Name selects qualifiedtype, and the
	 * sub-rule's node is returned as is. If LA(1) is neither, nothing is built and null is
	 * returned after recovery.
	 */
	public final ASTComplexType complextype() throws RecognitionException, TokenStreamException {
		ASTComplexType ast = null;
		try { // for error handling
			switch (LA(1)) {
			case LBRACK: {
				ast = arraytype();
				break;
			}
			case Name: {
				ast = qualifiedtype();
				break;
			}
			default: {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_1);
		}
		return ast;
	}

	/**
	 * Parses one qualified type and requires end of input right after it.
	 */
	public final ASTQualifiedType qualifiedtype_eof() throws RecognitionException,
			TokenStreamException {
		ASTQualifiedType ret = null;

		try { // for error handling
			ret = qualifiedtype();
			match(EOF);
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}

	/**
	 * Reads a dotted qualified name followed by a mandatory adaptor chain. java.util.List(A) gives
	 * parts java, util and List with adaptors [A]; without the parentheses, adaptorchain fails at
	 * match(LPAREN).
	 */
	public final ASTQualifiedNameWithAdaptorChain qualifiednamewithadaptorchain() throws RecognitionException, TokenStreamException {
		ASTQualifiedNameWithAdaptorChain ret = null;

		ASTQualifiedNameWithAdaptorChain ast = null;
		if (inputState.guessing == 0) {
			ast = CommonInterfaceNodeFactory.createASTQualifiedNameWithAdaptorChain();
			// set language component
			ast.setLanguageComponent("mc.javadsl.ets.JavaInterface");
			ret = ast;
		}
		ASTQualifiedName qualifiedname0 = null;
		ASTAdaptorChain adaptorchain0 = null;
		if (inputState.guessing == 0) {
			ast.set_SourcePositionStart(new SourcePosition(LT(1).getLine(), LT(1).getColumn()));
		}
		if (inputState.guessing == 0 && getCompiler() != null) {
			getCompiler().setActiveASTNode(ast);
		}
		try { // for error handling
			qualifiedname0 = qualifiedname();
			if (inputState.guessing == 0) {
				ast.setQualifiedName(qualifiedname0);
			}
			adaptorchain0 = adaptorchain();
			if (inputState.guessing == 0) {
				ast.setAdaptorChain(adaptorchain0);
			}
			if (inputState.guessing == 0) {
				ast
						.set_SourcePositionEnd(computeEndPosition(LT(0)));
			}
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			// Uses the same follow set as adaptorchain, the last element this rule reads.
			consumeUntil(_tokenSet_3);
		}
		return ret;
	}

	/**
	 * Reads one generic argument: a qualified type with an optional sign prefix, or a lone
	 * QUESTION as a wildcard.
	 */
	public final ASTReferenceType referencetype() throws RecognitionException, TokenStreamException {
		ASTReferenceType ret = null;

		ASTReferenceType ast = null;
		if (inputState.guessing == 0) {
			ast = CommonInterfaceNodeFactory.createASTReferenceType();
			// set language component
			ast.setLanguageComponent("mc.javadsl.ets.JavaInterface");
			ret = ast;
		}
		ASTQualifiedType qualifiedtype0 = null;
		if (inputState.guessing == 0) {
			ast.set_SourcePositionStart(new SourcePosition(LT(1).getLine(), LT(1).getColumn()));
		}
		if (inputState.guessing == 0 && getCompiler() != null) {
			getCompiler().setActiveASTNode(ast);
		}
		try { // for error handling
			// Name, PLUS and MINUS are grouped because all three continue with a qualified type;
			// the inner switch only consumes the optional sign.
			switch (LA(1)) {
			case Name:
			case PLUS:
			case MINUS: {
				switch (LA(1)) {
				case Name: {
					break;
				}
				case PLUS: {
					match(PLUS);
					if (inputState.guessing == 0) {
						// A PLUS prefix marks the argument as upper-bounded; the sign is not
						// stored as text.
						ast.setUpper(true);
					}
					break;
				}
				case MINUS: {
					match(MINUS);
					if (inputState.guessing == 0) {
						// A MINUS prefix marks the argument as lower-bounded.
						ast.setLower(true);
					}
					break;
				}
				default: {
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				qualifiedtype0 = qualifiedtype();
				if (inputState.guessing == 0) {
					ast.setQualifiedType(qualifiedtype0);
				}
				break;
			}
			// QUESTION is a complete argument by itself; no type follows it.
			case QUESTION: {
				match(QUESTION);
				if (inputState.guessing == 0) {
					ast.setWildCardType(true);
				}
				if (inputState.guessing == 0) {
					ast
							.set_SourcePositionEnd(computeEndPosition(LT(0)));
				}
				break;
			}
			default: {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			// Recovery stops at a token in _tokenSet_4, so the enclosing qualifiedtype loop can
			// continue with the next COMMA or its closing GT.
			consumeUntil(_tokenSet_4);
		}
		return ret;
	}

	public final ASTReferenceType referencetype_eof() throws RecognitionException,
			TokenStreamException {
		ASTReferenceType ret = null;

		try { // for error handling
			ret = referencetype();
			match(EOF);
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}

	/**
	 * Parses one array type and requires end of input right after it.
	 */
	public final ASTArrayType arraytype_eof() throws RecognitionException, TokenStreamException {
		ASTArrayType ret = null;

		try { // for error handling
			ret = arraytype();
			match(EOF);
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}

	/**
	 * Reads LBRACK NUMBER RBRACK followed by the element type. [2]Foo(a) gives dimension "2" and
	 * element Foo(a). Because qualifiedtype is called directly, the element cannot itself start
	 * with another bracket group.
	 */
	public final ASTArrayType arraytype() throws RecognitionException, TokenStreamException {
		ASTArrayType ret = null;

		Token dimension = null;
		ASTArrayType ast = null;
		if (inputState.guessing == 0) {
			ast = CommonInterfaceNodeFactory.createASTArrayType();
			// set language component
			ast.setLanguageComponent("mc.javadsl.ets.JavaInterface");
			ret = ast;
		}
		ASTQualifiedType qualifiedtype0 = null;
		if (inputState.guessing == 0) {
			ast.set_SourcePositionStart(new SourcePosition(LT(1).getLine(), LT(1).getColumn()));
		}
		if (inputState.guessing == 0 && getCompiler() != null) {
			getCompiler().setActiveASTNode(ast);
		}
		try { // for error handling
			match(LBRACK);
			dimension = LT(1);
			match(NUMBER);
			if (inputState.guessing == 0) {
				ast.setDimension(convertNUMBER(dimension));
			}
			match(RBRACK);
			qualifiedtype0 = qualifiedtype();
			if (inputState.guessing == 0) {
				ast.setQualifiedType(qualifiedtype0);
			}
			if (inputState.guessing == 0) {
				ast
						.set_SourcePositionEnd(computeEndPosition(LT(0)));
			}
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_1);
		}
		return ret;
	}

	/**
	 * Parses one dotted name and requires end of input right after it.
	 */
	public final ASTQualifiedName qualifiedname_eof() throws RecognitionException,
			TokenStreamException {
		ASTQualifiedName ret = null;

		try { // for error handling
			ret = qualifiedname();
			match(EOF);
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}

	/**
	 * Reads Name followed by any number of POINT Name pairs, adding each name to the parts list in
	 * order.
	 */
	public final ASTQualifiedName qualifiedname() throws RecognitionException, TokenStreamException {
		ASTQualifiedName ret = null;

		Token first = null;
		Token next = null;
		ASTQualifiedName ast = null;
		if (inputState.guessing == 0) {
			ast = CommonInterfaceNodeFactory.createASTQualifiedName();
			// set language component
			ast.setLanguageComponent("mc.javadsl.ets.JavaInterface");
			ret = ast;
		}
		if (inputState.guessing == 0) {
			ast.set_SourcePositionStart(new SourcePosition(LT(1).getLine(), LT(1).getColumn()));
		}
		if (inputState.guessing == 0 && getCompiler() != null) {
			getCompiler().setActiveASTNode(ast);
		}
		try { // for error handling
			first = LT(1);
			match(Name);
			if (inputState.guessing == 0) {
				// The parts list may start out null, so it is created on the first name before
				// anything is added.
				if (ast.getParts() == null) {
					ast.setParts(new ArrayList<>());
				}
				ast.getParts().add(convertName(first));
			}
			// Each POINT must be followed by a Name. a.b.c gives parts [a, b, c], while a trailing
			// point fails at match(Name).
			while (LA(1) == POINT) {
				match(POINT);
				next = LT(1);
				match(Name);
				if (inputState.guessing == 0) {
					if (ast.getParts() == null) {
						ast
								.setParts(new ArrayList<>());
					}
					ast.getParts().add(
							convertName(next));
				}
			}
			if (inputState.guessing == 0) {
				ast
						.set_SourcePositionEnd(computeEndPosition(LT(0)));
			}
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_5);
		}
		return ret;
	}

	/**
	 * Parses one name with adaptor chain and requires end of input right after it.
	 */
	public final ASTQualifiedNameWithAdaptorChain qualifiednamewithadaptorchain_eof() throws RecognitionException, TokenStreamException {
		ASTQualifiedNameWithAdaptorChain ret = null;

		try { // for error handling
			ret = qualifiednamewithadaptorchain();
			match(EOF);
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}

	/**
	 * Reads LPAREN Name, then any number of COMMA Name pairs, then RPAREN. (A, B) gives adaptors
	 * [A, B]; an empty () fails because at least one Name is required.
	 */
	public final ASTAdaptorChain adaptorchain() throws RecognitionException, TokenStreamException {
		ASTAdaptorChain ret = null;

		Token first = null;
		Token next = null;
		ASTAdaptorChain ast = null;
		if (inputState.guessing == 0) {
			ast = CommonInterfaceNodeFactory.createASTAdaptorChain();
			// set language component
			ast.setLanguageComponent("mc.javadsl.ets.JavaInterface");
			ret = ast;
		}
		if (inputState.guessing == 0) {
			ast.set_SourcePositionStart(new SourcePosition(LT(1).getLine(), LT(1).getColumn()));
		}
		if (inputState.guessing == 0 && getCompiler() != null) {
			getCompiler().setActiveASTNode(ast);
		}
		try { // for error handling
			match(LPAREN);
			first = LT(1);
			match(Name);
			if (inputState.guessing == 0) {
				// The adaptors list is created lazily, as with qualifiedname's parts.
				if (ast.getAdaptors() == null) {
					ast.setAdaptors(new ArrayList<>());
				}
				ast.getAdaptors().add(
						convertName(first));
			}
			while (LA(1) == COMMA) {
				match(COMMA);
				next = LT(1);
				match(Name);
				if (inputState.guessing == 0) {
					if (ast.getAdaptors() == null) {
						ast
								.setAdaptors(new ArrayList<>());
					}
					ast.getAdaptors().add(
							convertName(next));
				}
			}
			match(RPAREN);
			if (inputState.guessing == 0) {
				ast
						.set_SourcePositionEnd(computeEndPosition(LT(0)));
			}
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_3);
		}
		return ret;
	}

	/**
	 * Parses one adaptor chain and requires end of input right after it.
	 */
	public final ASTAdaptorChain adaptorchain_eof() throws RecognitionException, TokenStreamException {
		ASTAdaptorChain ret = null;

		try { // for error handling
			ret = adaptorchain();
			match(EOF);
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}

	public final ASTCardinalityValue cardinalityvalue_eof() throws RecognitionException,
			TokenStreamException {
		ASTCardinalityValue ret = null;

		try { // for error handling
			ret = cardinalityvalue();
			match(EOF);
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}

	/**
	 * Accepts exactly one token: STAR sets the many flag, and NUMBER stores its text. So * gives
	 * many=true, and 5 gives NUMBER "5".
	 */
	public final ASTCardinalityValue cardinalityvalue() throws RecognitionException,
			TokenStreamException {
		ASTCardinalityValue ret = null;

		Token nUMBER = null;
		ASTCardinalityValue ast = null;
		if (inputState.guessing == 0) {
			ast = CommonInterfaceNodeFactory.createASTCardinalityValue();
			// set language component
			ast.setLanguageComponent("mc.javadsl.ets.JavaInterface");
			ret = ast;
		}
		if (inputState.guessing == 0) {
			ast.set_SourcePositionStart(new SourcePosition(LT(1).getLine(), LT(1).getColumn()));
		}
		if (inputState.guessing == 0 && getCompiler() != null) {
			getCompiler().setActiveASTNode(ast);
		}
		try { // for error handling
			switch (LA(1)) {
			case STAR: {
				match(STAR);
				if (inputState.guessing == 0) {
					ast.setMany(true);
				}
				break;
			}
			case NUMBER: {
				nUMBER = LT(1);
				match(NUMBER);
				if (inputState.guessing == 0) {
					ast.setNUMBER(convertNUMBER(nUMBER));
				}
				if (inputState.guessing == 0) {
					ast
							.set_SourcePositionEnd(computeEndPosition(LT(0)));
				}
				break;
			}
			default: {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			// Unlike the other building rules, this one recovers to the same set as the *_eof
			// wrappers.
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}

	/**
	 * Unlike the wrappers of the smaller rules, this does not demand EOF. The loop uses
	 * matchNot(EOF) to consume every token whose type lies from 4 to 52, which per _tokenNames
	 * runs from "<4>" through MONTICOREANYTHING, so trailing entries are discarded without error.
	 */
	public final ASTTypeDescription typedescription_eof() throws RecognitionException,
			TokenStreamException {
		ASTTypeDescription ret = null;

		try { // for error handling
			ret = typedescription();
			// skip any remaining tokens up to the end of input
			while (LA(1) >= 4 && LA(1) <= 52) {
				matchNot(EOF);
			}
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}

	/**
	 * Reads a type description as keyed entries in a fixed order: the name, one optional kind
	 * keyword, optional modifiers, then optional superclass, interface list and type-parameter
	 * list entries. Each entry's presence is decided from three tokens of lookahead.
	 */
	public final ASTTypeDescription typedescription() throws RecognitionException,
			TokenStreamException {
		ASTTypeDescription ret = null;

		ASTTypeDescription ast = null;
		if (inputState.guessing == 0) {
			ast = JavaInterfaceNodeFactory.createASTTypeDescription();
			// set language component
			ast.setLanguageComponent("mc.javadsl.ets.JavaInterface");
			ret = ast;
		}
		ASTQualifiedName qualifiedname0 = null;
		ASTQualifiedType superclass = null;
		ASTQualifiedType interfaceType = null;
		ASTQualifiedType nextInterfaceType = null;
		ASTTypeParameter typeparameter0 = null;
		ASTTypeParameter typeparameter1 = null;
		if (inputState.guessing == 0) {
			ast.set_SourcePositionStart(new SourcePosition(LT(1).getLine(), LT(1).getColumn()));
		}
		if (inputState.guessing == 0 && getCompiler() != null) {
			getCompiler().setActiveASTNode(ast);
		}
		try { // for error handling
			// Every description begins with LEXSYM0 COLON, a name and SEMI; here the name is a
			// dotted qualifiedname, unlike vardescription and methoddescription, which take a
			// single Name.
			match(LEXSYM0);
			match(COLON);
			qualifiedname0 = qualifiedname();
			if (inputState.guessing == 0) {
				ast.setName(qualifiedname0);
			}
			// The kind keyword comes right after this SEMI. "interface", "enum" and LEXSYM1 are
			// alternatives of one decision, so at most one of the interface, enum and annotation
			// flags is set.
			match(SEMI);
			// 25 = "interface", 26 = "enum"
			if ((LA(1) == 25)
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// A keyword branch is taken only when LA(2) and LA(3) are also in _tokenSet_6. The
				// omitted branch needs all three tokens in that set, so any other token within
				// reach raises NoViableAltException.
				match(25);
				if (inputState.guessing == 0) {
					ast.setInterface(true);
				}
			} else if ((LA(1) == 26)
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				match(26);
				if (inputState.guessing == 0) {
					ast.setEnum(true);
				}
			} else if ((LA(1) == LEXSYM1)
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				match(LEXSYM1);
				if (inputState.guessing == 0) {
					ast.setAnnotation(true);
				}
			} else if ((_tokenSet_6.member(LA(1)))
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// optional part omitted
			} else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			// 28 = "abstract"
			if ((LA(1) == 28)
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// The modifiers are tested once each in the order abstract, final, public,
				// private, protected. Each is independent, so public followed by private sets both
				// flags. A modifier that appears out of this order is not consumed here.
				match(28);
				if (inputState.guessing == 0) {
					ast.setAbstract(true);
				}
			} else if ((_tokenSet_6.member(LA(1)))
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// optional part omitted
			} else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			// 29 = "final"
			if ((LA(1) == 29)
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				match(29);
				if (inputState.guessing == 0) {
					ast.setFinal(true);
				}
			} else if ((_tokenSet_6.member(LA(1)))
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// optional part omitted
			} else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			// 30 = "public"
			if ((LA(1) == 30)
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				match(30);
				if (inputState.guessing == 0) {
					ast.setPublic(true);
				}
			} else if ((_tokenSet_6.member(LA(1)))
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// optional part omitted
			} else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			// 31 = "private"
			if ((LA(1) == 31)
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				match(31);
				if (inputState.guessing == 0) {
					ast.setPrivate(true);
				}
			} else if ((_tokenSet_6.member(LA(1)))
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// optional part omitted
			} else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			// 32 = "protected"
			if ((LA(1) == 32)
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				match(32);
				if (inputState.guessing == 0) {
					ast.setProtected(true);
				}
			} else if ((_tokenSet_6.member(LA(1)))
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// optional part omitted
			} else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			if ((LA(1) == LEXSYM2) && (LA(2) == COLON)
					&& (LA(3) == Name)) {
				// The superclass entry is taken only on the exact prefix LEXSYM2 COLON Name; Name
				// is required because qualifiedtype starts with a name.
				match(LEXSYM2);
				match(COLON);
				superclass = qualifiedtype();
				if (inputState.guessing == 0) {
					ast.setSuperclass(superclass);
				}
				match(SEMI);
			} else if ((_tokenSet_6.member(LA(1)))
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// optional part omitted
			} else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			if ((LA(1) == LEXSYM3) && (LA(2) == COLON)
					&& (LA(3) == Name)) {
				// The interfaces entry holds one or more qualified types separated by commas and
				// is closed by SEMI.
				match(LEXSYM3);
				match(COLON);
				interfaceType = qualifiedtype();
				if (inputState.guessing == 0) {
					ast.getInterfaces().add(interfaceType);
				}
				while (LA(1) == COMMA) {
					match(COMMA);
					nextInterfaceType = qualifiedtype();
					if (inputState.guessing == 0) {
						ast
								.getInterfaces()
								.add(
										nextInterfaceType);
					}
				}
				match(SEMI);
			} else if ((_tokenSet_6.member(LA(1)))
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// optional part omitted
			} else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			if ((LA(1) == LEXSYM4) && (LA(2) == COLON)
					&& (LA(3) == LT)) {
				// Here the third token must be LT, the first token typeparameter reads.
				match(LEXSYM4);
				match(COLON);
				typeparameter0 = typeparameter();
				if (inputState.guessing == 0) {
					ast
							.getTypeParameters()
							.add(
									typeparameter0);
				}
				// Commas inside one parameter's bounds are consumed by typeparameter before its
				// GT, so this loop only sees separators between whole type parameters.
				while (LA(1) == COMMA) {
					match(COMMA);
					typeparameter1 = typeparameter();
					if (inputState.guessing == 0) {
						ast
								.getTypeParameters()
								.add(
										typeparameter1);
					}
				}
				match(SEMI);
			} else if ((_tokenSet_6.member(LA(1)))
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// optional part omitted
			} else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			if (inputState.guessing == 0) {
				ast
						.set_SourcePositionEnd(computeEndPosition(LT(0)));
			}
		} catch (RecognitionException ex) {
			// _tokenSet_6 serves as the recovery set here as well as the lookahead test for the
			// optional entries above.
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_6);
		}
		return ret;
	}

	/**
	 * Like typedescription_eof, this discards any trailing tokens rather than requiring EOF.
	 */
	public final ASTAnnotationDescription annotationdescription_eof() throws RecognitionException,
			TokenStreamException {
		ASTAnnotationDescription ret = null;

		try { // for error handling
			ret = annotationdescription();
			// skip any remaining tokens up to the end of input
			while (LA(1) >= 4 && LA(1) <= 52) {
				matchNot(EOF);
			}
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}

	/**
	 * Reads the LEXSYM0 name entry, then an optional LEXSYM5 COLON qualified-type SEMI definition.
	 * The same rule parses the nested value inside braces in methoddescription.
	 */
	public final ASTAnnotationDescription annotationdescription() throws RecognitionException,
			TokenStreamException {
		ASTAnnotationDescription ret = null;

		ASTAnnotationDescription ast = null;
		if (inputState.guessing == 0) {
			ast = JavaInterfaceNodeFactory.createASTAnnotationDescription();
			// set language component
			ast.setLanguageComponent("mc.javadsl.ets.JavaInterface");
			ret = ast;
		}
		ASTQualifiedName qualifiedname0 = null;
		ASTQualifiedType definition = null;
		if (inputState.guessing == 0) {
			ast.set_SourcePositionStart(new SourcePosition(LT(1).getLine(), LT(1).getColumn()));
		}
		if (inputState.guessing == 0 && getCompiler() != null) {
			getCompiler().setActiveASTNode(ast);
		}
		try { // for error handling
			match(LEXSYM0);
			match(COLON);
			qualifiedname0 = qualifiedname();
			if (inputState.guessing == 0) {
				ast.setName(qualifiedname0);
			}
			match(SEMI);
			// The definition entry is taken only when a Name follows the COLON; otherwise the
			// optional-part check against _tokenSet_6 applies.
			if ((LA(1) == LEXSYM5) && (LA(2) == COLON)
					&& (LA(3) == Name)) {
				match(LEXSYM5);
				match(COLON);
				definition = qualifiedtype();
				if (inputState.guessing == 0) {
					ast.setDefinition(definition);
				}
				match(SEMI);
			} else if ((_tokenSet_6.member(LA(1)))
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// optional part omitted
			} else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			if (inputState.guessing == 0) {
				ast
						.set_SourcePositionEnd(computeEndPosition(LT(0)));
			}
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_6);
		}
		return ret;
	}

	/**
	 * Like the other description wrappers, this skips trailing tokens instead of requiring EOF.
	 */
	public final ASTVarDescription vardescription_eof() throws RecognitionException,
			TokenStreamException {
		ASTVarDescription ret = null;

		try { // for error handling
			ret = vardescription();
			// skip any remaining tokens up to the end of input
			while (LA(1) >= 4 && LA(1) <= 52) {
				matchNot(EOF);
			}
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}

	/**
	 * Reads the name entry with a single Name, then a mandatory LEXSYM6 COLON complex-type SEMI
	 * entry, then optional final, static and one visibility keyword in that order.
	 */
	public final ASTVarDescription vardescription() throws RecognitionException,
			TokenStreamException {
		ASTVarDescription ret = null;

		Token name = null;
		ASTVarDescription ast = null;
		if (inputState.guessing == 0) {
			ast = JavaInterfaceNodeFactory.createASTVarDescription();
			// set language component
			ast.setLanguageComponent("mc.javadsl.ets.JavaInterface");
			ret = ast;
		}
		ASTComplexType complextype0 = null;
		if (inputState.guessing == 0) {
			ast.set_SourcePositionStart(new SourcePosition(LT(1).getLine(), LT(1).getColumn()));
		}
		if (inputState.guessing == 0 && getCompiler() != null) {
			getCompiler().setActiveASTNode(ast);
		}
		try { // for error handling
			match(LEXSYM0);
			match(COLON);
			name = LT(1);
			match(Name);
			if (inputState.guessing == 0) {
				ast.setName(convertName(name));
			}
			match(SEMI);
			// The type entry has no lookahead test: it must follow the name entry, and a missing
			// LEXSYM6 raises an error.
			match(LEXSYM6);
			match(COLON);
			complextype0 = complextype();
			if (inputState.guessing == 0) {
				ast.setType(complextype0);
			}
			match(SEMI);
			// 29 = "final"
			if ((LA(1) == 29)
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				match(29);
				if (inputState.guessing == 0) {
					ast.setFinal(true);
				}
			} else if ((_tokenSet_6.member(LA(1)))
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// optional part omitted
			} else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			// 38 = "static"
			if ((LA(1) == 38)
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				match(38);
				if (inputState.guessing == 0) {
					ast.setStatic(true);
				}
			} else if ((_tokenSet_6.member(LA(1)))
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// optional part omitted
			} else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			// 30 = "public", 32 = "protected", 31 = "private"
			if ((LA(1) == 30)
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// Public, protected and private are alternatives of a single decision, so at most
				// one visibility flag is set, unlike typedescription, where each is tested
				// separately.
				match(30);
				if (inputState.guessing == 0) {
					ast.setPublic(true);
				}
			} else if ((LA(1) == 32)
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				match(32);
				if (inputState.guessing == 0) {
					ast.setProtected(true);
				}
			} else if ((LA(1) == 31)
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				match(31);
				if (inputState.guessing == 0) {
					ast.setPrivate(true);
				}
			} else if ((_tokenSet_6.member(LA(1)))
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// optional part omitted
			} else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			if (inputState.guessing == 0) {
				ast
						.set_SourcePositionEnd(computeEndPosition(LT(0)));
			}
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_6);
		}
		return ret;
	}

	public final ASTMethodDescription methoddescription_eof() throws RecognitionException,
			TokenStreamException {
		ASTMethodDescription ret = null;

		try { // for error handling
			ret = methoddescription();
			// skip any remaining tokens up to the end of input
			while (LA(1) >= 4 && LA(1) <= 52) {
				matchNot(EOF);
			}
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}

	/**
	 * Reads the LEXSYM0 name entry and a fixed sequence of optional modifiers. Then comes a
	 * mandatory constructor-or-return-type choice, followed by optional value, nested-value,
	 * parameter, type-parameter and exception entries, each closed by SEMI.
	 */
	public final ASTMethodDescription methoddescription() throws RecognitionException,
			TokenStreamException {
		ASTMethodDescription ret = null;

		Token name = null;
		Token value = null;
		ASTMethodDescription ast = null;
		if (inputState.guessing == 0) {
			ast = JavaInterfaceNodeFactory.createASTMethodDescription();
			// set language component
			ast.setLanguageComponent("mc.javadsl.ets.JavaInterface");
			ret = ast;
		}
		ASTComplexType complextype0 = null;
		ASTAnnotationDescription annotationdescription0 = null;
		ASTParameter parameter0 = null;
		ASTParameter nextparameter0 = null;
		ASTTypeParameter typeparameter0 = null;
		ASTTypeParameter typeparameter1 = null;
		ASTQualifiedNameWithAdaptorChain qualifiednamewithadaptorchain0 = null;
		ASTQualifiedNameWithAdaptorChain qualifiednamewithadaptorchain1 = null;
		if (inputState.guessing == 0) {
			ast.set_SourcePositionStart(new SourcePosition(LT(1).getLine(), LT(1).getColumn()));
		}
		if (inputState.guessing == 0 && getCompiler() != null) {
			getCompiler().setActiveASTNode(ast);
		}
		try { // for error handling
			match(LEXSYM0);
			match(COLON);
			name = LT(1);
			match(Name);
			if (inputState.guessing == 0) {
				ast.setName(convertName(name));
			}
			// Each modifier switch below is a one-token decision. Its breaking cases list every
			// token that may follow when that modifier is absent, so the accepted order is
			// abstract, native, final, static, visibility, LEXSYM7. A token out of place reaches
			// default and raises NoViableAltException.
			match(SEMI);
			// modifier keywords: 28 = "abstract", 29 = "final", 30 = "public",
			// 31 = "private", 32 = "protected", 38 = "static", 39 = "native"
			switch (LA(1)) {
			case 28: {
				match(28);
				if (inputState.guessing == 0) {
					ast.setAbstract(true);
				}
				break;
			}
			case 29:
			case 30:
			case 31:
			case 32:
			case 38:
			case 39:
			case LEXSYM7:
			case LEXSYM8:
			case LEXSYM9: {
				break;
			}
			default: {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			// Accepts native only after abstract has been decided; native is no longer in the
			// breaking list of any later switch.
			switch (LA(1)) {
			case 29:
			case 30:
			case 31:
			case 32:
			case 38:
			case LEXSYM7:
			case LEXSYM8:
			case LEXSYM9: {
				break;
			}
			case 39: {
				match(39);
				if (inputState.guessing == 0) {
					ast.setNative(true);
				}
				break;
			}
			default: {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			switch (LA(1)) {
			case 29: {
				match(29);
				if (inputState.guessing == 0) {
					ast.setFinal(true);
				}
				break;
			}
			case 30:
			case 31:
			case 32:
			case 38:
			case LEXSYM7:
			case LEXSYM8:
			case LEXSYM9: {
				break;
			}
			default: {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			switch (LA(1)) {
			case 30:
			case 31:
			case 32:
			case LEXSYM7:
			case LEXSYM8:
			case LEXSYM9: {
				break;
			}
			case 38: {
				match(38);
				if (inputState.guessing == 0) {
					ast.setStatic(true);
				}
				break;
			}
			default: {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			// As in vardescription, the three visibility keywords are alternatives, so at most one
			// of them is recorded.
			switch (LA(1)) {
			case 30: {
				match(30);
				if (inputState.guessing == 0) {
					ast.setPublic(true);
				}
				break;
			}
			case 31: {
				match(31);
				if (inputState.guessing == 0) {
					ast.setPrivate(true);
				}
				break;
			}
			case 32: {
				match(32);
				if (inputState.guessing == 0) {
					ast.setProtected(true);
				}
				break;
			}
			case LEXSYM7:
			case LEXSYM8:
			case LEXSYM9: {
				break;
			}
			default: {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			// LEXSYM7 sets the ellipsis-parameter flag; the next token must already be LEXSYM8 or
			// LEXSYM9.
			switch (LA(1)) {
			case LEXSYM7: {
				match(LEXSYM7);
				if (inputState.guessing == 0) {
					ast.setEllipsisParameterMethod(true);
				}
				break;
			}
			case LEXSYM8:
			case LEXSYM9: {
				break;
			}
			default: {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			// Exactly one of these is required: LEXSYM8 marks a constructor, or LEXSYM9 COLON
			// complex type SEMI gives the return type. Any other token is an error, so no method
			// entry may omit both.
			switch (LA(1)) {
			case LEXSYM8: {
				match(LEXSYM8);
				if (inputState.guessing == 0) {
					ast.setConstructor(true);
				}
				break;
			}
			case LEXSYM9: {
				match(LEXSYM9);
				match(COLON);
				complextype0 = complextype();
				if (inputState.guessing == 0) {
					ast.setReturntype(complextype0);
				}
				match(SEMI);
				break;
			}
			default: {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			// The value entry needs a STRING as its third token; the text is stored through
			// convertSTRING.
			if ((LA(1) == LEXSYM10) && (LA(2) == COLON)
					&& (LA(3) == STRING)) {
				match(LEXSYM10);
				match(COLON);
				value = LT(1);
				match(STRING);
				if (inputState.guessing == 0) {
					ast.setValue(convertSTRING(value));
				}
				match(SEMI);
			} else if ((_tokenSet_6.member(LA(1)))
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// optional part omitted
			} else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			// The nested value starts with LEXSYM11 LCURLY and needs LEXSYM0 as its third token,
			// because annotationdescription begins with it; RCURLY and SEMI must follow that
			// description.
			if ((LA(1) == LEXSYM11) && (LA(2) == LCURLY)
					&& (LA(3) == LEXSYM0)) {
				match(LEXSYM11);
				match(LCURLY);
				annotationdescription0 = annotationdescription();
				if (inputState.guessing == 0) {
					ast.setNestedValue(
							annotationdescription0);
				}
				match(RCURLY);
				match(SEMI);
			} else if ((_tokenSet_6.member(LA(1)))
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// optional part omitted
			} else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			// Parameters are separated by commas and closed by one SEMI. Commas inside a
			// parameter's generic arguments are consumed in qualifiedtype before its GT.
			if ((LA(1) == LEXSYM12) && (LA(2) == COLON)
					&& (LA(3) == Name)) {
				match(LEXSYM12);
				match(COLON);
				parameter0 = parameter();
				if (inputState.guessing == 0) {
					ast
							.getParameters()
							.add(parameter0);
				}
				while (LA(1) == COMMA) {
					match(COMMA);
					nextparameter0 = parameter();
					if (inputState.guessing == 0) {
						ast
								.getParameters()
								.add(
										nextparameter0);
					}
				}
				match(SEMI);
			} else if ((_tokenSet_6.member(LA(1)))
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// optional part omitted
			} else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			if ((LA(1) == LEXSYM4) && (LA(2) == COLON)
					&& (LA(3) == LT)) {
				match(LEXSYM4);
				match(COLON);
				typeparameter0 = typeparameter();
				if (inputState.guessing == 0) {
					ast
							.getTypeParameters()
							.add(
									typeparameter0);
				}
				while (LA(1) == COMMA) {
					match(COMMA);
					typeparameter1 = typeparameter();
					if (inputState.guessing == 0) {
						ast
								.getTypeParameters()
								.add(
										typeparameter1);
					}
				}
				match(SEMI);
			} else if ((_tokenSet_6.member(LA(1)))
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// optional part omitted
			} else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			// Each exception is a name with adaptor chain, so generic arguments cannot be given
			// here; the list is comma-separated and closed by SEMI.
			if ((LA(1) == LEXSYM13) && (LA(2) == COLON)
					&& (LA(3) == Name)) {
				match(LEXSYM13);
				match(COLON);
				qualifiednamewithadaptorchain0 = qualifiednamewithadaptorchain();
				if (inputState.guessing == 0) {
					ast
							.getExceptions()
							.add(
									qualifiednamewithadaptorchain0);
				}
				while (LA(1) == COMMA) {
					match(COMMA);
					qualifiednamewithadaptorchain1 = qualifiednamewithadaptorchain();
					if (inputState.guessing == 0) {
						ast
								.getExceptions()
								.add(
										qualifiednamewithadaptorchain1);
					}
				}
				match(SEMI);
			} else if ((_tokenSet_6.member(LA(1)))
					&& (_tokenSet_6.member(LA(2)))
					&& (_tokenSet_6.member(LA(3)))) {
				// optional part omitted
			} else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			if (inputState.guessing == 0) {
				ast
						.set_SourcePositionEnd(computeEndPosition(LT(0)));
			}
		} catch (RecognitionException ex) {
			// A failure anywhere in the entry sequence skips to _tokenSet_6 and returns the node
			// with whatever fields were set before the error.
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_6);
		}
		return ret;
	}

	/**
	 * Parses one complex type and requires end of input right after it.
	 */
	public final ASTComplexType complextype_eof() throws RecognitionException,
			TokenStreamException {
		ASTComplexType ret = null;

		try { // for error handling
			ret = complextype();
			match(EOF);
		} catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}

	/**
	 * The index of each entry equals its token type. Entry 25 is "interface", matching the literal
	 * 25 tested in typedescription, and entry 52 is the upper bound of the trailing-token loops.
	 */
	public static final String[] _tokenNames = {
			"<0>",
			"EOF",
			"<2>",
			"NULL_TREE_LOOKAHEAD",
			"<4>",
			"<5>",
			"LPAREN",
			"RPAREN",
			"LBRACK",
			"RBRACK",
			"LCURLY",
			"RCURLY",
			"LT",
			"Name",
			"COLON",
			"COMMA",
			"GT",
			"PLUS",
			"MINUS",
			"QUESTION",
			"NUMBER",
			"POINT",
			"STAR",
			"LEXSYM0",
			"SEMI",
			"\"interface\"",
			"\"enum\"",
			"LEXSYM1",
			"\"abstract\"",
			"\"final\"",
			"\"public\"",
			"\"private\"",
			"\"protected\"",
			"LEXSYM2",
			"LEXSYM3",
			"LEXSYM4",
			"LEXSYM5",
			"LEXSYM6",
			"\"static\"",
			"\"native\"",
			"LEXSYM7",
			"LEXSYM8",
			"LEXSYM9",
			"LEXSYM10",
			"STRING",
			"LEXSYM11",
			"LEXSYM12",
			"LEXSYM13",
			"WS",
			"SL_COMMENT",
			"ML_COMMENT",
			"ESC",
			"MONTICOREANYTHING" };

	/**
	 * Each mk_tokenSet function packs token types into long words for BitSet, with bit i of word w
	 * standing for type 64*w+i.
	 */
	private static final long[] mk_tokenSet_0() {
		long[] data = { 2L, 0L };
		return data;
	}

	/**
	 * Recovery set for every *_eof wrapper and for cardinalityvalue.
	 */
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());

	private static final long[] mk_tokenSet_1() {
		long[] data = { 16809986L, 0L };
		return data;
	}

	/**
	 * Recovery set shared by typeparameter, parameter, complextype and arraytype.
	 */
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());

	private static final long[] mk_tokenSet_2() {
		long[] data = { 16875522L, 0L };
		return data;
	}

	/**
	 * Recovery set used only by qualifiedtype.
	 */
	public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());

	private static final long[] mk_tokenSet_3() {
		long[] data = { 16879618L, 0L };
		return data;
	}

	/**
	 * Recovery set shared by qualifiednamewithadaptorchain and adaptorchain.
	 */
	public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());

	private static final long[] mk_tokenSet_4() {
		long[] data = { 98306L, 0L };
		return data;
	}

	/**
	 * Recovery set used only by referencetype.
	 */
	public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());

	private static final long[] mk_tokenSet_5() {
		long[] data = { 16777282L, 0L };
		return data;
	}

	/**
	 * Recovery set used only by qualifiedname.
	 */
	public static final BitSet _tokenSet_5 = new BitSet(mk_tokenSet_5());

	private static final long[] mk_tokenSet_6() {
		long[] data = { 9007199254740978L, 0L, 0L, 0L };
		return data;
	}

	/**
	 * Used both in the three-token membership tests that let an optional entry be omitted and as
	 * the recovery set of the four description rules.
	 */
	public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());

}
