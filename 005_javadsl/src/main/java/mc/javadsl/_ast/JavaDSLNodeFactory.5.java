package mc.javadsl._ast;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;
import mc.types._ast.ASTType;

/**
 * Static entry point for creating the JavaDSL statement and expression nodes and their list types.
 * Each public static create method forwards to the protected doCreate method of the same name on
 * the instance held in factory. A subclass that overrides a doCreate method therefore changes what
 * every caller of the matching create method receives, but only when that subclass instance is the
 * one stored in factory. Arguments are forwarded unchanged, and no method here checks them for
 * null.
 */
public class JavaDSLNodeFactory extends NodeFactory {
  /**
   * This is null until the first create call, or until code with access assigns it. Once it is
   * non-null, the create methods use it as is and never ask factoryInitializer again. Assigning a
   * subclass instance here before the first create call is therefore what redirects node creation.
   * Because it is protected static, one value is shared by this class and all of its subclasses.
   */
  protected static JavaDSLNodeFactory factory = null;
  
  /**
   * This is built during class initialization around a plain JavaDSLNodeFactory instance. The
   * create methods read from it only while factory is still null. Which instance getFactory hands
   * back is decided by NodeFactoryInitializer, not by this class.
   */
  private static NodeFactoryInitializer<JavaDSLNodeFactory> factoryInitializer = new NodeFactoryInitializer<JavaDSLNodeFactory>(new JavaDSLNodeFactory());
  
