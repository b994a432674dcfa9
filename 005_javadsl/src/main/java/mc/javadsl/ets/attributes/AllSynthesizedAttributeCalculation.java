/*
 * Supplies a catch-all base for synthesized attribute calculations over Java, literal and type AST
 * nodes. It has one public calc overload for each node type and one for each matching List type,
 * and every one of them returns whatever getNocalc gives. A subclass fixes the result type T and
 * the storage connector S, implements getNocalc, and overrides only the overloads whose nodes it
 * handles, while all others keep yielding the default. No overload reads its node, calls calc on
 * anything else or touches a field. The only state this class involves is the storage handed up to
 * SynthesizedAttributeCalculation.
 */
package mc.javadsl.ets.attributes;

import mc.grammar.attributes.AttributeStorageConnector;
import mc.grammar.attributes.SynthesizedAttributeCalculation;
import mc.javadsl._ast.ASTAnnotation;
import mc.javadsl._ast.ASTAnnotationList;
import mc.javadsl._ast.ASTAnnotationMemberArrayInitializer;
import mc.javadsl._ast.ASTAnnotationMemberArrayInitializerList;
import mc.javadsl._ast.ASTAnnotationMemberDeclaration;
import mc.javadsl._ast.ASTAnnotationMemberDeclarationList;
import mc.javadsl._ast.ASTAnnotationMemberValue;
import mc.javadsl._ast.ASTAnnotationMemberValueList;
import mc.javadsl._ast.ASTAnnotationMemberValuePair;
import mc.javadsl._ast.ASTAnnotationMemberValuePairList;
import mc.javadsl._ast.ASTAnnotationMethodDeclaration;
import mc.javadsl._ast.ASTAnnotationMethodDeclarationList;
import mc.javadsl._ast.ASTAnnotationTypeDeclaration;
import mc.javadsl._ast.ASTAnnotationTypeDeclarationList;
import mc.javadsl._ast.ASTArrayAccessExpression;
import mc.javadsl._ast.ASTArrayAccessExpressionList;
import mc.javadsl._ast.ASTArrayInitializer;
import mc.javadsl._ast.ASTArrayInitializerList;
import mc.javadsl._ast.ASTArrayInstantiation;
import mc.javadsl._ast.ASTArrayInstantiationList;
import mc.javadsl._ast.ASTAssertStatement;
import mc.javadsl._ast.ASTAssertStatementList;
import mc.javadsl._ast.ASTAssignmentExpression;
import mc.javadsl._ast.ASTAssignmentExpressionList;
import mc.javadsl._ast.ASTBlockStatement;
import mc.javadsl._ast.ASTBlockStatementList;
import mc.javadsl._ast.ASTBreakStatement;
import mc.javadsl._ast.ASTBreakStatementList;
import mc.javadsl._ast.ASTCaseStatement;
import mc.javadsl._ast.ASTCaseStatementList;
import mc.javadsl._ast.ASTCastExpression;
import mc.javadsl._ast.ASTCastExpressionList;
import mc.javadsl._ast.ASTCatchClause;
import mc.javadsl._ast.ASTCatchClauseList;
import mc.javadsl._ast.ASTClassAccess;
import mc.javadsl._ast.ASTClassAccessList;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl._ast.ASTClassDeclarationList;
import mc.javadsl._ast.ASTClassInstantiation;
import mc.javadsl._ast.ASTClassInstantiationList;
import mc.javadsl._ast.ASTCompilationUnit;
import mc.javadsl._ast.ASTCompilationUnitList;
import mc.javadsl._ast.ASTConditionalExpression;
import mc.javadsl._ast.ASTConditionalExpressionList;
import mc.javadsl._ast.ASTConstructorDeclaration;
import mc.javadsl._ast.ASTConstructorDeclarationList;
import mc.javadsl._ast.ASTConstructorInvocation;
import mc.javadsl._ast.ASTConstructorInvocationList;
import mc.javadsl._ast.ASTContinueStatement;
import mc.javadsl._ast.ASTContinueStatementList;
import mc.javadsl._ast.ASTDoWhileStatement;
import mc.javadsl._ast.ASTDoWhileStatementList;
import mc.javadsl._ast.ASTEmptyStatement;
import mc.javadsl._ast.ASTEmptyStatementList;
import mc.javadsl._ast.ASTEnumConstantDeclaration;
import mc.javadsl._ast.ASTEnumConstantDeclarationList;
import mc.javadsl._ast.ASTEnumDeclaration;
import mc.javadsl._ast.ASTEnumDeclarationList;
import mc.javadsl._ast.ASTExpression;
import mc.javadsl._ast.ASTExpressionList;
import mc.javadsl._ast.ASTExpressionStatement;
import mc.javadsl._ast.ASTExpressionStatementList;
import mc.javadsl._ast.ASTFieldAccess;
import mc.javadsl._ast.ASTFieldAccessList;
import mc.javadsl._ast.ASTFieldDeclaration;
import mc.javadsl._ast.ASTFieldDeclarationList;
import mc.javadsl._ast.ASTFinallyClause;
import mc.javadsl._ast.ASTFinallyClauseList;
import mc.javadsl._ast.ASTForEachStatement;
import mc.javadsl._ast.ASTForEachStatementList;
import mc.javadsl._ast.ASTForStatement;
import mc.javadsl._ast.ASTForStatementList;
import mc.javadsl._ast.ASTIfStatement;
import mc.javadsl._ast.ASTIfStatementList;
import mc.javadsl._ast.ASTImportDeclaration;
import mc.javadsl._ast.ASTImportDeclarationList;
import mc.javadsl._ast.ASTInfixExpression;
import mc.javadsl._ast.ASTInfixExpressionList;
import mc.javadsl._ast.ASTInitializer;
import mc.javadsl._ast.ASTInitializerList;
import mc.javadsl._ast.ASTInstanceOfExpression;
import mc.javadsl._ast.ASTInstanceOfExpressionList;
import mc.javadsl._ast.ASTInstantiation;
import mc.javadsl._ast.ASTInstantiationList;
import mc.javadsl._ast.ASTInterfaceDeclaration;
import mc.javadsl._ast.ASTInterfaceDeclarationList;
import mc.javadsl._ast.ASTLabeledStatement;
import mc.javadsl._ast.ASTLabeledStatementList;
import mc.javadsl._ast.ASTMappedMemberAnnotation;
import mc.javadsl._ast.ASTMappedMemberAnnotationList;
import mc.javadsl._ast.ASTMarkerAnnotation;
import mc.javadsl._ast.ASTMarkerAnnotationList;
import mc.javadsl._ast.ASTMemberDeclaration;
import mc.javadsl._ast.ASTMemberDeclarationList;
import mc.javadsl._ast.ASTMethodDeclaration;
import mc.javadsl._ast.ASTMethodDeclarationList;
import mc.javadsl._ast.ASTMethodInvocation;
import mc.javadsl._ast.ASTMethodInvocationList;
import mc.javadsl._ast.ASTMethodOrConstructorDeclaration;
import mc.javadsl._ast.ASTMethodOrConstructorDeclarationList;
import mc.javadsl._ast.ASTMethods;
import mc.javadsl._ast.ASTMethodsList;
import mc.javadsl._ast.ASTModifier;
import mc.javadsl._ast.ASTModifierList;
import mc.javadsl._ast.ASTNewExpression;
import mc.javadsl._ast.ASTNewExpressionList;
import mc.javadsl._ast.ASTPackageDeclaration;
import mc.javadsl._ast.ASTPackageDeclarationList;
import mc.javadsl._ast.ASTParameterDeclaration;
import mc.javadsl._ast.ASTParameterDeclarationList;
import mc.javadsl._ast.ASTParenthesizedExpression;
import mc.javadsl._ast.ASTParenthesizedExpressionList;
import mc.javadsl._ast.ASTPostfixExpression;
import mc.javadsl._ast.ASTPostfixExpressionList;
import mc.javadsl._ast.ASTPrefixExpression;
import mc.javadsl._ast.ASTPrefixExpressionList;
import mc.javadsl._ast.ASTPrimary;
import mc.javadsl._ast.ASTPrimaryList;
import mc.javadsl._ast.ASTPrimarySuffix;
import mc.javadsl._ast.ASTPrimarySuffixList;
import mc.javadsl._ast.ASTPrimitiveModifier;
import mc.javadsl._ast.ASTPrimitiveModifierList;
import mc.javadsl._ast.ASTReturnStatement;
import mc.javadsl._ast.ASTReturnStatementList;
import mc.javadsl._ast.ASTSingleMemberAnnotation;
import mc.javadsl._ast.ASTSingleMemberAnnotationList;
import mc.javadsl._ast.ASTStatement;
import mc.javadsl._ast.ASTStatementList;
import mc.javadsl._ast.ASTSuperReference;
import mc.javadsl._ast.ASTSuperReferenceList;
import mc.javadsl._ast.ASTSwitchDefaultStatement;
import mc.javadsl._ast.ASTSwitchDefaultStatementList;
import mc.javadsl._ast.ASTSwitchStatement;
import mc.javadsl._ast.ASTSwitchStatementList;
import mc.javadsl._ast.ASTSynchronizedStatement;
import mc.javadsl._ast.ASTSynchronizedStatementList;
import mc.javadsl._ast.ASTThisReference;
import mc.javadsl._ast.ASTThisReferenceList;
import mc.javadsl._ast.ASTThrowStatement;
import mc.javadsl._ast.ASTThrowStatementList;
import mc.javadsl._ast.ASTTryStatement;
import mc.javadsl._ast.ASTTryStatementList;
import mc.javadsl._ast.ASTTypeDeclaration;
import mc.javadsl._ast.ASTTypeDeclarationList;
import mc.javadsl._ast.ASTTypeDeclarationStatement;
import mc.javadsl._ast.ASTTypeDeclarationStatementList;
import mc.javadsl._ast.ASTTypeInitializer;
import mc.javadsl._ast.ASTTypeInitializerList;
import mc.javadsl._ast.ASTVariableDeclaration;
import mc.javadsl._ast.ASTVariableDeclarationExpression;
import mc.javadsl._ast.ASTVariableDeclarationExpressionList;
import mc.javadsl._ast.ASTVariableDeclarationList;
import mc.javadsl._ast.ASTVariableDeclarationStatement;
import mc.javadsl._ast.ASTVariableDeclarationStatementList;
import mc.javadsl._ast.ASTVariableDeclarator;
import mc.javadsl._ast.ASTVariableDeclaratorList;
import mc.javadsl._ast.ASTWhileStatement;
import mc.javadsl._ast.ASTWhileStatementList;
import mc.literals._ast.ASTBooleanLiteral;
import mc.literals._ast.ASTBooleanLiteralList;
import mc.literals._ast.ASTCharLiteral;
import mc.literals._ast.ASTCharLiteralList;
import mc.literals._ast.ASTDoubleLiteral;
import mc.literals._ast.ASTDoubleLiteralList;
import mc.literals._ast.ASTFloatLiteral;
import mc.literals._ast.ASTFloatLiteralList;
import mc.literals._ast.ASTIntLiteral;
import mc.literals._ast.ASTIntLiteralList;
import mc.literals._ast.ASTLiteral;
import mc.literals._ast.ASTLiteralList;
import mc.literals._ast.ASTLongLiteral;
import mc.literals._ast.ASTLongLiteralList;
import mc.literals._ast.ASTNullLiteral;
import mc.literals._ast.ASTNullLiteralList;
import mc.literals._ast.ASTNumericLiteral;
import mc.literals._ast.ASTNumericLiteralList;
import mc.literals._ast.ASTStringLiteral;
import mc.literals._ast.ASTStringLiteralList;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTArrayTypeList;
import mc.types._ast.ASTComplexType;
import mc.types._ast.ASTComplexTypeList;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTPrimitiveTypeList;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTQualifiedNameList;
import mc.types._ast.ASTQualifiedType;
import mc.types._ast.ASTQualifiedTypeList;
import mc.types._ast.ASTReferenceType;
import mc.types._ast.ASTReferenceTypeList;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTSimpleReferenceTypeList;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArgument;
import mc.types._ast.ASTTypeArgumentList;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTTypeArgumentsList;
import mc.types._ast.ASTTypeList;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTTypeParametersList;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types._ast.ASTTypeVariableDeclarationList;
import mc.types._ast.ASTWildcardType;
import mc.types._ast.ASTWildcardTypeList;

