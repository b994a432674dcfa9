/*
 * Declares which AST node classes, from both the JavaDSL grammar and the mc.types grammar, this
 * printer is responsible for, and prints a node by running a new JavaDSLWriterVisitor over it. The
 * visitor gets the caller's IndentPrinter, the comment flag fixed at construction, and the
 * inherited prettyprinter field, so all text is written into the given IndentPrinter and nothing
 * is returned. The comment flag is the only state this class adds; it is set once by a constructor
 * and only read afterwards, when prettyPrint hands it to each visitor.
 */
package mc.javadsl.prettyprint;

import mc.ast.ASTNode;
import mc.ast.AbstractVisitor;
import mc.ast.ConcretePrettyPrinter;
import mc.helper.IndentPrinter;
import mc.javadsl._ast.ASTAnnotation;
import mc.javadsl._ast.ASTAnnotationList;
import mc.javadsl._ast.ASTAnnotationMemberArrayInitializer;
import mc.javadsl._ast.ASTAnnotationMemberDeclaration;
import mc.javadsl._ast.ASTAnnotationMemberDeclarationList;
import mc.javadsl._ast.ASTAnnotationMemberValuePair;
import mc.javadsl._ast.ASTAnnotationMemberValuePairList;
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
import mc.javadsl._ast.ASTCatchClauseList;
import mc.javadsl._ast.ASTCharLiteral;
import mc.javadsl._ast.ASTClassAccess;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl._ast.ASTClassInstantiation;
import mc.javadsl._ast.ASTCompilationUnit;
import mc.javadsl._ast.ASTConditionalExpression;
import mc.javadsl._ast.ASTConstantsJavaDSL;
import mc.javadsl._ast.ASTConstructorDeclaration;
import mc.javadsl._ast.ASTConstructorInvocation;
import mc.javadsl._ast.ASTContinueStatement;
import mc.javadsl._ast.ASTDoWhileStatement;
import mc.javadsl._ast.ASTDoubleLiteral;
import mc.javadsl._ast.ASTEmptyStatement;
import mc.javadsl._ast.ASTEnumConstantDeclaration;
import mc.javadsl._ast.ASTEnumConstantDeclarationList;
import mc.javadsl._ast.ASTEnumDeclaration;
import mc.javadsl._ast.ASTExpression;
import mc.javadsl._ast.ASTExpressionList;
import mc.javadsl._ast.ASTExpressionStatement;
import mc.javadsl._ast.ASTFieldAccess;
import mc.javadsl._ast.ASTFieldDeclaration;
import mc.javadsl._ast.ASTFinallyClause;
import mc.javadsl._ast.ASTFloatLiteral;
import mc.javadsl._ast.ASTForEachStatement;
import mc.javadsl._ast.ASTForStatement;
import mc.javadsl._ast.ASTIfStatement;
import mc.javadsl._ast.ASTImportDeclaration;
import mc.javadsl._ast.ASTImportDeclarationList;
import mc.javadsl._ast.ASTInfixExpression;
import mc.javadsl._ast.ASTInstanceOfExpression;
import mc.javadsl._ast.ASTInstantiation;
import mc.javadsl._ast.ASTIntLiteral;
import mc.javadsl._ast.ASTInterfaceDeclaration;
import mc.javadsl._ast.ASTLabeledStatement;
import mc.javadsl._ast.ASTLiteral;
import mc.javadsl._ast.ASTLongLiteral;
import mc.javadsl._ast.ASTMappedMemberAnnotation;
import mc.javadsl._ast.ASTMarkerAnnotation;
import mc.javadsl._ast.ASTMemberDeclaration;
import mc.javadsl._ast.ASTMemberDeclarationList;
import mc.javadsl._ast.ASTMemberDeclarations;
import mc.javadsl._ast.ASTMethodDeclaration;
import mc.javadsl._ast.ASTMethodInvocation;
import mc.javadsl._ast.ASTMethodOrConstructorDeclaration;
import mc.javadsl._ast.ASTModifier;
import mc.javadsl._ast.ASTModifierList;
import mc.javadsl._ast.ASTNullLiteral;
import mc.javadsl._ast.ASTNumericLiteral;
import mc.javadsl._ast.ASTPackageDeclaration;
import mc.javadsl._ast.ASTParameterDeclaration;
import mc.javadsl._ast.ASTParameterDeclarationList;
import mc.javadsl._ast.ASTParenthesizedExpression;
import mc.javadsl._ast.ASTPostfixExpression;
import mc.javadsl._ast.ASTPrefixExpression;
import mc.javadsl._ast.ASTPrimitiveModifier;
import mc.javadsl._ast.ASTQualifiedName;
import mc.javadsl._ast.ASTQualifiedNameList;
import mc.javadsl._ast.ASTReturnStatement;
import mc.javadsl._ast.ASTSingleMemberAnnotation;
import mc.javadsl._ast.ASTStatement;
import mc.javadsl._ast.ASTStatementList;
import mc.javadsl._ast.ASTStatements;
import mc.javadsl._ast.ASTStringLiteral;
import mc.javadsl._ast.ASTSuperReference;
import mc.javadsl._ast.ASTSwitchDefaultStatement;
import mc.javadsl._ast.ASTSwitchStatement;
import mc.javadsl._ast.ASTSynchronizedStatement;
import mc.javadsl._ast.ASTThisReference;
import mc.javadsl._ast.ASTThrowStatement;
import mc.javadsl._ast.ASTTryStatement;
import mc.javadsl._ast.ASTTypeDeclaration;
import mc.javadsl._ast.ASTTypeDeclarationList;
import mc.javadsl._ast.ASTTypeDeclarationStatement;
import mc.javadsl._ast.ASTTypeInitializer;
import mc.javadsl._ast.ASTVariableDeclaration;
import mc.javadsl._ast.ASTVariableDeclarationExpression;
import mc.javadsl._ast.ASTVariableDeclarationStatement;
import mc.javadsl._ast.ASTVariableDeclarator;
import mc.javadsl._ast.ASTVariableDeclaratorList;
import mc.javadsl._ast.ASTWhileStatement;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTQualifiedType;
import mc.types._ast.ASTReferenceType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArgument;
import mc.types._ast.ASTTypeArgumentList;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTTypeList;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types._ast.ASTTypeVariableDeclarationList;
import mc.types._ast.ASTVoidType;
import mc.types._ast.ASTWildcardType;