  /**
   * Every static create method repeats this null check before delegating. Whichever create method
   * runs first fixes the instance used by all later calls. A new create method that skips the
   * check throws NullPointerException if it happens to be the first one called.
   */
  public static ASTLabeledStatement createASTLabeledStatement() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTLabeledStatement();
  }
  
  /**
   * This is the hook the static method above calls on whichever instance is in factory. An
   * override must return a non-null node of this type, because callers receive its result
   * directly.
   */
  protected ASTLabeledStatement doCreateASTLabeledStatement() {
    return new ASTLabeledStatement();
  }

  /**
   * Only the label is supplied through this overload. The two-argument overload below also takes
   * the labelled statement.
   */
  public static ASTLabeledStatement createASTLabeledStatement(String label) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTLabeledStatement(label);
  }
  
  protected ASTLabeledStatement doCreateASTLabeledStatement(String label) {
    return new ASTLabeledStatement(label);
  }

  public static ASTLabeledStatement createASTLabeledStatement(String label, ASTStatement statement) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTLabeledStatement(label, statement);
  }
  
  protected ASTLabeledStatement doCreateASTLabeledStatement(String label, ASTStatement statement) {
    return new ASTLabeledStatement(label, statement);
  }

  public static ASTLabeledStatementList createASTLabeledStatementList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTLabeledStatementList();
  }
  
  protected ASTLabeledStatementList doCreateASTLabeledStatementList() {
    return new ASTLabeledStatementList();
  }
  
  /**
   * strictlyOrdered is passed straight to the list constructor. Every list type here has the same
   * pair of overloads, one with this flag and one without, and both go through the shared
   * instance.
   */
  public static ASTLabeledStatementList createASTLabeledStatementList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTLabeledStatementList(strictlyOrdered);
  }
  
  protected ASTLabeledStatementList doCreateASTLabeledStatementList(boolean strictlyOrdered) {
    return new ASTLabeledStatementList(strictlyOrdered);
  }
  
  public static ASTSynchronizedStatement createASTSynchronizedStatement() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTSynchronizedStatement();
  }

  protected ASTSynchronizedStatement doCreateASTSynchronizedStatement() {
    return new ASTSynchronizedStatement();
  }

  /**
   * The block comes before the lock expression here, which is the opposite of their order in
   * source text. Both have different static types, so a swap fails to compile instead of building
   * a wrong node.
   */
  public static ASTSynchronizedStatement createASTSynchronizedStatement(ASTBlockStatement block, ASTExpression expression) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTSynchronizedStatement(block, expression);
  }
  
  protected ASTSynchronizedStatement doCreateASTSynchronizedStatement(ASTBlockStatement block, ASTExpression expression) {
    return new ASTSynchronizedStatement(block, expression);
  }

  public static ASTSynchronizedStatementList createASTSynchronizedStatementList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTSynchronizedStatementList();
  }
  
  protected ASTSynchronizedStatementList doCreateASTSynchronizedStatementList() {
    return new ASTSynchronizedStatementList();
  }

  public static ASTSynchronizedStatementList createASTSynchronizedStatementList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTSynchronizedStatementList(strictlyOrdered);
  }
  
  protected ASTSynchronizedStatementList doCreateASTSynchronizedStatementList(boolean strictlyOrdered) {
    return new ASTSynchronizedStatementList(strictlyOrdered);
  }
  
  public static ASTTryStatement createASTTryStatement() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTTryStatement();
  }
  
  protected ASTTryStatement doCreateASTTryStatement() {
    return new ASTTryStatement();
  }
  
  /**
   * catchClause is a whole list, while finallyClause is a single node. Both are passed to the node
   * as received, with no check here that either is present.
   */
  public static ASTTryStatement createASTTryStatement(ASTBlockStatement block, ASTCatchClauseList catchClause, ASTFinallyClause finallyClause) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTTryStatement(block, catchClause, finallyClause);
  }
  
  protected ASTTryStatement doCreateASTTryStatement(ASTBlockStatement block, ASTCatchClauseList catchClause, ASTFinallyClause finallyClause) {
    return new ASTTryStatement(block, catchClause, finallyClause);
  }
  
  public static ASTTryStatementList createASTTryStatementList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTTryStatementList();
  }
  
  protected ASTTryStatementList doCreateASTTryStatementList() {
    return new ASTTryStatementList();
  }
  
  public static ASTTryStatementList createASTTryStatementList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTTryStatementList(strictlyOrdered);
  }
  
  protected ASTTryStatementList doCreateASTTryStatementList(boolean strictlyOrdered) {
    return new ASTTryStatementList(strictlyOrdered);
  }
  
  public static ASTFinallyClause createASTFinallyClause() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTFinallyClause();
  }
  
  protected ASTFinallyClause doCreateASTFinallyClause() {
    return new ASTFinallyClause();
  }
  
  /**
   * The finally clause wraps exactly one block, which is passed through unchanged.
   */
  public static ASTFinallyClause createASTFinallyClause(ASTBlockStatement block) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
     return factory.doCreateASTFinallyClause(block);
  }
  
  protected ASTFinallyClause doCreateASTFinallyClause(ASTBlockStatement block) {
    return new ASTFinallyClause(block);
  }
  
  public static ASTFinallyClauseList createASTFinallyClauseList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTFinallyClauseList();
  }
  
  protected ASTFinallyClauseList doCreateASTFinallyClauseList() {
    return new ASTFinallyClauseList();
  }

  public static ASTFinallyClauseList createASTFinallyClauseList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTFinallyClauseList(strictlyOrdered);
  }
  
  protected ASTFinallyClauseList doCreateASTFinallyClauseList(boolean strictlyOrdered) {
    return new ASTFinallyClauseList(strictlyOrdered);
  }
  
  public static ASTCatchClause createASTCatchClause() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCatchClause();
  }
  
  protected ASTCatchClause doCreateASTCatchClause() {
    return new ASTCatchClause();
  }
  
  /**
   * The block comes first, then the declared exception parameter, again unlike their order in
   * source text.
   */
  public static ASTCatchClause createASTCatchClause(ASTBlockStatement block, ASTParameterDeclaration exceptionVariable) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCatchClause(block, exceptionVariable);
  }
  
  protected ASTCatchClause doCreateASTCatchClause(ASTBlockStatement block, ASTParameterDeclaration exceptionVariable) {
    return new ASTCatchClause(block, exceptionVariable);
  }
  
  public static ASTCatchClauseList createASTCatchClauseList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCatchClauseList();
  }

  protected ASTCatchClauseList doCreateASTCatchClauseList() {
    return new ASTCatchClauseList();
  }

  public static ASTCatchClauseList createASTCatchClauseList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCatchClauseList(strictlyOrdered);
  }
  
  protected ASTCatchClauseList doCreateASTCatchClauseList(boolean strictlyOrdered) {
    return new ASTCatchClauseList(strictlyOrdered);
  }
  
  public static ASTAssignmentExpression createASTAssignmentExpression() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTAssignmentExpression();
  }
  
  protected ASTAssignmentExpression doCreateASTAssignmentExpression() {
    return new ASTAssignmentExpression();
  }
  
  /**
   * Only the operator is supplied here. The overload below also takes both sides of the
   * assignment.
   */
  public static ASTAssignmentExpression createASTAssignmentExpression(int assignmentOperator) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTAssignmentExpression(assignmentOperator);
  }
  
  protected ASTAssignmentExpression doCreateASTAssignmentExpression(int assignmentOperator) {
    return new ASTAssignmentExpression(assignmentOperator);
  }
  
  /**
   * The operator code comes first, then the left-hand and right-hand sides. The int is stored as
   * given, with no range check in this factory.
   */
  public static ASTAssignmentExpression createASTAssignmentExpression(int assignmentOperator, ASTExpression leftHand, ASTExpression rightHand) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTAssignmentExpression(assignmentOperator, leftHand, rightHand);
  }
  
  protected ASTAssignmentExpression doCreateASTAssignmentExpression(int assignmentOperator, ASTExpression leftHand, ASTExpression rightHand) {
    return new ASTAssignmentExpression(assignmentOperator, leftHand, rightHand);
  }
  
  public static ASTAssignmentExpressionList createASTAssignmentExpressionList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTAssignmentExpressionList();
  }
  
  protected ASTAssignmentExpressionList doCreateASTAssignmentExpressionList() {
    return new ASTAssignmentExpressionList();
  }
  
  public static ASTAssignmentExpressionList createASTAssignmentExpressionList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTAssignmentExpressionList(strictlyOrdered);
  }

  protected ASTAssignmentExpressionList doCreateASTAssignmentExpressionList(boolean strictlyOrdered) {
    return new ASTAssignmentExpressionList(strictlyOrdered);
  }
  
  public static ASTConditionalExpression createASTConditionalExpression() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
     return factory.doCreateASTConditionalExpression();
  }
  
  protected ASTConditionalExpression doCreateASTConditionalExpression() {
    return new ASTConditionalExpression();
  }
  
  /**
   * Argument order is condition, ifFalse, ifTrue, which is the reverse of the branch order in Java
   * source, c ? t : f. Swapping the last two builds a tree with the branches exchanged, and
   * nothing here raises an error.
   */
  public static ASTConditionalExpression createASTConditionalExpression(ASTExpression condition, ASTExpression ifFalse, ASTExpression ifTrue) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
     return factory.doCreateASTConditionalExpression(condition, ifFalse, ifTrue);

  }
  
  protected ASTConditionalExpression doCreateASTConditionalExpression(ASTExpression condition, ASTExpression ifFalse, ASTExpression ifTrue) {
    return new ASTConditionalExpression(condition, ifFalse, ifTrue);
  }
  
  public static ASTConditionalExpressionList createASTConditionalExpressionList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTConditionalExpressionList();
  }
  
  protected ASTConditionalExpressionList doCreateASTConditionalExpressionList() {
    return new ASTConditionalExpressionList();
  }
  
  public static ASTConditionalExpressionList createASTConditionalExpressionList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTConditionalExpressionList(strictlyOrdered);
  }
  
  protected ASTConditionalExpressionList doCreateASTConditionalExpressionList(boolean strictlyOrdered) {
    return new ASTConditionalExpressionList(strictlyOrdered);
  }
  
  public static ASTInfixExpression createASTInfixExpression() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
     return factory.doCreateASTInfixExpression();
  }
  
  protected ASTInfixExpression doCreateASTInfixExpression() {
    return new ASTInfixExpression();
  }
  
  /**
   * Only the operator is supplied here. The three-argument overload below also takes both
   * operands.
   */
  public static ASTInfixExpression createASTInfixExpression(int operator) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
     return factory.doCreateASTInfixExpression(operator);
  }
  
  protected ASTInfixExpression doCreateASTInfixExpression(int operator) {
    return new ASTInfixExpression(operator);
  }
  
  /**
   * Operands surround the operator in this parameter list, matching source order. This differs
   * from the prefix and postfix overloads, where the operand comes first.
   */
  public static ASTInfixExpression createASTInfixExpression(ASTExpression leftOperand, int operator, ASTExpression rightOperand) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
     return factory.doCreateASTInfixExpression(leftOperand, operator, rightOperand);
  }
  
  protected ASTInfixExpression doCreateASTInfixExpression(ASTExpression leftOperand, int operator, ASTExpression rightOperand) {
    return new ASTInfixExpression(leftOperand, operator, rightOperand);
  }
  
  public static ASTInfixExpressionList createASTInfixExpressionList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTInfixExpressionList();
  }
  
  protected ASTInfixExpressionList doCreateASTInfixExpressionList() {
    return new ASTInfixExpressionList();
  }
  
  public static ASTInfixExpressionList createASTInfixExpressionList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTInfixExpressionList(strictlyOrdered);
  }
  
  protected ASTInfixExpressionList doCreateASTInfixExpressionList(boolean strictlyOrdered) {
    return new ASTInfixExpressionList(strictlyOrdered);
  }
  
  public static ASTInstanceOfExpression createASTInstanceOfExpression() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTInstanceOfExpression();
  }
  
  protected ASTInstanceOfExpression doCreateASTInstanceOfExpression() {
    return new ASTInstanceOfExpression();
  }

  /**
   * The type operand is an ASTType from the mc.types package rather than a JavaDSL node. This
   * factory has no method that creates one, so it must be obtained elsewhere.
   */
  public static ASTInstanceOfExpression createASTInstanceOfExpression(ASTExpression expression, ASTType type) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTInstanceOfExpression(expression, type);
  }
  
  protected ASTInstanceOfExpression doCreateASTInstanceOfExpression(ASTExpression expression, ASTType type) {
    return new ASTInstanceOfExpression(expression, type);
  }
  
  public static ASTInstanceOfExpressionList createASTInstanceOfExpressionList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTInstanceOfExpressionList();
  }
  
  protected ASTInstanceOfExpressionList doCreateASTInstanceOfExpressionList() {
    return new ASTInstanceOfExpressionList();
  }
  
  public static ASTInstanceOfExpressionList createASTInstanceOfExpressionList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTInstanceOfExpressionList(strictlyOrdered);
  }
  
  protected ASTInstanceOfExpressionList doCreateASTInstanceOfExpressionList(boolean strictlyOrdered) {
    return new ASTInstanceOfExpressionList(strictlyOrdered);
  }
  
  public static ASTPrefixExpression createASTPrefixExpression() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrefixExpression();
  }
  
  protected ASTPrefixExpression doCreateASTPrefixExpression() {
    return new ASTPrefixExpression();
  }
  
  public static ASTPrefixExpression createASTPrefixExpression(int operator) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrefixExpression(operator);
  }
  
  protected ASTPrefixExpression doCreateASTPrefixExpression(int operator) {
    return new ASTPrefixExpression(operator);
  }
  
  /**
   * The operand comes before the operator in this parameter list, although a prefix operator comes
   * before its operand in source text. The postfix overload uses the same operand-then-operator
   * order, so the two can be called alike.
   */
  public static ASTPrefixExpression createASTPrefixExpression(ASTExpression expression, int operator) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrefixExpression(expression, operator);
  }
  
  protected ASTPrefixExpression doCreateASTPrefixExpression(ASTExpression expression, int operator) {
    return new ASTPrefixExpression(expression, operator);
  }
  
  public static ASTPrefixExpressionList createASTPrefixExpressionList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrefixExpressionList();
  }
  
  protected ASTPrefixExpressionList doCreateASTPrefixExpressionList() {
    return new ASTPrefixExpressionList();
  }
  
  public static ASTPrefixExpressionList createASTPrefixExpressionList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrefixExpressionList(strictlyOrdered);
  }
  
  protected ASTPrefixExpressionList doCreateASTPrefixExpressionList(boolean strictlyOrdered) {
    return new ASTPrefixExpressionList(strictlyOrdered);
  }
  
  public static ASTCastExpression createASTCastExpression() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCastExpression();
  }
  
  protected ASTCastExpression doCreateASTCastExpression() {
    return new ASTCastExpression();
  }
  
  /**
   * As with instanceof, the target type is an ASTType from mc.types, and the expression comes
   * before the type.
   */
  public static ASTCastExpression createASTCastExpression(ASTExpression expression, ASTType targetType) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCastExpression(expression, targetType);
  }
  
  protected ASTCastExpression doCreateASTCastExpression(ASTExpression expression, ASTType targetType) {
    return new ASTCastExpression(expression, targetType);
  }
  
  public static ASTCastExpressionList createASTCastExpressionList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCastExpressionList();
  }
  
  protected ASTCastExpressionList doCreateASTCastExpressionList() {
    return new ASTCastExpressionList();
  }
  
  public static ASTCastExpressionList createASTCastExpressionList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCastExpressionList(strictlyOrdered);
  }
  
  protected ASTCastExpressionList doCreateASTCastExpressionList(boolean strictlyOrdered) {
    return new ASTCastExpressionList(strictlyOrdered);
  }
  
  public static ASTPostfixExpression createASTPostfixExpression() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPostfixExpression();
  }
  
  protected ASTPostfixExpression doCreateASTPostfixExpression() {
    return new ASTPostfixExpression();
  }

  /**
   * Only the operator is supplied here, as in the prefix counterpart. The two-argument overload
   * below also takes the operand.
   */
  public static ASTPostfixExpression createASTPostfixExpression(int operator) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPostfixExpression(operator);
  }
  
  protected ASTPostfixExpression doCreateASTPostfixExpression(int operator) {
    return new ASTPostfixExpression(operator);
  }

  public static ASTPostfixExpression createASTPostfixExpression(ASTExpression expression, int operator) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPostfixExpression(expression, operator);
  }
  
  protected ASTPostfixExpression doCreateASTPostfixExpression(ASTExpression expression, int operator) {
    return new ASTPostfixExpression(expression, operator);
  }
 
  public static ASTPostfixExpressionList createASTPostfixExpressionList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPostfixExpressionList();
  }
  
  protected ASTPostfixExpressionList doCreateASTPostfixExpressionList() {
    return new ASTPostfixExpressionList();
  }

  public static ASTPostfixExpressionList createASTPostfixExpressionList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPostfixExpressionList(strictlyOrdered);
  }
  
  protected ASTPostfixExpressionList doCreateASTPostfixExpressionList(boolean strictlyOrdered) {
    return new ASTPostfixExpressionList(strictlyOrdered);
  }
}