/**
 * T is unbounded, so the default and every result can be any reference type, including null. S is
 * bounded by AttributeStorageConnector and passed on as the superclass's type argument. Because
 * the class is abstract, nothing can be computed until a subclass supplies getNocalc.
 */
public abstract class AllSynthesizedAttributeCalculation<T, S extends AttributeStorageConnector> extends SynthesizedAttributeCalculation<S> {

	/**
	 * The storage is forwarded to the superclass constructor untouched. Nothing else in this class
	 * reads or writes it, so no default calc records its result there.
	 */
	public AllSynthesizedAttributeCalculation(S storage) {
		super(storage);
	}
	
	// value every calc method returns unless a subclass overrides it
	protected abstract T getNocalc();
	
	/**
	 * Every overload follows this shape and ignores its node argument. A null reference passed
	 * through a variable of this type therefore yields the default without an exception, and two
	 * different annotation nodes give the same value.
	 */
	public T calc(ASTAnnotation node) {
		return getNocalc();
	}
	
	/**
	 * The List overload does not walk its elements. For a list of three annotations it returns one
	 * getNocalc result rather than combining three, so a subclass that wants an aggregate over a
	 * list has to override this overload itself.
	 */
	public T calc(ASTAnnotationList node) {
		return getNocalc();
	}
	
