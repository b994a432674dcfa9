/*
 * Builds a DravoVio syntax tree by recursive descent over a token stream, choosing each
 * alternative by peeking at upcoming token types and consuming tokens with match or consume. Each
 * rule brackets its node between begin, which records the start position at a given token or the
 * next one, and end, which records the end at the last consumed token. Both skip position work
 * while inputState.guessing is nonzero. Compilation units lead to components, whose bodies
 * dispatch through arcelement to ports, subcomponents, connectors, nested components and DravoVio
 * settings, and the type and value rules serve several of these. Invariant and implementation text
 * is copied verbatim by text, and invariants of kind java are reparsed by the Java DSL parser with
 * their positions shifted into this file.
 */
package mc.umlp.arc.editor._parser;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import de.monticore.lang.common._ast.ASTConstructorValue;
import de.monticore.lang.common._ast.ASTLiteralValue;
import de.monticore.lang.common._ast.ASTProductExpression;
import de.monticore.lang.common._ast.ASTProductRhsExpression;
import de.monticore.lang.common._ast.ASTReferenceValue;
import de.monticore.lang.common._ast.ASTSumExpression;
import de.monticore.lang.common._ast.ASTSumRhsExpression;
import de.monticore.lang.common._ast.ASTVal;
import de.monticore.lang.common._ast.ASTValList;
import de.monticore.lang.common._ast.ASTVariableValue;
import mc.antlr.MC_LLkParser;
import mc.antlr.NoViableAltException;
import mc.antlr.ParserSharedInputState;
import mc.antlr.RecognitionException;
import mc.antlr.Token;
import mc.antlr.TokenStream;
import mc.antlr.TokenStreamException;
import mc.antlr.TokenStreamIOException;
import mc.antlr.TokenStreamRecognitionException;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.common._ast.ASTMCImportStatement;
import mc.javadsl._ast.ASTExpression;
import mc.javadsl._parser.JavaDSLLexer;
import mc.javadsl._parser.JavaDSLParser;
import mc.javadsl._parser.JavaDSLParserTokenTypes;
import mc.literals._ast.ASTConstantsLiterals;
import mc.literals._ast.ASTLiteral;
import mc.literals._ast.ASTNullLiteral;
import mc.literals._ast.ASTNumericLiteral;
import mc.literals._ast.ASTSignedDoubleLiteral;
import mc.literals._ast.ASTSignedFloatLiteral;
import mc.literals._ast.ASTSignedIntLiteral;
import mc.literals._ast.ASTSignedLongLiteral;
import mc.literals._ast.LiteralsNodeFactory;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTConstantsTypes;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTQualifiedNameList;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArgumentList;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTTypeList;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types._ast.ASTTypeVariableDeclarationList;
import mc.types._ast.ASTWildcardType;
import mc.types._ast.TypesNodeFactory;
import mc.umlp.arc._ast.ASTDravoVioAutoConnect;
import mc.umlp.arc._ast.ASTDravoVioAutoInstantiate;
import mc.umlp.arc._ast.ASTDravoVioConfig;
import mc.umlp.arc._ast.ASTDravoVioInvariant;
import mc.umlp.arc._ast.ASTDravoVioTiming;
import mc.umlp.arc._ast.ASTMCCompilationUnit;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcComponentBody;
import mc.umlp.arcd._ast.ASTArcComponentHead;
import mc.umlp.arcd._ast.ASTArcComponentImplementation;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcElement;
import mc.umlp.arcd._ast.ASTArcInterface;
import mc.umlp.arcd._ast.ASTArcParameter;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.umlp.common._ast.ASTStereoValue;
import mc.umlp.common._ast.ASTStereotype;

/**
 * Parser of the DravoVio language on the token stream of {@link DravoVioEditorLexer}. Every node
 * gets its start and end position. Each rule x() parses its part only; x_eof() also requires the
 * input to end after it. Syntax errors are thrown as RecognitionException; the caller reports
 * them (reportError) with their position.
 *
 * <pre>
 * MCCompilationUnit = ("package" Name ("." Name)* ";")? MCImportStatement* ("version" String ";")? ArcComponent
 * MCImportStatement = "import" Name ("." Name)* ("." "*")? ";"
 * ArcComponent      = Stereotype? "component" Name ArcComponentHead Name? ArcComponentBody
 * ArcComponentHead  = TypeParameters? ("(" ArcParameter ("," ArcParameter)* ")")? ("extends" ReferenceType)?
 * ArcParameter      = Type Name
 * ArcComponentBody  = "{" ArcElement* "}"
 * ArcElement        = ArcInterface | ArcSubComponent | ArcConnector | ArcComponent
 *                   | DravoVioConfig | DravoVioInvariant | ArcComponentImplementation
 * ArcInterface      = Stereotype? "port" ArcPort ("," ArcPort)* ";"
 * ArcPort           = Stereotype? ("in" | "out") Type Name?
 * ArcSubComponent   = Stereotype? "component" ReferenceType ("(" Val ("," Val)* ")")?
 *                     (ArcSubComponentInstance ("," ArcSubComponentInstance)*)? ";"
 * ArcSubComponentInstance = Name ("[" ArcSimpleConnector (";" ArcSimpleConnector)* "]")?
 * ArcSimpleConnector = QualifiedName "-&gt;" QualifiedName ("," QualifiedName)*
 * ArcConnector      = Stereotype? "connect" QualifiedName "-&gt;" QualifiedName ("," QualifiedName)* ";"
 * DravoVioConfig    = "autoconnect" ("type" | "port" | "off") ";" | "autoinstantiate" ("on" | "off") ";"
 *                   | DravoVioTiming
 * DravoVioTiming    = "timing" ("instant" | "delayed" | "untimed" | "sync" | "causalsync") ";"
 * DravoVioInvariant = "inv" Name? Name ":" &lt;text&gt; ";"      (kind java: a Java expression)
 * ArcComponentImplementation = "implementation" Name Name? "{" &lt;text with balanced braces&gt; "}"
 * Stereotype        = "&lt;&lt;" Name ("=" String)? ("," Name ("=" String)?)* "&gt;" "&gt;"
 * Val               = Product (("+" | "-") Product)*
 * Product           = Value (("*" | "/") Value)*
 * Value             = Literal | "-" NumericLiteral | "new" Type "(" (Val ("," Val)*)? ")" | Name ("." Name)* | "(" Val ")"
 * </pre>
 *
 * Types are those of Java: primitive types, reference types with type arguments and wildcards,
 * arrays; type parameters with bounds.
 */
