/*
 * Turns a JavaDSL tree back into Java source text on an IndentPrinter. Each visit method calls
 * start first, which prints the node's pre-comments and keeps the walk from descending; it then
 * prints its tokens and traverses each child itself at its place in the text. Post-comments are
 * printed once per node, either inside the node's text through post or after it through endVisit,
 * and an identity set records which nodes are done. indent and unindent change the printer and
 * count the levels in depth, which printComment uses to write the later lines of a multi-line
 * comment without those levels.
 */
package mc.javadsl.prettyprint;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.ConcreteVisitor;
import mc.ast.PrettyPrinter;
import mc.helper.IndentPrinter;
import mc.helper.NameHelper;
import mc.javadsl._ast.ASTAnnotationMemberArrayInitializer;
import mc.javadsl._ast.ASTAnnotationMemberValue;
import mc.javadsl._ast.ASTAnnotationMemberValuePair;
import mc.javadsl._ast.ASTAnnotationMethodDeclaration;
import mc.javadsl._ast.ASTAnnotationTypeDeclaration;
import mc.javadsl._ast.ASTArrayAccessExpression;
import mc.javadsl._ast.ASTArrayInitializer;
import mc.javadsl._ast.ASTArrayInstantiation;
import mc.javadsl._ast.ASTAssertStatement;
import mc.javadsl._ast.ASTAssignmentExpression;
import mc.javadsl._ast.ASTBlockStatement;
import mc.javadsl._ast.ASTBooleanLiteral;
import mc.javadsl._ast.ASTBreakStatement;
import mc.javadsl._ast.ASTCaseStatement;
import mc.javadsl._ast.ASTCastExpression;
import mc.javadsl._ast.ASTCatchClause;
import mc.javadsl._ast.ASTCharLiteral;
import mc.javadsl._ast.ASTClassAccess;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl._ast.ASTClassInstantiation;
import mc.javadsl._ast.ASTCompilationUnit;
import mc.javadsl._ast.ASTConditionalExpression;
import mc.javadsl._ast.ASTConstructorDeclaration;
import mc.javadsl._ast.ASTConstructorInvocation;
import mc.javadsl._ast.ASTContinueStatement;
import mc.javadsl._ast.ASTDoWhileStatement;
import mc.javadsl._ast.ASTDoubleLiteral;
import mc.javadsl._ast.ASTEmptyStatement;
import mc.javadsl._ast.ASTEnumConstantDeclaration;
import mc.javadsl._ast.ASTEnumDeclaration;
import mc.javadsl._ast.ASTExpression;
import mc.javadsl._ast.ASTExpressionStatement;
import mc.javadsl._ast.ASTFieldAccess;
import mc.javadsl._ast.ASTFieldDeclaration;
import mc.javadsl._ast.ASTFinallyClause;
import mc.javadsl._ast.ASTFloatLiteral;
import mc.javadsl._ast.ASTForEachStatement;
import mc.javadsl._ast.ASTForStatement;
import mc.javadsl._ast.ASTIfStatement;
import mc.javadsl._ast.ASTImportDeclaration;
import mc.javadsl._ast.ASTInfixExpression;
import mc.javadsl._ast.ASTInitializer;
import mc.javadsl._ast.ASTInstanceOfExpression;
import mc.javadsl._ast.ASTIntLiteral;
import mc.javadsl._ast.ASTInterfaceDeclaration;
import mc.javadsl._ast.ASTLabeledStatement;
import mc.javadsl._ast.ASTLongLiteral;
import mc.javadsl._ast.ASTMappedMemberAnnotation;
import mc.javadsl._ast.ASTMarkerAnnotation;
import mc.javadsl._ast.ASTMemberDeclarations;
import mc.javadsl._ast.ASTMethodDeclaration;
import mc.javadsl._ast.ASTMethodInvocation;
import mc.javadsl._ast.ASTMethods;
import mc.javadsl._ast.ASTNewExpression;
import mc.javadsl._ast.ASTNullLiteral;
import mc.javadsl._ast.ASTPackageDeclaration;
import mc.javadsl._ast.ASTParameterDeclaration;
import mc.javadsl._ast.ASTParenthesizedExpression;
import mc.javadsl._ast.ASTPostfixExpression;
import mc.javadsl._ast.ASTPrefixExpression;
import mc.javadsl._ast.ASTPrimary;
import mc.javadsl._ast.ASTPrimarySuffix;
import mc.javadsl._ast.ASTPrimitiveModifier;
import mc.javadsl._ast.ASTQualifiedName;
import mc.javadsl._ast.ASTQualifiedNameList;
import mc.javadsl._ast.ASTReturnStatement;
import mc.javadsl._ast.ASTSingleMemberAnnotation;
import mc.javadsl._ast.ASTStatement;
import mc.javadsl._ast.ASTStatements;
import mc.javadsl._ast.ASTStringLiteral;
import mc.javadsl._ast.ASTSuperReference;
import mc.javadsl._ast.ASTSwitchDefaultStatement;
import mc.javadsl._ast.ASTSwitchStatement;
import mc.javadsl._ast.ASTSynchronizedStatement;
import mc.javadsl._ast.ASTThisReference;
import mc.javadsl._ast.ASTThrowStatement;
import mc.javadsl._ast.ASTTryStatement;
import mc.javadsl._ast.ASTTypeDeclarationStatement;
import mc.javadsl._ast.ASTTypeInitializer;
import mc.javadsl._ast.ASTVariableDeclaration;
import mc.javadsl._ast.ASTVariableDeclarationExpression;
import mc.javadsl._ast.ASTVariableDeclarationStatement;
import mc.javadsl._ast.ASTVariableDeclarator;
import mc.javadsl._ast.ASTWhileStatement;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTQualifiedType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTTypeList;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types._ast.ASTVoidType;
import mc.types._ast.ASTWildcardType;

