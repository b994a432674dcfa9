/*
 * Provides a visitor over this language's syntax tree that does nothing unless subclassed. The
 * inherited entry point visit(ASTNode) tests whether the node implements JavaDSLBaseInterface and,
 * if it does, hands this visitor back to the node. Under that interface's contract, the node then
 * calls the typed overload matching its own class. Nodes outside the language, and a null node
 * (instanceof is false for null), end there without error. Every typed overload has an empty body
 * and the class holds no fields, so all behaviour and any collected state belong to subclasses.
 */
package mc.javadsl._tool;

import mc.ast.ASTNode;
import mc.ast.DDConcreteVisitor;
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
import mc.javadsl._ast.ASTReturnStatement;
import mc.javadsl._ast.ASTSingleMemberAnnotation;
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

/**
 * Base visitor with an empty hook for each node type of this language. Subclasses override only
 * the hooks they need.
 */
public class JavaDSLBaseVisitor implements DDConcreteVisitor
{

    /**
     * Nodes that do not implement JavaDSLBaseInterface are ignored without any error.
     */
    @Override
    public void visit(ASTNode node)
    {
        // let nodes of this language dispatch to their specific visit method
        if(node instanceof JavaDSLBaseInterface)
        {
            ((JavaDSLBaseInterface) node).visit(this);
        }
    }

    /**
     * Hooks like this one are what the nodes dispatch to by their own type. Because each body is
     * empty, a node type a subclass does not override is accepted and ignored, and nothing nested
     * under it is visited from here.
     */
    public void visit(ASTAnnotationMemberArrayInitializer node)
    {
    }

    /**
     * A caller whose reference is statically typed as this node class reaches this overload
     * directly through Java overload resolution, skipping the instanceof check in visit(ASTNode).
     * A reference typed as ASTNode goes through that check first.
     */
    public void visit(ASTAnnotationMemberValue node)
    {
    }

    public void visit(ASTAnnotationMemberValuePair node)
    {
    }

    public void visit(ASTAnnotationMethodDeclaration node)
    {
    }

    public void visit(ASTAnnotationTypeDeclaration node)
    {
    }

    public void visit(ASTArrayAccessExpression node)
    {
    }

    public void visit(ASTArrayInitializer node)
    {
    }

    public void visit(ASTArrayInstantiation node)
    {
    }

    public void visit(ASTAssertStatement node)
    {
    }

    /**
     * Overriding one hook leaves every other one alone. For example, a subclass that overrides
     * this method but not the ASTInfixExpression one still runs the empty default for infix nodes.
     */
    public void visit(ASTAssignmentExpression node)
    {
    }

    public void visit(ASTBlockStatement node)
    {
    }

    public void visit(ASTBooleanLiteral node)
    {
    }

    public void visit(ASTBreakStatement node)
    {
    }

    public void visit(ASTCaseStatement node)
    {
    }

    public void visit(ASTCastExpression node)
    {
    }

    public void visit(ASTCatchClause node)
    {
    }

    public void visit(ASTCharLiteral node)
    {
    }

    public void visit(ASTClassAccess node)
    {
    }

    /**
     * Nothing here forwards to nested nodes. A subclass that overrides only this hook must pass
     * anything it wants handled further down back to visit(ASTNode) itself.
     */
    public void visit(ASTClassDeclaration node)
    {
    }

    public void visit(ASTClassInstantiation node)
    {
    }

    /**
     * Calling super from an override of this hook is harmless but does no work, because the base
     * body is empty. Traversal has to come from the subclass or from whatever calls the visitor.
     */
    public void visit(ASTCompilationUnit node)
    {
    }

    public void visit(ASTConditionalExpression node)
    {
    }

    public void visit(ASTConstructorDeclaration node)
    {
    }

    public void visit(ASTConstructorInvocation node)
    {
    }

    public void visit(ASTContinueStatement node)
    {
    }

    public void visit(ASTDoWhileStatement node)
    {
    }

    public void visit(ASTDoubleLiteral node)
    {
    }

    public void visit(ASTEmptyStatement node)
    {
    }

    public void visit(ASTEnumConstantDeclaration node)
    {
    }

    public void visit(ASTEnumDeclaration node)
    {
    }

    public void visit(ASTExpressionStatement node)
    {
    }