public class DravoVioEditorParser extends MC_LLkParser implements DravoVioEditorParserTokenTypes {

	/**
	 * Passes 3 as the lookahead depth k to the LL(k) base parser and installs the token name table
	 * used in error messages.
	 */
	public DravoVioEditorParser(TokenStream lexer) {
		super(lexer, 3);
		tokenNames = _tokenNames;
	}

	/**
	 * Same setup as the stream constructor, but reuses an existing shared input state, so this
	 * parser reads the same tokens as the other parser on that state.
	 */
	public DravoVioEditorParser(ParserSharedInputState state) {
		super(state, 3);
		tokenNames = _tokenNames;
	}

	/** Starts a node at the given token. */
	private <T extends ASTNode> T begin(T node, Token first) {
		// Positions are written only outside guessing mode, so a trial parse leaves the nodes it
		// builds unpositioned. The cast assumes every node passed in is an ASTCNode.
		if (inputState.guessing == 0) {
			((ASTCNode) node).set_SourcePositionStart(new mc.ast.SourcePosition(first.getLine(),
					first.getColumn()));
		}
		return node;
	}

	/** Starts a node at the next token. */
	private <T extends ASTNode> T begin(T node) throws TokenStreamException {
		// Used when the node's first token is still unconsumed. Rules that parse a stereotype or
		// sign first keep that token themselves and call the two-argument form instead.
		return begin(node, LT(1));
	}

	/** Ends a node at the last consumed token. */
	private <T extends ASTNode> T end(T node) throws TokenStreamException {
		// Must be called after the node's last token is consumed; calling it earlier would end the
		// node at the token before.
		if (inputState.guessing == 0) {
			((ASTCNode) node).set_SourcePositionEnd(computeEndPosition(LT(0)));
		}
		return node;
	}

	/**
	 * Keeps the token before match consumes it, since afterwards the next token is a different
	 * one; returns the identifier text.
	 */
	private String name() throws RecognitionException, TokenStreamException {
		Token t = LT(1);
		match(Name);
		return t.getText();
	}

	/**
	 * Returns rather than throws, so callers write "throw noViableAlt()" and the compiler sees the
	 * branch end. The error is placed at the unconsumed next token and tagged with the current
	 * file name.
	 */
	private NoViableAltException noViableAlt() throws TokenStreamException {
		return new NoViableAltException(LT(1), getFilename());
	}

	/**
	 * Collects a dotted name such as a.b.c as [a, b, c]. Always returns at least one part, because
	 * the first name() throws if no Name follows.
	 */
	private List<String> nameParts() throws RecognitionException, TokenStreamException {
		List<String> parts = new ArrayList<String>();
		parts.add(name());
		// Both lookaheads are checked, so a LEXSYM0 that is not followed by a Name is left
		// unconsumed for the calling rule.
		while (LA(1) == LEXSYM0 && LA(2) == Name) {
			consume();
			parts.add(name());
		}
		return parts;
	}

	/**
	 * The text of the tokens up to (not including) the first token of type stop outside of
	 * parentheses, brackets and braces, as written.
	 */
	private String text(int stop) throws RecognitionException, TokenStreamException {
		// Collects each token's text and stops before the stop token, which the caller then
		// matches itself.
		StringBuilder b = new StringBuilder();
		int depth = 0;
		// One depth counter covers all three bracket kinds, so a stop token is recognised only at
		// depth 0. For example, text(SEMI) over f(a; b); keeps the inner ";" and returns the part
		// before the last one.
		while (depth > 0 || LA(1) != stop) {
			// Running out of input before a top-level stop token is a syntax error at EOF instead
			// of an endless loop.
			if (LA(1) == EOF) {
				throw noViableAlt();
			}
			if (LA(1) == LPAREN || LA(1) == LBRACK || LA(1) == LCURLY) {
				depth++;
			} else if (LA(1) == RPAREN || LA(1) == RBRACK || LA(1) == RCURLY) {
				depth--;
			}
			Token t = LT(1);
			// Puts back the text the lexer kept before each token, but not before the first one,
			// so the result starts at its first token and keeps the spacing between tokens. Tokens
			// of other classes are joined without any separator.
			if (b.length() > 0 && t instanceof DravoVioEditorLexer.DravoVioEditorToken) {
				b.append(((DravoVioEditorLexer.DravoVioEditorToken) t).getBefore());
			}
			b.append(t.getText());
			consume();
		}
		return b.toString();
	}

	// ---------------------------------------------------------------- compilation unit

	public final ASTMCCompilationUnit mCCompilationUnit() throws RecognitionException,
			TokenStreamException {
		// The node begins at the next token whether that is "package", "import", "version" or the
		// component itself.
		ASTMCCompilationUnit ast = begin(new ASTMCCompilationUnit());
		// Each optional section is tried once and in this fixed order, so a package after an
		// import, for example, ends up at arccomponent and fails there.
		if (LA(1) == LITERAL_package) {
			consume();
			ast.setPackage(nameParts());
			match(SEMI);
		}
		// Any number of imports, including none, each parsed as a whole statement ending in ";".
		while (LA(1) == LITERAL_import) {
			ast.getImportStatements().add(mCImportStatement());
		}
		if (LA(1) == LITERAL_version) {
			consume();
			Token t = LT(1);
			match(String);
			// Drops the first and last character of the String token text; a token text of 5
			// characters keeps its middle 3.
			ast.setVersion(t.getText().substring(1, t.getText().length() - 1));
			match(SEMI);
		}
		// The single top-level component is required; the unit's end position is therefore that
		// component's closing brace.
		ast.setType(arccomponent());
		return end(ast);
	}

	/**
	 * Adds an EOF match, so trailing tokens after the component are an error here but not in
	 * mCCompilationUnit.
	 */
	public final ASTMCCompilationUnit mCCompilationUnit_eof() throws RecognitionException,
			TokenStreamException {
		ASTMCCompilationUnit ast = mCCompilationUnit();
		match(EOF);
		return ast;
	}

