package mc.javadsl._ast;

/**
 * Generated factory for JavaDSL statement nodes and their list types. Each node kind has a public
 * static create method and a protected doCreate hook. The static method routes through the shared
 * instance in factory, and the hook does the construction. A subclass that overrides a hook and
 * stores itself in factory changes what every static create call builds, with no change to
 * callers.
 */
public class JavaDSLNodeFactory extends mc.NodeFactory {

  /**
   * The shared instance used by every static create method. It stays null until the first static
   * call, unless something with access assigns it sooner. It is protected so a subclass can
   * install itself. Once it is non-null, the initializer below is never asked again, so a later
   * replacement must assign this field directly.
   */
  protected static JavaDSLNodeFactory factory = null;
  /**
   * Built with a plain JavaDSLNodeFactory while the class is being initialized. It is consulted
   * only while factory is still null.
   */
  private static mc.NodeFactoryInitializer<JavaDSLNodeFactory> factoryInitializer = new mc.NodeFactoryInitializer<JavaDSLNodeFactory>(new JavaDSLNodeFactory());

  protected ASTTypeDeclarationStatementList doCreateASTTypeDeclarationStatementList() {
    return new ASTTypeDeclarationStatementList();
  }

  /**
   * The strictlyOrdered flag is passed to the list constructor unchanged. Its meaning lives in the
   * list class, not here.
   */
  public static ASTTypeDeclarationStatementList createASTTypeDeclarationStatementList(boolean strictlyOrdered) {
    // Lazy lookup, repeated in every static create method: the first call through any of them
    // fills factory, and later calls reuse it. The cast throws ClassCastException if the
    // initializer returns a NodeFactory that is not a JavaDSLNodeFactory.
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    // This is a virtual call, so an overriding hook in a subclass runs instead of the one below.
    return factory.doCreateASTTypeDeclarationStatementList(strictlyOrdered);
  }

  /**
   * Default hook. Subclasses override it to return a specialised list while keeping the static
   * entry point.
   */
  protected ASTTypeDeclarationStatementList doCreateASTTypeDeclarationStatementList(boolean strictlyOrdered) {
    return new ASTTypeDeclarationStatementList(strictlyOrdered);
  }