/**
 * Prints JavaDSL trees (and the type nodes inside them) as Java source text. Each visit method
 * prints its node and hands the children to {@link #traverse(ASTNode)} itself, in source order,
 * because the nodes' own traversal visits children in field-name order. Statements and member
 * declarations end with a line break; expressions and types do not.
 */
public class JavaDSLWriterVisitor extends ConcreteVisitor {

	/**
	 * All output goes here; indentation must be changed through indent and unindent rather than on
	 * p directly, or depth no longer matches and multi-line comments come out shifted.
	 */
	protected IndentPrinter p;

	/**
	 * When false, start and post print no comments, so only code is written.
	 */
	protected boolean printComments;

	/**
	 * The pretty printer the calling concrete printer is registered with. Nodes of this language
	 * are all printed here, so it is kept only for subclasses.
	 */
	protected PrettyPrinter prettyprinter;

	/** Indentation levels this visitor added to the printer. */
	private int depth = 0;

	/** Nodes whose post-comments are printed already. */
	private Set<ASTNode> postPrinted = Collections.newSetFromMap(new IdentityHashMap<ASTNode, Boolean>());

	/**
	 * The printer is used as given; any indentation it already has is not counted in depth.
	 */
	public JavaDSLWriterVisitor(IndentPrinter printer, boolean printComments,
			PrettyPrinter prettyprinter) {
		this.p = printer;
		this.printComments = printComments;
		this.prettyprinter = prettyprinter;
	}

	// ---------------------------------------------------------------- helpers

	/**
	 * Starts a node: prints its pre-comments and stops the walk from descending on its own.
	 */
	protected void start(ASTNode node) {
		skipChildren();
		// Pre-comments come before any text of the node, each one followed by a line break or a
		// space as printComment decides.
		if (printComments) {
			for (Comment c : node.get_PreComments()) {
				printComment(c);
			}
		}
	}

	/**
	 * Prints the post-comments of node. The visit methods call this just before a token of the
	 * node's own (not of a child) that follows its first token, because a parser that gives a node
	 * the comments left over inside it puts them back on the same node. Nodes without such a token
	 * get them after their text, in {@link #endVisit(ASTNode)}.
	 */
	protected void post(ASTNode node) {
		// add returns false for a node seen before, so a second call, such as the one from
		// endVisit, prints nothing.
		if (printComments && postPrinted.add(node)) {
			for (Comment c : node.get_PostComments()) {
				if (!p.isStartOfLine() && !p.getContent().endsWith(" ")) {
					p.print(" ");
				}
				printComment(c);
			}
		}
	}

	/**
	 * Ends every node: prints its post-comments unless its visit method did.
	 */
	public void endVisit(ASTNode node) {
		post(node);
	}

	/**
	 * A line comment always ends the line. A block comment at the start of a line gets a line of
	 * its own, otherwise it stays inline. The lines of a block comment after its first are printed
	 * as they are, without indentation, so the text comes out unchanged.
	 */
	private void printComment(Comment c) {
		// A null text prints nothing, but it still ends the line when the printer was at a line
		// start.
		String text = c.getText() == null ? "" : c.getText();
		boolean lineStart = p.isStartOfLine();
		int nl = text.indexOf('\n');
		if (nl < 0) {
			p.print(text);
		}
		else {
			p.print(text.substring(0, nl));
			// Only the levels this visitor added are taken off, so the rest of the comment starts
			// at the indentation the printer had before this visitor began; they are put back
			// right after.
			for (int i = 0; i < depth; i++) {
				p.unindent();
			}
			p.print(text.substring(nl));
			for (int i = 0; i < depth; i++) {
				p.indent();
			}
		}
		if (text.startsWith("//") || lineStart) {
			p.println();
		}
		else {
			p.print(" ");
		}
	}

	protected void indent() {
		p.indent();
		// depth counts every level added through this method, for printComment.
		depth++;
	}

	protected void unindent() {
		p.unindent();
		depth--;
	}

	/**
	 * Prints the nodes of list separated by sep.
	 */
	protected void printList(List<? extends ASTNode> list, String sep) {
		if (list == null) {
			return;
		}
		boolean first = true;
		// The separator goes only between elements: [a, b, c] with ", " prints "a, b, c"; a null
		// or empty list prints nothing.
		for (ASTNode n : list) {
			if (!first) {
				p.print(sep);
			}
			first = false;
			traverse(n);
		}
	}