	/**
	 * For "import a.b.*;" the list becomes [a, b] and star is set; for "import a.b;" the list is
	 * [a, b] and star stays false.
	 */
	public final ASTMCImportStatement mCImportStatement() throws RecognitionException,
			TokenStreamException {
		ASTMCImportStatement ast = begin(new ASTMCImportStatement());
		match(LITERAL_import);
		ast.getImportList().add(name());
		// Each LEXSYM0 must be followed by either STAR or a Name; a STAR ends the loop, so nothing
		// may follow it except ";".
		while (LA(1) == LEXSYM0) {
			consume();
			// The star is recorded as a flag, not added to the import list.
			if (LA(1) == STAR) {
				consume();
				ast.setStar(true);
				break;
			}
			ast.getImportList().add(name());
		}
		match(SEMI);
		return end(ast);
	}

	// ---------------------------------------------------------------- components

	public final ASTArcComponent arccomponent() throws RecognitionException, TokenStreamException {
		// The first token is taken before any stereotype is parsed, so the component's position
		// includes its stereotype.
		Token first = LT(1);
		return arccomponent(stereotypeOpt(), first);
	}

	public final ASTArcComponent arccomponent_eof() throws RecognitionException,
			TokenStreamException {
		ASTArcComponent ast = arccomponent();
		match(EOF);
		return ast;
	}

	/**
	 * Shared by arccomponent and arcelement, which has already consumed the stereotype and passes
	 * it along with its first token.
	 */
	private ASTArcComponent arccomponent(ASTStereotype stereotype, Token first)
			throws RecognitionException, TokenStreamException {
		// The start position comes from the given token, which may be the stereotype's "<<" rather
		// than "component".
		ASTArcComponent ast = begin(new ASTArcComponent(), first);
		ast.setStereotype(stereotype);
		match(LITERAL_component);
		ast.setName(name());
		ast.setHead(arccomponenthead());
		// A Name between the head and the body is read as an instance name. Since the head's parts
		// are all optional, a Name here is always taken as that.
		if (LA(1) == Name) {
			ast.setInstanceName(name());
		}
		ast.setBody(arccomponentbody());
		return end(ast);
	}

	/**
	 * Every part is optional, so an empty head is valid and consumes no tokens.
	 */
	public final ASTArcComponentHead arccomponenthead() throws RecognitionException,
			TokenStreamException {
		ASTArcComponentHead ast = begin(new ASTArcComponentHead());
		// Type parameters come first, then the parameter list, then "extends"; any other order
		// fails at a later match.
		if (LA(1) == LT) {
			ast.setTypeParameters(typeParameters());
		}
		// An empty list "()" is accepted and leaves the parameter list empty.
		if (LA(1) == LPAREN) {
			consume();
			// Only a non-empty list reads parameters, each a type followed by a name and separated
			// by commas.
			if (LA(1) != RPAREN) {
				ast.getParameters().add(arcparameter());
				while (LA(1) == COMMA) {
					consume();
					ast.getParameters().add(arcparameter());
				}
			}
			match(RPAREN);
		}
		// A supertype may carry type arguments but no array brackets, because referenceType is
		// used rather than type.
		if (LA(1) == LITERAL_extends) {
			consume();
			ast.setSuperComponent(referenceType());
		}
		return end(ast);
	}

	public final ASTArcComponentHead arccomponenthead_eof() throws RecognitionException,
			TokenStreamException {
		ASTArcComponentHead ast = arccomponenthead();
		match(EOF);
		return ast;
	}

	/**
	 * For "int[] xs" the type is an ArrayType of int with 1 dimension, and the name is xs.
	 */
	public final ASTArcParameter arcparameter() throws RecognitionException, TokenStreamException {
		ASTArcParameter ast = begin(new ASTArcParameter());
		ast.setType(type());
		ast.setName(name());
		return end(ast);
	}

	public final ASTArcParameter arcparameter_eof() throws RecognitionException,
			TokenStreamException {
		ASTArcParameter ast = arcparameter();
		match(EOF);
		return ast;
	}

	/**
	 * The loop ends only on RCURLY. Hitting EOF inside the body makes arcelement throw, so a
	 * missing "}" is reported rather than looping forever.
	 */
	public final ASTArcComponentBody arccomponentbody() throws RecognitionException,
			TokenStreamException {
		ASTArcComponentBody ast = begin(new ASTArcComponentBody());
		match(LCURLY);
		while (LA(1) != RCURLY) {
			ast.getArcElement().add(arcelement());
		}
		match(RCURLY);
		return end(ast);
	}

	public final ASTArcComponentBody arccomponentbody_eof() throws RecognitionException,
			TokenStreamException {
		ASTArcComponentBody ast = arccomponentbody();
		match(EOF);
		return ast;
	}

	/**
	 * Dispatches on the token after an optional stereotype. The first token is kept beforehand so
	 * that stereotyped elements start at "<<".
	 */
	public final ASTArcElement arcelement() throws RecognitionException, TokenStreamException {
		Token first = LT(1);
		// At this point the stereotype has already been consumed, so LA(1) below is the keyword
		// after it.
		ASTStereotype stereotype = stereotypeOpt();
		switch (LA(1)) {
		case LITERAL_port:
			return arcinterface(stereotype, first);
		case LITERAL_connect:
			return arcconnector(stereotype, first);
		// A stereotype-free "component" keyword can open either a nested definition or a
		// subcomponent declaration; a scan ahead to "{" or ";" decides which.
		case LITERAL_component:
			return isComponentDefinition() ? arccomponent(stereotype, first)
					: arcsubcomponent(stereotype, first);
		// Only ports, connectors and components accept a stereotype. Any other element after a
		// stereotype is rejected here, before the second switch is reached.
		default:
			if (stereotype != null) {
				throw noViableAlt();
			}
		}
		// Elements that never carry a stereotype. An unknown token, including EOF or a stray token
		// inside a body, ends in a syntax error.
		switch (LA(1)) {
		case LITERAL_autoconnect:
		case LITERAL_autoinstantiate:
		case LITERAL_timing:
			return montiarcconfig();
		case LITERAL_inv:
			return montiarcinvariant();
		case LITERAL_implementation:
			return arccomponentimplementation();
		default:
			throw noViableAlt();
		}
	}

	public final ASTArcElement arcelement_eof() throws RecognitionException, TokenStreamException {
		ASTArcElement ast = arcelement();
		match(EOF);
		return ast;
	}

