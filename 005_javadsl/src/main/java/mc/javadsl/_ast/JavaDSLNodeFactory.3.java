package mc.javadsl._ast;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;
import mc.types._ast.ASTTypeParameters;

/**
 * Holds the static factory methods that create AST nodes and node lists, each delegating to an
 * overridable protected instance method.
 */
public class JavaDSLNodeFactory extends NodeFactory {
    // Delegating methods to get a new node.
    protected static JavaDSLNodeFactory factory = null;
    /**
     * The initializer is built once, at class load, from a plain JavaDSLNodeFactory. The static
     * factory field stays null until the first create call fills it from getFactory(). After that
     * the initializer is not consulted again while factory is non-null. Because factory is
     * protected and static, one assignment to it changes the instance behind every create method
     * for every caller. The cast to JavaDSLNodeFactory throws ClassCastException if getFactory()
     * returns some other NodeFactory.
     */
    private static NodeFactoryInitializer<JavaDSLNodeFactory> factoryInitializer =
            new NodeFactoryInitializer<JavaDSLNodeFactory>(
                    new JavaDSLNodeFactory());
    
    /**
     * Protected doCreate methods are the override points. A subclass that redefines one changes
     * what the matching static create method returns, but only while an instance of that subclass
     * is the one held in factory.
     */
    protected ASTTypeInitializerList doCreateASTTypeInitializerList() {
        return new ASTTypeInitializerList();
    }
    
    /**
     * Static entry points never construct nodes themselves. They first resolve the shared factory
     * and then dispatch through it, so an overriding doCreate on the held instance is the one that
     * runs.
     */
    public static ASTTypeInitializerList createASTTypeInitializerList(
            boolean strictlyOrdered) {
        // Null means no factory has been resolved yet. The check runs on every call, so setting
        // factory back to null makes the next create call fetch an instance from the initializer
        // again.
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        // Calling through the instance, instead of the constructor, is what lets an overriding
        // doCreate take effect. doCreate already declares this return type, so the cast cannot
        // fail.
        return (ASTTypeInitializerList) factory
                .doCreateASTTypeInitializerList(strictlyOrdered);
    }
    
    /**
     * strictlyOrdered is forwarded unchanged to the list constructor. This factory attaches no
     * default or meaning to it.
     */
    protected ASTTypeInitializerList doCreateASTTypeInitializerList(
            boolean strictlyOrdered) {
        return new ASTTypeInitializerList(strictlyOrdered);
    }
    
