/*
 * Builds the Java syntax tree by recursive descent from compilationUnit down through declarations,
 * statements, types and expressions; each rule creates its node, calls begin or position before
 * consuming its first token and end after its last, which stamps language, source span and
 * comments. consume moves a token's comments not yet taken into the paired pendingComments and
 * pendingTokens lists, from which begin takes pre comments and end post comments. guess raises
 * inputState.guessing, during which consume, begin, position and end change nothing, and then
 * rewinds. Syntax errors travel as exceptions up to compilationUnit, which reports them.
 */
package mc.javadsl._parser;

import java.util.ArrayList;
import java.util.List;

import mc.antlr.MC_LLkParser;
import mc.antlr.NoViableAltException;
import mc.antlr.RecognitionException;
import mc.antlr.Token;
import mc.antlr.TokenStream;
import mc.antlr.TokenStreamException;
import mc.antlr.TokenStreamRecognitionException;
import mc.ast.ASTCNode;
import mc.ast.Comment;
import mc.ast.SourcePosition;
import mc.javadsl._ast.*;
import mc.literals._ast.ASTConstantsLiterals;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTConstantsTypes;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTReturnType;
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

/**
 * Parser of the Java language (Java 5) on the token stream of {@link JavaDSLLexer}. It builds the
 * tree through the node factories, sets the language component and the source positions on every
 * node and attaches each comment to the first node that starts at the token after it (pre comment)
 * or, if none does, to the next node that ends (post comment). Where Java needs more than a fixed
 * lookahead (casts, local declarations, for-each, annotated packages) the parser tries an
 * alternative with inputState.guessing set and rewinds the token buffer.
 */
public class JavaDSLParser extends MC_LLkParser implements JavaDSLParserTokenTypes {

	/**
	 * The language component that position stamps on every node it starts outside guessing.
	 */
	private static final String LANGUAGE = ASTConstantsJavaDSL.LANGUAGE;

	/** Comments of consumed tokens that no node took yet, with the tokens they stand before. */
	private final List<Comment> pendingComments = new ArrayList<Comment>();

	/**
	 * pendingTokens.get(i) is the token that pendingComments.get(i) stood before; consume grows
	 * both and begin and end remove from both at the same index, so they stay the same length.
	 */
	private final List<Token> pendingTokens = new ArrayList<Token>();

	/**
	 * tokenNames lets the base parser's error messages show names from _tokenNames, which is
	 * indexed by token type.
	 */
	public JavaDSLParser(TokenStream lexer) {
		super(lexer, 2);
		tokenNames = _tokenNames;
	}

	/** A piece of grammar tried while guessing. */
	private interface Alternative {
		void parse() throws RecognitionException, TokenStreamException;
	}

	/**
	 * Tries an alternative without building the tree and rewinds the input afterwards.
	 *
	 * @return true if the alternative matched
	 */
	private boolean guess(Alternative alternative) {
		// The mark is rewound in finally, so the input is back at the start of the alternative
		// whether it matched, failed or threw anything else. Since guessing is a counter, a guess
		// started inside another guess keeps it above 0, and consume leaves comments on the tokens
		// for the real parse that follows.
		int m = mark();
		inputState.guessing++;
		try {
			alternative.parse();
			return true;
		} catch (RecognitionException e) {
			return false;
		} catch (TokenStreamException e) {
			return false;
		} finally {
			inputState.guessing--;
			rewind(m);
		}
	}

	/** Moves the comments before the consumed token to the pending ones. */
	@Override
	public void consume() throws TokenStreamException {
		// Read before super.consume moves the stream past it.
		Token t = LT(1);
		if (inputState.guessing == 0) {
			takeComments(t, pendingComments);
			// One entry of t per newly added comment keeps both lists aligned: with one comment
			// already pending and a token carrying two, the comment list grows to 3 and t is added
			// twice.
			while (pendingTokens.size() < pendingComments.size()) {
				pendingTokens.add(t);
			}
		}
		super.consume();
	}

	private void takeComments(Token t, List<Comment> target) {
		if (t instanceof JavaDSLLexer.JavaDSLToken) {
			List<String> comments = ((JavaDSLLexer.JavaDSLToken) t).getComments();
			for (String c : comments) {
				target.add(new Comment(c));
			}
			// Emptying the token's list means a comment is taken at most once, either directly by
			// begin or later through consume.
			comments.clear();
		}
	}

	/** Starts a node at the next token and gives it the comments before that token. */
	private <T extends ASTCNode> T begin(T node) throws TokenStreamException {
		// LT(1) is the token about to be consumed, so its comments are still on it and
		// takeComments collects them.
		return begin(node, LT(1));
	}

	/**
	 * Starts a node at the given token and gives it the comments before that token, unless a node
	 * that started there before took them.
	 */
	private <T extends ASTCNode> T begin(T node, Token first) {
		if (inputState.guessing == 0) {
			position(node, first);
			for (int i = 0; i < pendingTokens.size(); i++) {
				if (pendingTokens.get(i) == first) {
					node.get_PreComments().add(pendingComments.remove(i));
					pendingTokens.remove(i--);
				}
			}
			takeComments(first, node.get_PreComments());
		}
		return node;
	}

	/** Starts a node at the given token, leaving the comments to an enclosing node. */
	private <T extends ASTCNode> T position(T node, Token first) {
		// Used for nodes that share their first token with an enclosing declaration, such as
		// modifiers, annotations and the variable declaration inside a field, so that the comments
		// at that token go to the enclosing node begun there.
		if (inputState.guessing == 0) {
			node.setLanguageComponent(LANGUAGE);
			node.set_SourcePositionStart(new SourcePosition(first.getLine(), first.getColumn()));
		}
		return node;
	}

	/**
	 * Ends a node at the last consumed token and gives it, as post comments, the comments left over
	 * inside it. Comments before its first token stay for an enclosing node that starts there.
	 */
	private <T extends ASTCNode> T end(T node) throws TokenStreamException {
		if (inputState.guessing == 0) {
			node.set_SourcePositionEnd(computeEndPosition(LT(0)));
			SourcePosition start = node.get_SourcePositionStart();
			for (int i = 0; i < pendingTokens.size(); i++) {
				Token t = pendingTokens.get(i);
				if (start == null
						|| new SourcePosition(t.getLine(), t.getColumn()).compareTo(start) > 0) {
					node.get_PostComments().add(pendingComments.remove(i));
					pendingTokens.remove(i--);
				}
			}
		}
		return node;
	}

	private String ident() throws RecognitionException, TokenStreamException {
		Token t = LT(1);
		match(IDENT);
		// The text is read from the token before match consumes it; interning makes equal names
		// share one string instance.
		return t.getText().intern();
	}

	/** True if the tokens at i and i + 1 touch, as the two '>' of a shift operator do. */
	private boolean adjacent(int i) throws TokenStreamException {
		// Requires tokens made by JavaDSLLexer, as the cast fails otherwise. The end column is the
		// column after a token, so '>' at column 10 ends at 11 and touches a '>' at column 11,
		// while "> >" leaves a gap.
		JavaDSLLexer.JavaDSLToken a = (JavaDSLLexer.JavaDSLToken) LT(i);
		Token b = LT(i + 1);
		return a.getEndLine() == b.getLine() && a.getEndColumn() == b.getColumn();
	}

	/**
	 * The error points at the token that no alternative accepted.
	 */
	private NoViableAltException noViableAlt() throws TokenStreamException {
		return new NoViableAltException(LT(1), getFilename());
	}

	// ---------------------------------------------------------------- compilation unit

	/**
	 * Parses a whole file. A syntax error is reported through reportError and ends the parse; the
	 * result is then null.
	 */
	public final ASTCompilationUnit compilationUnit() throws TokenStreamException {
		// begin at LT(1) gives comments before the first token to the unit; if the file holds only
		// comments, that token is EOF and they all become pre comments here.
		try {
			ASTCompilationUnit ast = begin(JavaDSLNodeFactory.createASTCompilationUnit());
			// A leading '@' may open a package annotation or a type's modifiers, so the guess
			// tries annotations followed by 'package'; '@interface' is excluded because it starts
			// an annotation type.
			if (LA(1) == LITERAL_package || (LA(1) == AT && LA(2) != LITERAL_interface
					&& guess(() -> { annotations(); match(LITERAL_package); }))) {
				ast.setPackageDeclaration(packageDeclaration());
			}
			ASTImportDeclarationList imports = JavaDSLNodeFactory.createASTImportDeclarationList();
			while (LA(1) == LITERAL_import) {
				imports.add(importDeclaration());
			}
			ast.setImportDeclarations(imports);
			ASTTypeDeclarationList types = JavaDSLNodeFactory.createASTTypeDeclarationList();
			while (LA(1) != EOF) {
				// Stray semicolons between type declarations are dropped without a node.
				if (LA(1) == SEMI) {
					consume();
				} else {
					// first is taken before the modifiers are consumed, so the declaration starts
					// at its first modifier and picks up that modifier's comments from the pending
					// lists.
					Token first = LT(1);
					types.add(typeDeclaration(modifiers(), first));
				}
			}
			ast.setTypeDeclarations(types);
			// Matching EOF consumes it, which moves comments after the last declaration to the
			// pending lists; end then gives those lying after the unit's start to the unit as post
			// comments.
			match(EOF);
			return end(ast);
		} catch (RecognitionException ex) {
			// Any syntax error ends the whole parse; no partial tree is returned.
			reportError(ex);
		} catch (TokenStreamRecognitionException ex) {
			// Lexer errors arrive wrapped as TokenStreamRecognitionException and are reported
			// through the RecognitionException inside; other TokenStreamExceptions propagate to
			// the caller.
			reportError(ex.recog);
		}
		return null;
	}