	/**
	 * At "component": true if a body follows (an inner component), false if the element ends with
	 * ";" (a subcomponent).
	 */
	private boolean isComponentDefinition() throws TokenStreamException {
		// Lookahead only: no token is consumed, so the chosen rule then parses from "component"
		// itself.
		int depth = 0;
		// Starts at 2 because LA(1) is the "component" keyword.
		for (int i = 2;; i++) {
			int la = LA(i);
			// A ";" outside parentheses and brackets means a subcomponent, as in "component Bar(1,
			// 2) b;". EOF also answers false, which leaves the error to arcsubcomponent.
			if (la == EOF || (depth == 0 && la == SEMI)) {
				return false;
			}
			// A "{" outside parentheses and brackets means a definition, as in "component Foo(int
			// x) {". A "{" inside parentheses does not count, because depth is above 0 there.
			if (depth == 0 && la == LCURLY) {
				return true;
			}
			// Braces are not counted here, unlike in text, since the first top-level "{" already
			// decides the answer.
			if (la == LPAREN || la == LBRACK) {
				depth++;
			} else if (la == RPAREN || la == RBRACK) {
				depth--;
			}
		}
	}

	public final ASTArcInterface arcinterface() throws RecognitionException, TokenStreamException {
		Token first = LT(1);
		return arcinterface(stereotypeOpt(), first);
	}

	public final ASTArcInterface arcinterface_eof() throws RecognitionException,
			TokenStreamException {
		ASTArcInterface ast = arcinterface();
		match(EOF);
		return ast;
	}

	/**
	 * Every port after "port" can carry its own stereotype, separate from the one on the whole
	 * interface.
	 */
	private ASTArcInterface arcinterface(ASTStereotype stereotype, Token first)
			throws RecognitionException, TokenStreamException {
		ASTArcInterface ast = begin(new ASTArcInterface(), first);
		ast.setStereotype(stereotype);
		match(LITERAL_port);
		ast.getPorts().add(arcport());
		while (LA(1) == COMMA) {
			consume();
			ast.getPorts().add(arcport());
		}
		match(SEMI);
		return end(ast);
	}

	/**
	 * Direction is required: a port without "in" or "out" is an error at that token.
	 */
	public final ASTArcPort arcport() throws RecognitionException, TokenStreamException {
		ASTArcPort ast = begin(new ASTArcPort());
		ast.setStereotype(stereotypeOpt());
		// Exactly one of incoming and outgoing is set, depending on the keyword.
		if (LA(1) == LITERAL_in) {
			ast.setIncoming(true);
		} else if (LA(1) == LITERAL_out) {
			ast.setOutgoing(true);
		} else {
			throw noViableAlt();
		}
		// Consumes the direction keyword only after the branch above has accepted it.
		consume();
		ast.setType(type());
		// The port name is optional: "in int;" yields an unnamed port, and "in int x;" names it x.
		if (LA(1) == Name) {
			ast.setName(name());
		}
		return end(ast);
	}

	public final ASTArcPort arcport_eof() throws RecognitionException, TokenStreamException {
		ASTArcPort ast = arcport();
		match(EOF);
		return ast;
	}

	/**
	 * Reached only when isComponentDefinition found a top-level ";" before any "{".
	 */
	private ASTArcSubComponent arcsubcomponent(ASTStereotype stereotype, Token first)
			throws RecognitionException, TokenStreamException {
		ASTArcSubComponent ast = begin(new ASTArcSubComponent(), first);
		ast.setStereotype(stereotype);
		match(LITERAL_component);
		ast.setType(referenceType());
		// Constructor arguments are values (Val), not Java expressions, and "()" leaves the
		// argument list empty.
		if (LA(1) == LPAREN) {
			consume();
			if (LA(1) != RPAREN) {
				vals(ast.getArguments());
			}
			match(RPAREN);
		}
		// Instances are optional; without them the declaration ends right after the type or
		// arguments at ";".
		if (LA(1) == Name) {
			ast.getInstances().add(arcsubcomponentinstance());
			while (LA(1) == COMMA) {
				consume();
				ast.getInstances().add(arcsubcomponentinstance());
			}
		}
		match(SEMI);
		return end(ast);
	}

	/**
	 * A Name optionally followed by "[" with simple connectors separated by ";" and closed by "]".
	 */
	private ASTArcSubComponentInstance arcsubcomponentinstance() throws RecognitionException,
			TokenStreamException {
		ASTArcSubComponentInstance ast = begin(new ASTArcSubComponentInstance());
		ast.setName(name());
		if (LA(1) == LBRACK) {
			consume();
			ast.getSimpleConnectors().add(arcsimpleconnector());
			// Inside the brackets ";" separates connectors, so this loop cannot collide with the
			// declaration's closing ";", which comes after "]".
			while (LA(1) == SEMI) {
				consume();
				ast.getSimpleConnectors().add(arcsimpleconnector());
			}
			match(RBRACK);
		}
		return end(ast);
	}

	/**
	 * Like a connector but without the "connect" keyword and stereotype, and it lives inside an
	 * instance's brackets.
	 */
	private ASTArcSimpleConnector arcsimpleconnector() throws RecognitionException,
			TokenStreamException {
		ASTArcSimpleConnector ast = begin(new ASTArcSimpleConnector());
		ast.setSource(qualifiedName());
		match(MINUSGT);
		targets(ast.getTargets());
		return end(ast);
	}

	/**
	 * Appends to the list it is given instead of building a new one, so both connector forms fill
	 * their own node's target list.
	 */
	private void targets(ASTQualifiedNameList targets) throws RecognitionException,
			TokenStreamException {
		targets.add(qualifiedName());
		while (LA(1) == COMMA) {
			consume();
			targets.add(qualifiedName());
		}
	}

	public final ASTArcConnector arcconnector() throws RecognitionException, TokenStreamException {
		Token first = LT(1);
		return arcconnector(stereotypeOpt(), first);
	}

	public final ASTArcConnector arcconnector_eof() throws RecognitionException,
			TokenStreamException {
		ASTArcConnector ast = arcconnector();
		match(EOF);
		return ast;
	}