	public T calc(ASTAnnotationMemberArrayInitializer node) {
		return getNocalc();
	}
	
	public T calc(ASTAnnotationMemberArrayInitializerList node) {
		return getNocalc();
	}
	
	/**
	 * getNocalc is called anew on each invocation and nothing is cached here. If it builds a new
	 * object every time, each call gets a distinct instance; if it returns one shared field, every
	 * caller receives the same object, which matters when T is mutable.
	 */
	public T calc(ASTAnnotationMemberDeclaration node) {
		return getNocalc();
	}
	
	public T calc(ASTAnnotationMemberDeclarationList node) {
		return getNocalc();
	}
	
	public T calc(ASTAnnotationMemberValue node) {
		return getNocalc();
	}
	
	public T calc(ASTAnnotationMemberValueList node) {
		return getNocalc();
	}
	
	public T calc(ASTAnnotationMemberValuePair node) {
		return getNocalc();
	}
	
	public T calc(ASTAnnotationMemberValuePairList node) {
		return getNocalc();
	}
	
	public T calc(ASTAnnotationMethodDeclaration node) {
		return getNocalc();
	}
	
	public T calc(ASTAnnotationMethodDeclarationList node) {
		return getNocalc();
	}
	
	public T calc(ASTAnnotationTypeDeclaration node) {
		return getNocalc();
	}
	