	/**
	 * Prints modifiers, each followed by a space.
	 */
	protected void printModifiers(List<? extends ASTNode> modifiers) {
		if (modifiers != null) {
			for (ASTNode m : modifiers) {
				traverse(m);
				// The space also follows the last modifier, so the keyword or type after it needs
				// none of its own: "public static " then "int".
				p.print(" ");
			}
		}
	}

	protected void printDotted(List<String> name) {
		p.print(NameHelper.dotSeparatedStringFromList(name));
	}

	/**
	 * Prints a dotted name with the post-comments of owner before its last part.
	 */
	protected void printDotted(List<String> name, ASTNode owner) {
		// java.util.List prints "java.util.", then owner's post-comments, then "List"; a one-part
		// name prints plainly and leaves the comments to endVisit.
		if (name != null && name.size() > 1) {
			p.print(NameHelper.dotSeparatedStringFromList(name.subList(0, name.size() - 1)) + ".");
			post(owner);
			p.print(name.get(name.size() - 1));
		}
		else {
			printDotted(name);
		}
	}

	protected void printDims(int dims) {
		for (int i = 0; i < dims; i++) {
			p.print("[]");
		}
	}

	/**
	 * Prints "(arguments)", with the post-comments of owner (if not null) before the ")".
	 */
	protected void printArguments(List<? extends ASTNode> args, ASTNode owner) {
		p.print("(");
		printList(args, ", ");
		// Callers pass null when a class body follows, so the comments go before the body's "}"
		// instead.
		if (owner != null) {
			post(owner);
		}
		p.print(")");
	}

	/**
	 * Prints a class, interface, enum or anonymous class body from "{" to "}" (no line break
	 * after it), with the post-comments of owner before the "}". Members are separated by an empty
	 * line.
	 */
	protected void printBody(List<? extends ASTNode> members, ASTNode owner) {
		p.println("{");
		indent();
		// Each member ends its own line, so the "\n" separator leaves one empty line between
		// members.
		printList(members, "\n");
		// Printed while still indented, so trailing comments line up with the members.
		post(owner);
		unindent();
		// No line break here: a declaration adds one itself, while an anonymous class body is
		// followed by the rest of its expression, such as ");".
		p.print("}");
	}

	/**
	 * Prints the statement that a loop or if governs: a block follows on the same line, any
	 * other statement goes on an indented line of its own.
	 */
	protected void printSubStatement(ASTStatement s) {
		if (s instanceof ASTBlockStatement) {
			p.print(" ");
			traverse(s);
		}
		else {
			// while (x) y(); prints "while (x)" and then y(); on the next line, one level in.
			p.println();
			indent();
			traverse(s);
			unindent();
		}
	}

	/**
	 * Prints " throws A, B" when the list is not empty.
	 */
	protected void printThrows(ASTQualifiedNameList throwables) {
		// An empty list prints nothing, just like null.
		if (throwables != null && !throwables.isEmpty()) {
			p.print(" throws ");
			printList(throwables, ", ");
		}
	}

	protected void printTypeParameters(ASTTypeParameters typeParameters) {
		if (typeParameters != null) {
			traverse(typeParameters);
			// Method type parameters are set apart from what follows: "<T> T get()"; class type
			// parameters are printed right after the name, without this space.
			p.print(" ");
		}
	}

	/**
	 * Prints a method or constructor body, or ";" when there is none, and ends the line.
	 */
	protected void printMethodBody(ASTBlockStatement block, ASTNode owner) {
		if (block == null) {
			// A method without a block ends in ";" with its post-comments before it; a block
			// prints and ends its own lines.
			post(owner);
			p.println(";");
		}
		else {
			p.print(" ");
			traverse(block);
		}
	}

	// ---------------------------------------------------------------- compilation unit

	public void visit(ASTCompilationUnit a) {
		start(a);
		if (a.getPackageDeclaration() != null) {
			// The package line, then an empty line.
			traverse(a.getPackageDeclaration());
			p.println();
		}
		if (a.getImportDeclarations() != null && !a.getImportDeclarations().isEmpty()) {
			// Each import ends its own line, so no separator is needed; one empty line follows the
			// last import.
			printList(a.getImportDeclarations(), "");
			p.println();
		}
		// Type declarations are separated by an empty line.
		printList(a.getTypeDeclarations(), "\n");
	}

	public void visit(ASTPackageDeclaration a) {
		start(a);
		// Annotations of the package come before the keyword.
		printModifiers(a.getModifiers());
		p.print("package ");
		printDotted(a.getName());
		post(a);
		p.println(";");
	}

	public void visit(ASTImportDeclaration a) {
		start(a);
		p.print("import ");
		// Gives "import static a.B.c;" and, for an on-demand import, "import a.b.*;".
		if (a.isIsStatic()) {
			p.print("static ");
		}
		printDotted(a.getName());
		if (a.isIsOnDemand()) {
			p.print(".*");
		}
		post(a);
		p.println(";");
	}

	// ---------------------------------------------------------------- type declarations