/**
 * JavaDSL-specific {@link ConcretePrettyPrinter}. It passes a {@link JavaDSLWriterVisitor} the given {@link IndentPrinter}.
 */
public class JavaDSLConcretePrettyPrinter extends
		ConcretePrettyPrinter {

	/**
	 * Both constructors assign this, so the value that counts is always the one chosen at
	 * construction; it is read only in prettyPrint and passed unchanged to every
	 * JavaDSLWriterVisitor created there.
	 */
	private boolean printComments = false;

	/**
	 * Lets callers choose the comment flag explicitly; with false, each visitor this printer
	 * creates is constructed with false instead of the default true.
	 */
	public JavaDSLConcretePrettyPrinter(boolean writeComments) {
		printComments = writeComments;
	}

	/**
	 * The no-argument form sets the flag to true, and this is the form JavaDSLPrettyPrintWorkflow
	 * uses, so files printed through that workflow always pass true to the visitor.
	 */
	public JavaDSLConcretePrettyPrinter() {
		printComments = true;
	}

	/**
	 * Reports the node classes this printer declares itself responsible for. A node class missing
	 * from the returned array is not claimed by this printer, so a new node class in the JavaDSL
	 * or types grammar has to be added here as well as handled in JavaDSLWriterVisitor.
	 */
	@Override
	public Class<?>[] getResponsibleClasses() {
		// A new array is built on each call, so a caller that changes the returned array does not
		// affect later calls. The list mixes JavaDSL node classes with type nodes from
		// mc.types._ast, such as ASTArrayType, ASTPrimitiveType and ASTWildcardType, so types that
		// appear inside Java code are claimed by this printer too rather than by a separate types
		// printer.
		return new Class<?>[] { ASTAnnotation.class, ASTAnnotationList.class,
				ASTAnnotationMemberArrayInitializer.class,
				ASTAnnotationMemberDeclaration.class,
				ASTAnnotationMemberDeclarationList.class,
				ASTAnnotationMemberValuePair.class,
				ASTAnnotationMemberValuePairList.class,
				ASTAnnotationMethodDeclaration.class,
				ASTAnnotationTypeDeclaration.class,
				ASTArrayAccessExpression.class, ASTArrayInitializer.class,
				ASTArrayInstantiation.class, ASTArrayType.class,
				ASTAssertStatement.class, ASTAssignmentExpression.class,
				ASTBlockStatement.class, ASTBooleanLiteral.class,
				ASTBreakStatement.class, ASTCaseStatement.class,
				ASTCastExpression.class, ASTCatchClause.class,
				ASTCatchClauseList.class, ASTCharLiteral.class,
				ASTClassAccess.class, ASTClassDeclaration.class,
				ASTClassInstantiation.class, ASTCompilationUnit.class,
				ASTConditionalExpression.class, ASTConstantsJavaDSL.class,
				ASTConstructorDeclaration.class, ASTConstructorInvocation.class,
				ASTContinueStatement.class, ASTDoubleLiteral.class,
				ASTDoWhileStatement.class, ASTEmptyStatement.class,
				ASTEnumConstantDeclaration.class,
				ASTEnumConstantDeclarationList.class,
				ASTEnumDeclaration.class, ASTExpression.class,
				ASTExpressionList.class, ASTExpressionStatement.class,
				ASTFieldAccess.class, ASTFieldDeclaration.class,
				ASTFinallyClause.class, ASTFloatLiteral.class,
				ASTForEachStatement.class, ASTForStatement.class,
				ASTIfStatement.class, ASTImportDeclaration.class,
				ASTImportDeclarationList.class, ASTInfixExpression.class,
				ASTInstanceOfExpression.class, ASTInstantiation.class,
				ASTInterfaceDeclaration.class, ASTIntLiteral.class,
				ASTLabeledStatement.class, ASTLiteral.class,
				ASTLongLiteral.class, ASTMappedMemberAnnotation.class,
				ASTMarkerAnnotation.class, ASTMemberDeclaration.class,
				ASTMemberDeclarationList.class, ASTMemberDeclarations.class,
				ASTMethodDeclaration.class, ASTMethodInvocation.class,
				ASTMethodOrConstructorDeclaration.class, ASTModifier.class,
				ASTModifierList.class, ASTQualifiedName.class,
				ASTQualifiedNameList.class, ASTNullLiteral.class,
				ASTNumericLiteral.class, ASTPackageDeclaration.class,
				ASTParameterDeclaration.class,
				ASTParameterDeclarationList.class,
				ASTParenthesizedExpression.class, ASTPostfixExpression.class,
				ASTPrefixExpression.class, ASTPrimitiveModifier.class,
				ASTPrimitiveType.class, ASTQualifiedType.class,
				ASTReferenceType.class, ASTReturnStatement.class,
				ASTSimpleReferenceType.class, ASTSingleMemberAnnotation.class,
				ASTStatement.class, ASTStatements.class,
				ASTStatementList.class, ASTStringLiteral.class,
				ASTSuperReference.class, ASTSwitchDefaultStatement.class,
				ASTSwitchStatement.class, ASTSynchronizedStatement.class,
				ASTThisReference.class, ASTThrowStatement.class,
				ASTTryStatement.class, ASTType.class,
				ASTTypeArgument.class, ASTTypeArgumentList.class,
				ASTTypeArguments.class, ASTTypeDeclaration.class,
				ASTTypeDeclarationList.class,
				ASTTypeDeclarationStatement.class, ASTTypeInitializer.class,
				ASTTypeList.class, ASTTypeParameters.class,
				ASTTypeVariableDeclaration.class,
				ASTTypeVariableDeclarationList.class,
				ASTVariableDeclaration.class,
				ASTVariableDeclarationExpression.class,
				ASTVariableDeclarationStatement.class,
				ASTVariableDeclarator.class,
				ASTVariableDeclaratorList.class, ASTVoidType.class,
				ASTWhileStatement.class, ASTWildcardType.class };
	}

	/**
	 * Prints one node and its subtree into the given IndentPrinter; the caller reads the text from
	 * that printer afterwards, as JavaDSLPrettyPrintWorkflow does with the content of its
	 * GeneratedFile.
	 */
	@Override
	public void prettyPrint(ASTNode node, IndentPrinter printer) {
		// A fresh visitor per call keeps no visitor state from one printed node to the next.
		// AbstractVisitor.run starts the traversal at the given node, and the inherited
		// prettyprinter is handed over together with the IndentPrinter and the comment flag.
		AbstractVisitor.run(new JavaDSLWriterVisitor(printer, printComments,
				this.prettyprinter), node);
	}

}