	public T calc(ASTAnnotationTypeDeclarationList node) {
		return getNocalc();
	}
	
	/**
	 * Java picks among these overloads by the argument's compile-time type, not its runtime class.
	 * A node held in a variable of a more general declared type reaches the overload for that
	 * declared type, even when a more specific overload exists for its runtime class.
	 */
	public T calc(ASTArrayAccessExpression node) {
		return getNocalc();
	}
	
	public T calc(ASTArrayAccessExpressionList node) {
		return getNocalc();
	}
	
	public T calc(ASTArrayInitializer node) {
		return getNocalc();
	}
	
	public T calc(ASTArrayInitializerList node) {
		return getNocalc();
	}
	
	public T calc(ASTArrayInstantiation node) {
		return getNocalc();
	}
	
	public T calc(ASTArrayInstantiationList node) {
		return getNocalc();
	}
	
	/**
	 * The overloads for nodes imported from mc.types sit in the same sequence as the javadsl ones.
	 * ASTArrayType and its list are therefore handled exactly like statements and expressions
	 * here.
	 */
	public T calc(ASTArrayType node) {
		return getNocalc();
	}
	
	public T calc(ASTArrayTypeList node) {
		return getNocalc();
	}
	
	public T calc(ASTAssertStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTAssertStatementList node) {
		return getNocalc();
	}
	
	/**
	 * Example: with T as Integer and getNocalc returning 0, a subclass that overrides only this
	 * overload to return 1 still gets 0 from calc(ASTAssignmentExpressionList) and from every
	 * other overload, because none of them delegates to this one.
	 */
	public T calc(ASTAssignmentExpression node) {
		return getNocalc();
	}
	
	public T calc(ASTAssignmentExpressionList node) {
		return getNocalc();
	}
	
	/**
	 * No calc here descends into child nodes, so a subclass that overrides a container like this
	 * one must call calc on the children it needs. Children it has not overridden then contribute
	 * getNocalc. For example, when counting nodes with a default of 0, and this overload returns 1
	 * plus its children's counts, a block whose children all stay at the default evaluates to 1.
	 */
	public T calc(ASTBlockStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTBlockStatementList node) {
		return getNocalc();
	}
	
	/**
	 * The literal overloads come from mc.literals. Like the rest, they never inspect the literal
	 * itself, so a boolean literal gives the same default whatever it holds.
	 */
	public T calc(ASTBooleanLiteral node) {
		return getNocalc();
	}
	