  /**
   * No-argument creators give an empty node whose children are set later. The argument versions
   * below fill the node at construction.
   */
  public static ASTEmptyStatement createASTEmptyStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTEmptyStatement();
  }

  protected ASTEmptyStatement doCreateASTEmptyStatement() {
    return new ASTEmptyStatement();
  }

  public static ASTEmptyStatementList createASTEmptyStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTEmptyStatementList();
  }

  protected ASTEmptyStatementList doCreateASTEmptyStatementList() {
    return new ASTEmptyStatementList();
  }

  public static ASTEmptyStatementList createASTEmptyStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTEmptyStatementList(strictlyOrdered);
  }

  protected ASTEmptyStatementList doCreateASTEmptyStatementList(boolean strictlyOrdered) {
    return new ASTEmptyStatementList(strictlyOrdered);
  }

  public static ASTContinueStatement createASTContinueStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTContinueStatement();
  }

  protected ASTContinueStatement doCreateASTContinueStatement() {
    return new ASTContinueStatement();
  }

  /**
   * The label is handed to the node exactly as given. This factory does no null or empty check, so
   * any such handling is up to the node's constructor.
   */
  public static ASTContinueStatement createASTContinueStatement(String label) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTContinueStatement(label);
  }

  protected ASTContinueStatement doCreateASTContinueStatement(String label) {
    return new ASTContinueStatement(label);
  }

  public static ASTContinueStatementList createASTContinueStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTContinueStatementList();
  }

  protected ASTContinueStatementList doCreateASTContinueStatementList() {
    return new ASTContinueStatementList();
  }

  public static ASTContinueStatementList createASTContinueStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTContinueStatementList(strictlyOrdered);
  }

  protected ASTContinueStatementList doCreateASTContinueStatementList(boolean strictlyOrdered) {
    return new ASTContinueStatementList(strictlyOrdered);
  }

  public static ASTSwitchDefaultStatement createASTSwitchDefaultStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTSwitchDefaultStatement();
  }

  protected ASTSwitchDefaultStatement doCreateASTSwitchDefaultStatement() {
    return new ASTSwitchDefaultStatement();
  }

  public static ASTSwitchDefaultStatementList createASTSwitchDefaultStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTSwitchDefaultStatementList();
  }

  protected ASTSwitchDefaultStatementList doCreateASTSwitchDefaultStatementList() {
    return new ASTSwitchDefaultStatementList();
  }

  public static ASTSwitchDefaultStatementList createASTSwitchDefaultStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTSwitchDefaultStatementList(strictlyOrdered);
  }

  protected ASTSwitchDefaultStatementList doCreateASTSwitchDefaultStatementList(boolean strictlyOrdered) {
    return new ASTSwitchDefaultStatementList(strictlyOrdered);
  }

  public static ASTBreakStatement createASTBreakStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTBreakStatement();
  }

  protected ASTBreakStatement doCreateASTBreakStatement() {
    return new ASTBreakStatement();
  }

  /**
   * As with continue, the label is passed through as given, with no check here.
   */
  public static ASTBreakStatement createASTBreakStatement(String label) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTBreakStatement(label);
  }

  protected ASTBreakStatement doCreateASTBreakStatement(String label) {
    return new ASTBreakStatement(label);
  }

  public static ASTBreakStatementList createASTBreakStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTBreakStatementList();
  }

  protected ASTBreakStatementList doCreateASTBreakStatementList() {
    return new ASTBreakStatementList();
  }

  public static ASTBreakStatementList createASTBreakStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTBreakStatementList(strictlyOrdered);
  }

  protected ASTBreakStatementList doCreateASTBreakStatementList(boolean strictlyOrdered) {
    return new ASTBreakStatementList(strictlyOrdered);
  }

  public static ASTReturnStatement createASTReturnStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTReturnStatement();
  }

  protected ASTReturnStatement doCreateASTReturnStatement() {
    return new ASTReturnStatement();
  }

  /**
   * The expression goes straight to the node. Whether null is accepted is decided by the node's
   * constructor, not by this method.
   */
  public static ASTReturnStatement createASTReturnStatement(ASTExpression expression) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTReturnStatement(expression);
  }

  protected ASTReturnStatement doCreateASTReturnStatement(ASTExpression expression) {
    return new ASTReturnStatement(expression);
  }

  public static ASTReturnStatementList createASTReturnStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTReturnStatementList();
  }

  protected ASTReturnStatementList doCreateASTReturnStatementList() {
    return new ASTReturnStatementList();
  }

  public static ASTReturnStatementList createASTReturnStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTReturnStatementList(strictlyOrdered);
  }

  protected ASTReturnStatementList doCreateASTReturnStatementList(boolean strictlyOrdered) {
    return new ASTReturnStatementList(strictlyOrdered);
  }

  public static ASTSwitchStatement createASTSwitchStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTSwitchStatement();
  }

  protected ASTSwitchStatement doCreateASTSwitchStatement() {
    return new ASTSwitchStatement();
  }

  /**
   * The statements argument is a general ASTStatementList. Nothing here restricts it to case or
   * default entries.
   */
  public static ASTSwitchStatement createASTSwitchStatement(ASTExpression expression, ASTStatementList statements) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTSwitchStatement(expression, statements);
  }

  protected ASTSwitchStatement doCreateASTSwitchStatement(ASTExpression expression, ASTStatementList statements) {
    return new ASTSwitchStatement(expression, statements);
  }

  public static ASTSwitchStatementList createASTSwitchStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTSwitchStatementList();
  }

  protected ASTSwitchStatementList doCreateASTSwitchStatementList() {
    return new ASTSwitchStatementList();
  }

  public static ASTSwitchStatementList createASTSwitchStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTSwitchStatementList(strictlyOrdered);
  }

  protected ASTSwitchStatementList doCreateASTSwitchStatementList(boolean strictlyOrdered) {
    return new ASTSwitchStatementList(strictlyOrdered);
  }

  public static ASTCaseStatement createASTCaseStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTCaseStatement();
  }

  protected ASTCaseStatement doCreateASTCaseStatement() {
    return new ASTCaseStatement();
  }

  /**
   * The constant is stored as an ASTExpression. This factory does not check that it is a
   * compile-time constant.
   */
  public static ASTCaseStatement createASTCaseStatement(ASTExpression constant) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTCaseStatement(constant);
  }

  protected ASTCaseStatement doCreateASTCaseStatement(ASTExpression constant) {
    return new ASTCaseStatement(constant);
  }

  public static ASTCaseStatementList createASTCaseStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTCaseStatementList();
  }

  protected ASTCaseStatementList doCreateASTCaseStatementList() {
    return new ASTCaseStatementList();
  }

  public static ASTCaseStatementList createASTCaseStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTCaseStatementList(strictlyOrdered);
  }

  protected ASTCaseStatementList doCreateASTCaseStatementList(boolean strictlyOrdered) {
    return new ASTCaseStatementList(strictlyOrdered);
  }

  public static ASTThrowStatement createASTThrowStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTThrowStatement();
  }

  protected ASTThrowStatement doCreateASTThrowStatement() {
    return new ASTThrowStatement();
  }

  public static ASTThrowStatement createASTThrowStatement(ASTExpression expression) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTThrowStatement(expression);
  }

  protected ASTThrowStatement doCreateASTThrowStatement(ASTExpression expression) {
    return new ASTThrowStatement(expression);
  }

  public static ASTThrowStatementList createASTThrowStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTThrowStatementList();
  }

  protected ASTThrowStatementList doCreateASTThrowStatementList() {
    return new ASTThrowStatementList();
  }

  public static ASTThrowStatementList createASTThrowStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTThrowStatementList(strictlyOrdered);
  }

  protected ASTThrowStatementList doCreateASTThrowStatementList(boolean strictlyOrdered) {
    return new ASTThrowStatementList(strictlyOrdered);
  }

  public static ASTAssertStatement createASTAssertStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTAssertStatement();
  }

  protected ASTAssertStatement doCreateASTAssertStatement() {
    return new ASTAssertStatement();
  }

  /**
   * Both arguments are ASTExpression, so swapping condition and optionalMessage still compiles and
   * silently builds the wrong node. The condition comes first.
   */
  public static ASTAssertStatement createASTAssertStatement(ASTExpression condition, ASTExpression optionalMessage) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTAssertStatement(condition, optionalMessage);
  }

  protected ASTAssertStatement doCreateASTAssertStatement(ASTExpression condition, ASTExpression optionalMessage) {
    return new ASTAssertStatement(condition, optionalMessage);
  }

  public static ASTAssertStatementList createASTAssertStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTAssertStatementList();
  }

  protected ASTAssertStatementList doCreateASTAssertStatementList() {
    return new ASTAssertStatementList();
  }

  public static ASTAssertStatementList createASTAssertStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTAssertStatementList(strictlyOrdered);
  }

  protected ASTAssertStatementList doCreateASTAssertStatementList(boolean strictlyOrdered) {
    return new ASTAssertStatementList(strictlyOrdered);
  }

  public static ASTWhileStatement createASTWhileStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTWhileStatement();
  }

  protected ASTWhileStatement doCreateASTWhileStatement() {
    return new ASTWhileStatement();
  }

  /**
   * Condition first, body second. The types differ, so the compiler rejects a swapped call.
   */
  public static ASTWhileStatement createASTWhileStatement(ASTExpression condition, ASTStatement body) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTWhileStatement(condition, body);
  }

  protected ASTWhileStatement doCreateASTWhileStatement(ASTExpression condition, ASTStatement body) {
    return new ASTWhileStatement(condition, body);
  }

  public static ASTWhileStatementList createASTWhileStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTWhileStatementList();
  }

  protected ASTWhileStatementList doCreateASTWhileStatementList() {
    return new ASTWhileStatementList();
  }

  public static ASTWhileStatementList createASTWhileStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTWhileStatementList(strictlyOrdered);
  }

  protected ASTWhileStatementList doCreateASTWhileStatementList(boolean strictlyOrdered) {
    return new ASTWhileStatementList(strictlyOrdered);
  }

  public static ASTDoWhileStatement createASTDoWhileStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTDoWhileStatement();
  }

  protected ASTDoWhileStatement doCreateASTDoWhileStatement() {
    return new ASTDoWhileStatement();
  }

  /**
   * Same argument order as the while creator. The do-while shape is decided by the node class, not
   * by the order here.
   */
  public static ASTDoWhileStatement createASTDoWhileStatement(ASTExpression condition, ASTStatement body) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTDoWhileStatement(condition, body);
  }

  protected ASTDoWhileStatement doCreateASTDoWhileStatement(ASTExpression condition, ASTStatement body) {
    return new ASTDoWhileStatement(condition, body);
  }

  public static ASTDoWhileStatementList createASTDoWhileStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTDoWhileStatementList();
  }

  protected ASTDoWhileStatementList doCreateASTDoWhileStatementList() {
    return new ASTDoWhileStatementList();
  }

  public static ASTDoWhileStatementList createASTDoWhileStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTDoWhileStatementList(strictlyOrdered);
  }

  protected ASTDoWhileStatementList doCreateASTDoWhileStatementList(boolean strictlyOrdered) {
    return new ASTDoWhileStatementList(strictlyOrdered);
  }

  public static ASTForEachStatement createASTForEachStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTForEachStatement();
  }

  protected ASTForEachStatement doCreateASTForEachStatement() {
    return new ASTForEachStatement();
  }

  /**
   * Arguments run iterator, body, variable. This is not the order they appear in source, where the
   * variable comes first. Only the types keep a misordered call from compiling.
   */
  public static ASTForEachStatement createASTForEachStatement(ASTExpression iterator, ASTStatement body, ASTParameterDeclaration variable) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTForEachStatement(iterator, body, variable);
  }

  protected ASTForEachStatement doCreateASTForEachStatement(ASTExpression iterator, ASTStatement body, ASTParameterDeclaration variable) {
    return new ASTForEachStatement(iterator, body, variable);
  }

  public static ASTForEachStatementList createASTForEachStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTForEachStatementList();
  }

  protected ASTForEachStatementList doCreateASTForEachStatementList() {
    return new ASTForEachStatementList();
  }

  public static ASTForEachStatementList createASTForEachStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTForEachStatementList(strictlyOrdered);
  }

  protected ASTForEachStatementList doCreateASTForEachStatementList(boolean strictlyOrdered) {
    return new ASTForEachStatementList(strictlyOrdered);
  }

  public static ASTForStatement createASTForStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTForStatement();
  }

  protected ASTForStatement doCreateASTForStatement() {
    return new ASTForStatement();
  }

  /**
   * The order is condition, initializations, body, iterations. initializations and iterations are
   * both ASTExpressionList, so passing them in the wrong order compiles. The update expressions
   * would then run as the initializer, and the reverse. The same order is repeated in the hook and
   * the constructor call.
   */
  public static ASTForStatement createASTForStatement(ASTExpression optionalCondition, ASTExpressionList initializations, ASTStatement body, ASTExpressionList iterations) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTForStatement(optionalCondition, initializations, body, iterations);
  }

  protected ASTForStatement doCreateASTForStatement(ASTExpression optionalCondition, ASTExpressionList initializations, ASTStatement body, ASTExpressionList iterations) {
    return new ASTForStatement(optionalCondition, initializations, body, iterations);
  }

  public static ASTForStatementList createASTForStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTForStatementList();
  }

  protected ASTForStatementList doCreateASTForStatementList() {
    return new ASTForStatementList();
  }

  public static ASTForStatementList createASTForStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTForStatementList(strictlyOrdered);
  }

  protected ASTForStatementList doCreateASTForStatementList(boolean strictlyOrdered) {
    return new ASTForStatementList(strictlyOrdered);
  }

  public static ASTIfStatement createASTIfStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTIfStatement();
  }

  protected ASTIfStatement doCreateASTIfStatement() {
    return new ASTIfStatement();
  }

  /**
   * The else branch comes before the then branch in this signature. Both are ASTStatement, so
   * swapping them compiles and inverts the if. Keep the order matching the hook and the node
   * constructor.
   */
  public static ASTIfStatement createASTIfStatement(ASTExpression ifClause, ASTStatement elseClauseOptional, ASTStatement thenClause) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTIfStatement(ifClause, elseClauseOptional, thenClause);
  }

  /**
   * The arguments are forwarded in the same else-then order. An override must keep this order when
   * calling the constructor.
   */
  protected ASTIfStatement doCreateASTIfStatement(ASTExpression ifClause, ASTStatement elseClauseOptional, ASTStatement thenClause) {
    return new ASTIfStatement(ifClause, elseClauseOptional, thenClause);
  }

  public static ASTIfStatementList createASTIfStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTIfStatementList();
  }

  protected ASTIfStatementList doCreateASTIfStatementList() {
    return new ASTIfStatementList();
  }

  public static ASTIfStatementList createASTIfStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTIfStatementList(strictlyOrdered);
  }

  protected ASTIfStatementList doCreateASTIfStatementList(boolean strictlyOrdered) {
    return new ASTIfStatementList(strictlyOrdered);
  }

}