    public void visit(ASTFieldAccess node)
    {
    }

    public void visit(ASTFieldDeclaration node)
    {
    }

    /**
     * Calling this overload directly with a null argument runs the empty body without failing. An
     * override that reads the node must check for null itself.
     */
    public void visit(ASTFinallyClause node)
    {
    }

    public void visit(ASTFloatLiteral node)
    {
    }

    public void visit(ASTForEachStatement node)
    {
    }

    public void visit(ASTForStatement node)
    {
    }

    public void visit(ASTIfStatement node)
    {
    }

    public void visit(ASTImportDeclaration node)
    {
    }

    public void visit(ASTInfixExpression node)
    {
    }

    public void visit(ASTInitializer node)
    {
    }

    public void visit(ASTInstanceOfExpression node)
    {
    }

    /**
     * This hook returns nothing, and the class keeps no shared state. A subclass that gathers
     * results, such as counting integer literals, must hold its own fields and reset them between
     * runs if it is reused.
     */
    public void visit(ASTIntLiteral node)
    {
    }

    public void visit(ASTInterfaceDeclaration node)
    {
    }

    public void visit(ASTLabeledStatement node)
    {
    }

    public void visit(ASTLongLiteral node)
    {
    }

    public void visit(ASTMappedMemberAnnotation node)
    {
    }

    public void visit(ASTMarkerAnnotation node)
    {
    }

    public void visit(ASTMemberDeclarations node)
    {
    }

    /**
     * Worked case: for a subclass that overrides only this method, visit(ASTNode) on a method
     * declaration node ends here and runs the override. The same call on an ASTIfStatement node
     * ends in the empty if-statement hook and does nothing.
     */
    public void visit(ASTMethodDeclaration node)
    {
    }

    public void visit(ASTMethodInvocation node)
    {
    }

    public void visit(ASTMethods node)
    {
    }

    public void visit(ASTNewExpression node)
    {
    }

    public void visit(ASTNullLiteral node)
    {
    }

    public void visit(ASTPackageDeclaration node)
    {
    }

    public void visit(ASTParameterDeclaration node)
    {
    }

    public void visit(ASTParenthesizedExpression node)
    {
    }

    public void visit(ASTPostfixExpression node)
    {
    }

    public void visit(ASTPrefixExpression node)
    {
    }

    /**
     * Like every hook here, this one is public and non-final, so any subclass can replace it
     * without affecting how dispatch picks it.
     */
    public void visit(ASTPrimary node)
    {
    }

    public void visit(ASTPrimarySuffix node)
    {
    }

    public void visit(ASTPrimitiveModifier node)
    {
    }

    public void visit(ASTQualifiedName node)
    {
    }

    public void visit(ASTReturnStatement node)
    {
    }

    public void visit(ASTSingleMemberAnnotation node)
    {
    }

    public void visit(ASTStatements node)
    {
    }

    /**
     * String, char, numeric, boolean and null literals each have their own hook. A subclass that
     * wants all literals must override every one of them, because there is no shared literal hook
     * that they funnel into.
     */
    public void visit(ASTStringLiteral node)
    {
    }

    public void visit(ASTSuperReference node)
    {
    }

    public void visit(ASTSwitchDefaultStatement node)
    {
    }

    public void visit(ASTSwitchStatement node)
    {
    }

    public void visit(ASTSynchronizedStatement node)
    {
    }

    public void visit(ASTThisReference node)
    {
    }

    public void visit(ASTThrowStatement node)
    {
    }

    /**
     * An override here runs once for the try node itself. Its catch and finally parts have their
     * own hooks and are only reached if something visits them separately.
     */
    public void visit(ASTTryStatement node)
    {
    }

    public void visit(ASTTypeDeclarationStatement node)
    {
    }

    public void visit(ASTTypeInitializer node)
    {
    }

    public void visit(ASTVariableDeclaration node)
    {
    }

    public void visit(ASTVariableDeclarationExpression node)
    {
    }

    public void visit(ASTVariableDeclarationStatement node)
    {
    }

    public void visit(ASTVariableDeclarator node)
    {
    }

    /**
     * A node type added to the language needs its own overload in this class to receive a typed
     * hook. Otherwise a subclass has no method to override for it.
     */
    public void visit(ASTWhileStatement node)
    {
    }

}