	public void visit(ASTClassDeclaration a) {
		start(a);
		printModifiers(a.getModifiers());
		p.print("class " + a.getName());
		// Class type parameters follow the name directly: class A<T>.
		if (a.getTypeParameters() != null) {
			traverse(a.getTypeParameters());
		}
		if (a.getExtendedClass() != null) {
			p.print(" extends ");
			traverse(a.getExtendedClass());
		}
		if (a.getImplementedInterfaces() != null && !a.getImplementedInterfaces().isEmpty()) {
			p.print(" implements ");
			// The interfaces form a type list, which prints them separated by commas.
			traverse(a.getImplementedInterfaces());
		}
		p.print(" ");
		printBody(a.getMemberDeclarations(), a);
		// printBody leaves the line open after "}", so the declaration ends it here.
		p.println();
	}

	public void visit(ASTInterfaceDeclaration a) {
		start(a);
		printModifiers(a.getModifiers());
		p.print("interface " + a.getName());
		if (a.getTypeParameters() != null) {
			traverse(a.getTypeParameters());
		}
		if (a.getExtendedInterfaces() != null && !a.getExtendedInterfaces().isEmpty()) {
			p.print(" extends ");
			traverse(a.getExtendedInterfaces());
		}
		p.print(" ");
		printBody(a.getMemberDeclarations(), a);
		p.println();
	}

	public void visit(ASTEnumDeclaration a) {
		start(a);
		printModifiers(a.getModifiers());
		p.print("enum " + a.getName());
		if (a.getImplementedTypes() != null && !a.getImplementedTypes().isEmpty()) {
			p.print(" implements ");
			traverse(a.getImplementedTypes());
		}
		// No printBody here, because the constants come before the members, joined by "," and
		// closed by ";".
		p.println(" {");
		indent();
		// Constants are joined by a comma and a line break; the last one gets neither.
		printList(a.getEnumConstantDeclarations(), ",\n");
		// With members the constant list ends with ";" and an empty line follows before them.
		// Without members only the open constant line is ended; for an enum without constants the
		// line after "{" has already ended, so nothing more is printed.
		if (a.getMemberDeclarations() != null && !a.getMemberDeclarations().isEmpty()) {
			p.println(";");
			p.println();
			printList(a.getMemberDeclarations(), "\n");
		}
		else if (!p.isStartOfLine()) {
			p.println();
		}
		// Inside the indentation, as in printBody.
		post(a);
		unindent();
		// Unlike the other type declarations, the enum ends its own line here.
		p.println("}");
	}

	public void visit(ASTEnumConstantDeclaration a) {
		start(a);
		printModifiers(a.getAnnotations());
		boolean hasBody = a.getMemberDeclarations() != null && !a.getMemberDeclarations().isEmpty();
		boolean hasArguments = a.getArguments() != null && !a.getArguments().isEmpty();
		// With neither arguments nor body the name is the only token, so the comments go right
		// before it; with arguments they go before ")", and with a body before "}".
		if (!hasBody && !hasArguments) {
			post(a);
		}
		p.print(a.getName());
		if (hasArguments) {
			printArguments(a.getArguments(), hasBody ? null : a);
		}
		if (hasBody) {
			p.print(" ");
			printBody(a.getMemberDeclarations(), a);
		}
	}

	public void visit(ASTAnnotationTypeDeclaration a) {
		start(a);
		printModifiers(a.getModifiers());
		p.print("@interface " + a.getName());
		if (a.getExtendedAnnotation() != null) {
			p.print(" extends ");
			traverse(a.getExtendedAnnotation());
		}
		p.print(" ");
		printBody(a.getMemberDeclarations(), a);
		p.println();
	}

	public void visit(ASTAnnotationMethodDeclaration a) {
		start(a);
		printModifiers(a.getModifiers());
		traverse(a.getReturnType());
		// Annotation members never take parameters, so "()" is fixed text.
		p.print(" " + a.getName() + "()");
		if (a.getDefaultValue() != null) {
			p.print(" default ");
			traverse(a.getDefaultValue());
		}
		post(a);
		p.println(";");
	}

	// ---------------------------------------------------------------- members

	public void visit(ASTFieldDeclaration a) {
		start(a);
		// The variable declaration prints modifiers, type and declarators; the field adds the ";"
		// and the line break.
		traverse(a.getDeclaration());
		post(a);
		p.println(";");
	}

	public void visit(ASTMethodDeclaration a) {
		start(a);
		printModifiers(a.getModifiers());
		printTypeParameters(a.getTypeParameters());
		traverse(a.getReturnType());
		p.print(" " + a.getName());
		printArguments(a.getParameters(), a);
		// Dimensions written after the parameter list, as in int m()[], come out in the same
		// place.
		printDims(a.getAdditionReturnTypeDimensions());
		printThrows(a.getThrowables());
		printMethodBody(a.getBlock(), a);
	}

	public void visit(ASTConstructorDeclaration a) {
		start(a);
		printModifiers(a.getModifiers());
		printTypeParameters(a.getTypeParameters());
		p.print(a.getName());
		printArguments(a.getParameters(), a);
		printThrows(a.getThrowables());
		printMethodBody(a.getBlock(), a);
	}

	public void visit(ASTTypeInitializer a) {
		start(a);
		if (a.isIsStatic()) {
			p.print("static ");
		}
		// A static or instance initializer is just its block, with static in front for the former.
		traverse(a.getBody());
	}