	public T calc(ASTBooleanLiteralList node) {
		return getNocalc();
	}
	
	public T calc(ASTBreakStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTBreakStatementList node) {
		return getNocalc();
	}
	
	public T calc(ASTCaseStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTCaseStatementList node) {
		return getNocalc();
	}
	
	public T  calc(ASTCastExpression node) {
		return getNocalc();
	}
	
	public T calc(ASTCastExpressionList node) {
		return getNocalc();
	}
	
	/**
	 * Nothing in this class catches exceptions. If getNocalc throws, the failure propagates out of
	 * this overload and out of every other one that has not been overridden.
	 */
	public T calc(ASTCatchClause node) {
		return getNocalc();
	}
	
	public T calc(ASTCatchClauseList node) {
		return getNocalc();
	}
	
	public T calc(ASTCharLiteral node) {
		return getNocalc();
	}
	
	public T calc(ASTCharLiteralList node) {
		return getNocalc();
	}
	
	public T calc(ASTClassAccess node) {
		return getNocalc();
	}
	
	public T calc(ASTClassAccessList node) {
		return getNocalc();
	}
	
	public T calc(ASTClassDeclaration node) {
		return getNocalc();
	}
	
	public T calc(ASTClassDeclarationList node) {
		return getNocalc();
	}
	
	public T calc(ASTClassInstantiation node) {
		return getNocalc();
	}
	
	public T calc(ASTClassInstantiationList node) {
		return getNocalc();
	}
	
	public T calc(ASTComplexType node) {
		return getNocalc();
	}
	
	public T calc(ASTComplexTypeList node) {
		return getNocalc();
	}
	
	/**
	 * The root node gets no special treatment. Calling calc on a compilation unit returns the
	 * default without visiting its package, import or type declarations, so an attribute for a
	 * whole unit needs an override here that drives the descent.
	 */
	public T calc(ASTCompilationUnit node) {
		return getNocalc();
	}
	
	public T calc(ASTCompilationUnitList node) {
		return getNocalc();
	}
	
	public T calc(ASTConditionalExpression node) {
		return getNocalc();
	}
	
	public T calc(ASTConditionalExpressionList node) {
		return getNocalc();
	}
	
	/**
	 * If getNocalc returns null, that null passes unchanged through this overload and every other
	 * unoverridden one. Callers that combine results from overridden and default overloads must
	 * then handle null for the nodes left at the default.
	 */
	public T calc(ASTConstructorDeclaration node) {
		return getNocalc();
	}
	
	public T calc(ASTConstructorDeclarationList node) {
		return getNocalc();
	}
	
	public T calc(ASTConstructorInvocation node) {
		return getNocalc();
	}
	
	public T calc(ASTConstructorInvocationList node) {
		return getNocalc();
	}
	
	public T calc(ASTContinueStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTContinueStatementList node) {
		return getNocalc();
	}
	
	public T calc(ASTDoubleLiteral node) {
		return getNocalc();
	}
	
	public T calc(ASTDoubleLiteralList node) {
		return getNocalc();
	}
	
	public T calc(ASTDoWhileStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTDoWhileStatementList node) {
		return getNocalc();
	}
	
	public T calc(ASTEmptyStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTEmptyStatementList node) {
		return getNocalc();
	}
	
	public T calc(ASTEnumConstantDeclaration node) {
		return getNocalc();
	}
	
	public T calc(ASTEnumConstantDeclarationList node) {
		return getNocalc();
	}
	
	public T calc(ASTEnumDeclaration node) {
		return getNocalc();
	}
	
	public T calc(ASTEnumDeclarationList node) {
		return getNocalc();
	}
	
	/**
	 * Overriding calc(ASTExpression) does not reroute calls whose argument is statically typed as,
	 * say, ASTInfixExpression. Those resolve to their own overload below, which keeps returning
	 * the default unless it is overridden too.
	 */
	public T calc(ASTExpression node) {
		return getNocalc();
	}
	
	public T calc(ASTExpressionList node) {
		return getNocalc();
	}
	
	public T calc(ASTExpressionStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTExpressionStatementList node) {
		return getNocalc();
	}
	
	public T calc(ASTFieldAccess node) {
		return getNocalc();
	}
	
	public T calc(ASTFieldAccessList node) {
		return getNocalc();
	}
	
	public T calc(ASTFieldDeclaration node) {
		return getNocalc();
	}
	