	/**
	 * For "connect a.out -> b.in, c.in;" the source is a.out and the targets are [b.in, c.in].
	 */
	private ASTArcConnector arcconnector(ASTStereotype stereotype, Token first)
			throws RecognitionException, TokenStreamException {
		ASTArcConnector ast = begin(new ASTArcConnector(), first);
		ast.setStereotype(stereotype);
		match(LITERAL_connect);
		ast.setSource(qualifiedName());
		match(MINUSGT);
		targets(ast.getTargets());
		match(SEMI);
		return end(ast);
	}

	/**
	 * The kind name is required and an implementation name is optional; the body is copied as text
	 * up to the matching top-level "}".
	 */
	public final ASTArcComponentImplementation arccomponentimplementation()
			throws RecognitionException, TokenStreamException {
		ASTArcComponentImplementation ast = begin(new ASTArcComponentImplementation());
		match(LITERAL_implementation);
		ast.setKind(name());
		if (LA(1) == Name) {
			ast.setName(name());
		}
		match(LCURLY);
		// Braces nested in the body raise the depth in text, so only the "}" that balances the
		// opening one ends the body.
		ast.setBody(text(RCURLY));
		match(RCURLY);
		return end(ast);
	}

	public final ASTArcComponentImplementation arccomponentimplementation_eof()
			throws RecognitionException, TokenStreamException {
		ASTArcComponentImplementation ast = arccomponentimplementation();
		match(EOF);
		return ast;
	}

	// ---------------------------------------------------------------- DravoVio elements

	public final ASTDravoVioConfig montiarcconfig() throws RecognitionException,
			TokenStreamException {
		// The first token is kept for the autoconnect and autoinstantiate nodes; timing gets its
		// start from its own rule.
		Token first = LT(1);
		// Timing is delegated whole. Autoconnect is handled next, and anything else must be
		// "autoinstantiate", or match throws.
		if (LA(1) == LITERAL_timing) {
			return montiarctiming();
		}
		if (LA(1) == LITERAL_autoconnect) {
			ASTDravoVioAutoConnect ast = begin(new ASTDravoVioAutoConnect(), first);
			consume();
			if (LA(1) == LITERAL_type) {
				ast.setType(true);
			} else if (LA(1) == LITERAL_port) {
				ast.setPort(true);
			} else if (LA(1) == LITERAL_off) {
				ast.setOff(true);
			} else {
				throw noViableAlt();
			}
			consume();
			match(SEMI);
			return end(ast);
		}
		// Reached for any token other than "timing" or "autoconnect"; the match below rejects
		// every token except "autoinstantiate".
		ASTDravoVioAutoInstantiate ast = begin(new ASTDravoVioAutoInstantiate(), first);
		match(LITERAL_autoinstantiate);
		if (LA(1) == LITERAL_on) {
			ast.setOn(true);
		} else if (LA(1) == LITERAL_off) {
			ast.setOff(true);
		} else {
			throw noViableAlt();
		}
		consume();
		match(SEMI);
		return end(ast);
	}

	public final ASTDravoVioConfig montiarcconfig_eof() throws RecognitionException,
			TokenStreamException {
		ASTDravoVioConfig ast = montiarcconfig();
		match(EOF);
		return ast;
	}

	/**
	 * Exactly one of the five flags is set, depending on the keyword after "timing"; any other
	 * token is an error there.
	 */
	public final ASTDravoVioTiming montiarctiming() throws RecognitionException,
			TokenStreamException {
		ASTDravoVioTiming ast = begin(new ASTDravoVioTiming());
		match(LITERAL_timing);
		switch (LA(1)) {
		case LITERAL_instant:
			ast.setInstant(true);
			break;
		case LITERAL_delayed:
			ast.setDelayed(true);
			break;
		case LITERAL_untimed:
			ast.setUntimed(true);
			break;
		case LITERAL_sync:
			ast.setSync(true);
			break;
		case LITERAL_causalsync:
			ast.setCausalsync(true);
			break;
		default:
			throw noViableAlt();
		}
		consume();
		match(SEMI);
		return end(ast);
	}

	public final ASTDravoVioTiming montiarctiming_eof() throws RecognitionException,
			TokenStreamException {
		ASTDravoVioTiming ast = montiarctiming();
		match(EOF);
		return ast;
	}

	/**
	 * The expression is always kept as raw text. Only kind java also produces a parsed Java
	 * expression.
	 */
	public final ASTDravoVioInvariant montiarcinvariant() throws RecognitionException,
			TokenStreamException {
		ASTDravoVioInvariant ast = begin(new ASTDravoVioInvariant());
		match(LITERAL_inv);
		// A kind exists only when two Names come in a row. In "inv java pos: x > 0;" the kind is
		// java and the name is pos; in "inv pos: x > 0;" LA(2) is COLON, so there is no kind.
		if (LA(2) == Name) {
			ast.setKind(name());
		}
		ast.setName(name());
		match(COLON);
		// Kept before text consumes anything, so the Java parse can be moved to this token's line
		// and column.
		Token first = LT(1);
		// The expression runs to the first ";" outside brackets, so a ";" inside parentheses stays
		// part of the text.
		ast.setExpression(text(SEMI));
		// The Java parser is skipped in guessing mode, and for every kind other than exactly
		// "java" (case-sensitive).
		if ("java".equals(ast.getKind()) && inputState.guessing == 0) {
			ast.setJavaExpression(javaExpression(ast.getExpression(), first));
		}
		// The ";" left behind by text closes the invariant and is part of its end position.
		match(SEMI);
		return end(ast);
	}

	/**
	 * Parses embedded Java text with the Java parser of the Java front end. The text is moved to
	 * the line and column of its first token, so the nodes and errors have positions in this file.
	 */
	private ASTExpression javaExpression(String text, Token first) throws RecognitionException,
			TokenStreamException {
		// Builds padding that moves the text to the original position before it is lexed.
		StringBuilder b = new StringBuilder();
		for (int i = 1; i < first.getLine(); i++) {
			b.append('\n');
		}
		// Adds column minus 1 spaces; for column 5 that gives 4, so the first Java token lands at
		// column 5. Later lines of the text need no padding, because text keeps the original
		// spacing.
		for (int i = 1; i < first.getColumn(); i++) {
			b.append(' ');
		}
		try {
			// The Java lexer and parser get this file's name, so their nodes and errors refer to
			// the DravoVio file.
			JavaDSLLexer lexer = new JavaDSLLexer(new StringReader(b.append(text).toString()));
			lexer.setFilename(getFilename());
			JavaDSLParser parser = new JavaDSLParser(lexer);
			parser.setFilename(getFilename());
			ASTExpression expression = parser.expression();
			// Requires the whole invariant text to be one expression; leftover Java tokens are a
			// syntax error.
			parser.match(JavaDSLParserTokenTypes.EOF);
			return expression;
		} catch (TokenStreamRecognitionException e) {
			throw e.recog;
		} catch (IOException e) {
			throw new TokenStreamIOException(e);
		}
	}