	public void visit(ASTParameterDeclaration a) {
		start(a);
		printModifiers(a.getModifiers());
		traverse(a.getType());
		// The ellipsis follows the type directly: String... args.
		if (a.isEllipsis()) {
			p.print("...");
		}
		p.print(" ");
		// Post-comments go between the type and the name.
		post(a);
		p.print(a.getName());
		printDims(a.getAdditionalArrayDimensions());
	}

	/**
	 * Modifiers, type and declarators, without the ";" (fields and statements add it).
	 */
	public void visit(ASTVariableDeclaration a) {
		start(a);
		printModifiers(a.getModifiers());
		traverse(a.getType());
		p.print(" ");
		boolean first = true;
		// post runs before the first comma only; at later commas postPrinted stops it. With a
		// single declarator the comments come after the text, through endVisit.
		for (ASTVariableDeclarator d : a.getDeclarators()) {
			if (!first) {
				post(a);
				p.print(", ");
			}
			first = false;
			traverse(d);
		}
	}

	public void visit(ASTVariableDeclarator a) {
		start(a);
		p.print(a.getName());
		// Dimensions after the name, as in int a[] = ..., belong to the declarator.
		printDims(a.getAdditionalArrayDimensions());
		if (a.getInitializer() != null) {
			p.print(" ");
			post(a);
			p.print("= ");
			traverse(a.getInitializer());
		}
	}

	public void visit(ASTMemberDeclarations a) {
		start(a);
		// Members each end their own line, so the "\n" separator adds an empty line between them.
		printList(a.getMemberDeclaration(), "\n");
	}

	public void visit(ASTMethods a) {
		start(a);
		printList(a.getMethodDeclaration(), "\n");
	}

	public void visit(ASTStatements a) {
		start(a);
		// Statements each end their own line, so no separator is needed.
		printList(a.getStatement(), "");
	}

	// ---------------------------------------------------------------- modifiers and annotations

	public void visit(ASTPrimitiveModifier a) {
		start(a);
		String m = NameUtil.printModifier(a.getModifier());
		// When NameUtil gives no text for the modifier, "const" is printed.
		p.print(m != null ? m : "const");
	}

	public void visit(ASTMarkerAnnotation a) {
		start(a);
		p.print("@");
		printDotted(a.getName(), a);
	}

	public void visit(ASTSingleMemberAnnotation a) {
		start(a);
		p.print("@");
		// Comments go before the closing ")" rather than inside the name.
		printDotted(a.getName());
		p.print("(");
		traverse(a.getMemberValue());
		post(a);
		p.print(")");
	}

	public void visit(ASTMappedMemberAnnotation a) {
		start(a);
		p.print("@");
		printDotted(a.getName());
		p.print("(");
		printList(a.getMemberValues(), ", ");
		post(a);
		p.print(")");
	}

	public void visit(ASTAnnotationMemberValuePair a) {
		start(a);
		// Prints "name = value", with comments before the "=".
		p.print(a.getMemberName() + " ");
		post(a);
		p.print("= ");
		traverse(a.getValue());
	}

	public void visit(ASTAnnotationMemberArrayInitializer a) {
		start(a);
		p.print("{");
		printList(a.getInitializers(), ", ");
		post(a);
		p.print("}");
	}

	// ---------------------------------------------------------------- statements

	public void visit(ASTBlockStatement a) {
		start(a);
		// The "{" ends the line, and the "}" is printed one level out on a line of its own, which
		// it also ends.
		p.println("{");
		indent();
		printList(a.getStatements(), "");
		post(a);
		unindent();
		p.println("}");
	}

	public void visit(ASTEmptyStatement a) {
		start(a);
		p.println(";");
	}

	public void visit(ASTLabeledStatement a) {
		start(a);
		p.print(a.getLabel());
		post(a);
		// Prints "label: " and the statement on the same line; the statement ends the line.
		p.print(": ");
		traverse(a.getStatement());
	}

	public void visit(ASTVariableDeclarationStatement a) {
		start(a);
		traverse(a.getDeclaration());
		post(a);
		p.println(";");
	}

	public void visit(ASTTypeDeclarationStatement a) {
		start(a);
		// The type declaration ends its own line, so no ";" is added.
		traverse(a.getTypeDeclaration());
	}

	public void visit(ASTExpressionStatement a) {
		start(a);
		traverse(a.getExpression());
		post(a);
		p.println(";");
	}

	public void visit(ASTIfStatement a) {
		start(a);
		ASTStatement other = a.getOptionalElseStatement();
		p.print("if (");
		traverse(a.getCondition());
		// Without an else, the comments go before ")"; with an else, they are kept for the place
		// before "else".
		if (other == null) {
			post(a);
		}
		p.print(")");
		ASTStatement success = a.getSuccessStatement();
		// With an else, a then-branch that is itself an if gets braces: printed without them, if
		// (a) if (b) x(); else y(); would give the else to the inner if.
		if (other != null && success instanceof ASTIfStatement) {
			p.println(" {");
			indent();
			traverse(success);
			unindent();
			p.println("}");
		}
		else {
			printSubStatement(success);
		}
		if (other != null) {
			post(a);
			// The then-branch has ended its line, so "else" starts a new one.
			p.print("else");
			// An else-if chain stays flat: "else if (...)" on one line.
			if (other instanceof ASTIfStatement) {
				p.print(" ");
				traverse(other);
			}
			else {
				printSubStatement(other);
			}
		}
	}