	public T calc(ASTFieldDeclarationList node) {
		return getNocalc();
	}
	
	public T calc(ASTFinallyClause node) {
		return getNocalc();
	}
	
	public T calc(ASTFinallyClauseList node) {
		return getNocalc();
	}
	
	public T calc(ASTFloatLiteral node) {
		return getNocalc();
	}
	
	public T calc(ASTFloatLiteralList node) {
		return getNocalc();
	}
	
	public T calc(ASTForEachStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTForEachStatementList node) {
		return getNocalc();
	}
	
	/**
	 * These methods read and write no fields of their own. For an unoverridden overload, the only
	 * work done per call is the single getNocalc call.
	 */
	public T calc(ASTForStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTForStatementList node) {
		return getNocalc();
	}
	
	public T calc(ASTIfStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTIfStatementList node) {
		return getNocalc();
	}
	
	public T calc(ASTImportDeclaration node) {
		return getNocalc();
	}
	
	public T calc(ASTImportDeclarationList node) {
		return getNocalc();
	}
	
	public T calc(ASTInfixExpression node) {
		return getNocalc();
	}
	
	public T calc(ASTInfixExpressionList node) {
		return getNocalc();
	}
	
	public T calc(ASTInitializer node) {
		return getNocalc();
	}
	
	public T calc(ASTInitializerList node) {
		return getNocalc();
	}
	
	public T calc(ASTInstanceOfExpression node) {
		return getNocalc();
	}
	
	public T calc(ASTInstanceOfExpressionList node) {
		return getNocalc();
	}
	
	public T calc(ASTInstantiation node) {
		return getNocalc();
	}
	
	public T calc(ASTInstantiationList node) {
		return getNocalc();
	}
	
	/**
	 * All overloads are public, so code outside the class hierarchy can request the attribute for
	 * any node type directly. A subclass override cannot narrow that access, because Java forbids
	 * reducing visibility when overriding.
	 */
	public T calc(ASTInterfaceDeclaration node) {
		return getNocalc();
	}
	
	public T calc(ASTInterfaceDeclarationList node) {
		return getNocalc();
	}
	
	public T calc(ASTIntLiteral node) {
		return getNocalc();
	}
	
	public T calc(ASTIntLiteralList node) {
		return getNocalc();
	}
	
	public T calc(ASTLabeledStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTLabeledStatementList node) {
		return getNocalc();
	}
	
	/**
	 * ASTLiteral, ASTNumericLiteral and the concrete literal types each have a separate overload.
	 * Overriding the general literal overload leaves calls typed as ASTIntLiteral or
	 * ASTStringLiteral returning the default.
	 */
	public T calc(ASTLiteral node) {
		return getNocalc();
	}
	
	public T calc(ASTLiteralList node) {
		return getNocalc();
	}
	
	public T calc(ASTLongLiteral node) {
		return getNocalc();
	}
	
	public T calc(ASTLongLiteralList node) {
		return getNocalc();
	}
	
	public T calc(ASTMappedMemberAnnotation node) {
		return getNocalc();
	}
	
	public T calc(ASTMappedMemberAnnotationList node) {
		return getNocalc();
	}
	
	public T calc(ASTMarkerAnnotation node) {
		return getNocalc();
	}
	
	public T calc(ASTMarkerAnnotationList node) {
		return getNocalc();
	}
	
	public T calc(ASTMemberDeclaration node) {
		return getNocalc();
	}
	
	public T calc(ASTMemberDeclarationList node) {
		return getNocalc();
	}
	
	public T calc(ASTMethodDeclaration node) {
		return getNocalc();
	}
	
	public T calc(ASTMethodDeclarationList node) {
		return getNocalc();
	}
	
	/**
	 * Example: with T as Integer and a default of 0, a subclass counting invocations overrides
	 * this overload to return 1 and the containers above it to sum their children. A statement
	 * holding two invocations then yields 2, while any parent left at the default returns 0 and
	 * drops that count.
	 */
	public T calc(ASTMethodInvocation node) {
		return getNocalc();
	}
	
	public T calc(ASTMethodInvocationList node) {
		return getNocalc();
	}
	
	public T calc(ASTMethodOrConstructorDeclaration node) {
		return getNocalc();
	}
	
	public T calc(ASTMethodOrConstructorDeclarationList node) {
		return getNocalc();
	}
	
	public T calc(ASTMethods node) {
		return getNocalc();
	}
	