	public final ASTDravoVioInvariant montiarcinvariant_eof() throws RecognitionException,
			TokenStreamException {
		ASTDravoVioInvariant ast = montiarcinvariant();
		match(EOF);
		return ast;
	}

	/** A stereotype if one follows, else null. */
	private ASTStereotype stereotypeOpt() throws RecognitionException, TokenStreamException {
		// Returns null without consuming anything when no "<<" follows, so callers may pass the
		// result straight to setStereotype.
		if (LA(1) != LTLT) {
			return null;
		}
		ASTStereotype ast = begin(new ASTStereotype());
		// The first pass consumes "<<" and each later pass consumes a ",", so the loop consumes
		// exactly one separator per value.
		do {
			consume();
			ASTStereoValue value = begin(new ASTStereoValue());
			value.setName(name());
			if (LA(1) == EQUALS) {
				consume();
				Token t = LT(1);
				match(String);
				value.setSource(t.getText());
			}
			ast.getValues().add(end(value));
		} while (LA(1) == COMMA);
		// The stereotype closes with two separate GT tokens, not with a single combined token.
		match(GT);
		match(GT);
		return end(ast);
	}

	/**
	 * A dotted name wrapped in a node, with positions spanning from the first to the last part.
	 */
	private ASTQualifiedName qualifiedName() throws RecognitionException, TokenStreamException {
		ASTQualifiedName ast = begin(TypesNodeFactory.createASTQualifiedName());
		ast.setParts(nameParts());
		return end(ast);
	}

	// ---------------------------------------------------------------- types

	private int primitiveCode(int la) {
		// Maps primitive keywords to type codes. Any other token, including "void", gives DEFAULT,
		// which callers read as "not primitive".
		switch (la) {
		case LITERAL_short: return ASTConstantsTypes.SHORT;
		case LITERAL_char: return ASTConstantsTypes.CHAR;
		case LITERAL_byte: return ASTConstantsTypes.BYTE;
		case LITERAL_int: return ASTConstantsTypes.INT;
		case LITERAL_boolean: return ASTConstantsTypes.BOOLEAN;
		case LITERAL_long: return ASTConstantsTypes.LONG;
		case LITERAL_double: return ASTConstantsTypes.DOUBLE;
		case LITERAL_float: return ASTConstantsTypes.FLOAT;
		default: return ASTConstantsTypes.DEFAULT;
		}
	}

	/** A primitive or reference type with its array dimensions. */
	private ASTType type() throws RecognitionException, TokenStreamException {
		// The first token is kept so that an array type starts at its component type, not at "[".
		Token first = LT(1);
		ASTType component = primitiveCode(LA(1)) != ASTConstantsTypes.DEFAULT ? primitivetype()
				: referenceType();
		return arrayType(component, first);
	}

	/**
	 * Wraps the component only when at least one "[]" follows; otherwise the component is returned
	 * unchanged.
	 */
	private ASTType arrayType(ASTType component, Token first) throws RecognitionException,
			TokenStreamException {
		int dims = 0;
		// Both tokens are required, so "[" followed by anything other than "]" is left for the
		// caller. For "int[][]" the loop runs twice and dims is 2.
		while (LA(1) == LBRACK && LA(2) == RBRACK) {
			consume();
			consume();
			dims++;
		}
		if (dims == 0) {
			return component;
		}
		// The array node spans from the component's first token to the last "]".
		ASTArrayType ast = begin(TypesNodeFactory.createASTArrayType(), first);
		ast.setComponentType(component);
		ast.setDimensions(dims);
		return end(ast);
	}

	public final ASTPrimitiveType primitivetype() throws RecognitionException,
			TokenStreamException {
		// Begins before the check, but on error nothing is consumed and the node is discarded.
		ASTPrimitiveType ast = begin(TypesNodeFactory.createASTPrimitiveType());
		int code = primitiveCode(LA(1));
		if (code == ASTConstantsTypes.DEFAULT) {
			throw noViableAlt();
		}
		ast.setPrimitive(code);
		consume();
		return end(ast);
	}

	public final ASTPrimitiveType primitivetype_eof() throws RecognitionException,
			TokenStreamException {
		ASTPrimitiveType ast = primitivetype();
		match(EOF);
		return ast;
	}

	/** A primitive type other than boolean. */
	public final ASTPrimitiveType numerictype() throws RecognitionException, TokenStreamException {
		// Boolean is rejected before the shared primitive check, so the error lands at the
		// "boolean" token.
		if (LA(1) == LITERAL_boolean) {
			throw noViableAlt();
		}
		return primitivetype();
	}

	public final ASTPrimitiveType numerictype_eof() throws RecognitionException,
			TokenStreamException {
		ASTPrimitiveType ast = numerictype();
		match(EOF);
		return ast;
	}

	/** A primitive type with at least one pair of brackets. */
	public final ASTType primitivearraytype() throws RecognitionException, TokenStreamException {
		// Requires at least one "[" after the primitive. For "int[]" it yields an ArrayType of 1
		// dimension.
		Token first = LT(1);
		ASTPrimitiveType component = primitivetype();
		// Only "[" is checked here; arrayType then consumes only complete "[]" pairs.
		if (LA(1) != LBRACK) {
			throw noViableAlt();
		}
		return arrayType(component, first);
	}

	public final ASTType primitivearraytype_eof() throws RecognitionException,
			TokenStreamException {
		ASTType ast = primitivearraytype();
		match(EOF);
		return ast;
	}

	/** a.b.C&lt;T&gt; */
	private ASTSimpleReferenceType referenceType() throws RecognitionException,
			TokenStreamException {
		// For "java.util.List<String>" the name is [java, util, List] and the arguments hold
		// String. Array brackets are not read here.
		ASTSimpleReferenceType ast = begin(TypesNodeFactory.createASTSimpleReferenceType());
		ast.setName(nameParts());
		if (LA(1) == LT) {
			ast.setTypeArguments(typeArguments());
		}
		return end(ast);
	}