	public void visit(ASTAssertStatement a) {
		start(a);
		p.print("assert ");
		traverse(a.getAssertion());
		if (a.getMessage() != null) {
			p.print(" : ");
			traverse(a.getMessage());
		}
		post(a);
		p.println(";");
	}

	/**
	 * Case and default labels stand one level in from the switch, the statements after them one
	 * level further.
	 */
	public void visit(ASTSwitchStatement a) {
		start(a);
		p.print("switch (");
		traverse(a.getExpression());
		p.println(") {");
		indent();
		boolean inCase = false;
		if (a.getStatements() != null) {
			for (ASTStatement s : a.getStatements()) {
				// A label shifts the statements after it one level in: for case 1: a(); case 2:
				// b(); the labels stand one level in from the switch, and a() and b() two levels;
				// statements before any label stay at one level.
				boolean label = s instanceof ASTCaseStatement || s instanceof ASTSwitchDefaultStatement;
				// A new label first removes the extra level of the previous case.
				if (label && inCase) {
					unindent();
				}
				traverse(s);
				if (label) {
					indent();
					inCase = true;
				}
			}
		}
		// Removes the level of the last case before the closing brace.
		if (inCase) {
			unindent();
		}
		post(a);
		unindent();
		p.println("}");
	}

	public void visit(ASTCaseStatement a) {
		start(a);
		p.print("case ");
		traverse(a.getConstant());
		post(a);
		p.println(":");
	}

	public void visit(ASTSwitchDefaultStatement a) {
		start(a);
		p.print("default");
		post(a);
		p.println(":");
	}

	public void visit(ASTWhileStatement a) {
		start(a);
		p.print("while (");
		traverse(a.getCondition());
		post(a);
		p.print(")");
		printSubStatement(a.getStatement());
	}

	public void visit(ASTDoWhileStatement a) {
		start(a);
		p.print("do");
		printSubStatement(a.getStatement());
		// The body has ended its line, so while starts a new one and the statement closes with
		// ");".
		p.print("while (");
		traverse(a.getCondition());
		post(a);
		p.println(");");
	}

	public void visit(ASTForStatement a) {
		start(a);
		p.print("for (");
		// Initializations are declarations or expressions without ";", joined by commas; with
		// every part empty the result is for (;;).
		printList(a.getInitializations(), ", ");
		p.print(";");
		if (a.getCondition() != null) {
			p.print(" ");
			traverse(a.getCondition());
		}
		p.print(";");
		// Updates get a leading space only when there are some: for (int i = 0; i < n; i++).
		if (a.getUpdates() != null && !a.getUpdates().isEmpty()) {
			p.print(" ");
			printList(a.getUpdates(), ", ");
		}
		post(a);
		p.print(")");
		printSubStatement(a.getStatement());
	}

	public void visit(ASTForEachStatement a) {
		start(a);
		p.print("for (");
		traverse(a.getVariableDeclaration());
		p.print(" : ");
		traverse(a.getIterable());
		post(a);
		p.print(")");
		printSubStatement(a.getStatement());
	}

	public void visit(ASTBreakStatement a) {
		start(a);
		p.print(a.getLabel() == null ? "break" : "break " + a.getLabel());
		post(a);
		p.println(";");
	}

	public void visit(ASTContinueStatement a) {
		start(a);
		p.print(a.getLabel() == null ? "continue" : "continue " + a.getLabel());
		post(a);
		p.println(";");
	}

	public void visit(ASTReturnStatement a) {
		start(a);
		p.print("return");
		if (a.getExpression() != null) {
			p.print(" ");
			traverse(a.getExpression());
		}
		post(a);
		p.println(";");
	}

	public void visit(ASTThrowStatement a) {
		start(a);
		p.print("throw ");
		traverse(a.getExpression());
		post(a);
		p.println(";");
	}

	public void visit(ASTSynchronizedStatement a) {
		start(a);
		p.print("synchronized (");
		traverse(a.getExpression());
		post(a);
		p.print(") ");
		traverse(a.getBlock());
	}

	public void visit(ASTTryStatement a) {
		start(a);
		p.print("try ");
		traverse(a.getBlock());
		// The try block ends its line, so each catch and the finally start on new lines and no
		// separator is needed.
		printList(a.getCatchClause(), "");
		if (a.getFinallyClause() != null) {
			traverse(a.getFinallyClause());
		}
	}

	public void visit(ASTCatchClause a) {
		start(a);
		p.print("catch (");
		traverse(a.getExceptionVariable());
		post(a);
		p.print(") ");
		traverse(a.getBlock());
	}

	public void visit(ASTFinallyClause a) {
		start(a);
		p.print("finally ");
		traverse(a.getBlock());
	}

	// ---------------------------------------------------------------- expressions

	public void visit(ASTAssignmentExpression a) {
		start(a);
		traverse(a.getLeftHand());
		p.print(" ");
		post(a);
		p.print(NameUtil.printAssignment(a.getAssignmentOperator()) + " ");
		traverse(a.getRightHand());
	}