	public T calc(ASTMethodsList node) {
		return getNocalc();
	}
	
	public T calc(ASTModifier node) {
		return getNocalc();
	}
	
	public T calc(ASTModifierList node) {
		return getNocalc();
	}
	
	/**
	 * This overload sits out of alphabetical order, between the modifier and new-expression
	 * overloads. Position has no effect on overload resolution, so look for a node type's overload
	 * by its parameter type rather than by its place in the class.
	 */
	public T calc(ASTQualifiedName node) {
		return getNocalc();
	}
	
	public T calc(ASTQualifiedNameList node) {
		return getNocalc();
	}
	
	public T calc(ASTNewExpression node) {
		return getNocalc();
	}
	
	public T calc(ASTNewExpressionList node) {
		return getNocalc();
	}
	
	public T calc(ASTNullLiteral node) {
		return getNocalc();
	}
	
	public T calc(ASTNullLiteralList node) {
		return getNocalc();
	}
	
	public T calc(ASTNumericLiteral node) {
		return getNocalc();
	}
	
	public T calc(ASTNumericLiteralList node) {
		return getNocalc();
	}
	
	public T calc(ASTPackageDeclaration node) {
		return getNocalc();
	}
	
	public T calc(ASTPackageDeclarationList node) {
		return getNocalc();
	}
	
	public T calc(ASTParameterDeclaration node) {
		return getNocalc();
	}
	
	public T calc(ASTParameterDeclarationList node) {
		return getNocalc();
	}
	
	public T calc(ASTParenthesizedExpression node) {
		return getNocalc();
	}
	
	public T calc(ASTParenthesizedExpressionList node) {
		return getNocalc();
	}
	
	public T calc(ASTPostfixExpression node) {
		return getNocalc();
	}
	
	public T calc(ASTPostfixExpressionList node) {
		return getNocalc();
	}
	
	public T calc(ASTPrefixExpression node) {
		return getNocalc();
	}
	
	public T calc(ASTPrefixExpressionList node) {
		return getNocalc();
	}
	
	/**
	 * ASTPrimary and ASTPrimarySuffix are separate overloads, so overriding one leaves the other
	 * at the default. An attribute that depends on both must override both and call calc on
	 * whichever nodes it reaches from the primary.
	 */
	public T calc(ASTPrimary node) {
		return getNocalc();
	}
	
	public T calc(ASTPrimaryList node) {
		return getNocalc();
	}
	
	public T calc(ASTPrimarySuffix node) {
		return getNocalc();
	}
	
	public T calc(ASTPrimarySuffixList node) {
		return getNocalc();
	}
	
	public T calc(ASTPrimitiveModifier node) {
		return getNocalc();
	}
	
	public T calc(ASTPrimitiveModifierList node) {
		return getNocalc();
	}
	
	public T calc(ASTPrimitiveType node) {
		return getNocalc();
	}
	
	public T calc(ASTPrimitiveTypeList node) {
		return getNocalc();
	}
	
	public T calc(ASTQualifiedType node) {
		return getNocalc();
	}
	
	public T calc(ASTQualifiedTypeList node) {
		return getNocalc();
	}
	
	/**
	 * ASTReferenceType, ASTSimpleReferenceType, ASTQualifiedType and ASTComplexType each keep
	 * their own default. Which of them a type node reaches depends on the declared type the caller
	 * uses, as with every overload in this class.
	 */
	public T calc(ASTReferenceType node) {
		return getNocalc();
	}
	
	public T calc(ASTReferenceTypeList node) {
		return getNocalc();
	}
	
	public T calc(ASTReturnStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTReturnStatementList node) {
		return getNocalc();
	}
	
	public T calc(ASTSimpleReferenceType node) {
		return getNocalc();
	}
	
	public T calc(ASTSimpleReferenceTypeList node) {
		return getNocalc();
	}
	
	public T calc(ASTSingleMemberAnnotation node) {
		return getNocalc();
	}
	
	public T calc(ASTSingleMemberAnnotationList node) {
		return getNocalc();
	}
	
	/**
	 * Results are returned, not stored. Nothing in this class passes them to the storage, so
	 * whether a computed statement attribute is recorded depends on the superclass or the
	 * subclass.
	 */
	public T calc(ASTStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTStatementList node) {
		return getNocalc();
	}
	
	public T calc(ASTStringLiteral node) {
		return getNocalc();
	}
	
	public T calc(ASTStringLiteralList node) {
		return getNocalc();
	}
	