	private ASTPackageDeclaration packageDeclaration() throws RecognitionException,
			TokenStreamException {
		// begin runs before the annotations, so the package node spans from its first annotation
		// and takes the comments before it.
		ASTPackageDeclaration ast = begin(JavaDSLNodeFactory.createASTPackageDeclaration());
		ast.setModifiers(annotations());
		match(LITERAL_package);
		ast.setName(qualifiedNameParts());
		match(SEMI);
		return end(ast);
	}

	private ASTImportDeclaration importDeclaration() throws RecognitionException,
			TokenStreamException {
		ASTImportDeclaration ast = begin(JavaDSLNodeFactory.createASTImportDeclaration());
		match(LITERAL_import);
		// "import static a.B.m;" sets isStatic, and the name then holds a, B and m.
		if (LA(1) == LITERAL_static) {
			consume();
			ast.setIsStatic(true);
		}
		List<String> name = new ArrayList<String>();
		name.add(ident());
		while (LA(1) == POINT) {
			consume();
			if (LA(1) == STAR) {
				consume();
				ast.setIsOnDemand(true);
				// After ".*" the name is complete: "import a.b.*;" gives name [a, b] with
				// isOnDemand set, and SEMI must follow.
				break;
			}
			name.add(ident());
		}
		ast.setName(name);
		match(SEMI);
		return end(ast);
	}

	private List<String> qualifiedNameParts() throws RecognitionException, TokenStreamException {
		List<String> parts = new ArrayList<String>();
		parts.add(ident());
		// LA(2) == IDENT stops before ".class", ".new", ".this", ".super", ".<" and ".*", leaving
		// the '.' to the caller; "a.b.class" yields [a, b].
		while (LA(1) == POINT && LA(2) == IDENT) {
			consume();
			parts.add(ident());
		}
		return parts;
	}

	private ASTQualifiedName qualifiedName() throws RecognitionException, TokenStreamException {
		ASTQualifiedName ast = begin(JavaDSLNodeFactory.createASTQualifiedName(), LT(1));
		ast.setParts(qualifiedNameParts());
		return end(ast);
	}

	// ---------------------------------------------------------------- modifiers and annotations