	public void visit(ASTConditionalExpression a) {
		start(a);
		traverse(a.getCondition());
		p.print(" ? ");
		traverse(a.getIfTrue());
		p.print(" ");
		// Comments go after the true branch, before the ":".
		post(a);
		p.print(": ");
		traverse(a.getIfFalse());
	}

	public void visit(ASTInfixExpression a) {
		start(a);
		traverse(a.getLeftOperand());
		p.print(" ");
		post(a);
		p.print(NameUtil.printOperator(a.getOperator()) + " ");
		traverse(a.getRightOperand());
	}

	public void visit(ASTInstanceOfExpression a) {
		start(a);
		traverse(a.getExpression());
		p.print(" ");
		post(a);
		p.print("instanceof ");
		traverse(a.getType());
	}

	/**
	 * A space keeps "- -x" and "+ +x" from reading as "--x" and "++x".
	 */
	public void visit(ASTPrefixExpression a) {
		start(a);
		p.print(NameUtil.printOperator(a.getOperator()));
		// Any nested prefix expression gets the space, also where none is needed: ! applied to !b
		// prints "! !b".
		if (a.getExpression() instanceof ASTPrefixExpression) {
			p.print(" ");
		}
		traverse(a.getExpression());
	}

	public void visit(ASTPostfixExpression a) {
		start(a);
		traverse(a.getExpression());
		post(a);
		p.print(NameUtil.printOperator(a.getOperator()));
	}

	public void visit(ASTCastExpression a) {
		start(a);
		p.print("(");
		traverse(a.getTargetType());
		post(a);
		p.print(") ");
		traverse(a.getExpression());
	}

	public void visit(ASTParenthesizedExpression a) {
		start(a);
		p.print("(");
		traverse(a.getExpression());
		post(a);
		p.print(")");
	}

	public void visit(ASTQualifiedName a) {
		start(a);
		printDotted(a.getParts(), a);
	}

	public void visit(ASTFieldAccess a) {
		start(a);
		if (a.getQualification() != null) {
			traverse(a.getQualification());
			p.print(".");
		}
		post(a);
		p.print(a.getName());
	}

	/**
	 * Explicit type arguments stand before the last part of the name: q.a.&lt;T&gt;m(x).
	 */
	public void visit(ASTMethodInvocation a) {
		start(a);
		if (a.getQualification() != null) {
			traverse(a.getQualification());
			p.print(".");
		}
		List<String> name = a.getName();
		if (name != null && !name.isEmpty()) {
			// For a.b.<T>m(x) the name [a, b, m] prints "a.b.", then "<T>", then "m".
			if (name.size() > 1) {
				p.print(NameHelper.dotSeparatedStringFromList(name.subList(0, name.size() - 1)) + ".");
			}
			if (a.getTypeArguments() != null) {
				traverse(a.getTypeArguments());
			}
			p.print(name.get(name.size() - 1));
		}
		// Comments go before the ")".
		printArguments(a.getArguments(), a);
	}

	public void visit(ASTArrayAccessExpression a) {
		start(a);
		traverse(a.getReceiver());
		p.print("[");
		traverse(a.getComponent());
		post(a);
		p.print("]");
	}

	public void visit(ASTThisReference a) {
		start(a);
		if (a.getQualification() != null) {
			traverse(a.getQualification());
			p.print(".");
			// Only a qualified reference has a token before "this"; without a qualification the
			// comments come after it, through endVisit.
			post(a);
		}
		p.print("this");
	}

	public void visit(ASTSuperReference a) {
		start(a);
		if (a.getQualification() != null) {
			traverse(a.getQualification());
			p.print(".");
			post(a);
		}
		p.print("super");
	}

	/**
	 * this(..) or super(..), with explicit type arguments in front: &lt;T&gt;this(x).
	 */
	public void visit(ASTConstructorInvocation a) {
		start(a);
		if (a.getTypeArguments() != null) {
			traverse(a.getTypeArguments());
		}
		traverse(a.getReference());
		printArguments(a.getArguments(), a);
	}

	public void visit(ASTClassAccess a) {
		start(a);
		// void.class prints from the void type; any other class access prints its type, as in
		// int.class or String[].class.
		if (a.getVoidType() != null) {
			traverse(a.getVoidType());
		}
		else {
			traverse(a.getType());
		}
		p.print(".");
		post(a);
		p.print("class");
	}

	public void visit(ASTClassInstantiation a) {
		start(a);
		if (a.getQualification() != null) {
			traverse(a.getQualification());
			p.print(".");
		}
		p.print("new ");
		if (a.getTypeArguments() != null) {
			traverse(a.getTypeArguments());
			p.print(" ");
		}
		traverse(a.getType());
		// An empty member list counts as no body.
		boolean hasBody = a.getMemberDeclarations() != null && !a.getMemberDeclarations().isEmpty();
		// Comments go before ")" when there is no body, and otherwise before the body's "}".
		printArguments(a.getConstructorArguments(), hasBody ? null : a);
		if (hasBody) {
			p.print(" ");
			printBody(a.getMemberDeclarations(), a);
		}
	}