    /**
     * The no-argument form leaves every property to ASTConstructorDeclaration's own no-argument
     * constructor.
     */
    public static ASTConstructorDeclaration createASTConstructorDeclaration() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTConstructorDeclaration) factory
                .doCreateASTConstructorDeclaration();
    }
    
    protected ASTConstructorDeclaration doCreateASTConstructorDeclaration() {
        return new ASTConstructorDeclaration();
    }
    
    /**
     * Only the name is supplied here. Every child node is left as the name-only constructor of
     * ASTConstructorDeclaration leaves it.
     */
    public static ASTConstructorDeclaration createASTConstructorDeclaration(
            String constructor_name) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTConstructorDeclaration) factory
                .doCreateASTConstructorDeclaration(constructor_name);
    }
    
    protected ASTConstructorDeclaration doCreateASTConstructorDeclaration(
            String constructor_name) {
        return new ASTConstructorDeclaration(constructor_name);
    }
    
    /**
     * Builds a fully populated constructor node in one call. Arguments are forwarded by position,
     * in the same order, to doCreate and then to the constructor. Reordering parameters here needs
     * the same change in both places. propertyThrows is an ASTQualifiedNameList, not a type node.
     */
    public static ASTConstructorDeclaration createASTConstructorDeclaration(mc.javadsl._ast.ASTBlockStatement propertyBlockStatement,
            mc.javadsl._ast.ASTModifierList propertyModifierList,
            mc.javadsl._ast.ASTParameterDeclarationList propertyParameterDeclarationList,
            mc.javadsl._ast.ASTQualifiedNameList propertyThrows,
            java.lang.String propertyConstructor_name,
            ASTTypeParameters propertyTypeParameters) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        // No cast is written here because doCreate already returns ASTConstructorDeclaration. No
        // argument is checked for null on the way through.
        return factory.doCreateASTConstructorDeclaration(
                propertyBlockStatement, propertyModifierList,
                propertyParameterDeclarationList, propertyThrows,
                propertyConstructor_name, propertyTypeParameters);
    }
    
    /**
     * An override may return a subclass of ASTConstructorDeclaration. The static caller hands back
     * whatever is returned, unchanged.
     */
    protected ASTConstructorDeclaration doCreateASTConstructorDeclaration(
            mc.javadsl._ast.ASTBlockStatement propertyBlockStatement,
            mc.javadsl._ast.ASTModifierList propertyModifierList,
            mc.javadsl._ast.ASTParameterDeclarationList propertyParameterDeclarationList,
            mc.javadsl._ast.ASTQualifiedNameList propertyThrows,
            java.lang.String propertyConstructor_name,
            ASTTypeParameters propertyTypeParameters) {
        return new ASTConstructorDeclaration(propertyBlockStatement,
                propertyModifierList, propertyParameterDeclarationList,
                propertyThrows, propertyConstructor_name, propertyTypeParameters);
    }
    
    
    /**
     * Creates a list with the list class's default ordering. Use the boolean overload to choose
     * strictlyOrdered explicitly.
     */
    public static ASTConstructorDeclarationList createASTConstructorDeclarationList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTConstructorDeclarationList) factory
                .doCreateASTConstructorDeclarationList();
    }
    
    protected ASTConstructorDeclarationList doCreateASTConstructorDeclarationList() {
        return new ASTConstructorDeclarationList();
    }
    
    public static ASTConstructorDeclarationList createASTConstructorDeclarationList(
            boolean strictlyOrdered) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTConstructorDeclarationList) factory
                .doCreateASTConstructorDeclarationList(strictlyOrdered);
    }
    
    protected ASTConstructorDeclarationList doCreateASTConstructorDeclarationList(
            boolean strictlyOrdered) {
        return new ASTConstructorDeclarationList(strictlyOrdered);
    }
    
    public static ASTMethodDeclaration createASTMethodDeclaration() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTMethodDeclaration) factory.doCreateASTMethodDeclaration();
    }
    
    protected ASTMethodDeclaration doCreateASTMethodDeclaration() {
        return new ASTMethodDeclaration();
    }
    
    /**
     * The int comes before the name, matching the constructor's order. It is forwarded without any
     * range check, so zero or negative values reach the node exactly as given.
     */
    public static ASTMethodDeclaration createASTMethodDeclaration(
            int additionalReturnDimension, String methodName) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTMethodDeclaration) factory.doCreateASTMethodDeclaration(
                additionalReturnDimension, methodName);
    }
    
    protected ASTMethodDeclaration doCreateASTMethodDeclaration(
            int additionalReturnDimension, String methodName) {
        return new ASTMethodDeclaration(additionalReturnDimension, methodName);
    }
    
    /**
     * The full overload takes the dimension count first and then the child nodes. The method name
     * sits between the throws list and the return type. That same positional order is repeated in
     * doCreate and in the constructor.
     */
    public static ASTMethodDeclaration createASTMethodDeclaration(int additionalReturnTypeDimensions,
            mc.javadsl._ast.ASTBlockStatement propertyBlockStatement,
            mc.javadsl._ast.ASTModifierList propertyModifierList,
            mc.javadsl._ast.ASTParameterDeclarationList propertyParameterDeclarationList,
            mc.javadsl._ast.ASTQualifiedNameList propertyThrows,
            java.lang.String propertyMethodName,
            mc.types._ast.ASTReturnType propertyReturnType,
            ASTTypeParameters propertyTypeParameters) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return factory.doCreateASTMethodDeclaration(
                additionalReturnTypeDimensions, propertyBlockStatement,
                propertyModifierList, propertyParameterDeclarationList,
                propertyThrows, propertyMethodName, propertyReturnType,
                propertyTypeParameters);
    }
    
    /**
     * The name here is additionalReturnTypeDimensions, while the two-argument overload calls it
     * additionalReturnDimension. Both take the first int position.
     */
    protected ASTMethodDeclaration doCreateASTMethodDeclaration(
            int additionalReturnTypeDimensions,
            mc.javadsl._ast.ASTBlockStatement propertyBlockStatement,
            mc.javadsl._ast.ASTModifierList propertyModifierList,
            mc.javadsl._ast.ASTParameterDeclarationList propertyParameterDeclarationList,
            mc.javadsl._ast.ASTQualifiedNameList propertyThrows,
            java.lang.String propertyMethodName,
            mc.types._ast.ASTReturnType propertyReturnType,
            ASTTypeParameters propertyTypeParameters) {
        return new ASTMethodDeclaration(additionalReturnTypeDimensions,
                propertyBlockStatement, propertyModifierList,
                propertyParameterDeclarationList, propertyThrows,
                propertyMethodName, propertyReturnType, propertyTypeParameters);
    }
    
    
    public static ASTMethodDeclarationList createASTMethodDeclarationList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTMethodDeclarationList) factory
                .doCreateASTMethodDeclarationList();
    }
    
    protected ASTMethodDeclarationList doCreateASTMethodDeclarationList() {
        return new ASTMethodDeclarationList();
    }
    
    public static ASTMethodDeclarationList createASTMethodDeclarationList(
            boolean strictlyOrdered) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTMethodDeclarationList) factory
                .doCreateASTMethodDeclarationList(strictlyOrdered);
    }
    
    protected ASTMethodDeclarationList doCreateASTMethodDeclarationList(
            boolean strictlyOrdered) {
        return new ASTMethodDeclarationList(strictlyOrdered);
    }
    
    
    /**
     * The no-argument form leaves the declaration list to ASTMethods' own constructor.
     */
    public static ASTMethods createASTMethods() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTMethods) factory.doCreateASTMethods();
    }
    
    protected ASTMethods doCreateASTMethods() {
        return new ASTMethods();
    }
    
    /**
     * ASTMethods is built from a whole ASTMethodDeclarationList, not from a single declaration,
     * despite the singular parameter name.
     */
    public static ASTMethods createASTMethods(
            mc.javadsl._ast.ASTMethodDeclarationList propertyMethodDeclaration) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return factory.doCreateASTMethods(propertyMethodDeclaration);
    }
    
    protected ASTMethods doCreateASTMethods(
            mc.javadsl._ast.ASTMethodDeclarationList propertyMethodDeclaration) {
        return new ASTMethods(propertyMethodDeclaration);
    }
    
    
    public static ASTMethodsList createASTMethodsList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTMethodsList) factory.doCreateASTMethodsList();
    }
    
    protected ASTMethodsList doCreateASTMethodsList() {
        return new ASTMethodsList();
    }
    
    public static ASTMethodsList createASTMethodsList(boolean strictlyOrdered) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTMethodsList) factory.doCreateASTMethodsList(strictlyOrdered);
    }
    
    protected ASTMethodsList doCreateASTMethodsList(boolean strictlyOrdered) {
        return new ASTMethodsList(strictlyOrdered);
    }
    
    public static ASTFieldDeclaration createASTFieldDeclaration() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTFieldDeclaration) factory.doCreateASTFieldDeclaration();
    }
    
    protected ASTFieldDeclaration doCreateASTFieldDeclaration() {
        return new ASTFieldDeclaration();
    }
    
    /**
     * A field declaration takes exactly one ASTVariableDeclaration child in this overload.
     */
    public static ASTFieldDeclaration createASTFieldDeclaration(
            mc.javadsl._ast.ASTVariableDeclaration propertyVariableDeclaration) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return factory.doCreateASTFieldDeclaration(propertyVariableDeclaration);
    }
    
    protected ASTFieldDeclaration doCreateASTFieldDeclaration(
            mc.javadsl._ast.ASTVariableDeclaration propertyVariableDeclaration) {
        return new ASTFieldDeclaration(propertyVariableDeclaration);
    }
    
    
    public static ASTFieldDeclarationList createASTFieldDeclarationList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTFieldDeclarationList) factory.doCreateASTFieldDeclarationList();
    }
    
    protected ASTFieldDeclarationList doCreateASTFieldDeclarationList() {
        return new ASTFieldDeclarationList();
    }
    
    public static ASTFieldDeclarationList createASTFieldDeclarationList(
            boolean strictlyOrdered) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTFieldDeclarationList) factory.doCreateASTFieldDeclarationList(strictlyOrdered);
    }
    
    protected ASTFieldDeclarationList doCreateASTFieldDeclarationList(
            boolean strictlyOrdered) {
        return new ASTFieldDeclarationList(strictlyOrdered);
    }
    
    public static ASTVariableDeclarator createASTVariableDeclarator() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTVariableDeclarator) factory.doCreateASTVariableDeclarator();
    }
    
    protected ASTVariableDeclarator doCreateASTVariableDeclarator() {
        return new ASTVariableDeclarator();
    }
    
    /**
     * There are two overloads with an int and a String. This one omits the initializer expression.
     * The next one places the expression between the dimension count and the name.
     */
    public static ASTVariableDeclarator createASTVariableDeclarator(
            int additionalArrayDimensions, String varName) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTVariableDeclarator) factory.doCreateASTVariableDeclarator(
                additionalArrayDimensions, varName);
    }
    
    protected ASTVariableDeclarator doCreateASTVariableDeclarator(
            int additionalArrayDimensions, String varName) {
        return new ASTVariableDeclarator(additionalArrayDimensions, varName);
    }
    
    /**
     * Passing null as propertyInitializer is not intercepted here; it goes to the constructor as
     * is.
     */
    public static ASTVariableDeclarator createASTVariableDeclarator(
            int additionalArrayDimensions, mc.javadsl._ast.ASTExpression propertyInitializer, java.lang.String propertyVarName) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return factory.doCreateASTVariableDeclarator(
                additionalArrayDimensions, propertyInitializer, propertyVarName);
    }
    
    protected ASTVariableDeclarator doCreateASTVariableDeclarator(
            int additionalArrayDimensions, mc.javadsl._ast.ASTExpression propertyInitializer,
            java.lang.String propertyVarName) {
        return new ASTVariableDeclarator(additionalArrayDimensions,
                propertyInitializer, propertyVarName);
    }
    
    public static ASTVariableDeclaratorList createASTVariableDeclaratorList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTVariableDeclaratorList) factory.doCreateASTVariableDeclaratorList(
                );
    }
    
    protected ASTVariableDeclaratorList doCreateASTVariableDeclaratorList() {
        return new ASTVariableDeclaratorList();
    }
    
    public static ASTVariableDeclaratorList createASTVariableDeclaratorList(
            boolean strictlyOrdered) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTVariableDeclaratorList) factory.doCreateASTVariableDeclaratorList(
                strictlyOrdered);
    }
    
    protected ASTVariableDeclaratorList doCreateASTVariableDeclaratorList(
            boolean strictlyOrdered) {
        return new ASTVariableDeclaratorList(strictlyOrdered);
    }
    
    public static ASTArrayInitializer createASTArrayInitializer() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTArrayInitializer) factory.doCreateASTArrayInitializer();
    }
    
    protected ASTArrayInitializer doCreateASTArrayInitializer() {
        return new ASTArrayInitializer();
    }
    
    /**
     * Initializers arrive as a single ASTExpressionList. An empty list is passed through like any
     * other, and this method performs no null check.
     */
    public static ASTArrayInitializer createASTArrayInitializer(
            mc.javadsl._ast.ASTExpressionList propertyInitializers) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return factory.doCreateASTArrayInitializer(propertyInitializers);
    }
    
    protected ASTArrayInitializer doCreateASTArrayInitializer(
            mc.javadsl._ast.ASTExpressionList propertyInitializers) {
        return new ASTArrayInitializer(propertyInitializers);
    }
    
    public static ASTArrayInitializerList createASTArrayInitializerList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTArrayInitializerList) factory.doCreateASTArrayInitializerList(
                );
    }
    
    protected ASTArrayInitializerList doCreateASTArrayInitializerList() {
        return new ASTArrayInitializerList();
    }
    
    public static ASTArrayInitializerList createASTArrayInitializerList(
            boolean strictlyOrdered) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTArrayInitializerList) factory.doCreateASTArrayInitializerList(
                strictlyOrdered);
    }
    
    protected ASTArrayInitializerList doCreateASTArrayInitializerList(
            boolean strictlyOrdered) {
        return new ASTArrayInitializerList(strictlyOrdered);
    }
    
    
    /**
     * This factory offers only a no-argument creator for ASTInitializer.
     */
    public static ASTInitializer createASTInitializer() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTInitializer) factory.doCreateASTInitializer();
    }
    
    protected ASTInitializer doCreateASTInitializer() {
        return new ASTInitializer();
    }
    
    public static ASTInitializerList createASTInitializerList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTInitializerList) factory.doCreateASTInitializerList();
    }
    
    protected ASTInitializerList doCreateASTInitializerList() {
        return new ASTInitializerList();
    }
    
    public static ASTInitializerList createASTInitializerList(boolean strictlyOrdered) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTInitializerList) factory.doCreateASTInitializerList(strictlyOrdered);
    }
    
    protected ASTInitializerList doCreateASTInitializerList(boolean strictlyOrdered) {
        return new ASTInitializerList(strictlyOrdered);
    }
    
    public static ASTParameterDeclaration createASTParameterDeclaration() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTParameterDeclaration) factory.doCreateASTParameterDeclaration(
                );
    }
    
    protected ASTParameterDeclaration doCreateASTParameterDeclaration() {
        return new ASTParameterDeclaration();
    }
    
    /**
     * Three-value overload: dimensions, the ellipsis flag, then the name, with modifiers and type
     * left out. The five-value overload inserts the modifier list and the type between the flag
     * and the name.
     */
    public static ASTParameterDeclaration createASTParameterDeclaration(
    		int propertyAdditionalArrayDimensions, 
    		boolean propertyEllipsis,
    		java.lang.String propertyParameterName) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTParameterDeclaration) factory
                .doCreateASTParameterDeclaration(
                		propertyAdditionalArrayDimensions, propertyEllipsis ,propertyParameterName);
    }
    
    protected ASTParameterDeclaration doCreateASTParameterDeclaration(
    		int propertyAdditionalArrayDimensions,
    		boolean propertyEllipsis, java.lang.String propertyParameterName) {
        return new ASTParameterDeclaration(propertyAdditionalArrayDimensions, propertyEllipsis, propertyParameterName);
    }
    
    /**
     * The argument order is int, boolean, modifiers, type, name. It must stay identical in
     * doCreate and in the constructor call below.
     */
    public static ASTParameterDeclaration createASTParameterDeclaration(
	    		int propertyAdditionalArrayDimensions,
	    		boolean propertyEllipsis,
	    		mc.javadsl._ast.ASTModifierList propertyModifierList,
	    		mc.types._ast.ASTType propertyType,
	    		java.lang.String propertyParameterName) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return factory.doCreateASTParameterDeclaration(
        		propertyAdditionalArrayDimensions, propertyEllipsis, propertyModifierList, propertyType, propertyParameterName);
    }
    
    protected ASTParameterDeclaration doCreateASTParameterDeclaration(
    		int propertyAdditionalArrayDimensions, boolean propertyEllipsis,
            mc.javadsl._ast.ASTModifierList propertyModifierList, mc.types._ast.ASTType propertyType,
            java.lang.String propertyParameterName) {
        return new ASTParameterDeclaration(propertyAdditionalArrayDimensions, propertyEllipsis, propertyModifierList,
                propertyType, propertyParameterName);
    }
    
    
    public static ASTParameterDeclarationList createASTParameterDeclarationList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTParameterDeclarationList) factory.doCreateASTParameterDeclarationList(
               );
    }
    
    protected ASTParameterDeclarationList doCreateASTParameterDeclarationList() {
        return new ASTParameterDeclarationList();
    }
    
    public static ASTParameterDeclarationList createASTParameterDeclarationList(
            boolean strictlyOrdered) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTParameterDeclarationList) factory
                .doCreateASTParameterDeclarationList(strictlyOrdered);
    }
    
    protected ASTParameterDeclarationList doCreateASTParameterDeclarationList(
            boolean strictlyOrdered) {
        return new ASTParameterDeclarationList(strictlyOrdered);
    }
    
    
    public static ASTBlockStatement createASTBlockStatement() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTBlockStatement) factory.doCreateASTBlockStatement();
    }
    
    protected ASTBlockStatement doCreateASTBlockStatement() {
        return new ASTBlockStatement();
    }
    
    /**
     * A block statement takes a whole ASTStatementList as its body.
     */
    public static ASTBlockStatement createASTBlockStatement(
            mc.javadsl._ast.ASTStatementList propertyStatements) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return factory.doCreateASTBlockStatement(propertyStatements);
    }
    
    protected ASTBlockStatement doCreateASTBlockStatement(
            mc.javadsl._ast.ASTStatementList propertyStatements) {
        return new ASTBlockStatement(propertyStatements);
    }
    
    
    public static ASTBlockStatementList createASTBlockStatementList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTBlockStatementList) factory.doCreateASTBlockStatementList(
                );
    }
    
    protected ASTBlockStatementList doCreateASTBlockStatementList() {
        return new ASTBlockStatementList();
    }
    
    public static ASTBlockStatementList createASTBlockStatementList(
            boolean strictlyOrdered) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTBlockStatementList) factory.doCreateASTBlockStatementList(
                strictlyOrdered);
    }
    
    protected ASTBlockStatementList doCreateASTBlockStatementList(
            boolean strictlyOrdered) {
        return new ASTBlockStatementList(strictlyOrdered);
    }
    
    
    public static ASTStatements createASTStatements() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTStatements) factory.doCreateASTStatements();
    }
    
    protected ASTStatements doCreateASTStatements() {
        return new ASTStatements();
    }
    
    /**
     * ASTStatements also wraps an ASTStatementList, passed here under the singular name
     * propertyStatement.
     */
    public static ASTStatements createASTStatements(
            mc.javadsl._ast.ASTStatementList propertyStatement) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return factory.doCreateASTStatements(propertyStatement);
    }
    
    protected ASTStatements doCreateASTStatements(
            mc.javadsl._ast.ASTStatementList propertyStatement) {
        return new ASTStatements(propertyStatement);
    }
    
    
    public static ASTStatementsList createASTStatementsList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTStatementsList) factory.doCreateASTStatementsList();
    }
    
    protected ASTStatementsList doCreateASTStatementsList() {
        return new ASTStatementsList();
    }
    
    public static ASTStatementsList createASTStatementsList(boolean strictlyOrdered) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTStatementsList) factory.doCreateASTStatementsList(strictlyOrdered);
    }
    
    protected ASTStatementsList doCreateASTStatementsList(boolean strictlyOrdered) {
        return new ASTStatementsList(strictlyOrdered);
    }
    
    public static ASTExpressionStatement createASTExpressionStatement() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTExpressionStatement) factory
                .doCreateASTExpressionStatement();
    }
    
    protected ASTExpressionStatement doCreateASTExpressionStatement() {
        return new ASTExpressionStatement();
    }
    
    /**
     * The expression is forwarded as the statement's only property.
     */
    public static ASTExpressionStatement createASTExpressionStatement(
            mc.javadsl._ast.ASTExpression propertyExpression) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return factory.doCreateASTExpressionStatement(propertyExpression);
    }
    
    protected ASTExpressionStatement doCreateASTExpressionStatement(
            mc.javadsl._ast.ASTExpression propertyExpression) {
        return new ASTExpressionStatement(propertyExpression);
    }
    
    
    public static ASTExpressionStatementList createASTExpressionStatementList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTExpressionStatementList) factory
                .doCreateASTExpressionStatementList();
    }
    
    protected ASTExpressionStatementList doCreateASTExpressionStatementList() {
        return new ASTExpressionStatementList();
    }
    
    public static ASTExpressionStatementList createASTExpressionStatementList(
            boolean strictlyOrdered) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTExpressionStatementList) factory
                .doCreateASTExpressionStatementList(strictlyOrdered);
    }
    
    protected ASTExpressionStatementList doCreateASTExpressionStatementList(
            boolean strictlyOrdered) {
        return new ASTExpressionStatementList(strictlyOrdered);
    }
    
    public static ASTTypeDeclarationStatement createASTTypeDeclarationStatement() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTTypeDeclarationStatement) factory
                .doCreateASTTypeDeclarationStatement();
    }
    
    protected ASTTypeDeclarationStatement doCreateASTTypeDeclarationStatement() {
        return new ASTTypeDeclarationStatement();
    }
    
    /**
     * The statement wraps exactly one ASTTypeDeclaration, passed through unchanged.
     */
    public static ASTTypeDeclarationStatement createASTTypeDeclarationStatement(
            mc.javadsl._ast.ASTTypeDeclaration propertyTypeDeclaration) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return factory.doCreateASTTypeDeclarationStatement(propertyTypeDeclaration);
    }
    
    protected ASTTypeDeclarationStatement doCreateASTTypeDeclarationStatement(
            mc.javadsl._ast.ASTTypeDeclaration propertyTypeDeclaration) {
        return new ASTTypeDeclarationStatement(propertyTypeDeclaration);
    }
    
    /**
     * Only the no-argument form exists for this list type in this factory, so strictlyOrdered
     * cannot be chosen through it.
     */
    public static ASTTypeDeclarationStatementList createASTTypeDeclarationStatementList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTTypeDeclarationStatementList) factory.doCreateASTTypeDeclarationStatementList();
    }
    
}