	public T calc(ASTSuperReference node) {
		return getNocalc();
	}
	
	public T calc(ASTSuperReferenceList node) {
		return getNocalc();
	}
	
	public T calc(ASTSwitchDefaultStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTSwitchDefaultStatementList node) {
		return getNocalc();
	}
	
	public T calc(ASTSwitchStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTSwitchStatementList node) {
		return getNocalc();
	}
	
	public T calc(ASTSynchronizedStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTSynchronizedStatementList node) {
		return getNocalc();
	}
	
	public T calc(ASTThisReference node) {
		return getNocalc();
	}
	
	public T calc(ASTThisReferenceList node) {
		return getNocalc();
	}
	
	public T calc(ASTThrowStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTThrowStatementList node) {
		return getNocalc();
	}
	
	/**
	 * Catch and finally clauses have their own overloads, and this default does not consult them.
	 * A try statement therefore keeps the default even when overrides for its clauses return
	 * something else.
	 */
	public T calc(ASTTryStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTTryStatementList node) {
		return getNocalc();
	}
	
	/**
	 * ASTTypeList is the list counterpart of ASTType. ASTTypeArgument and ASTTypeArguments each
	 * have their own list overload, so type arguments alone span four distinct overloads that a
	 * subclass may need to cover.
	 */
	public T calc(ASTType node) {
		return getNocalc();
	}
	
	public T calc(ASTTypeList node) {
		return getNocalc();
	}
	
	public T calc(ASTTypeArgument node) {
		return getNocalc();
	}
	
	public T calc(ASTTypeArgumentList node) {
		return getNocalc();
	}
	
	public T calc(ASTTypeArguments node) {
		return getNocalc();
	}
	
	public T calc(ASTTypeArgumentsList node) {
		return getNocalc();
	}
	
	public T calc(ASTTypeDeclaration node) {
		return getNocalc();
	}
	
	public T calc(ASTTypeDeclarationList node) {
		return getNocalc();
	}
	
	public T calc(ASTTypeDeclarationStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTTypeDeclarationStatementList node) {
		return getNocalc();
	}
	
	public T calc(ASTTypeInitializer node) {
		return getNocalc();
	}
	
	public T calc(ASTTypeInitializerList node) {
		return getNocalc();
	}
	
	public T calc(ASTTypeParameters node) {
		return getNocalc();
	}
	
	public T calc(ASTTypeParametersList node) {
		return getNocalc();
	}
	
	public T calc(ASTTypeVariableDeclaration node) {
		return getNocalc();
	}
	
	public T calc(ASTTypeVariableDeclarationList node) {
		return getNocalc();
	}
	
	/**
	 * Variable declarations appear as a declaration, an expression, a statement and a declarator,
	 * each with its own single and list overload. An attribute that must see every declared
	 * variable has to override whichever of these its traversal reaches, since each returns the
	 * default on its own.
	 */
	public T calc(ASTVariableDeclaration node) {
		return getNocalc();
	}
	
	public T calc(ASTVariableDeclarationList node) {
		return getNocalc();
	}
	
	public T calc(ASTVariableDeclarationExpression node) {
		return getNocalc();
	}
	
	public T calc(ASTVariableDeclarationExpressionList node) {
		return getNocalc();
	}
	
	public T calc(ASTVariableDeclarationStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTVariableDeclarationStatementList node) {
		return getNocalc();
	}
	
	public T calc(ASTVariableDeclarator node) {
		return getNocalc();
	}
	
	public T calc(ASTVariableDeclaratorList node) {
		return getNocalc();
	}
	
	/**
	 * The while, do-while, for and for-each statements have independent overloads. Overriding one
	 * loop kind leaves the others, and their list overloads, returning getNocalc().
	 */
	public T calc(ASTWhileStatement node) {
		return getNocalc();
	}
	
	public T calc(ASTWhileStatementList node) {
		return getNocalc();
	}
	
	/**
	 * A node type with no overload here cannot be passed to calc unless its static type also
	 * matches an existing parameter type. Supporting a new node type therefore means adding its
	 * overload, and that of its list, in the same default form.
	 */
	public T calc(ASTWildcardType node) {
		return getNocalc();
	}
	
	/**
	 * Like every List overload, this one returns the default whether the list has elements or not,
	 * and it never looks at the list's contents.
	 */
	public T calc(ASTWildcardTypeList node) {
		return getNocalc();
	}
}