	/** &lt;A, ? extends B, ? super C, ?&gt; */
	private ASTTypeArguments typeArguments() throws RecognitionException, TokenStreamException {
		// Each argument is either a full type, arrays included, or a "?" wildcard.
		ASTTypeArguments ast = begin(TypesNodeFactory.createASTTypeArguments());
		match(LT);
		ASTTypeArgumentList arguments = TypesNodeFactory.createASTTypeArgumentList();
		do {
			// Every pass after the first consumes the "," that kept the loop going.
			if (!arguments.isEmpty()) {
				consume();
			}
			// A bare "?" leaves both bounds unset; "? extends T" sets only the upper bound and "?
			// super T" only the lower one.
			if (LA(1) == QUESTION) {
				ASTWildcardType w = begin(TypesNodeFactory.createASTWildcardType());
				consume();
				if (LA(1) == LITERAL_extends) {
					consume();
					w.setUpperBound(type());
				} else if (LA(1) == LITERAL_super) {
					consume();
					w.setLowerBound(type());
				}
				arguments.add(end(w));
			} else {
				arguments.add(type());
			}
		} while (LA(1) == COMMA);
		ast.setTypeArguments(arguments);
		match(GT);
		return end(ast);
	}

	/** &lt;T, U extends A &amp; B&gt; */
	private ASTTypeParameters typeParameters() throws RecognitionException, TokenStreamException {
		// Each declaration is a name with an optional "extends" list of bounds joined by "&".
		ASTTypeParameters ast = begin(TypesNodeFactory.createASTTypeParameters());
		match(LT);
		ASTTypeVariableDeclarationList list = TypesNodeFactory.createASTTypeVariableDeclarationList();
		do {
			// As in typeArguments, later passes consume the separating ",".
			if (!list.isEmpty()) {
				consume();
			}
			ASTTypeVariableDeclaration v = begin(TypesNodeFactory.createASTTypeVariableDeclaration());
			v.setName(name());
			ASTTypeList bounds = TypesNodeFactory.createASTTypeList();
			// The do-while consumes "extends" first and then each "&", so "U extends A & B" gives
			// bounds [A, B]. Without "extends" the bounds list is empty but still set.
			if (LA(1) == LITERAL_extends) {
				do {
					consume();
					bounds.add(type());
				} while (LA(1) == AND);
			}
			v.setUpperBounds(bounds);
			list.add(end(v));
		} while (LA(1) == COMMA);
		ast.setTypeVariableDeclarations(list);
		match(GT);
		return end(ast);
	}

	// ---------------------------------------------------------------- literals and values

	public final ASTNullLiteral nullliteral() throws RecognitionException, TokenStreamException {
		// Only the "null" keyword is accepted; any other token makes match throw.
		ASTNullLiteral ast = begin(LiteralsNodeFactory.createASTNullLiteral());
		match(LITERAL_null);
		return end(ast);
	}

	public final ASTNullLiteral nullliteral_eof() throws RecognitionException,
			TokenStreamException {
		ASTNullLiteral ast = nullliteral();
		match(EOF);
		return ast;
	}

	public final ASTNumericLiteral numericliteral() throws RecognitionException,
			TokenStreamException {
		// The literal's text is passed unchanged to the factory matching its numeric token type.
		Token t = LT(1);
		ASTNumericLiteral ast;
		switch (LA(1)) {
		case Num_Int: ast = LiteralsNodeFactory.createASTIntLiteral(t.getText()); break;
		case Num_Long: ast = LiteralsNodeFactory.createASTLongLiteral(t.getText()); break;
		case Num_Float: ast = LiteralsNodeFactory.createASTFloatLiteral(t.getText()); break;
		case Num_Double: ast = LiteralsNodeFactory.createASTDoubleLiteral(t.getText()); break;
		default: throw noViableAlt();
		}
		// Positions are set here, after creation, while the literal token is still the next one;
		// consuming it first would shift the start to the following token.
		begin(ast);
		consume();
		return end(ast);
	}

	public final ASTNumericLiteral numericliteral_eof() throws RecognitionException,
			TokenStreamException {
		ASTNumericLiteral ast = numericliteral();
		match(EOF);
		return ast;
	}

	/**
	 * Literals with fixed keywords or token types are handled here; any other token goes to
	 * numericliteral, which rejects non-numeric tokens.
	 */
	private ASTLiteral literal() throws RecognitionException, TokenStreamException {
		Token t = LT(1);
		ASTLiteral ast;
		switch (LA(1)) {
		case LITERAL_null:
			return nullliteral();
		case LITERAL_true:
			ast = LiteralsNodeFactory.createASTBooleanLiteral(ASTConstantsLiterals.TRUE);
			break;
		case LITERAL_false:
			ast = LiteralsNodeFactory.createASTBooleanLiteral(ASTConstantsLiterals.FALSE);
			break;
		case Char:
			ast = LiteralsNodeFactory.createASTCharLiteral(t.getText());
			break;
		case String:
			ast = LiteralsNodeFactory.createASTStringLiteral(t.getText());
			break;
		default:
			// Numeric tokens and invalid tokens both take this path, so the error for a bad value
			// is raised by numericliteral.
			return numericliteral();
		}
		begin(ast);
		consume();
		return end(ast);
	}

	/** - 1, - 2L, - 1.5f, - 2.0 */
	private ASTNumericLiteral signedLiteral() throws RecognitionException, TokenStreamException {
		// The minus token is kept so the literal's position includes the sign; the number text
		// itself is stored without it.
		Token first = LT(1);
		match(MINUS);
		Token t = LT(1);
		ASTNumericLiteral ast;
		switch (LA(1)) {
		case Num_Int: {
			ASTSignedIntLiteral l = new ASTSignedIntLiteral();
			l.setNegative(true);
			l.setSource(t.getText());
			ast = l;
			break;
		}
		case Num_Long: {
			ASTSignedLongLiteral l = new ASTSignedLongLiteral();
			l.setNegative(true);
			l.setSource(t.getText());
			ast = l;
			break;
		}
		case Num_Float: {
			ASTSignedFloatLiteral l = new ASTSignedFloatLiteral();
			l.setNegative(true);
			l.setSource(t.getText());
			ast = l;
			break;
		}
		case Num_Double: {
			ASTSignedDoubleLiteral l = new ASTSignedDoubleLiteral();
			l.setNegative(true);
			l.setSource(t.getText());
			ast = l;
			break;
		}
		default:
			throw noViableAlt();
		}
		// The start is the minus sign, not the number. For "- 2L" the node is a SignedLongLiteral
		// with source 2L, negative, spanning both tokens.
		begin(ast, first);
		consume();
		return end(ast);
	}