	private boolean isModifier(int la) {
		// 'const' counts as a modifier here and yields CONST; 'default' does not.
		switch (la) {
		case LITERAL_public: case LITERAL_protected: case LITERAL_private: case LITERAL_static:
		case LITERAL_abstract: case LITERAL_final: case LITERAL_native: case LITERAL_synchronized:
		case LITERAL_transient: case LITERAL_volatile: case LITERAL_strictfp: case LITERAL_const:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Only reached after isModifier, so the default branch stands for LITERAL_private.
	 */
	private int modifierCode(int la) {
		switch (la) {
		case LITERAL_volatile: return ASTConstantsJavaDSL.VOLATILE;
		case LITERAL_abstract: return ASTConstantsJavaDSL.ABSTRACT;
		case LITERAL_final: return ASTConstantsJavaDSL.FINAL;
		case LITERAL_static: return ASTConstantsJavaDSL.STATIC;
		case LITERAL_protected: return ASTConstantsJavaDSL.PROTECTED;
		case LITERAL_const: return ASTConstantsJavaDSL.CONST;
		case LITERAL_synchronized: return ASTConstantsJavaDSL.SYNCHRONIZED;
		case LITERAL_native: return ASTConstantsJavaDSL.NATIVE;
		case LITERAL_transient: return ASTConstantsJavaDSL.TRANSIENT;
		case LITERAL_public: return ASTConstantsJavaDSL.PUBLIC;
		case LITERAL_strictfp: return ASTConstantsJavaDSL.STRICTFP;
		default: return ASTConstantsJavaDSL.PRIVATE;
		}
	}

	/** Modifier keywords and annotations, in source order (possibly none). */
	private ASTModifierList modifiers() throws RecognitionException, TokenStreamException {
		// Keyword modifiers use position, not begin, so their comments stay pending with their
		// token; end cannot take them because that token is the modifier's own start, and the
		// declaration begun at the same first token takes them instead.
		ASTModifierList list = JavaDSLNodeFactory.createASTModifierList();
		while (true) {
			if (isModifier(LA(1))) {
				ASTPrimitiveModifier m = position(JavaDSLNodeFactory.createASTPrimitiveModifier(), LT(1));
				m.setModifier(modifierCode(LA(1)));
				consume();
				list.add(end(m));
			} else if (LA(1) == AT && LA(2) != LITERAL_interface) {
				// '@' followed by 'interface' ends the list, since it starts an annotation type
				// declaration.
				list.add(annotation());
			} else {
				return list;
			}
		}
	}

	private ASTAnnotationList annotations() throws RecognitionException, TokenStreamException {
		ASTAnnotationList list = JavaDSLNodeFactory.createASTAnnotationList();
		while (LA(1) == AT && LA(2) != LITERAL_interface) {
			list.add(annotation());
		}
		return list;
	}

	/** @A, @A(value) or @A(k = v, ...). */
	private ASTAnnotation annotation() throws RecognitionException, TokenStreamException {
		// Captured before match because the annotation node, created only once its form is known,
		// must start at '@'.
		Token first = LT(1);
		match(AT);
		List<String> name = qualifiedNameParts();
		if (LA(1) != LPAREN) {
			ASTMarkerAnnotation ast = position(JavaDSLNodeFactory.createASTMarkerAnnotation(), first);
			ast.setName(name);
			return end(ast);
		}
		consume();
		// After '(' two tokens choose the form: ')' or "name =" gives a mapped annotation, so
		// "@A()" has no pairs; anything else is a single value, e.g. "@A(x == y)", since '==' is
		// not '='.
		if (LA(1) == RPAREN || (LA(1) == IDENT && LA(2) == ASSIGN)) {
			ASTMappedMemberAnnotation ast = position(
					JavaDSLNodeFactory.createASTMappedMemberAnnotation(), first);
			ast.setName(name);
			ASTAnnotationMemberValuePairList pairs = JavaDSLNodeFactory
					.createASTAnnotationMemberValuePairList();
			while (LA(1) != RPAREN) {
				ASTAnnotationMemberValuePair pair = begin(JavaDSLNodeFactory
						.createASTAnnotationMemberValuePair());
				pair.setMemberName(ident());
				match(ASSIGN);
				pair.setValue(elementValue());
				pairs.add(end(pair));
				if (LA(1) != RPAREN) {
					match(COMMA);
				}
			}
			ast.setMemberValues(pairs);
			match(RPAREN);
			return end(ast);
		}
		ASTSingleMemberAnnotation ast = position(JavaDSLNodeFactory.createASTSingleMemberAnnotation(),
				first);
		ast.setName(name);
		ast.setMemberValue(elementValue());
		match(RPAREN);
		return end(ast);
	}

	/**
	 * Values are conditional expressions, so an '=' after a value is not read as an assignment;
	 * '@' starts a nested annotation and '{' a list of values, which may itself hold lists.
	 */
	private ASTExpression elementValue() throws RecognitionException, TokenStreamException {
		if (LA(1) == AT) {
			return annotation();
		}
		if (LA(1) == LCURLY) {
			ASTAnnotationMemberArrayInitializer ast = begin(JavaDSLNodeFactory
					.createASTAnnotationMemberArrayInitializer());
			consume();
			ASTExpressionList values = JavaDSLNodeFactory.createASTExpressionList();
			while (LA(1) != RCURLY) {
				values.add(elementValue());
				// A comma directly before '}' is accepted, e.g. "{1, 2,}".
				if (LA(1) != RCURLY) {
					match(COMMA);
				}
			}
			ast.setInitializers(values);
			match(RCURLY);
			return end(ast);
		}
		return conditionalExpression();
	}

	// ---------------------------------------------------------------- type declarations

	private boolean isTypeDeclarationStart() throws TokenStreamException {
		// '@interface' needs two tokens of lookahead; a lone '@' starts an annotation, not a type
		// declaration.
		return LA(1) == LITERAL_class || LA(1) == LITERAL_interface || LA(1) == LITERAL_enum
				|| (LA(1) == AT && LA(2) == LITERAL_interface);
	}

	/** A class, interface, enum or annotation type with the given modifiers, starting at first. */
	private ASTTypeDeclaration typeDeclaration(ASTModifierList modifiers, Token first)
			throws RecognitionException, TokenStreamException {
		// first is the token before any modifiers, or the keyword itself when there are none;
		// begin at first lets the declaration take comments that moved to the pending lists while
		// its modifiers were consumed.
		switch (LA(1)) {
		case LITERAL_class: {
			ASTClassDeclaration ast = begin(JavaDSLNodeFactory.createASTClassDeclaration(), first);
			ast.setModifiers(modifiers);
			consume();
			ast.setName(ident());
			if (LA(1) == LT) {
				ast.setTypeParameters(typeParameters());
			}
			if (LA(1) == LITERAL_extends) {
				consume();
				ast.setExtendedClass(type());
			}
			// The interface list is set even when empty, so it is never null; the interface and
			// enum branches do the same.
			ASTTypeList interfaces = TypesNodeFactory.createASTTypeList();
			if (LA(1) == LITERAL_implements) {
				consume();
				typeList(interfaces);
			}
			ast.setImplementedInterfaces(interfaces);
			ast.setMemberDeclarations(classBody());
			return end(ast);
		}
		case LITERAL_interface: {
			ASTInterfaceDeclaration ast = begin(JavaDSLNodeFactory.createASTInterfaceDeclaration(),
					first);
			ast.setModifiers(modifiers);
			consume();
			ast.setName(ident());
			if (LA(1) == LT) {
				ast.setTypeParameters(typeParameters());
			}
			ASTTypeList interfaces = TypesNodeFactory.createASTTypeList();
			if (LA(1) == LITERAL_extends) {
				consume();
				typeList(interfaces);
			}
			ast.setExtendedInterfaces(interfaces);
			ast.setMemberDeclarations(classBody());
			return end(ast);
		}
		case LITERAL_enum: {
			ASTEnumDeclaration ast = begin(JavaDSLNodeFactory.createASTEnumDeclaration(), first);
			ast.setModifiers(modifiers);
			consume();
			ast.setName(ident());
			ASTTypeList interfaces = TypesNodeFactory.createASTTypeList();
			if (LA(1) == LITERAL_implements) {
				consume();
				typeList(interfaces);
			}
			ast.setImplementedTypes(interfaces);
			match(LCURLY);
			ASTEnumConstantDeclarationList constants = JavaDSLNodeFactory
					.createASTEnumConstantDeclarationList();
			// Constants run until ';' or '}' with commas between them; a comma before either end
			// is accepted, as in "A, B, ;".
			while (LA(1) != SEMI && LA(1) != RCURLY) {
				constants.add(enumConstant());
				if (LA(1) != SEMI && LA(1) != RCURLY) {
					match(COMMA);
				}
			}
			ast.setEnumConstantDeclarations(constants);
			ASTMemberDeclarationList members = JavaDSLNodeFactory.createASTMemberDeclarationList();
			// An enum's members follow only after ';'; without it the member list stays empty.
			if (LA(1) == SEMI) {
				consume();
				memberDeclarations(members);
			}
			ast.setMemberDeclarations(members);
			match(RCURLY);
			return end(ast);
		}
		case AT: {
			ASTAnnotationTypeDeclaration ast = begin(JavaDSLNodeFactory
					.createASTAnnotationTypeDeclaration(), first);
			ast.setModifiers(modifiers);
			match(AT);
			match(LITERAL_interface);
			ast.setName(ident());
			match(LCURLY);
			ASTAnnotationMemberDeclarationList members = JavaDSLNodeFactory
					.createASTAnnotationMemberDeclarationList();
			// Empty declarations (';') inside an annotation type are skipped.
			while (LA(1) != RCURLY) {
				if (LA(1) == SEMI) {
					consume();
				} else {
					members.add(annotationMemberDeclaration());
				}
			}
			ast.setMemberDeclarations(members);
			match(RCURLY);
			return end(ast);
		}
		default:
			throw noViableAlt();
		}
	}

	private ASTEnumConstantDeclaration enumConstant() throws RecognitionException,
			TokenStreamException {
		ASTEnumConstantDeclaration ast = begin(JavaDSLNodeFactory.createASTEnumConstantDeclaration());
		ast.setAnnotations(annotations());
		ast.setName(ident());
		// Absent arguments and body become empty lists, so neither is ever null.
		ast.setArguments(LA(1) == LPAREN ? arguments() : JavaDSLNodeFactory.createASTExpressionList());
		if (LA(1) == LCURLY) {
			ast.setMemberDeclarations(classBody());
		} else {
			ast.setMemberDeclarations(JavaDSLNodeFactory.createASTMemberDeclarationList());
		}
		return end(ast);
	}

	private ASTAnnotationMemberDeclaration annotationMemberDeclaration()
			throws RecognitionException, TokenStreamException {
		Token first = LT(1);
		ASTModifierList modifiers = modifiers();
		if (isTypeDeclarationStart()) {
			return typeDeclaration(modifiers, first);
		}
		// "Type name (" marks an annotation method; otherwise the declaration is a constant whose
		// type is parsed again after guess rewinds. "int value();" is a method, "int X = 1;" a
		// field.
		if (!guess(() -> { type(); match(IDENT); match(LPAREN); })) {
			return fieldDeclaration(modifiers, type(), first);
		}
		ASTAnnotationMethodDeclaration ast = begin(JavaDSLNodeFactory
				.createASTAnnotationMethodDeclaration(), first);
		ast.setModifiers(modifiers);
		ast.setReturnType(type());
		ast.setName(ident());
		match(LPAREN);
		match(RPAREN);
		if (LA(1) == LITERAL_default) {
			consume();
			ast.setDefaultValue(elementValue());
		}
		match(SEMI);
		return end(ast);
	}

	/** '{' member declarations '}' */
	private ASTMemberDeclarationList classBody() throws RecognitionException, TokenStreamException {
		// Returns only the member list; callers store it on their own node, and the braces leave
		// no trace in the tree.
		ASTMemberDeclarationList members = JavaDSLNodeFactory.createASTMemberDeclarationList();
		match(LCURLY);
		memberDeclarations(members);
		match(RCURLY);
		return members;
	}

	private void memberDeclarations(ASTMemberDeclarationList members) throws RecognitionException,
			TokenStreamException {
		// EOF ends the loop too, so an unclosed body is reported by the caller's match(RCURLY)
		// instead of looping forever.
		while (LA(1) != RCURLY && LA(1) != EOF) {
			if (LA(1) == SEMI) {
				consume();
			} else {
				members.add(memberDeclaration());
			}
		}
	}

	private ASTMemberDeclaration memberDeclaration() throws RecognitionException,
			TokenStreamException {
		Token first = LT(1);
		// Checked before modifiers, because modifiers() would otherwise consume the 'static' of
		// "static {" as a modifier.
		if (LA(1) == LCURLY || (LA(1) == LITERAL_static && LA(2) == LCURLY)) {
			ASTTypeInitializer ast = begin(JavaDSLNodeFactory.createASTTypeInitializer());
			if (LA(1) == LITERAL_static) {
				consume();
				ast.setIsStatic(true);
			}
			ast.setBody(block());
			return end(ast);
		}
		ASTModifierList modifiers = modifiers();
		if (isTypeDeclarationStart()) {
			return typeDeclaration(modifiers, first);
		}
		ASTTypeParameters typeParameters = null;
		if (LA(1) == LT) {
			typeParameters = typeParameters();
		}
		// A name directly followed by '(' after modifiers and type parameters is a constructor,
		// e.g. "public <T> Foo(T t)".
		if (LA(1) == IDENT && LA(2) == LPAREN) {
			ASTConstructorDeclaration ast = begin(JavaDSLNodeFactory.createASTConstructorDeclaration(),
					first);
			ast.setModifiers(modifiers);
			ast.setTypeParameters(typeParameters);
			ast.setName(ident());
			ast.setParameters(formalParameters());
			ast.setThrowables(throwsClause());
			ast.setBlock(block());
			return end(ast);
		}
		// Type parameters or 'void' force a method; otherwise the guess "Type name (" decides,
		// e.g. "int x();" is a method and "int x = 1;" a field.
		if (typeParameters == null && LA(1) != LITERAL_void
				&& !guess(() -> { type(); match(IDENT); match(LPAREN); })) {
			return fieldDeclaration(modifiers, type(), first);
		}
		ASTMethodDeclaration ast = begin(JavaDSLNodeFactory.createASTMethodDeclaration(), first);
		ast.setModifiers(modifiers);
		ast.setTypeParameters(typeParameters);
		ast.setReturnType(returnType());
		ast.setName(ident());
		ast.setParameters(formalParameters());
		// Brackets after the parameter list, as in "int m()[]", count as extra dimensions of the
		// return type.
		ast.setAdditionReturnTypeDimensions(dims());
		ast.setThrowables(throwsClause());
		// An abstract or interface method ends in ';' and its block stays unset.
		if (LA(1) == SEMI) {
			consume();
		} else {
			ast.setBlock(block());
		}
		return end(ast);
	}

	private ASTFieldDeclaration fieldDeclaration(ASTModifierList modifiers, ASTType type, Token first)
			throws RecognitionException, TokenStreamException {
		ASTFieldDeclaration ast = begin(JavaDSLNodeFactory.createASTFieldDeclaration(), first);
		ast.setDeclaration(variableDeclaration(modifiers, type, first));
		match(SEMI);
		return end(ast);
	}

	/** Declarators after the modifiers and the type: a, b[] = {..}, c = 1 */
	private ASTVariableDeclaration variableDeclaration(ASTModifierList modifiers, ASTType type,
			Token first) throws RecognitionException, TokenStreamException {
		// position, not begin: the enclosing field, statement or expression was begun at the same
		// first token and already took its comments.
		ASTVariableDeclaration ast = position(JavaDSLNodeFactory.createASTVariableDeclaration(), first);
		ast.setModifiers(modifiers);
		ast.setType(type);
		ASTVariableDeclaratorList declarators = JavaDSLNodeFactory.createASTVariableDeclaratorList();
		// The comma before each declarator after the first is consumed at the top of the loop.
		// "int a, b[] = {1}, c = 2;" gives three declarators: b with one additional dimension and
		// an array initializer, c with the expression 2.
		do {
			if (!declarators.isEmpty()) {
				consume();
			}
			ASTVariableDeclarator d = begin(JavaDSLNodeFactory.createASTVariableDeclarator());
			d.setName(ident());
			d.setAdditionalArrayDimensions(dims());
			if (LA(1) == ASSIGN) {
				consume();
				// '{' starts an array initializer; anything else is a full expression, which may
				// itself be an assignment.
				d.setInitializer(LA(1) == LCURLY ? arrayInitializer() : expression());
			}
			declarators.add(end(d));
		} while (LA(1) == COMMA);
		ast.setDeclarators(declarators);
		return end(ast);
	}

	private ASTArrayInitializer arrayInitializer() throws RecognitionException, TokenStreamException {
		// Nested lists, an empty list and a comma before '}' are all accepted, e.g. "{{1, 2},
		// {},}".
		ASTArrayInitializer ast = begin(JavaDSLNodeFactory.createASTArrayInitializer());
		match(LCURLY);
		ASTExpressionList initializers = JavaDSLNodeFactory.createASTExpressionList();
		while (LA(1) != RCURLY) {
			initializers.add(LA(1) == LCURLY ? arrayInitializer() : expression());
			if (LA(1) != RCURLY) {
				match(COMMA);
			}
		}
		ast.setInitializers(initializers);
		match(RCURLY);
		return end(ast);
	}

	/** Counts pairs of empty brackets. */
	private int dims() throws RecognitionException, TokenStreamException {
		int dims = 0;
		// Only empty pairs count; "[0]" stops the loop because its second token is not ']', while
		// "[][]" gives 2.
		while (LA(1) == LBRACK && LA(2) == RBRACK) {
			consume();
			consume();
			dims++;
		}
		return dims;
	}

	private ASTParameterDeclarationList formalParameters() throws RecognitionException,
			TokenStreamException {
		// The list is not a node, so it has no position and takes no comments; the parameters
		// inside it do.
		ASTParameterDeclarationList list = JavaDSLNodeFactory.createASTParameterDeclarationList();
		match(LPAREN);
		while (LA(1) != RPAREN) {
			list.add(formalParameter());
			if (LA(1) != RPAREN) {
				match(COMMA);
			}
		}
		match(RPAREN);
		return list;
	}

	/** final @A Type... name[] */
	private ASTParameterDeclaration formalParameter() throws RecognitionException,
			TokenStreamException {
		// Also used for catch parameters and for-each variables. modifiers() covers 'final' and
		// annotations, '...' marks a variable-arity parameter, and brackets after the name add
		// dimensions.
		ASTParameterDeclaration ast = begin(JavaDSLNodeFactory.createASTParameterDeclaration());
		ast.setModifiers(modifiers());
		ast.setType(type());
		if (LA(1) == ELLIPSIS) {
			consume();
			ast.setEllipsis(true);
		}
		ast.setName(ident());
		ast.setAdditionalArrayDimensions(dims());
		return end(ast);
	}

	private ASTQualifiedNameList throwsClause() throws RecognitionException, TokenStreamException {
		ASTQualifiedNameList list = JavaDSLNodeFactory.createASTQualifiedNameList();
		// An absent clause yields an empty list; the comma before each name after the first is
		// consumed at the top of the loop.
		if (LA(1) == LITERAL_throws) {
			consume();
			do {
				if (!list.isEmpty()) {
					consume();
				}
				list.add(qualifiedName());
			} while (LA(1) == COMMA);
		}
		return list;
	}

	// ---------------------------------------------------------------- types

	private boolean isPrimitiveType(int la) {
		// Relies on ASTConstantsTypes.DEFAULT differing from every primitive code.
		return primitiveCode(la) != ASTConstantsTypes.DEFAULT;
	}

	private int primitiveCode(int la) {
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

	/** void or a type */
	private ASTReturnType returnType() throws RecognitionException, TokenStreamException {
		if (LA(1) == LITERAL_void) {
			// The void node begins at 'void' and is ended after consuming it, so it spans exactly
			// that token.
			Token first = LT(1);
			consume();
			return end(position(TypesNodeFactory.createASTVoidType(), first));
		}
		return type();
	}

	/** A primitive or reference type with its array dimensions. */
	private ASTType type() throws RecognitionException, TokenStreamException {
		// Captured before the component is parsed, so an array type starts where its component
		// type starts.
		Token first = LT(1);
		ASTType component = isPrimitiveType(LA(1)) ? primitiveType() : referenceType();
		return arrayType(component, first);
	}

	/** Wraps the component type into an array type if empty brackets follow. */
	private ASTType arrayType(ASTType component, Token first) throws RecognitionException,
			TokenStreamException {
		int dims = dims();
		// Without brackets the component is returned unwrapped; "int[][]" becomes one array type
		// of dimension 2 around int.
		if (dims == 0) {
			return component;
		}
		ASTArrayType ast = position(TypesNodeFactory.createASTArrayType(), first);
		ast.setComponentType(component);
		ast.setDimensions(dims);
		return end(ast);
	}

	private ASTPrimitiveType primitiveType() throws RecognitionException, TokenStreamException {
		// The position is taken before the check; a non-primitive token throws at that token.
		ASTPrimitiveType ast = position(TypesNodeFactory.createASTPrimitiveType(), LT(1));
		if (!isPrimitiveType(LA(1))) {
			throw noViableAlt();
		}
		ast.setPrimitive(primitiveCode(LA(1)));
		consume();
		return end(ast);
	}

	/** a.b.C<T> */
	private ASTSimpleReferenceType referenceType() throws RecognitionException,
			TokenStreamException {
		ASTSimpleReferenceType ast = position(TypesNodeFactory.createASTSimpleReferenceType(), LT(1));
		ast.setName(qualifiedNameParts());
		// Type arguments are read only after the last part and apply to the whole dotted name,
		// e.g. "java.util.Map<K, V>".
		if (LA(1) == LT) {
			ast.setTypeArguments(typeArguments());
		}
		return end(ast);
	}

	/** <A, ? extends B, ? super C, ?> */
	private ASTTypeArguments typeArguments() throws RecognitionException, TokenStreamException {
		ASTTypeArguments ast = position(TypesNodeFactory.createASTTypeArguments(), LT(1));
		// match(GT) needs a single '>' token; since the lexer never joins '>',
		// "List<List<String>>" closes with two separate GT tokens, one for each nested call.
		match(LT);
		ASTTypeArgumentList arguments = TypesNodeFactory.createASTTypeArgumentList();
		do {
			if (!arguments.isEmpty()) {
				consume();
			}
			// A bare '?' gets neither bound; the comma before each argument after the first is
			// consumed at the top of the loop.
			if (LA(1) == QUESTION) {
				ASTWildcardType w = position(TypesNodeFactory.createASTWildcardType(), LT(1));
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

	/** <T, U extends A & B> */
	private ASTTypeParameters typeParameters() throws RecognitionException, TokenStreamException {
		ASTTypeParameters ast = position(TypesNodeFactory.createASTTypeParameters(), LT(1));
		match(LT);
		ASTTypeVariableDeclarationList list = TypesNodeFactory
				.createASTTypeVariableDeclarationList();
		do {
			if (!list.isEmpty()) {
				consume();
			}
			ASTTypeVariableDeclaration v = position(TypesNodeFactory.createASTTypeVariableDeclaration(),
					LT(1));
			v.setName(ident());
			ASTTypeList bounds = TypesNodeFactory.createASTTypeList();
			// Each pass consumes 'extends' or an '&' and reads one bound, so "U extends A & B"
			// gives bounds A and B.
			if (LA(1) == LITERAL_extends) {
				do {
					consume();
					bounds.add(type());
				} while (LA(1) == BAND);
			}
			v.setUpperBounds(bounds);
			list.add(end(v));
		} while (LA(1) == COMMA);
		ast.setTypeVariableDeclarations(list);
		match(GT);
		return end(ast);
	}

	private void typeList(ASTTypeList list) throws RecognitionException, TokenStreamException {
		// At least one type is required; further ones follow commas.
		list.add(type());
		while (LA(1) == COMMA) {
			consume();
			list.add(type());
		}
	}

	// ---------------------------------------------------------------- statements

	private ASTBlockStatement block() throws RecognitionException, TokenStreamException {
		ASTBlockStatement ast = begin(JavaDSLNodeFactory.createASTBlockStatement());
		match(LCURLY);
		ASTStatementList statements = JavaDSLNodeFactory.createASTStatementList();
		// EOF also ends the loop, so an unclosed block is reported by match(RCURLY).
		while (LA(1) != RCURLY && LA(1) != EOF) {
			statements.add(blockStatement());
		}
		ast.setStatements(statements);
		match(RCURLY);
		return end(ast);
	}

	/** True if a local variable declaration "Type name" follows. */
	private boolean isLocalVariableDeclaration() throws TokenStreamException {
		// The token test limits the guess to statements starting with a name or primitive type.
		// "List<String> x" and "a.B c" match; "a = b" fails at '='; "a < b" fails because type
		// arguments need a closing '>'.
		return (LA(1) == IDENT || isPrimitiveType(LA(1)))
				&& guess(() -> { type(); match(IDENT); });
	}

	/** A statement, a local variable declaration or a local class. */
	private ASTStatement blockStatement() throws RecognitionException, TokenStreamException {
		// first is taken before the modifiers, so the declaration starts at its first modifier.
		// 'abstract', 'strictfp' and type keywords lead to local classes; 'final' and annotations
		// may start either a local class or a variable.
		Token first = LT(1);
		if (LA(1) == LITERAL_final || LA(1) == LITERAL_abstract || LA(1) == LITERAL_strictfp
				|| LA(1) == AT || isTypeDeclarationStart()) {
			ASTModifierList modifiers = modifiers();
			ASTStatement ast;
			if (isTypeDeclarationStart()) {
				ASTTypeDeclarationStatement s = begin(JavaDSLNodeFactory
						.createASTTypeDeclarationStatement(), first);
				s.setTypeDeclaration(typeDeclaration(modifiers, first));
				ast = end(s);
			} else {
				ASTVariableDeclarationStatement s = begin(JavaDSLNodeFactory
						.createASTVariableDeclarationStatement(), first);
				s.setDeclaration(variableDeclaration(modifiers, type(), first));
				match(SEMI);
				ast = end(s);
			}
			return ast;
		}
		// A name followed by ':' is a label and is left to statement().
		if (LA(2) != COLON && isLocalVariableDeclaration()) {
			ASTVariableDeclarationStatement ast = begin(JavaDSLNodeFactory
					.createASTVariableDeclarationStatement());
			// With no modifiers the declaration gets an empty modifier list; begin without a token
			// starts at LT(1), which is first.
			ast.setDeclaration(variableDeclaration(JavaDSLNodeFactory.createASTModifierList(), type(),
					first));
			match(SEMI);
			return end(ast);
		}
		return statement();
	}

	private ASTExpression parExpression() throws RecognitionException, TokenStreamException {
		// The parentheses produce no node; the inner expression is returned as is.
		match(LPAREN);
		ASTExpression e = expression();
		match(RPAREN);
		return e;
	}

	private ASTStatement statement() throws RecognitionException, TokenStreamException {
		switch (LA(1)) {
		case LCURLY:
			return block();
		case SEMI: {
			ASTEmptyStatement ast = begin(JavaDSLNodeFactory.createASTEmptyStatement());
			consume();
			return end(ast);
		}
		case LITERAL_if: {
			ASTIfStatement ast = begin(JavaDSLNodeFactory.createASTIfStatement());
			consume();
			ast.setCondition(parExpression());
			// The nested statement() checks for 'else' first, so an else binds to the nearest if.
			ast.setSuccessStatement(statement());
			if (LA(1) == LITERAL_else) {
				consume();
				ast.setOptionalElseStatement(statement());
			}
			return end(ast);
		}
		case LITERAL_while: {
			ASTWhileStatement ast = begin(JavaDSLNodeFactory.createASTWhileStatement());
			consume();
			ast.setCondition(parExpression());
			ast.setStatement(statement());
			return end(ast);
		}
		case LITERAL_do: {
			ASTDoWhileStatement ast = begin(JavaDSLNodeFactory.createASTDoWhileStatement());
			consume();
			ast.setStatement(statement());
			match(LITERAL_while);
			ast.setCondition(parExpression());
			match(SEMI);
			return end(ast);
		}
		case LITERAL_for:
			return forStatement();
		case LITERAL_try: {
			ASTTryStatement ast = begin(JavaDSLNodeFactory.createASTTryStatement());
			consume();
			ast.setBlock(block());
			// Any number of catch clauses; each catch parameter is read by formalParameter, so
			// 'final' and annotations are allowed.
			ASTCatchClauseList catches = JavaDSLNodeFactory.createASTCatchClauseList();
			while (LA(1) == LITERAL_catch) {
				ASTCatchClause c = begin(JavaDSLNodeFactory.createASTCatchClause());
				consume();
				match(LPAREN);
				c.setExceptionVariable(formalParameter());
				match(RPAREN);
				c.setBlock(block());
				catches.add(end(c));
			}
			ast.setCatchClause(catches);
			if (LA(1) == LITERAL_finally) {
				ASTFinallyClause f = begin(JavaDSLNodeFactory.createASTFinallyClause());
				consume();
				f.setBlock(block());
				ast.setFinallyClause(end(f));
			} else if (catches.isEmpty()) {
				// A try with neither catch nor finally is rejected at the token after its block.
				throw noViableAlt();
			}
			return end(ast);
		}
		case LITERAL_switch: {
			ASTSwitchStatement ast = begin(JavaDSLNodeFactory.createASTSwitchStatement());
			consume();
			ast.setExpression(parExpression());
			match(LCURLY);
			ASTStatementList statements = JavaDSLNodeFactory.createASTStatementList();
			// Case labels and 'default:' are flat entries of the one statement list, followed by
			// their statements; "case 1: a(); b();" gives three entries.
			while (LA(1) != RCURLY && LA(1) != EOF) {
				if (LA(1) == LITERAL_case) {
					ASTCaseStatement c = begin(JavaDSLNodeFactory.createASTCaseStatement());
					consume();
					// A conditional expression, so assignments are not accepted as case constants.
					c.setConstant(conditionalExpression());
					match(COLON);
					statements.add(end(c));
				} else if (LA(1) == LITERAL_default) {
					ASTSwitchDefaultStatement d = begin(JavaDSLNodeFactory
							.createASTSwitchDefaultStatement());
					consume();
					match(COLON);
					statements.add(end(d));
				} else {
					statements.add(blockStatement());
				}
			}
			ast.setStatements(statements);
			match(RCURLY);
			return end(ast);
		}
		case LITERAL_synchronized: {
			ASTSynchronizedStatement ast = begin(JavaDSLNodeFactory.createASTSynchronizedStatement());
			consume();
			ast.setExpression(parExpression());
			ast.setBlock(block());
			return end(ast);
		}
		case LITERAL_return: {
			ASTReturnStatement ast = begin(JavaDSLNodeFactory.createASTReturnStatement());
			consume();
			// "return;" leaves the expression unset.
			if (LA(1) != SEMI) {
				ast.setExpression(expression());
			}
			match(SEMI);
			return end(ast);
		}
		case LITERAL_throw: {
			ASTThrowStatement ast = begin(JavaDSLNodeFactory.createASTThrowStatement());
			consume();
			ast.setExpression(expression());
			match(SEMI);
			return end(ast);
		}
		case LITERAL_break: {
			ASTBreakStatement ast = begin(JavaDSLNodeFactory.createASTBreakStatement());
			consume();
			if (LA(1) == IDENT) {
				ast.setLabel(ident());
			}
			match(SEMI);
			return end(ast);
		}
		case LITERAL_continue: {
			ASTContinueStatement ast = begin(JavaDSLNodeFactory.createASTContinueStatement());
			consume();
			if (LA(1) == IDENT) {
				ast.setLabel(ident());
			}
			match(SEMI);
			return end(ast);
		}
		case LITERAL_assert: {
			ASTAssertStatement ast = begin(JavaDSLNodeFactory.createASTAssertStatement());
			consume();
			ast.setAssertion(expression());
			if (LA(1) == COLON) {
				consume();
				ast.setMessage(expression());
			}
			match(SEMI);
			return end(ast);
		}
		default:
			// Reached only when no keyword matched; "outer: for (...)" becomes a labeled statement
			// wrapping the loop.
			if (LA(1) == IDENT && LA(2) == COLON) {
				ASTLabeledStatement ast = begin(JavaDSLNodeFactory.createASTLabeledStatement());
				ast.setLabel(ident());
				match(COLON);
				ast.setStatement(statement());
				return end(ast);
			}
			// Any expression is accepted here; whether it may stand as a statement is not checked.
			ASTExpressionStatement ast = begin(JavaDSLNodeFactory.createASTExpressionStatement());
			ast.setExpression(expression());
			match(SEMI);
			return end(ast);
		}
	}

	/** for (init; condition; updates) and for (Type x : iterable) */
	private ASTStatement forStatement() throws RecognitionException, TokenStreamException {
		// first is the 'for' token, so both loop forms start there, although the guess runs after
		// '('.
		Token first = LT(1);
		match(LITERAL_for);
		match(LPAREN);
		// "for (final String s : list)" passes the guess; the real parse then reads the variable
		// with formalParameter.
		if (guess(() -> { modifiers(); type(); match(IDENT); match(COLON); })) {
			ASTForEachStatement ast = begin(JavaDSLNodeFactory.createASTForEachStatement(), first);
			ast.setVariableDeclaration(formalParameter());
			match(COLON);
			ast.setIterable(expression());
			match(RPAREN);
			ast.setStatement(statement());
			return end(ast);
		}
		ASTForStatement ast = begin(JavaDSLNodeFactory.createASTForStatement(), first);
		ASTExpressionList initializations = JavaDSLNodeFactory.createASTExpressionList();
		if (LA(1) != SEMI) {
			// A leading 'final' or annotation, or "Type name", makes the initialization one
			// variable declaration expression, e.g. "int i = 0, j = 1" with two declarators;
			// otherwise it is a comma-separated list of expressions.
			if (LA(1) == LITERAL_final || LA(1) == AT || isLocalVariableDeclaration()) {
				Token start = LT(1);
				ASTVariableDeclarationExpression d = begin(JavaDSLNodeFactory
						.createASTVariableDeclarationExpression());
				ASTModifierList modifiers = modifiers();
				d.setDeclaration(variableDeclaration(modifiers, type(), start));
				initializations.add(end(d));
			} else {
				expressionList(initializations);
			}
		}
		ast.setInitializations(initializations);
		match(SEMI);
		// An empty condition stays unset, so "for (;;)" has no condition and empty initialization
		// and update lists.
		if (LA(1) != SEMI) {
			ast.setCondition(expression());
		}
		match(SEMI);
		ASTExpressionList updates = JavaDSLNodeFactory.createASTExpressionList();
		if (LA(1) != RPAREN) {
			expressionList(updates);
		}
		ast.setUpdates(updates);
		match(RPAREN);
		ast.setStatement(statement());
		return end(ast);
	}

	// ---------------------------------------------------------------- expressions

	private void expressionList(ASTExpressionList list) throws RecognitionException,
			TokenStreamException {
		list.add(expression());
		while (LA(1) == COMMA) {
			consume();
			list.add(expression());
		}
	}

	/** '(' arguments ')' */
	private ASTExpressionList arguments() throws RecognitionException, TokenStreamException {
		ASTExpressionList list = JavaDSLNodeFactory.createASTExpressionList();
		match(LPAREN);
		if (LA(1) != RPAREN) {
			expressionList(list);
		}
		match(RPAREN);
		return list;
	}

	/**
	 * The left side is any conditional expression; recursion on the right side makes assignment
	 * right-associative, so "a = b = c" becomes a = (b = c).
	 */
	public final ASTExpression expression() throws RecognitionException, TokenStreamException {
		Token first = LT(1);
		ASTExpression left = conditionalExpression();
		int operator = ASTConstantsJavaDSL.DEFAULT;
		int tokens = 1;
		switch (LA(1)) {
		case ASSIGN: operator = ASTConstantsJavaDSL.EQUALS; break;
		case PLUS_ASSIGN: operator = ASTConstantsJavaDSL.PLUSEQUALS; break;
		case MINUS_ASSIGN: operator = ASTConstantsJavaDSL.MINUSEQUALS; break;
		case STAR_ASSIGN: operator = ASTConstantsJavaDSL.STAREQUALS; break;
		case SLASH_ASSIGN: operator = ASTConstantsJavaDSL.SLASHEQUALS; break;
		case MOD_ASSIGN: operator = ASTConstantsJavaDSL.PERCENTEQUALS; break;
		case BAND_ASSIGN: operator = ASTConstantsJavaDSL.ANDEQUALS; break;
		case BOR_ASSIGN: operator = ASTConstantsJavaDSL.PIPEEQUALS; break;
		case BXOR_ASSIGN: operator = ASTConstantsJavaDSL.ROOFEQUALS; break;
		case SL_ASSIGN: operator = ASTConstantsJavaDSL.LTLTEQUALS; break;
		// infixOperator returns null for touching '>' '>' '=' and '>' '>' '>' '=', so those end
		// the binary expression and arrive here. "x >>= 2" gives GTGTEQUALS with 3 tokens to
		// consume.
		case GT:
			// '>>=' and '>>>=' come as adjacent '>' '>' ['>'] '='
			if (LA(2) == GT && adjacent(1)) {
				if (LA(3) == ASSIGN && adjacent(2)) {
					operator = ASTConstantsJavaDSL.GTGTEQUALS;
					tokens = 3;
				} else if (LA(3) == GT && adjacent(2) && LA(4) == ASSIGN && adjacent(3)) {
					operator = ASTConstantsJavaDSL.GTGTGTEQUALS;
					tokens = 4;
				}
			}
			break;
		default:
			break;
		}
		if (operator == ASTConstantsJavaDSL.DEFAULT) {
			return left;
		}
		// The assignment starts at the first token of its left side.
		ASTAssignmentExpression ast = begin(JavaDSLNodeFactory.createASTAssignmentExpression(),
				first);
		ast.setLeftHand(left);
		ast.setAssignmentOperator(operator);
		for (int i = 0; i < tokens; i++) {
			consume();
		}
		ast.setRightHand(expression());
		return end(ast);
	}

	private ASTExpression conditionalExpression() throws RecognitionException,
			TokenStreamException {
		Token first = LT(1);
		// The true branch is a full expression and the false branch a conditional expression, so
		// "a ? b : c ? d : e" nests as a ? b : (c ? d : e).
		ASTExpression condition = binaryExpression(1);
		if (LA(1) != QUESTION) {
			return condition;
		}
		ASTConditionalExpression ast = begin(JavaDSLNodeFactory.createASTConditionalExpression(),
				first);
		ast.setCondition(condition);
		consume();
		ast.setIfTrue(expression());
		match(COLON);
		ast.setIfFalse(conditionalExpression());
		return end(ast);
	}

	/**
	 * The infix operator at LA(1): { precedence level (1 = '||' ... 10 = '*'), operator code, number
	 * of tokens }, or null.
	 */
	private int[] infixOperator() throws TokenStreamException {
		// Levels: 1 '||', 2 '&&', 3 '|', 4 '^', 5 '&', 6 equality, 7 relational (and instanceof in
		// binaryExpression), 8 shifts, 9 additive, 10 multiplicative.
		switch (LA(1)) {
		case LOR: return new int[] { 1, ASTConstantsJavaDSL.PIPEPIPE, 1 };
		case LAND: return new int[] { 2, ASTConstantsJavaDSL.ANDAND, 1 };
		case BOR: return new int[] { 3, ASTConstantsJavaDSL.PIPE, 1 };
		case BXOR: return new int[] { 4, ASTConstantsJavaDSL.ROOF, 1 };
		case BAND: return new int[] { 5, ASTConstantsJavaDSL.AND, 1 };
		case EQUAL: return new int[] { 6, ASTConstantsJavaDSL.EQUALSEQUALS, 1 };
		case NOT_EQUAL: return new int[] { 6, ASTConstantsJavaDSL.EXCLAMATIONMARKEQUALS, 1 };
		case LT: return new int[] { 7, ASTConstantsJavaDSL.LT, 1 };
		case LE: return new int[] { 7, ASTConstantsJavaDSL.LTEQUALS, 1 };
		case SL: return new int[] { 8, ASTConstantsJavaDSL.LTLT, 1 };
		case PLUS: return new int[] { 9, ASTConstantsJavaDSL.PLUS, 1 };
		case MINUS: return new int[] { 9, ASTConstantsJavaDSL.MINUS, 1 };
		case STAR: return new int[] { 10, ASTConstantsJavaDSL.STAR, 1 };
		case SLASH: return new int[] { 10, ASTConstantsJavaDSL.SLASH, 1 };
		case MOD: return new int[] { 10, ASTConstantsJavaDSL.PERCENT, 1 };
		// Touching tokens decide: ">=" takes 2 tokens, ">>" 2 and ">>>" 3, e.g. "a >>> b" reads
		// three adjacent GT tokens as one shift at level 8. Returning null for '>>=' and '>>>='
		// leaves those tokens to expression().
		case GT:
			// '>=', '>>' and '>>>' come as adjacent tokens; '>>=' and '>>>=' are assignments
			if (LA(2) == ASSIGN && adjacent(1)) {
				return new int[] { 7, ASTConstantsJavaDSL.GTEQUALS, 2 };
			}
			if (LA(2) == GT && adjacent(1)) {
				if (LA(3) == GT && adjacent(2)) {
					return LA(4) == ASSIGN && adjacent(3) ? null : new int[] { 8,
							ASTConstantsJavaDSL.GTGTGT, 3 };
				}
				return LA(3) == ASSIGN && adjacent(2) ? null : new int[] { 8,
						ASTConstantsJavaDSL.GTGT, 2 };
			}
			return new int[] { 7, ASTConstantsJavaDSL.GT, 1 };
		default:
			return null;
		}
	}

	/** Left-associative infix expressions of the given precedence level and above. */
	private ASTExpression binaryExpression(int level) throws RecognitionException,
			TokenStreamException {
		if (level > 10) {
			return unaryExpression();
		}
		Token first = LT(1);
		// first is the start of the whole left operand, so every infix node built in the loop
		// spans from there.
		ASTExpression left = binaryExpression(level + 1);
		while (true) {
			// instanceof sits at the relational level and takes a type, not an expression, on its
			// right.
			if (level == 7 && LA(1) == LITERAL_instanceof) {
				ASTInstanceOfExpression ast = begin(JavaDSLNodeFactory
						.createASTInstanceOfExpression(), first);
				ast.setExpression(left);
				consume();
				ast.setType(type());
				left = end(ast);
				continue;
			}
			int[] op = infixOperator();
			// Operators of a lower level are left to the caller's loop; higher ones were already
			// taken by the deeper call. Parsing the right side at level + 1 keeps the loop
			// left-associative: "a - b - c" becomes (a - b) - c, and "a + b * c" becomes a + (b *
			// c) because level 10 takes '*' first.
			if (op == null || op[0] != level) {
				return left;
			}
			ASTInfixExpression ast = begin(JavaDSLNodeFactory.createASTInfixExpression(), first);
			ast.setLeftOperand(left);
			ast.setOperator(op[1]);
			for (int i = 0; i < op[2]; i++) {
				consume();
			}
			ast.setRightOperand(binaryExpression(level + 1));
			left = end(ast);
		}
	}

	private ASTExpression prefix(int operator) throws RecognitionException, TokenStreamException {
		ASTPrefixExpression ast = begin(JavaDSLNodeFactory.createASTPrefixExpression());
		ast.setOperator(operator);
		consume();
		// The operand is another unary expression, so "- -x" nests two prefix nodes and "-x++"
		// puts the postfix node under the minus.
		ast.setExpression(unaryExpression());
		return end(ast);
	}

	private ASTExpression unaryExpression() throws RecognitionException, TokenStreamException {
		switch (LA(1)) {
		case PLUS: return prefix(ASTConstantsJavaDSL.PLUS);
		case MINUS: return prefix(ASTConstantsJavaDSL.MINUS);
		case INC: return prefix(ASTConstantsJavaDSL.PLUSPLUS);
		case DEC: return prefix(ASTConstantsJavaDSL.MINUSMINUS);
		case NOT: return prefix(ASTConstantsJavaDSL.EXCLAMATIONMARK);
		case TILDE: return prefix(ASTConstantsJavaDSL.TILDE);
		case LPAREN:
			// A primitive type in parentheses is always a cast, e.g. "(int) -x" or "(int[]) o".
			if (isPrimitiveType(LA(2)) && guess(() -> { match(LPAREN); type(); match(RPAREN); })) {
				return cast(true);
			}
			// With a name in parentheses, the token after ')' must be able to start an operand:
			// "(String) o" is a cast, while "(a) - b" stays a subtraction and "(a);" a
			// parenthesized name.
			if (LA(2) == IDENT && guess(() -> {
				match(LPAREN);
				type();
				match(RPAREN);
				if (!isCastOperandStart(LA(1))) {
					throw noViableAlt();
				}
			})) {
				return cast(false);
			}
			break;
		default:
			break;
		}
		return postfixExpression();
	}

	/** Tokens that may start the operand of a cast to a reference type. */
	private boolean isCastOperandStart(int la) {
		// '+', '-', '++' and '--' are not in the list, which keeps "(a) - b" a subtraction; 'void'
		// and primitive keywords allow operands such as "void.class" and "int.class".
		switch (la) {
		case IDENT: case LPAREN: case NOT: case TILDE: case LITERAL_this: case LITERAL_super:
		case LITERAL_new: case LITERAL_true: case LITERAL_false: case LITERAL_null:
		case INT_LITERAL: case LONG_LITERAL: case FLOAT_LITERAL: case DOUBLE_LITERAL:
		case CHAR_LITERAL: case STRING_LITERAL: case LITERAL_void:
			return true;
		default:
			return isPrimitiveType(la);
		}
	}

	/** (Type) operand; a cast to a primitive type may be followed by '+' or '-'. */
	private ASTExpression cast(boolean primitive) throws RecognitionException, TokenStreamException {
		ASTCastExpression ast = begin(JavaDSLNodeFactory.createASTCastExpression());
		match(LPAREN);
		ast.setTargetType(type());
		match(RPAREN);
		// Only a primitive cast takes its operand through unaryExpression, so "(int) -1" parses
		// while a reference cast rejects a leading sign or increment.
		ast.setExpression(primitive ? unaryExpression() : unaryNotPlusMinus());
		return end(ast);
	}

	private ASTExpression unaryNotPlusMinus() throws RecognitionException, TokenStreamException {
		if (LA(1) == PLUS || LA(1) == MINUS || LA(1) == INC || LA(1) == DEC) {
			throw noViableAlt();
		}
		return unaryExpression();
	}

	private ASTExpression postfixExpression() throws RecognitionException, TokenStreamException {
		// Postfix nodes start at the primary's first token; repeated operators nest, each wrapping
		// the previous one.
		Token first = LT(1);
		ASTExpression e = primary();
		while (LA(1) == INC || LA(1) == DEC) {
			ASTPostfixExpression ast = begin(JavaDSLNodeFactory.createASTPostfixExpression(), first);
			ast.setExpression(e);
			ast.setOperator(LA(1) == INC ? ASTConstantsJavaDSL.PLUSPLUS
					: ASTConstantsJavaDSL.MINUSMINUS);
			consume();
			e = end(ast);
		}
		return e;
	}

	/**
	 * Receives either a whole dotted name with no qualification, as "a.b.m(x)" giving name [a, b,
	 * m], or a selector after an expression, as in "f().g()" where the qualification is f() and
	 * the name [g].
	 */
	private ASTMethodInvocation methodInvocation(Token first, ASTExpression qualification,
			ASTTypeArguments typeArguments, List<String> name) throws RecognitionException,
			TokenStreamException {
		ASTMethodInvocation ast = begin(JavaDSLNodeFactory.createASTMethodInvocation(), first);
		ast.setQualification(qualification);
		ast.setTypeArguments(typeArguments);
		ast.setName(name);
		ast.setArguments(arguments());
		return end(ast);
	}

	private ASTClassAccess classAccess(ASTType type, Token first) throws RecognitionException,
			TokenStreamException {
		ASTClassAccess ast = begin(JavaDSLNodeFactory.createASTClassAccess(), first);
		ast.setType(type);
		match(POINT);
		match(LITERAL_class);
		return end(ast);
	}

	/** A primary expression followed by its selectors ('.x', '.m()', '[i]', ...). */
	private ASTExpression primary() throws RecognitionException, TokenStreamException {
		// first is passed to selectors, so every node of a chain such as "a.b().c[0]" starts at
		// 'a'.
		Token first = LT(1);
		ASTExpression e;
		switch (LA(1)) {
		case INT_LITERAL: case LONG_LITERAL: case FLOAT_LITERAL: case DOUBLE_LITERAL:
		case CHAR_LITERAL: case STRING_LITERAL: case LITERAL_true: case LITERAL_false:
		case LITERAL_null:
			e = literal();
			break;
		case LPAREN: {
			ASTParenthesizedExpression ast = begin(JavaDSLNodeFactory
					.createASTParenthesizedExpression());
			ast.setExpression(parExpression());
			e = end(ast);
			break;
		}
		case LITERAL_this: {
			ASTThisReference ast = begin(JavaDSLNodeFactory.createASTThisReference());
			consume();
			e = end(ast);
			break;
		}
		case LITERAL_super: {
			ASTSuperReference ast = begin(JavaDSLNodeFactory.createASTSuperReference());
			consume();
			e = end(ast);
			break;
		}
		case LITERAL_new:
			e = creator(null, first);
			break;
		case LITERAL_void: {
			ASTClassAccess ast = begin(JavaDSLNodeFactory.createASTClassAccess());
			ast.setVoidType(end(position(TypesNodeFactory.createASTVoidType(), LT(1))));
			consume();
			match(POINT);
			match(LITERAL_class);
			e = end(ast);
			break;
		}
		case IDENT: {
			List<String> parts = qualifiedNameParts();
			// After the dotted name, '(' makes it a method name, "[]" or ".class" a class access
			// such as "String[].class", and anything else a qualified name; "a[i]" stays a name
			// followed by an array access selector.
			if (LA(1) == LPAREN) {
				e = methodInvocation(first, null, null, parts);
			} else if ((LA(1) == LBRACK && LA(2) == RBRACK)
					|| (LA(1) == POINT && LA(2) == LITERAL_class)) {
				ASTSimpleReferenceType t = position(TypesNodeFactory.createASTSimpleReferenceType(),
						first);
				t.setName(parts);
				e = classAccess(arrayType(end(t), first), first);
			} else {
				ASTQualifiedName q = begin(JavaDSLNodeFactory.createASTQualifiedName(), first);
				q.setParts(parts);
				e = end(q);
			}
			break;
		}
		default:
			// Primitive class literals such as "int.class" and "int[].class" are read through
			// type().
			if (isPrimitiveType(LA(1))) {
				e = classAccess(type(), first);
				break;
			}
			throw noViableAlt();
		}
		return selectors(e, first);
	}

	private ASTExpression selectors(ASTExpression e, Token first) throws RecognitionException,
			TokenStreamException {
		while (true) {
			// Each selector wraps the expression built so far: "a.b().c[0]" gives an invocation
			// named [a, b], a field access c on it, then an array access with index 0.
			if (LA(1) == LBRACK) {
				ASTArrayAccessExpression ast = begin(JavaDSLNodeFactory
						.createASTArrayAccessExpression(), first);
				ast.setReceiver(e);
				consume();
				ast.setComponent(expression());
				match(RBRACK);
				e = end(ast);
			} else if (LA(1) == LPAREN
					&& (e instanceof ASTThisReference || e instanceof ASTSuperReference)) {
				// "this(...)" and "super(...)", qualified ones like "outer.super(...)" included,
				// become constructor invocations because the receiver is a this or super
				// reference.
				ASTConstructorInvocation ast = begin(JavaDSLNodeFactory
						.createASTConstructorInvocation(), first);
				ast.setReference(e);
				ast.setArguments(arguments());
				e = end(ast);
			} else if (LA(1) == POINT) {
				consume();
				switch (LA(1)) {
				case IDENT: {
					if (LA(2) == LPAREN) {
						List<String> name = new ArrayList<String>();
						name.add(ident());
						e = methodInvocation(first, e, null, name);
					} else {
						ASTFieldAccess ast = begin(JavaDSLNodeFactory.createASTFieldAccess(), first);
						ast.setQualification(e);
						ast.setName(ident());
						e = end(ast);
					}
					break;
				}
				// Explicit method type arguments, as in "a.<T>m()".
				case LT: {
					ASTTypeArguments typeArguments = typeArguments();
					List<String> name = new ArrayList<String>();
					name.add(ident());
					e = methodInvocation(first, e, typeArguments, name);
					break;
				}
				// ".new" creates an inner class instance qualified by the expression before it.
				case LITERAL_new:
					e = creator(e, first);
					break;
				case LITERAL_super: {
					ASTSuperReference ast = begin(JavaDSLNodeFactory.createASTSuperReference(), first);
					ast.setQualification(e);
					consume();
					e = end(ast);
					break;
				}
				case LITERAL_this: {
					ASTThisReference ast = begin(JavaDSLNodeFactory.createASTThisReference(), first);
					ast.setQualification(e);
					consume();
					e = end(ast);
					break;
				}
				default:
					throw noViableAlt();
				}
			} else {
				return e;
			}
		}
	}

	/** new T(args) {body}, new T[n][] or new T[] {..}, qualified by the expression before '.new'. */
	private ASTExpression creator(ASTExpression qualification, Token first)
			throws RecognitionException, TokenStreamException {
		match(LITERAL_new);
		ASTTypeArguments typeArguments = null;
		if (LA(1) == LT) {
			typeArguments = typeArguments();
		}
		// The type is read without brackets so that they remain for the sizes and dimensions
		// below.
		ASTType type = isPrimitiveType(LA(1)) ? primitiveType() : referenceType();
		if (LA(1) == LBRACK) {
			ASTArrayInstantiation ast = begin(JavaDSLNodeFactory.createASTArrayInstantiation(),
					first);
			ast.setQualification(qualification);
			ast.setTypeArguments(typeArguments);
			ast.setType(type);
			ASTExpressionList sizes = JavaDSLNodeFactory.createASTExpressionList();
			// Brackets with content are sizes and empty ones are counted by dims: "new int[3][]"
			// gives sizes [3] and 1 dimension, "new int[] {1, 2}" no sizes, 1 dimension and an
			// initializer.
			while (LA(1) == LBRACK && LA(2) != RBRACK) {
				consume();
				sizes.add(expression());
				match(RBRACK);
			}
			ast.setSizes(sizes);
			ast.setDims(dims());
			// An initializer is read only when no size was given.
			if (sizes.isEmpty()) {
				if (ast.getDims() == 0) {
					throw noViableAlt();
				}
				ast.setInitializer(arrayInitializer());
			}
			return end(ast);
		}
		ASTClassInstantiation ast = begin(JavaDSLNodeFactory.createASTClassInstantiation(), first);
		ast.setQualification(qualification);
		ast.setTypeArguments(typeArguments);
		ast.setType(type);
		ast.setConstructorArguments(arguments());
		// A '{' after the arguments is the body of an anonymous class; otherwise no members are
		// set.
		if (LA(1) == LCURLY) {
			ast.setMemberDeclarations(classBody());
		}
		return end(ast);
	}

	private ASTLiteral literal() throws RecognitionException, TokenStreamException {
		// The token text is kept as written, with quotes, escapes and suffixes, and numbers are
		// not converted.
		Token t = LT(1);
		String text = t.getText();
		ASTLiteral ast;
		switch (LA(1)) {
		case INT_LITERAL: ast = JavaDSLNodeFactory.createASTIntLiteral(text); break;
		case LONG_LITERAL: ast = JavaDSLNodeFactory.createASTLongLiteral(text); break;
		case FLOAT_LITERAL: ast = JavaDSLNodeFactory.createASTFloatLiteral(text); break;
		case DOUBLE_LITERAL: ast = JavaDSLNodeFactory.createASTDoubleLiteral(text); break;
		case CHAR_LITERAL: ast = JavaDSLNodeFactory.createASTCharLiteral(text); break;
		case STRING_LITERAL: ast = JavaDSLNodeFactory.createASTStringLiteral(text); break;
		case LITERAL_true:
			ast = JavaDSLNodeFactory.createASTBooleanLiteral(ASTConstantsLiterals.TRUE);
			break;
		case LITERAL_false:
			ast = JavaDSLNodeFactory.createASTBooleanLiteral(ASTConstantsLiterals.FALSE);
			break;
		default:
			// The remaining type that primary() sends here is LITERAL_null.
			ast = JavaDSLNodeFactory.createASTNullLiteral();
			break;
		}
		// begin before consume gives the literal its token's comments and start; end after it sets
		// the end at that same token.
		begin((ASTCNode) ast);
		consume();
		end((ASTCNode) ast);
		return ast;
	}

	/** Indexed by token type, for error messages. */
	public static final String[] _tokenNames = {
			"<0>",
			"EOF",
			"<2>",
			"NULL_TREE_LOOKAHEAD",
			"IDENT",
			"INT_LITERAL",
			"LONG_LITERAL",
			"FLOAT_LITERAL",
			"DOUBLE_LITERAL",
			"CHAR_LITERAL",
			"STRING_LITERAL",
			"'('",
			"')'",
			"'{'",
			"'}'",
			"'['",
			"']'",
			"';'",
			"','",
			"'.'",
			"'...'",
			"'@'",
			"'='",
			"'>'",
			"'<'",
			"'!'",
			"'~'",
			"'?'",
			"':'",
			"'=='",
			"'<='",
			"'!='",
			"'&&'",
			"'||'",
			"'++'",
			"'--'",
			"'+'",
			"'-'",
			"'*'",
			"'/'",
			"'&'",
			"'|'",
			"'^'",
			"'%'",
			"'<<'",
			"'+='",
			"'-='",
			"'*='",
			"'/='",
			"'&='",
			"'|='",
			"'^='",
			"'%='",
			"'<<='",
			"\"abstract\"",
			"\"assert\"",
			"\"boolean\"",
			"\"break\"",
			"\"byte\"",
			"\"case\"",
			"\"catch\"",
			"\"char\"",
			"\"class\"",
			"\"const\"",
			"\"continue\"",
			"\"default\"",
			"\"do\"",
			"\"double\"",
			"\"else\"",
			"\"enum\"",
			"\"extends\"",
			"\"final\"",
			"\"finally\"",
			"\"float\"",
			"\"for\"",
			"\"goto\"",
			"\"if\"",
			"\"implements\"",
			"\"import\"",
			"\"instanceof\"",
			"\"int\"",
			"\"interface\"",
			"\"long\"",
			"\"native\"",
			"\"new\"",
			"\"package\"",
			"\"private\"",
			"\"protected\"",
			"\"public\"",
			"\"return\"",
			"\"short\"",
			"\"static\"",
			"\"strictfp\"",
			"\"super\"",
			"\"switch\"",
			"\"synchronized\"",
			"\"this\"",
			"\"throw\"",
			"\"throws\"",
			"\"transient\"",
			"\"try\"",
			"\"void\"",
			"\"volatile\"",
			"\"while\"",
			"\"true\"",
			"\"false\"",
			"\"null\"" };

}