	/**
	 * new T[size]...[]... with dims empty bracket pairs after the sizes, then the initializer.
	 */
	public void visit(ASTArrayInstantiation a) {
		start(a);
		if (a.getQualification() != null) {
			traverse(a.getQualification());
			p.print(".");
		}
		p.print("new ");
		if (a.getTypeArguments() != null) {
			traverse(a.getTypeArguments());
			p.print(" ");
		}
		traverse(a.getType());
		// Comments go after the element type, before the sizes.
		post(a);
		if (a.getSizes() != null) {
			for (ASTExpression size : a.getSizes()) {
				p.print("[");
				traverse(size);
				p.print("]");
			}
		}
		// new int[n][] has the size n and one extra dimension; new int[] {1, 2} has no size, one
		// dimension and an initializer.
		printDims(a.getDims());
		if (a.getInitializer() != null) {
			p.print(" ");
			traverse(a.getInitializer());
		}
	}

	public void visit(ASTArrayInitializer a) {
		start(a);
		p.print("{");
		printList(a.getInitializers(), ", ");
		post(a);
		p.print("}");
	}

	public void visit(ASTVariableDeclarationExpression a) {
		start(a);
		traverse(a.getDeclaration());
	}

	// ---------------------------------------------------------------- literals

	public void visit(ASTBooleanLiteral a) {
		start(a);
		p.print(a.getValue() ? "true" : "false");
	}

	public void visit(ASTNullLiteral a) {
		start(a);
		p.print("null");
	}

	public void visit(ASTCharLiteral a) {
		start(a);
		// Literals are printed as written in the source, escapes and quotes included, as in 'a' or
		// "x\n".
		p.print(a.getSource());
	}

	public void visit(ASTStringLiteral a) {
		start(a);
		p.print(a.getSource());
	}

	public void visit(ASTIntLiteral a) {
		start(a);
		// Number literals keep their written form, such as 0x1F, 1_000 or 1L.
		p.print(a.getSource());
	}

	public void visit(ASTLongLiteral a) {
		start(a);
		p.print(a.getSource());
	}

	public void visit(ASTFloatLiteral a) {
		start(a);
		p.print(a.getSource());
	}

	public void visit(ASTDoubleLiteral a) {
		start(a);
		p.print(a.getSource());
	}

	// ---------------------------------------------------------------- helper kinds without text

	public void visit(ASTPrimary a) {
		// Nodes with no text of their own: start prints their pre-comments and stops the walk, so
		// neither they nor their children print anything, and their post-comments come from
		// endVisit.
		start(a);
	}

	public void visit(ASTPrimarySuffix a) {
		start(a);
	}

	public void visit(ASTInitializer a) {
		start(a);
	}

	public void visit(ASTNewExpression a) {
		start(a);
	}

	public void visit(ASTAnnotationMemberValue a) {
		start(a);
	}

	// ---------------------------------------------------------------- types (mc.types)

	public void visit(ASTPrimitiveType a) {
		start(a);
		p.print(NameUtil.printPrimitiveType(a.getPrimitive()));
	}

	public void visit(ASTVoidType a) {
		start(a);
		p.print("void");
	}

	public void visit(ASTSimpleReferenceType a) {
		start(a);
		printDotted(a.getName(), a);
		if (a.getTypeArguments() != null) {
			traverse(a.getTypeArguments());
		}
	}

	public void visit(ASTQualifiedType a) {
		start(a);
		// The name is printed in one piece, followed by any type arguments.
		p.print(a.getName());
		if (a.getTypeArguments() != null) {
			traverse(a.getTypeArguments());
		}
	}

	public void visit(ASTArrayType a) {
		start(a);
		traverse(a.getComponentType());
		post(a);
		printDims(a.getDimensions());
	}

	public void visit(ASTTypeArguments a) {
		start(a);
		p.print("<");
		printList(a.getTypeArguments(), ", ");
		post(a);
		p.print(">");
	}

	public void visit(ASTWildcardType a) {
		start(a);
		// When both bounds are set, only the first one gets the comments, since postPrinted stops
		// the second call.
		p.print("?");
		if (a.getUpperBound() != null) {
			p.print(" ");
			post(a);
			p.print("extends ");
			traverse(a.getUpperBound());
		}
		if (a.getLowerBound() != null) {
			p.print(" ");
			post(a);
			p.print("super ");
			traverse(a.getLowerBound());
		}
	}

	public void visit(ASTTypeParameters a) {
		start(a);
		p.print("<");
		printList(a.getTypeVariableDeclarations(), ", ");
		post(a);
		p.print(">");
	}

	public void visit(ASTTypeVariableDeclaration a) {
		start(a);
		p.print(a.getName());
		if (a.getUpperBounds() != null && !a.getUpperBounds().isEmpty()) {
			p.print(" ");
			post(a);
			p.print("extends ");
			// <T extends A & B> joins the bounds with " & ".
			printList(a.getUpperBounds(), " & ");
		}
	}

	/**
	 * The types of an implements or extends clause, separated by commas.
	 */
	public void visit(ASTTypeList a) {
		start(a);
		// The list node itself holds the types, printed as "A, B".
		printList(a, ", ");
	}

}