	/**
	 * Needs at least one value. Callers handle empty lists by checking for RPAREN before calling.
	 */
	private void vals(ASTValList list) throws RecognitionException, TokenStreamException {
		list.add(val());
		while (LA(1) == COMMA) {
			consume();
			list.add(val());
		}
	}

	/** A value: sums and products of simple values. */
	public final ASTVal val() throws RecognitionException, TokenStreamException {
		// Sums are kept as a flat, left-to-right list: "1 - 2 + 3" gives left 1 and rhs [MINUS 2,
		// PLUS 3]. A single product is returned as it is, without a sum node.
		Token first = LT(1);
		ASTVal left = product();
		// With no "+" or "-" next, no SumExpression is created at all.
		if (LA(1) != PLUS && LA(1) != MINUS) {
			return left;
		}
		// The sum starts at the first token of its left operand, which was kept before product
		// consumed it.
		ASTSumExpression ast = begin(new ASTSumExpression(), first);
		ast.setLeft(left);
		while (LA(1) == PLUS || LA(1) == MINUS) {
			ASTSumRhsExpression rhs = begin(new ASTSumRhsExpression());
			// Exactly one of PLUS and MINUS is true, because the loop condition admits only these
			// two tokens.
			rhs.setPLUS(LA(1) == PLUS);
			rhs.setMINUS(LA(1) == MINUS);
			consume();
			rhs.setValue(product());
			ast.getRhs().add(end(rhs));
		}
		return end(ast);
	}

	/**
	 * Products bind tighter than sums, so "a + b * c" gives a sum whose only rhs holds the product
	 * b * c.
	 */
	private ASTVal product() throws RecognitionException, TokenStreamException {
		Token first = LT(1);
		ASTVal left = value();
		// Like val, a lone value is returned without a product node.
		if (LA(1) != STAR && LA(1) != SLASH) {
			return left;
		}
		ASTProductExpression ast = begin(new ASTProductExpression(), first);
		ast.setLeft(left);
		while (LA(1) == STAR || LA(1) == SLASH) {
			ASTProductRhsExpression rhs = begin(new ASTProductRhsExpression());
			rhs.setSTAR(LA(1) == STAR);
			rhs.setSLASH(LA(1) == SLASH);
			consume();
			rhs.setValue(value());
			ast.getRhs().add(end(rhs));
		}
		return end(ast);
	}

	/**
	 * Chooses the form of a value from its first token.
	 */
	private ASTVal value() throws RecognitionException, TokenStreamException {
		Token first = LT(1);
		switch (LA(1)) {
		// A parenthesised value yields the inner node itself; its positions leave out the
		// parentheses, and no node records them.
		case LPAREN: {
			consume();
			ASTVal ast = val();
			match(RPAREN);
			return ast;
		}
		case LITERAL_new: {
			ASTConstructorValue ast = begin(new ASTConstructorValue());
			consume();
			ast.setType(type());
			match(LPAREN);
			if (LA(1) != RPAREN) {
				vals(ast.getArguments());
			}
			match(RPAREN);
			return end(ast);
		}
		// A plain name and a dotted name get different node types: "x" becomes a VariableValue and
		// "a.b" a ReferenceValue with parts [a, b].
		case Name: {
			List<String> parts = nameParts();
			// nameParts returns at least one part, so the size is 1 or more.
			if (parts.size() == 1) {
				ASTVariableValue ast = begin(new ASTVariableValue(), first);
				ast.setValue(parts.get(0));
				return end(ast);
			}
			ASTReferenceValue ast = begin(new ASTReferenceValue(), first);
			ast.setName(parts);
			return end(ast);
		}
		// Every other token is treated as a literal: a leading minus goes to signedLiteral and all
		// else to literal, which throws on tokens that are not literals.
		default: {
			ASTLiteralValue ast = begin(new ASTLiteralValue());
			// Only numeric literals may follow a minus sign; "- x" or "- true" is rejected in
			// signedLiteral.
			ast.setLiteral(LA(1) == MINUS ? signedLiteral() : literal());
			return end(ast);
		}
		}
	}

	/** Indexed by token type, for error messages. */
	public static final String[] _tokenNames = { "<0>", "EOF", "<2>", "NULL_TREE_LOOKAHEAD",
			"<4>", "<5>", "'('", "')'", "'['", "']'", "'{'", "'}'", "\"null\"", "\"true\"",
			"\"false\"", "Char", "String", "Num_Int", "'-'", "Num_Long", "Num_Float", "Num_Double",
			"Name", "<23>", "\"void\"", "\"boolean\"", "\"byte\"", "\"short\"", "\"int\"",
			"\"long\"", "\"char\"", "\"float\"", "\"double\"", "'<'", "','", "'>'", "'>>'",
			"'>>>'", "'?'", "\"extends\"", "\"super\"", "'&'", "'<<'", "'='", "'*'", "<45>",
			"'.'", "<47>", "'(...,...)'", "LEXSYM1", "LEXSYM2", "LEXSYM3", "\"public\"", "'+'",
			"\"private\"", "\"protected\"", "'#'", "\"final\"", "\"abstract\"", "\"local\"",
			"\"derived\"", "'/'", "\"readonly\"", "\"static\"", "':'", "\"import\"", "\"port\"",
			"\"connect\"", "\"package\"", "\"autoinstantiate\"", "\"version\"", "\"component\"",
			"\"timing\"", "\"autoconnect\"", "\"new\"", "\"implementation\"", "\"inv\"", "';'",
			"\"in\"", "\"out\"", "'->'", "\"type\"", "\"off\"", "\"on\"", "\"instant\"",
			"\"delayed\"", "\"untimed\"", "\"causalsync\"", "\"sync\"", "Hex_Digit",
			"Float_Suffix", "Decimal_Exponent", "Hex_Exponent", "Numbers", "ESC", "WS",
			"SL_COMMENT", "ML_COMMENT", "MONTICOREANYTHING" };
}
