/*
 * Builds every node and node list of the JavaDSL syntax tree through pairs of methods: a public
 * static create method that callers use, and a protected instance doCreate method that actually
 * runs the node constructor. All static creators share one static field, factory, which is filled
 * from factoryInitializer the first time any creator runs while the field is null. From then on,
 * creation goes through that one instance. A subclass that overrides a doCreate method can return
 * its own node subclass without changing any calling code, as long as that subclass instance is
 * the one the initializer hands out. Arguments are forwarded unchanged and in the order received,
 * and no method here checks them for null or validity.
 */
package mc.javadsl._ast;

import java.util.List;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;
import mc.types._ast.ASTReturnType;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTTypeList;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTVoidType;

/**
 * Factory for the AST nodes of the JavaDSL language. Each node type has a static create method
 * that delegates to an overridable protected doCreate method of the current factory instance.
 */
@SuppressWarnings({ "all" })
public class JavaDSLNodeFactory extends NodeFactory {
	
	// Shared target of every static creator. It stays null until the first create call or
	// initFactory fills it. Once it is set, the lazy checks no longer consult factoryInitializer.
	// A later change to what the initializer returns therefore takes effect only after initFactory
	// runs or the field is set again, for example by a subclass, since the field is protected.
	protected static JavaDSLNodeFactory factory = null;
	// Created once during class initialization around a fresh default instance of this class. It
	// is the only source the lazy null checks use to fill factory, and it is private, so outside
	// code reaches it only through getInitializer.
	private static NodeFactoryInitializer<JavaDSLNodeFactory> factoryInitializer = 
			new NodeFactoryInitializer<JavaDSLNodeFactory>(new JavaDSLNodeFactory());
	
	// Protected, so instances come only from subclasses or from code in this package, such as the
	// initializer set up above. Subclasses exist to override doCreate hooks and change which node
	// objects are produced.
	protected JavaDSLNodeFactory() {
		// Runs the NodeFactory constructor and sets nothing per instance, because all state this
		// class relies on is static.
		super();
	}
	
	// Returns the same static initializer object on every call. This lets outside code reach the
	// factory selection that the creators fall back to while factory is null.
	public static NodeFactoryInitializer<JavaDSLNodeFactory> getInitializer() {
		return factoryInitializer;
	}
	
	// Unlike the lazy checks in the creators, this reassigns factory every time it runs and picks
	// up whatever the initializer returns at that moment. If that object is not a
	// JavaDSLNodeFactory, the cast throws ClassCastException.
	protected void initFactory() {
		factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
	}
	
	// Yields a compilation unit built by its no-argument constructor. No imports, package
	// declaration or type declarations are passed in.
	public static ASTCompilationUnit createASTCompilationUnit() {
		// Lazy fill. On the very first call factory is null, so getFactory supplies the instance
		// and the cast narrows it. Every later call skips this block and goes straight to the
		// delegation.
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		// Dispatches through the instance rather than the class. A subclass override of
		// doCreateASTCompilationUnit is therefore what actually runs, not the default below.
		return factory.doCreateASTCompilationUnit();
	}
	
	// Override point for subclasses. The default only runs the node's no-argument constructor and
	// returns the fresh object.
	protected ASTCompilationUnit doCreateASTCompilationUnit() {
		ASTCompilationUnit compilationUnit = new ASTCompilationUnit();
		return compilationUnit;
	}
	
	// Argument order is not source order: the import list comes first, the package declaration
	// second and the type declaration list third. Each value reaches the constructor exactly as
	// given.
	public static ASTCompilationUnit createASTCompilationUnit(ASTImportDeclarationList importDeclarations, 
			ASTPackageDeclaration packageDeclaration, ASTTypeDeclarationList typeDeclarations) {
		// Runs only while factory is null. The instance fetched on the first call stays in use for
		// every later creator call unless initFactory or a subclass replaces it.
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		// The three references are handed to the hook as they came. A null package declaration,
		// for example, reaches the node constructor as null, because nothing in this factory
		// substitutes defaults.
		return factory.doCreateASTCompilationUnit(importDeclarations, packageDeclaration, typeDeclarations);
	}
	
	// Default hook for the three-part form. It passes the parts straight to the constructor
	// without inspecting them.
	protected ASTCompilationUnit doCreateASTCompilationUnit(ASTImportDeclarationList importDeclarations, 
			ASTPackageDeclaration packageDeclaration, ASTTypeDeclarationList typeDeclarations) {
		ASTCompilationUnit compilationUnit = new ASTCompilationUnit(importDeclarations, packageDeclaration, 
				typeDeclarations);
		return compilationUnit;
	}
	
	// Every node type in this factory has a companion list type with two creators. This overload
	// builds the list with the list class's no-argument constructor.
	public static ASTCompilationUnitList createASTCompilationUnitList() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTCompilationUnitList();
	}
	
	// Default list hook. A subclass that returns a custom list type from here must also override
	// the boolean overload below. Otherwise callers that pass a flag still get the plain list
	// class.
	protected ASTCompilationUnitList doCreateASTCompilationUnitList() {
		ASTCompilationUnitList compilationUnitList = new ASTCompilationUnitList();
		return compilationUnitList;
	}
	
	// The strictlyOrdered flag travels unchanged: createASTCompilationUnitList(true) calls
	// doCreateASTCompilationUnitList(true), which calls new ASTCompilationUnitList(true). What the
	// flag changes is decided inside the list class.
	public static ASTCompilationUnitList createASTCompilationUnitList(boolean strictlyOrdered) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTCompilationUnitList(strictlyOrdered);
	}
	
	// The flag is not stored in the factory, so each list gets exactly the value passed for it,
	// and two consecutive calls with different flags give independent results.
	protected ASTCompilationUnitList doCreateASTCompilationUnitList(boolean strictlyOrdered) {
		ASTCompilationUnitList compilationUnitList = new ASTCompilationUnitList(strictlyOrdered);
		return compilationUnitList;
	}
	
	// Bare package declaration from the no-argument constructor, with neither name parts nor
	// annotations supplied.
	public static ASTPackageDeclaration createASTPackageDeclaration() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTPackageDeclaration();
	}
	
	protected ASTPackageDeclaration doCreateASTPackageDeclaration() {
		ASTPackageDeclaration packageDeclaration = new ASTPackageDeclaration();
		return packageDeclaration;
	}
	
	// Name-only form. The List<String> reference is handed on without a copy being made in this
	// factory; whether the node copies it is up to the node's constructor.
	public static ASTPackageDeclaration createASTPackageDeclaration(List<String> name) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTPackageDeclaration(name);
	}
	
	// Default hook for the name-only form. Overriding only this hook leaves the annotated form
	// below on the plain constructor, so override the overloads together when swapping node
	// classes.
	protected ASTPackageDeclaration doCreateASTPackageDeclaration(List<String> name) {
		ASTPackageDeclaration packageDeclaration = new ASTPackageDeclaration(name);
		return packageDeclaration;
	}
	
	// The parameter is called modifiers but is typed as ASTAnnotationList, so only an annotation
	// list fits here. An ASTModifierList, as taken by the class and method creators, will not
	// compile in this position.
	public static ASTPackageDeclaration createASTPackageDeclaration(ASTAnnotationList modifiers, 
			List<String> name) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		// Annotations precede the name, the same order the hook and the constructor use.
		return factory.doCreateASTPackageDeclaration(modifiers, name);
	}
	
	// Hook for the annotated form. It returns a new node on every call; nothing is cached or
	// shared between calls.
	protected ASTPackageDeclaration doCreateASTPackageDeclaration(ASTAnnotationList modifiers, 
			List<String> name) {
		ASTPackageDeclaration packageDeclaration = new ASTPackageDeclaration(modifiers, name);
		return packageDeclaration;
	}
	
	// List of package declarations. The no-flag form leaves the ordering setting to the list's
	// default constructor.
	public static ASTPackageDeclarationList createASTPackageDeclarationList() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTPackageDeclarationList();
	}
	
	protected ASTPackageDeclarationList doCreateASTPackageDeclarationList() {
		ASTPackageDeclarationList packageDeclarationList = new ASTPackageDeclarationList();
		return packageDeclarationList;
	}
	
	// Flag form. For example, false reaches new ASTPackageDeclarationList(false) untouched.
	public static ASTPackageDeclarationList createASTPackageDeclarationList(boolean strictlyOrdered) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTPackageDeclarationList(strictlyOrdered);
	}
	
	protected ASTPackageDeclarationList doCreateASTPackageDeclarationList(boolean strictlyOrdered) {
		ASTPackageDeclarationList packageDeclarationList = new ASTPackageDeclarationList(strictlyOrdered);
		return packageDeclarationList;
	}
	
	// Import node with no name, and both flags left to whatever the node's no-argument constructor
	// sets.
	public static ASTImportDeclaration createASTImportDeclaration() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTImportDeclaration();
	}
	
	protected ASTImportDeclaration doCreateASTImportDeclaration() {
		ASTImportDeclaration importDeclaration = new ASTImportDeclaration();
		return importDeclaration;
	}
	
	// isOnDemand and isStatic are adjacent booleans, so swapping them compiles without complaint.
	// A call with (true, false, name) sets isOnDemand and leaves isStatic false, so keep this
	// exact order when calling.
	public static ASTImportDeclaration createASTImportDeclaration(boolean isOnDemand, boolean isStatic, 
			List<String> name) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		// Passes isOnDemand, isStatic and name to the hook in that order, and the hook keeps the
		// same order for the constructor.
		return factory.doCreateASTImportDeclaration(isOnDemand, isStatic, name);
	}
	
	// Override point for the full import form. A subclass can return its own import node subclass
	// here.
	protected ASTImportDeclaration doCreateASTImportDeclaration(boolean isOnDemand, boolean isStatic, 
			List<String> name) {
		ASTImportDeclaration importDeclaration = new ASTImportDeclaration(isOnDemand, isStatic, name);
		return importDeclaration;
	}
	
	// This list type is the first argument of the three-part createASTCompilationUnit.
	public static ASTImportDeclarationList createASTImportDeclarationList() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTImportDeclarationList();
	}
	
	protected ASTImportDeclarationList doCreateASTImportDeclarationList() {
		ASTImportDeclarationList importDeclarationList = new ASTImportDeclarationList();
		return importDeclarationList;
	}
	
	// Flag variant of the import list creator. The boolean is forwarded as is to the list
	// constructor.
	public static ASTImportDeclarationList createASTImportDeclarationList(boolean strictlyOrdered) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTImportDeclarationList(strictlyOrdered);
	}
	
	protected ASTImportDeclarationList doCreateASTImportDeclarationList(boolean strictlyOrdered) {
		ASTImportDeclarationList importDeclarationList = new ASTImportDeclarationList(strictlyOrdered);
		return importDeclarationList;
	}
	
	// Empty variable declaration. The three-argument form below supplies declarators, modifiers
	// and type.
	public static ASTVariableDeclaration createASTVariableDeclaration() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTVariableDeclaration();
	}
	
	protected ASTVariableDeclaration doCreateASTVariableDeclaration() {
		ASTVariableDeclaration variableDeclaration = new ASTVariableDeclaration();
		return variableDeclaration;
	}
	
	// Declarators come first, then modifiers, then the type from mc.types. Java source reads
	// modifiers, type, declarators, so callers must reorder when mapping parsed text to this call.
	public static ASTVariableDeclaration createASTVariableDeclaration(ASTVariableDeclaratorList declarators, 
			ASTModifierList modifiers, ASTType type) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		// Delegates to the instance hook with the arguments in the same declarators, modifiers,
		// type order.
		return factory.doCreateASTVariableDeclaration(declarators, modifiers, type);
	}
	
	// Default hook. It builds the declaration directly from the three parts, and a null part stays
	// null.
	protected ASTVariableDeclaration doCreateASTVariableDeclaration(ASTVariableDeclaratorList declarators, 
			ASTModifierList modifiers, ASTType type) {
		ASTVariableDeclaration variableDeclaration = new ASTVariableDeclaration(declarators, modifiers, 
				type);
		return variableDeclaration;
	}
	
	// Holds whole ASTVariableDeclaration nodes. It is not the same as ASTVariableDeclaratorList,
	// which holds the single declarators that createASTVariableDeclaration takes.
	public static ASTVariableDeclarationList createASTVariableDeclarationList() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTVariableDeclarationList();
	}
	
	protected ASTVariableDeclarationList doCreateASTVariableDeclarationList() {
		ASTVariableDeclarationList variableDeclarationList = new ASTVariableDeclarationList();
		return variableDeclarationList;
	}
	
	// Flag form of the declaration list. The flag is interpreted only by the list class.
	public static ASTVariableDeclarationList createASTVariableDeclarationList(boolean strictlyOrdered) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTVariableDeclarationList(strictlyOrdered);
	}
	
	protected ASTVariableDeclarationList doCreateASTVariableDeclarationList(boolean strictlyOrdered) {
		ASTVariableDeclarationList variableDeclarationList = new ASTVariableDeclarationList(strictlyOrdered);
		return variableDeclarationList;
	}
	
	// Statement wrapper with no declaration set yet.
	public static ASTVariableDeclarationStatement createASTVariableDeclarationStatement() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTVariableDeclarationStatement();
	}
	
	protected ASTVariableDeclarationStatement doCreateASTVariableDeclarationStatement() {
		ASTVariableDeclarationStatement variableDeclarationStatement = new ASTVariableDeclarationStatement();
		return variableDeclarationStatement;
	}
	
	// Takes one ASTVariableDeclaration, the type createASTVariableDeclaration returns. Callers
	// therefore build the declaration first and then wrap it. The expression variant below takes
	// the same argument, so the creator chosen alone decides which wrapper node results.
	public static ASTVariableDeclarationStatement createASTVariableDeclarationStatement(
			ASTVariableDeclaration declaration) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTVariableDeclarationStatement(declaration);
	}
	
	// Default hook for the wrapping form. It forwards the declaration reference to the statement
	// constructor.
	protected ASTVariableDeclarationStatement doCreateASTVariableDeclarationStatement(
			ASTVariableDeclaration declaration) {
		ASTVariableDeclarationStatement variableDeclarationStatement = 
				new ASTVariableDeclarationStatement(declaration);
		return variableDeclarationStatement;
	}
	
	// Empty list of declaration statements built by the list's no-argument constructor.
	public static ASTVariableDeclarationStatementList createASTVariableDeclarationStatementList() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTVariableDeclarationStatementList();
	}
	
	protected ASTVariableDeclarationStatementList doCreateASTVariableDeclarationStatementList() {
		ASTVariableDeclarationStatementList variableDeclarationStatementList = 
				new ASTVariableDeclarationStatementList();
		return variableDeclarationStatementList;
	}
	
	// Flag form. For example, true arrives at new ASTVariableDeclarationStatementList(true).
	public static ASTVariableDeclarationStatementList createASTVariableDeclarationStatementList(
			boolean strictlyOrdered) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTVariableDeclarationStatementList(strictlyOrdered);
	}
	
	protected ASTVariableDeclarationStatementList doCreateASTVariableDeclarationStatementList(
			boolean strictlyOrdered) {
		ASTVariableDeclarationStatementList variableDeclarationStatementList = 
				new ASTVariableDeclarationStatementList(strictlyOrdered);
		return variableDeclarationStatementList;
	}
	
	// Expression wrapper with no declaration set.
	public static ASTVariableDeclarationExpression createASTVariableDeclarationExpression() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTVariableDeclarationExpression();
	}
	
	protected ASTVariableDeclarationExpression doCreateASTVariableDeclarationExpression() {
		ASTVariableDeclarationExpression variableDeclarationExpression = 
				new ASTVariableDeclarationExpression();
		return variableDeclarationExpression;
	}
	
	// Same argument type as the statement wrapper above. Only the node class differs.
	public static ASTVariableDeclarationExpression createASTVariableDeclarationExpression(
			ASTVariableDeclaration declaration) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTVariableDeclarationExpression(declaration);
	}
	
	// Default hook for the expression wrapper. Override it together with the no-argument hook when
	// substituting a node subclass.
	protected ASTVariableDeclarationExpression doCreateASTVariableDeclarationExpression(
			ASTVariableDeclaration declaration) {
		ASTVariableDeclarationExpression variableDeclarationExpression = 
				new ASTVariableDeclarationExpression(declaration);
		return variableDeclarationExpression;
	}
	
	// List companion for the expression wrapper, built empty.
	public static ASTVariableDeclarationExpressionList createASTVariableDeclarationExpressionList() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTVariableDeclarationExpressionList();
	}
	
	protected ASTVariableDeclarationExpressionList doCreateASTVariableDeclarationExpressionList() {
		ASTVariableDeclarationExpressionList variableDeclarationExpressionList = 
				new ASTVariableDeclarationExpressionList();
		return variableDeclarationExpressionList;
	}
	
	// Flag form of the expression wrapper list.
	public static ASTVariableDeclarationExpressionList createASTVariableDeclarationExpressionList(
			boolean strictlyOrdered) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTVariableDeclarationExpressionList(strictlyOrdered);
	}
	
	protected ASTVariableDeclarationExpressionList doCreateASTVariableDeclarationExpressionList(
			boolean strictlyOrdered) {
		ASTVariableDeclarationExpressionList variableDeclarationExpressionList = 
				new ASTVariableDeclarationExpressionList(strictlyOrdered);
		return variableDeclarationExpressionList;
	}
	
	// Modifier node from the no-argument constructor, leaving the int value to that constructor's
	// default.
	public static ASTPrimitiveModifier createASTPrimitiveModifier() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTPrimitiveModifier();
	}
	
	protected ASTPrimitiveModifier doCreateASTPrimitiveModifier() {
		ASTPrimitiveModifier primitiveModifier = new ASTPrimitiveModifier();
		return primitiveModifier;
	}
	
	// The int is forwarded untouched to ASTPrimitiveModifier. Which values are valid, and what
	// each means, is defined by that class, not by this factory.
	public static ASTPrimitiveModifier createASTPrimitiveModifier(int modifier) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTPrimitiveModifier(modifier);
	}
	
	// Default hook for the valued form. It does no range check on the int.
	protected ASTPrimitiveModifier doCreateASTPrimitiveModifier(int modifier) {
		ASTPrimitiveModifier primitiveModifier = new ASTPrimitiveModifier(modifier);
		return primitiveModifier;
	}
	
	// List of primitive modifier nodes, built empty.
	public static ASTPrimitiveModifierList createASTPrimitiveModifierList() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTPrimitiveModifierList();
	}
	
	protected ASTPrimitiveModifierList doCreateASTPrimitiveModifierList() {
		ASTPrimitiveModifierList primitiveModifierList = new ASTPrimitiveModifierList();
		return primitiveModifierList;
	}
	
	// Flag form of the primitive modifier list.
	public static ASTPrimitiveModifierList createASTPrimitiveModifierList(boolean strictlyOrdered) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTPrimitiveModifierList(strictlyOrdered);
	}
	
	protected ASTPrimitiveModifierList doCreateASTPrimitiveModifierList(boolean strictlyOrdered) {
		ASTPrimitiveModifierList primitiveModifierList = new ASTPrimitiveModifierList(strictlyOrdered);
		return primitiveModifierList;
	}
	
	// Enum declaration with nothing set.
	public static ASTEnumDeclaration createASTEnumDeclaration() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTEnumDeclaration();
	}
	
	protected ASTEnumDeclaration doCreateASTEnumDeclaration() {
		ASTEnumDeclaration enumDeclaration = new ASTEnumDeclaration();
		return enumDeclaration;
	}
	
	// Name-only form. It sets just the name and leaves constants, implemented types, members and
	// modifiers to the node's one-argument constructor.
	public static ASTEnumDeclaration createASTEnumDeclaration(String name) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTEnumDeclaration(name);
	}
	
	protected ASTEnumDeclaration doCreateASTEnumDeclaration(String name) {
		ASTEnumDeclaration enumDeclaration = new ASTEnumDeclaration(name);
		return enumDeclaration;
	}
	
	// Five parts in a fixed order: constants, implemented types, members, modifiers, name. The
	// four list parameters have distinct types, so most misplacements fail to compile, but name is
	// the only String and must come last.
	public static ASTEnumDeclaration createASTEnumDeclaration(
			ASTEnumConstantDeclarationList enumConstantDeclarations, ASTTypeList implementedTypes, 
			ASTMemberDeclarationList memberDeclarations, ASTModifierList modifiers, String name) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		// Delegates with the same five-part order.
		return factory.doCreateASTEnumDeclaration(enumConstantDeclarations, implementedTypes, 
				memberDeclarations, modifiers, name);
	}
	
	// Default hook for the full enum form. It passes every part through without defaults.
	protected ASTEnumDeclaration doCreateASTEnumDeclaration(
			ASTEnumConstantDeclarationList enumConstantDeclarations, ASTTypeList implementedTypes, 
			ASTMemberDeclarationList memberDeclarations, ASTModifierList modifiers, String name) {
		ASTEnumDeclaration enumDeclaration = new ASTEnumDeclaration(enumConstantDeclarations, 
				implementedTypes, memberDeclarations, modifiers, name);
		return enumDeclaration;
	}
	
	// List of enum declarations, built empty.
	public static ASTEnumDeclarationList createASTEnumDeclarationList() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTEnumDeclarationList();
	}
	
	protected ASTEnumDeclarationList doCreateASTEnumDeclarationList() {
		ASTEnumDeclarationList enumDeclarationList = new ASTEnumDeclarationList();
		return enumDeclarationList;
	}
	
	// Flag form of the enum declaration list.
	public static ASTEnumDeclarationList createASTEnumDeclarationList(boolean strictlyOrdered) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTEnumDeclarationList(strictlyOrdered);
	}
	
	protected ASTEnumDeclarationList doCreateASTEnumDeclarationList(boolean strictlyOrdered) {
		ASTEnumDeclarationList enumDeclarationList = new ASTEnumDeclarationList(strictlyOrdered);
		return enumDeclarationList;
	}
	
	// Enum constant with nothing set.
	public static ASTEnumConstantDeclaration createASTEnumConstantDeclaration() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTEnumConstantDeclaration();
	}
	
	protected ASTEnumConstantDeclaration doCreateASTEnumConstantDeclaration() {
		ASTEnumConstantDeclaration enumConstantDeclaration = new ASTEnumConstantDeclaration();
		return enumConstantDeclaration;
	}
	
	// Name-only constant. Annotations, arguments and members come from the node's one-argument
	// constructor.
	public static ASTEnumConstantDeclaration createASTEnumConstantDeclaration(String name) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTEnumConstantDeclaration(name);
	}
	
	protected ASTEnumConstantDeclaration doCreateASTEnumConstantDeclaration(String name) {
		ASTEnumConstantDeclaration enumConstantDeclaration = new ASTEnumConstantDeclaration(name);
		return enumConstantDeclaration;
	}
	
	// Takes an annotation list rather than a general modifier list, constructor-style arguments as
	// an ASTExpressionList, and members as an ASTMemberDeclarationList. The constant's name comes
	// last.
	public static ASTEnumConstantDeclaration createASTEnumConstantDeclaration(ASTAnnotationList annotations, 
			ASTExpressionList arguments, ASTMemberDeclarationList memberDeclarations, String name) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTEnumConstantDeclaration(annotations, arguments, memberDeclarations, name);
	}
	
	// Default hook for the full constant form, in the same parameter order.
	protected ASTEnumConstantDeclaration doCreateASTEnumConstantDeclaration(ASTAnnotationList annotations, 
			ASTExpressionList arguments, ASTMemberDeclarationList memberDeclarations, String name) {
		ASTEnumConstantDeclaration enumConstantDeclaration = new ASTEnumConstantDeclaration(annotations, 
				arguments, memberDeclarations, name);
		return enumConstantDeclaration;
	}
	
	// This list type is the first argument of the five-part createASTEnumDeclaration.
	public static ASTEnumConstantDeclarationList createASTEnumConstantDeclarationList() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTEnumConstantDeclarationList();
	}
	
	protected ASTEnumConstantDeclarationList doCreateASTEnumConstantDeclarationList() {
		ASTEnumConstantDeclarationList enumConstantDeclarationList = new ASTEnumConstantDeclarationList();
		return enumConstantDeclarationList;
	}
	
	// Flag form of the enum constant list.
	public static ASTEnumConstantDeclarationList createASTEnumConstantDeclarationList(boolean strictlyOrdered) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTEnumConstantDeclarationList(strictlyOrdered);
	}
	
	protected ASTEnumConstantDeclarationList doCreateASTEnumConstantDeclarationList(boolean strictlyOrdered) {
		ASTEnumConstantDeclarationList enumConstantDeclarationList = new ASTEnumConstantDeclarationList(strictlyOrdered);
		return enumConstantDeclarationList;
	}
	
	// Annotation type declaration with nothing set.
	public static ASTAnnotationTypeDeclaration createASTAnnotationTypeDeclaration() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTAnnotationTypeDeclaration();
	}
	
	protected ASTAnnotationTypeDeclaration doCreateASTAnnotationTypeDeclaration() {
		ASTAnnotationTypeDeclaration annotationTypeDeclaration = new ASTAnnotationTypeDeclaration();
		return annotationTypeDeclaration;
	}
	
	// Name-only annotation type declaration.
	public static ASTAnnotationTypeDeclaration createASTAnnotationTypeDeclaration(String name) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTAnnotationTypeDeclaration(name);
	}
	
	protected ASTAnnotationTypeDeclaration doCreateASTAnnotationTypeDeclaration(String name) {
		ASTAnnotationTypeDeclaration annotationTypeDeclaration = new ASTAnnotationTypeDeclaration(name);
		return annotationTypeDeclaration;
	}
	
	// Member declarations come as an ASTAnnotationMemberDeclarationList, whose creators appear
	// near the end of this class. extendedAnnotation is a single ASTType, and the name String is
	// last.
	public static ASTAnnotationTypeDeclaration createASTAnnotationTypeDeclaration(
			ASTAnnotationMemberDeclarationList memberDeclarations, ASTModifierList modifiers, 
			ASTType extendedAnnotation, String name) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTAnnotationTypeDeclaration(memberDeclarations, modifiers, extendedAnnotation, 
				name);
	}
	
	// Default hook for the four-part annotation type form.
	protected ASTAnnotationTypeDeclaration doCreateASTAnnotationTypeDeclaration(
			ASTAnnotationMemberDeclarationList memberDeclarations, ASTModifierList modifiers, 
			ASTType extendedAnnotation, String name) {
		ASTAnnotationTypeDeclaration annotationTypeDeclaration = new ASTAnnotationTypeDeclaration(
				memberDeclarations, modifiers, extendedAnnotation, name);
		return annotationTypeDeclaration;
	}
	
	// Empty list of annotation type declarations.
	public static ASTAnnotationTypeDeclarationList createASTAnnotationTypeDeclarationList() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTAnnotationTypeDeclarationList();
	}
	
	protected ASTAnnotationTypeDeclarationList doCreateASTAnnotationTypeDeclarationList() {
		ASTAnnotationTypeDeclarationList annotationTypeDeclarationList = 
				new ASTAnnotationTypeDeclarationList();
		return annotationTypeDeclarationList;
	}
	
	// Flag form of the annotation type declaration list.
	public static ASTAnnotationTypeDeclarationList createASTAnnotationTypeDeclarationList(
			boolean strictlyOrdered) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTAnnotationTypeDeclarationList(strictlyOrdered);
	}
	
	protected ASTAnnotationTypeDeclarationList doCreateASTAnnotationTypeDeclarationList(boolean strictlyOrdered) {
		ASTAnnotationTypeDeclarationList annotationTypeDeclarationList = 
				new ASTAnnotationTypeDeclarationList(strictlyOrdered);
		return annotationTypeDeclarationList;
	}
	
	// Annotation method declaration with nothing set.
	public static ASTAnnotationMethodDeclaration createASTAnnotationMethodDeclaration() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTAnnotationMethodDeclaration();
	}
	
	protected ASTAnnotationMethodDeclaration doCreateASTAnnotationMethodDeclaration() {
		ASTAnnotationMethodDeclaration annotationMethodDeclaration = new ASTAnnotationMethodDeclaration();
		return annotationMethodDeclaration;
	}
	
	// Name-only annotation method.
	public static ASTAnnotationMethodDeclaration createASTAnnotationMethodDeclaration(String name) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTAnnotationMethodDeclaration(name);
	}
	
	protected ASTAnnotationMethodDeclaration doCreateASTAnnotationMethodDeclaration(String name) {
		ASTAnnotationMethodDeclaration annotationMethodDeclaration = new ASTAnnotationMethodDeclaration(name);
		return annotationMethodDeclaration;
	}
  
  
  
  // defaultValue is an ASTExpression and is forwarded even when null. returnType is an
  // ASTReturnType from mc.types, not an ASTType, so a plain type node from the variable or
  // parameter creators does not fit.
  public static ASTAnnotationMethodDeclaration createASTAnnotationMethodDeclaration(ASTExpression defaultValue, ASTModifierList modifiers, String name, ASTReturnType returnType) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMethodDeclaration(defaultValue, modifiers, name, returnType);
  }
  
  // Returns the new node directly instead of holding it in a local variable first. The result is
  // the same as in the hooks written with locals above.
  protected ASTAnnotationMethodDeclaration doCreateASTAnnotationMethodDeclaration(ASTExpression defaultValue, ASTModifierList modifiers, String name, ASTReturnType returnType) {
  	return new ASTAnnotationMethodDeclaration(defaultValue, modifiers, name, returnType);
  }
  
  // List of annotation method declarations, built empty.
  public static ASTAnnotationMethodDeclarationList createASTAnnotationMethodDeclarationList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMethodDeclarationList();
  }
  
  protected ASTAnnotationMethodDeclarationList doCreateASTAnnotationMethodDeclarationList() {
  	return new ASTAnnotationMethodDeclarationList();
  }
  
  // Flag form of the annotation method declaration list.
  public static ASTAnnotationMethodDeclarationList createASTAnnotationMethodDeclarationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMethodDeclarationList(strictlyOrdered);
  }
  
  protected ASTAnnotationMethodDeclarationList doCreateASTAnnotationMethodDeclarationList(boolean strictlyOrdered) {
  	return new ASTAnnotationMethodDeclarationList(strictlyOrdered);
  }
  
  // Mapped annotation with no name and no member-value pairs.
  public static ASTMappedMemberAnnotation createASTMappedMemberAnnotation() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMappedMemberAnnotation();
  }
  
  protected ASTMappedMemberAnnotation doCreateASTMappedMemberAnnotation() {
  	return new ASTMappedMemberAnnotation();
  }
  
  // Name as a List<String>, forwarded by reference.
  public static ASTMappedMemberAnnotation createASTMappedMemberAnnotation(List<String> name) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMappedMemberAnnotation(name);
  }
  
  protected ASTMappedMemberAnnotation doCreateASTMappedMemberAnnotation(List<String> name) {
  	return new ASTMappedMemberAnnotation(name);
  }
  
  // The member-value pair list comes before the name. It is an ASTAnnotationMemberValuePairList,
  // which the pair list creators further down produce.
  public static ASTMappedMemberAnnotation createASTMappedMemberAnnotation(ASTAnnotationMemberValuePairList memberValues, List<String> name) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMappedMemberAnnotation(memberValues, name);
  }
  
  // Default hook for the two-part mapped annotation.
  protected ASTMappedMemberAnnotation doCreateASTMappedMemberAnnotation(ASTAnnotationMemberValuePairList memberValues, List<String> name) {
  	return new ASTMappedMemberAnnotation(memberValues, name);
  }
  
  // Empty list of mapped annotations.
  public static ASTMappedMemberAnnotationList createASTMappedMemberAnnotationList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMappedMemberAnnotationList();
  }
  
  protected ASTMappedMemberAnnotationList doCreateASTMappedMemberAnnotationList() {
  	return new ASTMappedMemberAnnotationList();
  }
  
  // Flag form of the mapped annotation list.
  public static ASTMappedMemberAnnotationList createASTMappedMemberAnnotationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMappedMemberAnnotationList(strictlyOrdered);
  }
  
  protected ASTMappedMemberAnnotationList doCreateASTMappedMemberAnnotationList(boolean strictlyOrdered) {
  	return new ASTMappedMemberAnnotationList(strictlyOrdered);
  }
  
  // Single-member annotation with nothing set.
  public static ASTSingleMemberAnnotation createASTSingleMemberAnnotation() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTSingleMemberAnnotation();
  }
  
  protected ASTSingleMemberAnnotation doCreateASTSingleMemberAnnotation() {
  	return new ASTSingleMemberAnnotation();
  }
  
  // Name-only single-member annotation. The member value stays unset.
  public static ASTSingleMemberAnnotation createASTSingleMemberAnnotation(List<String> name) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTSingleMemberAnnotation(name);
  }
  
  protected ASTSingleMemberAnnotation doCreateASTSingleMemberAnnotation(List<String> name) {
  	return new ASTSingleMemberAnnotation(name);
  }
  
  // Unlike the mapped form, this takes one ASTExpression as the member value rather than a list of
  // pairs. The value again precedes the name.
  public static ASTSingleMemberAnnotation createASTSingleMemberAnnotation(ASTExpression memberValue, List<String> name) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTSingleMemberAnnotation(memberValue, name);
  }
  
  // Default hook for the value-and-name form.
  protected ASTSingleMemberAnnotation doCreateASTSingleMemberAnnotation(ASTExpression memberValue, List<String> name) {
  	return new ASTSingleMemberAnnotation(memberValue, name);
  }
  
  // Empty list of single-member annotations.
  public static ASTSingleMemberAnnotationList createASTSingleMemberAnnotationList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTSingleMemberAnnotationList();
  }
  
  protected ASTSingleMemberAnnotationList doCreateASTSingleMemberAnnotationList() {
  	return new ASTSingleMemberAnnotationList();
  }
  
  // Flag form of the single-member annotation list.
  public static ASTSingleMemberAnnotationList createASTSingleMemberAnnotationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTSingleMemberAnnotationList(strictlyOrdered);
  }
  
  protected ASTSingleMemberAnnotationList doCreateASTSingleMemberAnnotationList(boolean strictlyOrdered) {
  	return new ASTSingleMemberAnnotationList(strictlyOrdered);
  }
  
  // Marker annotation with no name.
  public static ASTMarkerAnnotation createASTMarkerAnnotation() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMarkerAnnotation();
  }
  
  protected ASTMarkerAnnotation doCreateASTMarkerAnnotation() {
  	return new ASTMarkerAnnotation();
  }
  
  // Marker annotations take only a name. No creator here attaches values to them.
  public static ASTMarkerAnnotation createASTMarkerAnnotation(List<String> name) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMarkerAnnotation(name);
  }
  
  // Default hook for the named marker.
  protected ASTMarkerAnnotation doCreateASTMarkerAnnotation(List<String> name) {
  	return new ASTMarkerAnnotation(name);
  }
  
  // Empty list of marker annotations.
  public static ASTMarkerAnnotationList createASTMarkerAnnotationList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMarkerAnnotationList();
  }
  
  protected ASTMarkerAnnotationList doCreateASTMarkerAnnotationList() {
  	return new ASTMarkerAnnotationList();
  }
  
  // Flag form of the marker annotation list.
  public static ASTMarkerAnnotationList createASTMarkerAnnotationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMarkerAnnotationList(strictlyOrdered);
  }
  
  protected ASTMarkerAnnotationList doCreateASTMarkerAnnotationList(boolean strictlyOrdered) {
  	return new ASTMarkerAnnotationList(strictlyOrdered);
  }
  
  // Pair with neither member name nor value.
  public static ASTAnnotationMemberValuePair createASTAnnotationMemberValuePair() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberValuePair();
  }
  
  protected ASTAnnotationMemberValuePair doCreateASTAnnotationMemberValuePair() {
  	return new ASTAnnotationMemberValuePair();
  }
  
  // Pair with only the member name; the value stays unset.
  public static ASTAnnotationMemberValuePair createASTAnnotationMemberValuePair(String memberName) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberValuePair(memberName);
  }
  
  protected ASTAnnotationMemberValuePair doCreateASTAnnotationMemberValuePair(String memberName) {
  	return new ASTAnnotationMemberValuePair(memberName);
  }
  
  // Member name String first, then the value expression.
  public static ASTAnnotationMemberValuePair createASTAnnotationMemberValuePair(String memberName, ASTExpression value) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberValuePair(memberName, value);
  }
  
  // Default hook for the full pair.
  protected ASTAnnotationMemberValuePair doCreateASTAnnotationMemberValuePair(String memberName, ASTExpression value) {
  	return new ASTAnnotationMemberValuePair(memberName, value);
  }
  
  // This list type is the memberValues argument of createASTMappedMemberAnnotation.
  public static ASTAnnotationMemberValuePairList createASTAnnotationMemberValuePairList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberValuePairList();
  }
  
  protected ASTAnnotationMemberValuePairList doCreateASTAnnotationMemberValuePairList() {
  	return new ASTAnnotationMemberValuePairList();
  }
  
  // Flag form of the pair list.
  public static ASTAnnotationMemberValuePairList createASTAnnotationMemberValuePairList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberValuePairList(strictlyOrdered);
  }
  
  protected ASTAnnotationMemberValuePairList doCreateASTAnnotationMemberValuePairList(boolean strictlyOrdered) {
  	return new ASTAnnotationMemberValuePairList(strictlyOrdered);
  }
  
  // Only a no-argument creator exists for this node type. Any content is set on the node after
  // creation.
  public static ASTAnnotationMemberValue createASTAnnotationMemberValue() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberValue();
  }
  
  protected ASTAnnotationMemberValue doCreateASTAnnotationMemberValue() {
  	return new ASTAnnotationMemberValue();
  }
  
  // Empty list of annotation member values.
  public static ASTAnnotationMemberValueList createASTAnnotationMemberValueList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberValueList();
  }
  
  protected ASTAnnotationMemberValueList doCreateASTAnnotationMemberValueList() {
  	return new ASTAnnotationMemberValueList();
  }
  
  // Flag form of the member value list.
  public static ASTAnnotationMemberValueList createASTAnnotationMemberValueList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberValueList(strictlyOrdered);
  }
  
  protected ASTAnnotationMemberValueList doCreateASTAnnotationMemberValueList(boolean strictlyOrdered) {
  	return new ASTAnnotationMemberValueList(strictlyOrdered);
  }
  
  // Annotation array initializer with no elements set.
  public static ASTAnnotationMemberArrayInitializer createASTAnnotationMemberArrayInitializer() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberArrayInitializer();
  }
  
  protected ASTAnnotationMemberArrayInitializer doCreateASTAnnotationMemberArrayInitializer() {
  	return new ASTAnnotationMemberArrayInitializer();
  }
  
  // Elements come as an ASTExpressionList, the same type createASTArrayInitializer takes further
  // down.
  public static ASTAnnotationMemberArrayInitializer createASTAnnotationMemberArrayInitializer(ASTExpressionList initializers) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberArrayInitializer(initializers);
  }
  
  // Default hook for the annotation array initializer with elements.
  protected ASTAnnotationMemberArrayInitializer doCreateASTAnnotationMemberArrayInitializer(ASTExpressionList initializers) {
  	return new ASTAnnotationMemberArrayInitializer(initializers);
  }
  
  // Empty list of annotation array initializers.
  public static ASTAnnotationMemberArrayInitializerList createASTAnnotationMemberArrayInitializerList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberArrayInitializerList();
  }
  
  protected ASTAnnotationMemberArrayInitializerList doCreateASTAnnotationMemberArrayInitializerList() {
  	return new ASTAnnotationMemberArrayInitializerList();
  }
  
  // Flag form of the annotation array initializer list.
  public static ASTAnnotationMemberArrayInitializerList createASTAnnotationMemberArrayInitializerList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberArrayInitializerList(strictlyOrdered);
  }
  
  protected ASTAnnotationMemberArrayInitializerList doCreateASTAnnotationMemberArrayInitializerList(boolean strictlyOrdered) {
  	return new ASTAnnotationMemberArrayInitializerList(strictlyOrdered);
  }
  
  // Class declaration with nothing set.
  public static ASTClassDeclaration createASTClassDeclaration() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTClassDeclaration();
  }
  
  protected ASTClassDeclaration doCreateASTClassDeclaration() {
  	return new ASTClassDeclaration();
  }
  
  // Name-only class declaration.
  public static ASTClassDeclaration createASTClassDeclaration(String name) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTClassDeclaration(name);
  }
  
  protected ASTClassDeclaration doCreateASTClassDeclaration(String name) {
  	return new ASTClassDeclaration(name);
  }
  
  // Six parts: one superclass as ASTType, interfaces as ASTTypeList, members, modifiers, name,
  // then type parameters. The superclass is a single type while interfaces are a list, so these
  // two cannot be swapped without a compile error.
  public static ASTClassDeclaration createASTClassDeclaration(ASTType extendedClass, ASTTypeList implementedInterfaces, ASTMemberDeclarationList memberDeclarations, ASTModifierList modifiers, String name, ASTTypeParameters typeParameters) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	// Delegates with the same six-part order to the instance hook.
  	return factory.doCreateASTClassDeclaration(extendedClass, implementedInterfaces, memberDeclarations, modifiers, name, typeParameters);
  }
  
  // Default hook for the full class declaration.
  protected ASTClassDeclaration doCreateASTClassDeclaration(ASTType extendedClass, ASTTypeList implementedInterfaces, ASTMemberDeclarationList memberDeclarations, ASTModifierList modifiers, String name, ASTTypeParameters typeParameters) {
  	return new ASTClassDeclaration(extendedClass, implementedInterfaces, memberDeclarations, modifiers, name, typeParameters);
  }
  
  // Empty list of class declarations.
  public static ASTClassDeclarationList createASTClassDeclarationList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTClassDeclarationList();
  }
  
  protected ASTClassDeclarationList doCreateASTClassDeclarationList() {
  	return new ASTClassDeclarationList();
  }
  
  // Flag form of the class declaration list.
  public static ASTClassDeclarationList createASTClassDeclarationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTClassDeclarationList(strictlyOrdered);
  }
  
  protected ASTClassDeclarationList doCreateASTClassDeclarationList(boolean strictlyOrdered) {
  	return new ASTClassDeclarationList(strictlyOrdered);
  }
  
  // Interface declaration with nothing set.
  public static ASTInterfaceDeclaration createASTInterfaceDeclaration() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTInterfaceDeclaration();
  }
  
  protected ASTInterfaceDeclaration doCreateASTInterfaceDeclaration() {
  	return new ASTInterfaceDeclaration();
  }
  
  // Name-only interface declaration.
  public static ASTInterfaceDeclaration createASTInterfaceDeclaration(String name) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTInterfaceDeclaration(name);
  }
  
  protected ASTInterfaceDeclaration doCreateASTInterfaceDeclaration(String name) {
  	return new ASTInterfaceDeclaration(name);
  }
  
  // Unlike the class form, the extended types are an ASTTypeList here, and there is no separate
  // implemented-types parameter. Members, modifiers, name and type parameters follow in that
  // order.
  public static ASTInterfaceDeclaration createASTInterfaceDeclaration(ASTTypeList extendedInterfaces, ASTMemberDeclarationList memberDeclarations, ASTModifierList modifiers, String name, ASTTypeParameters typeParameters) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTInterfaceDeclaration(extendedInterfaces, memberDeclarations, modifiers, name, typeParameters);
  }
  
  // Default hook for the full interface form.
  protected ASTInterfaceDeclaration doCreateASTInterfaceDeclaration(ASTTypeList extendedInterfaces, ASTMemberDeclarationList memberDeclarations, ASTModifierList modifiers, String name, ASTTypeParameters typeParameters) {
  	return new ASTInterfaceDeclaration(extendedInterfaces, memberDeclarations, modifiers, name, typeParameters);
  }
  
  // Empty list of interface declarations.
  public static ASTInterfaceDeclarationList createASTInterfaceDeclarationList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTInterfaceDeclarationList();
  }
  
  protected ASTInterfaceDeclarationList doCreateASTInterfaceDeclarationList() {
  	return new ASTInterfaceDeclarationList();
  }
  
  // Flag form of the interface declaration list.
  public static ASTInterfaceDeclarationList createASTInterfaceDeclarationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTInterfaceDeclarationList(strictlyOrdered);
  }
  
  protected ASTInterfaceDeclarationList doCreateASTInterfaceDeclarationList(boolean strictlyOrdered) {
  	return new ASTInterfaceDeclarationList(strictlyOrdered);
  }
  
  // Member declarations wrapper with no inner list.
  public static ASTMemberDeclarations createASTMemberDeclarations() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMemberDeclarations();
  }
  
  protected ASTMemberDeclarations doCreateASTMemberDeclarations() {
  	return new ASTMemberDeclarations();
  }
  
  // Wraps an ASTMemberDeclarationList. The parameter name is singular but it holds the whole list.
  public static ASTMemberDeclarations createASTMemberDeclarations(ASTMemberDeclarationList memberDeclaration) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMemberDeclarations(memberDeclaration);
  }
  
  // Default hook for the wrapping form.
  protected ASTMemberDeclarations doCreateASTMemberDeclarations(ASTMemberDeclarationList memberDeclaration) {
  	return new ASTMemberDeclarations(memberDeclaration);
  }
  
  // List of wrapper nodes; each element itself wraps a member declaration list.
  public static ASTMemberDeclarationsList createASTMemberDeclarationsList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMemberDeclarationsList();
  }
  
  protected ASTMemberDeclarationsList doCreateASTMemberDeclarationsList() {
  	return new ASTMemberDeclarationsList();
  }
  
  // Flag form of the wrapper list.
  public static ASTMemberDeclarationsList createASTMemberDeclarationsList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMemberDeclarationsList(strictlyOrdered);
  }
  
  protected ASTMemberDeclarationsList doCreateASTMemberDeclarationsList(boolean strictlyOrdered) {
  	return new ASTMemberDeclarationsList(strictlyOrdered);
  }
  
  // Type initializer with neither body nor static flag passed.
  public static ASTTypeInitializer createASTTypeInitializer() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTTypeInitializer();
  }
  
  protected ASTTypeInitializer doCreateASTTypeInitializer() {
  	return new ASTTypeInitializer();
  }
  
  // The isStatic flag alone, with no body.
  public static ASTTypeInitializer createASTTypeInitializer(boolean isStatic) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTTypeInitializer(isStatic);
  }
  
  protected ASTTypeInitializer doCreateASTTypeInitializer(boolean isStatic) {
  	return new ASTTypeInitializer(isStatic);
  }
  
  // The body is an ASTBlockStatement, such as one from createASTBlockStatement, and isStatic
  // follows it.
  public static ASTTypeInitializer createASTTypeInitializer(ASTBlockStatement body, boolean isStatic) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTTypeInitializer(body, isStatic);
  }
  
  // Default hook for the body-and-flag form.
  protected ASTTypeInitializer doCreateASTTypeInitializer(ASTBlockStatement body, boolean isStatic) {
  	return new ASTTypeInitializer(body, isStatic);
  }
  
  // Empty list of type initializers.
  public static ASTTypeInitializerList createASTTypeInitializerList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTTypeInitializerList();
  }
  
    
    // Default hook for the empty initializer list, written in a different brace style but behaving
    // like the other hooks.
    protected ASTTypeInitializerList doCreateASTTypeInitializerList() {
        return new ASTTypeInitializerList();
    }
    
    // The null check here has no braces, so only the assignment is conditional and the return
    // always runs.
    public static ASTTypeInitializerList createASTTypeInitializerList(
            boolean strictlyOrdered) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        // The cast names the hook's own declared return type, so any object the hook can legally
        // return passes it.
        return (ASTTypeInitializerList) factory
                .doCreateASTTypeInitializerList(strictlyOrdered);
    }
    
    // Default hook for the flagged initializer list.
    protected ASTTypeInitializerList doCreateASTTypeInitializerList(
            boolean strictlyOrdered) {
        return new ASTTypeInitializerList(strictlyOrdered);
    }
    
    // Constructor declaration with nothing set.
    public static ASTConstructorDeclaration createASTConstructorDeclaration() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTConstructorDeclaration) factory
                .doCreateASTConstructorDeclaration();
    }
    
    protected ASTConstructorDeclaration doCreateASTConstructorDeclaration() {
        return new ASTConstructorDeclaration();
    }
    
    // Name-only constructor declaration, taking the parameter spelled constructor_name.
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
    
    // Order: body block, modifiers, parameters, throws as an ASTQualifiedNameList, name, type
    // parameters. The body comes first here, while it comes after the name in source text.
    public static ASTConstructorDeclaration createASTConstructorDeclaration(mc.javadsl._ast.ASTBlockStatement propertyBlockStatement,
            mc.javadsl._ast.ASTModifierList propertyModifierList,
            mc.javadsl._ast.ASTParameterDeclarationList propertyParameterDeclarationList,
            mc.javadsl._ast.ASTQualifiedNameList propertyThrows,
            java.lang.String propertyConstructor_name,
            ASTTypeParameters propertyTypeParameters) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        // Forwards all six parts unchanged to the instance hook.
        return factory.doCreateASTConstructorDeclaration(
                propertyBlockStatement, propertyModifierList,
                propertyParameterDeclarationList, propertyThrows,
                propertyConstructor_name, propertyTypeParameters);
    }
    
    // Default hook for the full constructor declaration.
    protected ASTConstructorDeclaration doCreateASTConstructorDeclaration(
            mc.javadsl._ast.ASTBlockStatement propertyBlockStatement,
            mc.javadsl._ast.ASTModifierList propertyModifierList,
            mc.javadsl._ast.ASTParameterDeclarationList propertyParameterDeclarationList,
            mc.javadsl._ast.ASTQualifiedNameList propertyThrows,
            java.lang.String propertyConstructor_name,
            ASTTypeParameters propertyTypeParameters) {
        // Builds the node in the same six-part order. A null throws list stays null rather than
        // becoming empty.
        return new ASTConstructorDeclaration(propertyBlockStatement,
                propertyModifierList, propertyParameterDeclarationList,
                propertyThrows, propertyConstructor_name, propertyTypeParameters);
    }
    
    
    // Empty list of constructor declarations.
    public static ASTConstructorDeclarationList createASTConstructorDeclarationList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTConstructorDeclarationList) factory
                .doCreateASTConstructorDeclarationList();
    }
    
    protected ASTConstructorDeclarationList doCreateASTConstructorDeclarationList() {
        return new ASTConstructorDeclarationList();
    }
    
    // Flag form of the constructor declaration list.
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
    
    // Method declaration with nothing set.
    public static ASTMethodDeclaration createASTMethodDeclaration() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTMethodDeclaration) factory.doCreateASTMethodDeclaration();
    }
    
    protected ASTMethodDeclaration doCreateASTMethodDeclaration() {
        return new ASTMethodDeclaration();
    }
    
    // The int count comes before the method name. For example, (1, "m") passes 1 and "m" to the
    // constructor unchanged.
    public static ASTMethodDeclaration createASTMethodDeclaration(
            int additionalReturnDimension, String methodName) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTMethodDeclaration) factory.doCreateASTMethodDeclaration(
                additionalReturnDimension, methodName);
    }
    
    // Default hook for the count-and-name form.
    protected ASTMethodDeclaration doCreateASTMethodDeclaration(
            int additionalReturnDimension, String methodName) {
        return new ASTMethodDeclaration(additionalReturnDimension, methodName);
    }
    
    // Eight parts starting with the int: body, modifiers, parameters, throws, name, return type,
    // type parameters. It matches the constructor-declaration order except for the leading int and
    // the return type slotted after the name.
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
        // Forwards the eight parts in order to the hook.
        return factory.doCreateASTMethodDeclaration(
                additionalReturnTypeDimensions, propertyBlockStatement,
                propertyModifierList, propertyParameterDeclarationList,
                propertyThrows, propertyMethodName, propertyReturnType,
                propertyTypeParameters);
    }
    
    // Default hook for the full method declaration.
    protected ASTMethodDeclaration doCreateASTMethodDeclaration(
            int additionalReturnTypeDimensions,
            mc.javadsl._ast.ASTBlockStatement propertyBlockStatement,
            mc.javadsl._ast.ASTModifierList propertyModifierList,
            mc.javadsl._ast.ASTParameterDeclarationList propertyParameterDeclarationList,
            mc.javadsl._ast.ASTQualifiedNameList propertyThrows,
            java.lang.String propertyMethodName,
            mc.types._ast.ASTReturnType propertyReturnType,
            ASTTypeParameters propertyTypeParameters) {
        // The return type is an ASTReturnType from mc.types, like the annotation method creator's,
        // not an ASTType.
        return new ASTMethodDeclaration(additionalReturnTypeDimensions,
                propertyBlockStatement, propertyModifierList,
                propertyParameterDeclarationList, propertyThrows,
                propertyMethodName, propertyReturnType, propertyTypeParameters);
    }
    
    
    // This list type is the argument that createASTMethods wraps.
    public static ASTMethodDeclarationList createASTMethodDeclarationList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTMethodDeclarationList) factory
                .doCreateASTMethodDeclarationList();
    }
    
    protected ASTMethodDeclarationList doCreateASTMethodDeclarationList() {
        return new ASTMethodDeclarationList();
    }
    
    // Flag form of the method declaration list.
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
    
    
    // Methods wrapper with no inner list.
    public static ASTMethods createASTMethods() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTMethods) factory.doCreateASTMethods();
    }
    
    protected ASTMethods doCreateASTMethods() {
        return new ASTMethods();
    }
    
    // Wraps a whole ASTMethodDeclarationList despite the singular parameter name.
    public static ASTMethods createASTMethods(
            mc.javadsl._ast.ASTMethodDeclarationList propertyMethodDeclaration) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return factory.doCreateASTMethods(propertyMethodDeclaration);
    }
    
    // Default hook for the wrapping form.
    protected ASTMethods doCreateASTMethods(
            mc.javadsl._ast.ASTMethodDeclarationList propertyMethodDeclaration) {
        return new ASTMethods(propertyMethodDeclaration);
    }
    
    
    // Empty list of methods wrappers.
    public static ASTMethodsList createASTMethodsList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTMethodsList) factory.doCreateASTMethodsList();
    }
    
    protected ASTMethodsList doCreateASTMethodsList() {
        return new ASTMethodsList();
    }
    
    // Flag form of the methods wrapper list.
    public static ASTMethodsList createASTMethodsList(boolean strictlyOrdered) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTMethodsList) factory.doCreateASTMethodsList(strictlyOrdered);
    }
    
    protected ASTMethodsList doCreateASTMethodsList(boolean strictlyOrdered) {
        return new ASTMethodsList(strictlyOrdered);
    }
    
    // Field declaration with nothing set.
    public static ASTFieldDeclaration createASTFieldDeclaration() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTFieldDeclaration) factory.doCreateASTFieldDeclaration();
    }
    
    protected ASTFieldDeclaration doCreateASTFieldDeclaration() {
        return new ASTFieldDeclaration();
    }
    
    // Wraps one ASTVariableDeclaration, the same argument the variable declaration statement and
    // expression wrappers take. Only the resulting node class differs.
    public static ASTFieldDeclaration createASTFieldDeclaration(
            mc.javadsl._ast.ASTVariableDeclaration propertyVariableDeclaration) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return factory.doCreateASTFieldDeclaration(propertyVariableDeclaration);
    }
    
    // Default hook for the wrapping field form.
    protected ASTFieldDeclaration doCreateASTFieldDeclaration(
            mc.javadsl._ast.ASTVariableDeclaration propertyVariableDeclaration) {
        return new ASTFieldDeclaration(propertyVariableDeclaration);
    }
    
    
    // Empty list of field declarations.
    public static ASTFieldDeclarationList createASTFieldDeclarationList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTFieldDeclarationList) factory.doCreateASTFieldDeclarationList();
    }
    
    protected ASTFieldDeclarationList doCreateASTFieldDeclarationList() {
        return new ASTFieldDeclarationList();
    }
    
    // Flag form of the field declaration list.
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
    
    // Declarator with nothing set.
    public static ASTVariableDeclarator createASTVariableDeclarator() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTVariableDeclarator) factory.doCreateASTVariableDeclarator();
    }
    
    protected ASTVariableDeclarator doCreateASTVariableDeclarator() {
        return new ASTVariableDeclarator();
    }
    
    // Extra array dimension count first, then the variable name. The count is an int forwarded
    // without range checks.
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
    
    // Adds an initializer expression between the count and the name, and it may be passed as null.
    public static ASTVariableDeclarator createASTVariableDeclarator(
            int additionalArrayDimensions, mc.javadsl._ast.ASTExpression propertyInitializer, java.lang.String propertyVarName) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return factory.doCreateASTVariableDeclarator(
                additionalArrayDimensions, propertyInitializer, propertyVarName);
    }
    
    // Default hook for the three-part declarator.
    protected ASTVariableDeclarator doCreateASTVariableDeclarator(
            int additionalArrayDimensions, mc.javadsl._ast.ASTExpression propertyInitializer,
            java.lang.String propertyVarName) {
        return new ASTVariableDeclarator(additionalArrayDimensions,
                propertyInitializer, propertyVarName);
    }
    
    // This list type is the declarators argument of createASTVariableDeclaration.
    public static ASTVariableDeclaratorList createASTVariableDeclaratorList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTVariableDeclaratorList) factory.doCreateASTVariableDeclaratorList(
                );
    }
    
    protected ASTVariableDeclaratorList doCreateASTVariableDeclaratorList() {
        return new ASTVariableDeclaratorList();
    }
    
    // Flag form of the declarator list.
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
    
    // Array initializer with no elements.
    public static ASTArrayInitializer createASTArrayInitializer() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTArrayInitializer) factory.doCreateASTArrayInitializer();
    }
    
    protected ASTArrayInitializer doCreateASTArrayInitializer() {
        return new ASTArrayInitializer();
    }
    
    // Elements come as an ASTExpressionList, the same type the annotation array initializer uses.
    public static ASTArrayInitializer createASTArrayInitializer(
            mc.javadsl._ast.ASTExpressionList propertyInitializers) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return factory.doCreateASTArrayInitializer(propertyInitializers);
    }
    
    // Default hook for the array initializer with elements.
    protected ASTArrayInitializer doCreateASTArrayInitializer(
            mc.javadsl._ast.ASTExpressionList propertyInitializers) {
        return new ASTArrayInitializer(propertyInitializers);
    }
    
    // Empty list of array initializers.
    public static ASTArrayInitializerList createASTArrayInitializerList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTArrayInitializerList) factory.doCreateASTArrayInitializerList(
                );
    }
    
    protected ASTArrayInitializerList doCreateASTArrayInitializerList() {
        return new ASTArrayInitializerList();
    }
    
    // Flag form of the array initializer list.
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
    
    
    // Only a no-argument creator exists for ASTInitializer.
    public static ASTInitializer createASTInitializer() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTInitializer) factory.doCreateASTInitializer();
    }
    
    protected ASTInitializer doCreateASTInitializer() {
        return new ASTInitializer();
    }
    
    // Empty list of initializers.
    public static ASTInitializerList createASTInitializerList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTInitializerList) factory.doCreateASTInitializerList();
    }
    
    protected ASTInitializerList doCreateASTInitializerList() {
        return new ASTInitializerList();
    }
    
    // Flag form of the initializer list.
    public static ASTInitializerList createASTInitializerList(boolean strictlyOrdered) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTInitializerList) factory.doCreateASTInitializerList(strictlyOrdered);
    }
    
    protected ASTInitializerList doCreateASTInitializerList(boolean strictlyOrdered) {
        return new ASTInitializerList(strictlyOrdered);
    }
    
    // Parameter declaration with nothing set.
    public static ASTParameterDeclaration createASTParameterDeclaration() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTParameterDeclaration) factory.doCreateASTParameterDeclaration(
                );
    }
    
    protected ASTParameterDeclaration doCreateASTParameterDeclaration() {
        return new ASTParameterDeclaration();
    }
    
    // int dimension count, boolean ellipsis flag, then name. The primitive types make the first
    // two impossible to swap by mistake.
    public static ASTParameterDeclaration createASTParameterDeclaration(
    		int propertyAdditionalArrayDimensions, 
    		boolean propertyEllipsis,
    		java.lang.String propertyParameterName) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        // Forwards the three values unchanged to the instance hook.
        return (ASTParameterDeclaration) factory
                .doCreateASTParameterDeclaration(
                		propertyAdditionalArrayDimensions, propertyEllipsis ,propertyParameterName);
    }
    
    // Default hook for the three-part parameter.
    protected ASTParameterDeclaration doCreateASTParameterDeclaration(
    		int propertyAdditionalArrayDimensions,
    		boolean propertyEllipsis, java.lang.String propertyParameterName) {
        return new ASTParameterDeclaration(propertyAdditionalArrayDimensions, propertyEllipsis, propertyParameterName);
    }
    
    // The full form inserts modifiers and an ASTType between the ellipsis flag and the name. The
    // count and flag stay first.
    public static ASTParameterDeclaration createASTParameterDeclaration(
	    		int propertyAdditionalArrayDimensions,
	    		boolean propertyEllipsis,
	    		mc.javadsl._ast.ASTModifierList propertyModifierList,
	    		mc.types._ast.ASTType propertyType,
	    		java.lang.String propertyParameterName) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        // Forwards all five parts unchanged to the instance hook.
        return factory.doCreateASTParameterDeclaration(
        		propertyAdditionalArrayDimensions, propertyEllipsis, propertyModifierList, propertyType, propertyParameterName);
    }
    
    // Default hook for the five-part parameter. The same node class serves as the loop variable in
    // createASTForEachStatement and the exception variable in createASTCatchClause.
    protected ASTParameterDeclaration doCreateASTParameterDeclaration(
    		int propertyAdditionalArrayDimensions, boolean propertyEllipsis,
            mc.javadsl._ast.ASTModifierList propertyModifierList, mc.types._ast.ASTType propertyType,
            java.lang.String propertyParameterName) {
        return new ASTParameterDeclaration(propertyAdditionalArrayDimensions, propertyEllipsis, propertyModifierList,
                propertyType, propertyParameterName);
    }
    
    
    // This list type is the parameter argument of both createASTConstructorDeclaration and
    // createASTMethodDeclaration.
    public static ASTParameterDeclarationList createASTParameterDeclarationList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTParameterDeclarationList) factory.doCreateASTParameterDeclarationList(
               );
    }
    
    protected ASTParameterDeclarationList doCreateASTParameterDeclarationList() {
        return new ASTParameterDeclarationList();
    }
    
    // Flag form of the parameter declaration list.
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
    
    
    // Block with no statement list.
    public static ASTBlockStatement createASTBlockStatement() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTBlockStatement) factory.doCreateASTBlockStatement();
    }
    
    protected ASTBlockStatement doCreateASTBlockStatement() {
        return new ASTBlockStatement();
    }
    
    // Takes an ASTStatementList, built by the statement list creators near the end of this class.
    public static ASTBlockStatement createASTBlockStatement(
            mc.javadsl._ast.ASTStatementList propertyStatements) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return factory.doCreateASTBlockStatement(propertyStatements);
    }
    
    // Default hook for the block with statements.
    protected ASTBlockStatement doCreateASTBlockStatement(
            mc.javadsl._ast.ASTStatementList propertyStatements) {
        return new ASTBlockStatement(propertyStatements);
    }
    
    
    // Empty list of blocks.
    public static ASTBlockStatementList createASTBlockStatementList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTBlockStatementList) factory.doCreateASTBlockStatementList(
                );
    }
    
    protected ASTBlockStatementList doCreateASTBlockStatementList() {
        return new ASTBlockStatementList();
    }
    
    // Flag form of the block list.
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
    
    
    // Statements wrapper with no inner list.
    public static ASTStatements createASTStatements() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTStatements) factory.doCreateASTStatements();
    }
    
    protected ASTStatements doCreateASTStatements() {
        return new ASTStatements();
    }
    
    // Wraps an ASTStatementList, the same type a block takes.
    public static ASTStatements createASTStatements(
            mc.javadsl._ast.ASTStatementList propertyStatement) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return factory.doCreateASTStatements(propertyStatement);
    }
    
    // Default hook for the statements wrapper.
    protected ASTStatements doCreateASTStatements(
            mc.javadsl._ast.ASTStatementList propertyStatement) {
        return new ASTStatements(propertyStatement);
    }
    
    
    // Empty list of statements wrappers.
    public static ASTStatementsList createASTStatementsList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTStatementsList) factory.doCreateASTStatementsList();
    }
    
    protected ASTStatementsList doCreateASTStatementsList() {
        return new ASTStatementsList();
    }
    
    // Flag form of the statements wrapper list.
    public static ASTStatementsList createASTStatementsList(boolean strictlyOrdered) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTStatementsList) factory.doCreateASTStatementsList(strictlyOrdered);
    }
    
    protected ASTStatementsList doCreateASTStatementsList(boolean strictlyOrdered) {
        return new ASTStatementsList(strictlyOrdered);
    }
    
    // Expression statement with no expression.
    public static ASTExpressionStatement createASTExpressionStatement() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTExpressionStatement) factory
                .doCreateASTExpressionStatement();
    }
    
    protected ASTExpressionStatement doCreateASTExpressionStatement() {
        return new ASTExpressionStatement();
    }
    
    // Wraps a single ASTExpression, such as an assignment or method invocation node built further
    // down.
    public static ASTExpressionStatement createASTExpressionStatement(
            mc.javadsl._ast.ASTExpression propertyExpression) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return factory.doCreateASTExpressionStatement(propertyExpression);
    }
    
    // Default hook for the wrapping form.
    protected ASTExpressionStatement doCreateASTExpressionStatement(
            mc.javadsl._ast.ASTExpression propertyExpression) {
        return new ASTExpressionStatement(propertyExpression);
    }
    
    
    // Empty list of expression statements.
    public static ASTExpressionStatementList createASTExpressionStatementList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTExpressionStatementList) factory
                .doCreateASTExpressionStatementList();
    }
    
    protected ASTExpressionStatementList doCreateASTExpressionStatementList() {
        return new ASTExpressionStatementList();
    }
    
    // Flag form of the expression statement list.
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
    
    // Type declaration statement with nothing set.
    public static ASTTypeDeclarationStatement createASTTypeDeclarationStatement() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTTypeDeclarationStatement) factory
                .doCreateASTTypeDeclarationStatement();
    }
    
    protected ASTTypeDeclarationStatement doCreateASTTypeDeclarationStatement() {
        return new ASTTypeDeclarationStatement();
    }
    
    // Wraps one ASTTypeDeclaration, the element type of the list that createASTCompilationUnit
    // accepts.
    public static ASTTypeDeclarationStatement createASTTypeDeclarationStatement(
            mc.javadsl._ast.ASTTypeDeclaration propertyTypeDeclaration) {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return factory.doCreateASTTypeDeclarationStatement(propertyTypeDeclaration);
    }
    
    // Default hook for the wrapping form.
    protected ASTTypeDeclarationStatement doCreateASTTypeDeclarationStatement(
            mc.javadsl._ast.ASTTypeDeclaration propertyTypeDeclaration) {
        return new ASTTypeDeclarationStatement(propertyTypeDeclaration);
    }
    
    // Empty list of type declaration statements.
    public static ASTTypeDeclarationStatementList createASTTypeDeclarationStatementList() {
        if (factory == null)
            factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
        return (ASTTypeDeclarationStatementList) factory.doCreateASTTypeDeclarationStatementList();
    }
    

  // Default hook for the empty list, written in the compact style used from here on.
  protected ASTTypeDeclarationStatementList doCreateASTTypeDeclarationStatementList() {
    return new ASTTypeDeclarationStatementList();
  }

  // One-line null check, with the same lazy fill as the braced versions. The hook's result is
  // returned without a cast.
  public static ASTTypeDeclarationStatementList createASTTypeDeclarationStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTTypeDeclarationStatementList(strictlyOrdered);
  }

  // Default hook for the flagged list.
  protected ASTTypeDeclarationStatementList doCreateASTTypeDeclarationStatementList(boolean strictlyOrdered) {
    return new ASTTypeDeclarationStatementList(strictlyOrdered);
  }

  // Only a no-argument creator exists for the empty statement.
  public static ASTEmptyStatement createASTEmptyStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTEmptyStatement();
  }

  protected ASTEmptyStatement doCreateASTEmptyStatement() {
    return new ASTEmptyStatement();
  }

  // Empty list of empty statements.
  public static ASTEmptyStatementList createASTEmptyStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTEmptyStatementList();
  }

  protected ASTEmptyStatementList doCreateASTEmptyStatementList() {
    return new ASTEmptyStatementList();
  }

  // Flag form of the empty statement list.
  public static ASTEmptyStatementList createASTEmptyStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTEmptyStatementList(strictlyOrdered);
  }

  protected ASTEmptyStatementList doCreateASTEmptyStatementList(boolean strictlyOrdered) {
    return new ASTEmptyStatementList(strictlyOrdered);
  }

  // Continue statement with no label.
  public static ASTContinueStatement createASTContinueStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTContinueStatement();
  }

  protected ASTContinueStatement doCreateASTContinueStatement() {
    return new ASTContinueStatement();
  }

  // The label is a plain String, forwarded as is, and null stays null.
  public static ASTContinueStatement createASTContinueStatement(String label) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTContinueStatement(label);
  }

  // Default hook for the labeled continue.
  protected ASTContinueStatement doCreateASTContinueStatement(String label) {
    return new ASTContinueStatement(label);
  }

  // Empty list of continue statements.
  public static ASTContinueStatementList createASTContinueStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTContinueStatementList();
  }

  protected ASTContinueStatementList doCreateASTContinueStatementList() {
    return new ASTContinueStatementList();
  }

  // Flag form of the continue statement list.
  public static ASTContinueStatementList createASTContinueStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTContinueStatementList(strictlyOrdered);
  }

  protected ASTContinueStatementList doCreateASTContinueStatementList(boolean strictlyOrdered) {
    return new ASTContinueStatementList(strictlyOrdered);
  }

  // Only a no-argument creator exists for the switch default statement.
  public static ASTSwitchDefaultStatement createASTSwitchDefaultStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTSwitchDefaultStatement();
  }

  protected ASTSwitchDefaultStatement doCreateASTSwitchDefaultStatement() {
    return new ASTSwitchDefaultStatement();
  }

  // Empty list of switch default statements.
  public static ASTSwitchDefaultStatementList createASTSwitchDefaultStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTSwitchDefaultStatementList();
  }

  protected ASTSwitchDefaultStatementList doCreateASTSwitchDefaultStatementList() {
    return new ASTSwitchDefaultStatementList();
  }

  // Flag form of the switch default statement list.
  public static ASTSwitchDefaultStatementList createASTSwitchDefaultStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTSwitchDefaultStatementList(strictlyOrdered);
  }

  protected ASTSwitchDefaultStatementList doCreateASTSwitchDefaultStatementList(boolean strictlyOrdered) {
    return new ASTSwitchDefaultStatementList(strictlyOrdered);
  }

  // Break statement with no label.
  public static ASTBreakStatement createASTBreakStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTBreakStatement();
  }

  protected ASTBreakStatement doCreateASTBreakStatement() {
    return new ASTBreakStatement();
  }

  // Label as a String, just like the continue statement's.
  public static ASTBreakStatement createASTBreakStatement(String label) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTBreakStatement(label);
  }

  // Default hook for the labeled break.
  protected ASTBreakStatement doCreateASTBreakStatement(String label) {
    return new ASTBreakStatement(label);
  }

  // Empty list of break statements.
  public static ASTBreakStatementList createASTBreakStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTBreakStatementList();
  }

  protected ASTBreakStatementList doCreateASTBreakStatementList() {
    return new ASTBreakStatementList();
  }

  // Flag form of the break statement list.
  public static ASTBreakStatementList createASTBreakStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTBreakStatementList(strictlyOrdered);
  }

  protected ASTBreakStatementList doCreateASTBreakStatementList(boolean strictlyOrdered) {
    return new ASTBreakStatementList(strictlyOrdered);
  }

  // Return statement with no expression.
  public static ASTReturnStatement createASTReturnStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTReturnStatement();
  }

  protected ASTReturnStatement doCreateASTReturnStatement() {
    return new ASTReturnStatement();
  }

  // A null expression is forwarded as null.
  public static ASTReturnStatement createASTReturnStatement(ASTExpression expression) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTReturnStatement(expression);
  }

  // Default hook for the return with expression.
  protected ASTReturnStatement doCreateASTReturnStatement(ASTExpression expression) {
    return new ASTReturnStatement(expression);
  }

  // Empty list of return statements.
  public static ASTReturnStatementList createASTReturnStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTReturnStatementList();
  }

  protected ASTReturnStatementList doCreateASTReturnStatementList() {
    return new ASTReturnStatementList();
  }

  // Flag form of the return statement list.
  public static ASTReturnStatementList createASTReturnStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTReturnStatementList(strictlyOrdered);
  }

  protected ASTReturnStatementList doCreateASTReturnStatementList(boolean strictlyOrdered) {
    return new ASTReturnStatementList(strictlyOrdered);
  }

  // Switch with neither selector nor body.
  public static ASTSwitchStatement createASTSwitchStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTSwitchStatement();
  }

  protected ASTSwitchStatement doCreateASTSwitchStatement() {
    return new ASTSwitchStatement();
  }

  // Selector expression first, then one flat ASTStatementList. createASTCaseStatement takes only a
  // constant and no statements, so no creator here attaches statements to a case node. This list
  // is the only statement container that switch and case offer.
  public static ASTSwitchStatement createASTSwitchStatement(ASTExpression expression, ASTStatementList statements) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTSwitchStatement(expression, statements);
  }

  // Default hook for the full switch.
  protected ASTSwitchStatement doCreateASTSwitchStatement(ASTExpression expression, ASTStatementList statements) {
    return new ASTSwitchStatement(expression, statements);
  }

  // Empty list of switch statements.
  public static ASTSwitchStatementList createASTSwitchStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTSwitchStatementList();
  }

  protected ASTSwitchStatementList doCreateASTSwitchStatementList() {
    return new ASTSwitchStatementList();
  }

  // Flag form of the switch statement list.
  public static ASTSwitchStatementList createASTSwitchStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTSwitchStatementList(strictlyOrdered);
  }

  protected ASTSwitchStatementList doCreateASTSwitchStatementList(boolean strictlyOrdered) {
    return new ASTSwitchStatementList(strictlyOrdered);
  }

  // Case statement with no constant.
  public static ASTCaseStatement createASTCaseStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTCaseStatement();
  }

  protected ASTCaseStatement doCreateASTCaseStatement() {
    return new ASTCaseStatement();
  }

  // Takes just the case constant as an ASTExpression.
  public static ASTCaseStatement createASTCaseStatement(ASTExpression constant) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTCaseStatement(constant);
  }

  // Default hook for the case with constant.
  protected ASTCaseStatement doCreateASTCaseStatement(ASTExpression constant) {
    return new ASTCaseStatement(constant);
  }

  // Empty list of case statements.
  public static ASTCaseStatementList createASTCaseStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTCaseStatementList();
  }

  protected ASTCaseStatementList doCreateASTCaseStatementList() {
    return new ASTCaseStatementList();
  }

  // Flag form of the case statement list.
  public static ASTCaseStatementList createASTCaseStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTCaseStatementList(strictlyOrdered);
  }

  protected ASTCaseStatementList doCreateASTCaseStatementList(boolean strictlyOrdered) {
    return new ASTCaseStatementList(strictlyOrdered);
  }

  // Throw statement with no expression.
  public static ASTThrowStatement createASTThrowStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTThrowStatement();
  }

  protected ASTThrowStatement doCreateASTThrowStatement() {
    return new ASTThrowStatement();
  }

  // The thrown value is a single ASTExpression.
  public static ASTThrowStatement createASTThrowStatement(ASTExpression expression) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTThrowStatement(expression);
  }

  // Default hook for the throw with expression.
  protected ASTThrowStatement doCreateASTThrowStatement(ASTExpression expression) {
    return new ASTThrowStatement(expression);
  }

  // Empty list of throw statements.
  public static ASTThrowStatementList createASTThrowStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTThrowStatementList();
  }

  protected ASTThrowStatementList doCreateASTThrowStatementList() {
    return new ASTThrowStatementList();
  }

  // Flag form of the throw statement list.
  public static ASTThrowStatementList createASTThrowStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTThrowStatementList(strictlyOrdered);
  }

  protected ASTThrowStatementList doCreateASTThrowStatementList(boolean strictlyOrdered) {
    return new ASTThrowStatementList(strictlyOrdered);
  }

  // Assert statement with nothing set.
  public static ASTAssertStatement createASTAssertStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTAssertStatement();
  }

  protected ASTAssertStatement doCreateASTAssertStatement() {
    return new ASTAssertStatement();
  }

  // Both arguments are ASTExpression, so swapping condition and message compiles without
  // complaint. The condition must come first, and the message may be null.
  public static ASTAssertStatement createASTAssertStatement(ASTExpression condition, ASTExpression optionalMessage) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTAssertStatement(condition, optionalMessage);
  }

  // Default hook for the full assert.
  protected ASTAssertStatement doCreateASTAssertStatement(ASTExpression condition, ASTExpression optionalMessage) {
    return new ASTAssertStatement(condition, optionalMessage);
  }

  // Empty list of assert statements.
  public static ASTAssertStatementList createASTAssertStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTAssertStatementList();
  }

  protected ASTAssertStatementList doCreateASTAssertStatementList() {
    return new ASTAssertStatementList();
  }

  // Flag form of the assert statement list.
  public static ASTAssertStatementList createASTAssertStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTAssertStatementList(strictlyOrdered);
  }

  protected ASTAssertStatementList doCreateASTAssertStatementList(boolean strictlyOrdered) {
    return new ASTAssertStatementList(strictlyOrdered);
  }

  // While statement with nothing set.
  public static ASTWhileStatement createASTWhileStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTWhileStatement();
  }

  protected ASTWhileStatement doCreateASTWhileStatement() {
    return new ASTWhileStatement();
  }

  // Condition first, then the body statement.
  public static ASTWhileStatement createASTWhileStatement(ASTExpression condition, ASTStatement body) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTWhileStatement(condition, body);
  }

  // Default hook for the full while.
  protected ASTWhileStatement doCreateASTWhileStatement(ASTExpression condition, ASTStatement body) {
    return new ASTWhileStatement(condition, body);
  }

  // Empty list of while statements.
  public static ASTWhileStatementList createASTWhileStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTWhileStatementList();
  }

  protected ASTWhileStatementList doCreateASTWhileStatementList() {
    return new ASTWhileStatementList();
  }

  // Flag form of the while statement list.
  public static ASTWhileStatementList createASTWhileStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTWhileStatementList(strictlyOrdered);
  }

  protected ASTWhileStatementList doCreateASTWhileStatementList(boolean strictlyOrdered) {
    return new ASTWhileStatementList(strictlyOrdered);
  }

  // Do-while statement with nothing set.
  public static ASTDoWhileStatement createASTDoWhileStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTDoWhileStatement();
  }

  protected ASTDoWhileStatement doCreateASTDoWhileStatement() {
    return new ASTDoWhileStatement();
  }

  // Same condition-then-body order as the while creator, even though a do-while's body appears
  // before its condition in source text.
  public static ASTDoWhileStatement createASTDoWhileStatement(ASTExpression condition, ASTStatement body) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTDoWhileStatement(condition, body);
  }

  // Default hook for the full do-while.
  protected ASTDoWhileStatement doCreateASTDoWhileStatement(ASTExpression condition, ASTStatement body) {
    return new ASTDoWhileStatement(condition, body);
  }

  // Empty list of do-while statements.
  public static ASTDoWhileStatementList createASTDoWhileStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTDoWhileStatementList();
  }

  protected ASTDoWhileStatementList doCreateASTDoWhileStatementList() {
    return new ASTDoWhileStatementList();
  }

  // Flag form of the do-while statement list.
  public static ASTDoWhileStatementList createASTDoWhileStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTDoWhileStatementList(strictlyOrdered);
  }

  protected ASTDoWhileStatementList doCreateASTDoWhileStatementList(boolean strictlyOrdered) {
    return new ASTDoWhileStatementList(strictlyOrdered);
  }

  // For-each statement with nothing set.
  public static ASTForEachStatement createASTForEachStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTForEachStatement();
  }

  protected ASTForEachStatement doCreateASTForEachStatement() {
    return new ASTForEachStatement();
  }

  // The iterated expression comes first, then the body. The loop variable is last and is an
  // ASTParameterDeclaration, so it is built with createASTParameterDeclaration.
  public static ASTForEachStatement createASTForEachStatement(ASTExpression iterator, ASTStatement body, ASTParameterDeclaration variable) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTForEachStatement(iterator, body, variable);
  }

  // Default hook for the full for-each.
  protected ASTForEachStatement doCreateASTForEachStatement(ASTExpression iterator, ASTStatement body, ASTParameterDeclaration variable) {
    return new ASTForEachStatement(iterator, body, variable);
  }

  // Empty list of for-each statements.
  public static ASTForEachStatementList createASTForEachStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTForEachStatementList();
  }

  protected ASTForEachStatementList doCreateASTForEachStatementList() {
    return new ASTForEachStatementList();
  }

  // Flag form of the for-each statement list.
  public static ASTForEachStatementList createASTForEachStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTForEachStatementList(strictlyOrdered);
  }

  protected ASTForEachStatementList doCreateASTForEachStatementList(boolean strictlyOrdered) {
    return new ASTForEachStatementList(strictlyOrdered);
  }

  // For statement with nothing set.
  public static ASTForStatement createASTForStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTForStatement();
  }

  protected ASTForStatement doCreateASTForStatement() {
    return new ASTForStatement();
  }

  // The condition comes first, then initializations, body and iterations. Initializations and
  // iterations are both ASTExpressionList, so swapping them compiles without complaint. Any part
  // may be passed as null.
  public static ASTForStatement createASTForStatement(ASTExpression optionalCondition, ASTExpressionList initializations, ASTStatement body, ASTExpressionList iterations) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTForStatement(optionalCondition, initializations, body, iterations);
  }

  // Default hook for the four-part for statement.
  protected ASTForStatement doCreateASTForStatement(ASTExpression optionalCondition, ASTExpressionList initializations, ASTStatement body, ASTExpressionList iterations) {
    return new ASTForStatement(optionalCondition, initializations, body, iterations);
  }

  // Empty list of for statements.
  public static ASTForStatementList createASTForStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTForStatementList();
  }

  protected ASTForStatementList doCreateASTForStatementList() {
    return new ASTForStatementList();
  }

  // Flag form of the for statement list.
  public static ASTForStatementList createASTForStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTForStatementList(strictlyOrdered);
  }

  protected ASTForStatementList doCreateASTForStatementList(boolean strictlyOrdered) {
    return new ASTForStatementList(strictlyOrdered);
  }

  // If statement with nothing set.
  public static ASTIfStatement createASTIfStatement() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTIfStatement();
  }

  protected ASTIfStatement doCreateASTIfStatement() {
    return new ASTIfStatement();
  }

  // The else branch comes before the then branch, and both are ASTStatement, so a swap compiles.
  // For if (c) s1 else s2, call with (c, s2, s1), and pass null as the middle argument when there
  // is no else.
  public static ASTIfStatement createASTIfStatement(ASTExpression ifClause, ASTStatement elseClauseOptional, ASTStatement thenClause) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTIfStatement(ifClause, elseClauseOptional, thenClause);
  }

  // Default hook for the full if. It keeps the condition, else, then order.
  protected ASTIfStatement doCreateASTIfStatement(ASTExpression ifClause, ASTStatement elseClauseOptional, ASTStatement thenClause) {
    return new ASTIfStatement(ifClause, elseClauseOptional, thenClause);
  }

  // Empty list of if statements.
  public static ASTIfStatementList createASTIfStatementList() {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTIfStatementList();
  }

  protected ASTIfStatementList doCreateASTIfStatementList() {
    return new ASTIfStatementList();
  }

  // Flag form of the if statement list.
  public static ASTIfStatementList createASTIfStatementList(boolean strictlyOrdered) {
    if (factory == null) factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    return factory.doCreateASTIfStatementList(strictlyOrdered);
  }

  protected ASTIfStatementList doCreateASTIfStatementList(boolean strictlyOrdered) {
    return new ASTIfStatementList(strictlyOrdered);
  }

  
  // Labeled statement with nothing set.
  public static ASTLabeledStatement createASTLabeledStatement() {
    if (factory == null) {
      // Unlike the earlier creators, this assigns getFactory's result without a cast. The braced
      // style from here on uses the same lazy fill.
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTLabeledStatement();
  }
  
  protected ASTLabeledStatement doCreateASTLabeledStatement() {
    return new ASTLabeledStatement();
  }

  // Label-only form, with no inner statement.
  public static ASTLabeledStatement createASTLabeledStatement(String label) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTLabeledStatement(label);
  }
  
  protected ASTLabeledStatement doCreateASTLabeledStatement(String label) {
    return new ASTLabeledStatement(label);
  }

  // The label String comes first, then the statement it labels.
  public static ASTLabeledStatement createASTLabeledStatement(String label, ASTStatement statement) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTLabeledStatement(label, statement);
  }
  
  // Default hook for the label-and-statement form.
  protected ASTLabeledStatement doCreateASTLabeledStatement(String label, ASTStatement statement) {
    return new ASTLabeledStatement(label, statement);
  }

  // Empty list of labeled statements.
  public static ASTLabeledStatementList createASTLabeledStatementList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTLabeledStatementList();
  }
  
  protected ASTLabeledStatementList doCreateASTLabeledStatementList() {
    return new ASTLabeledStatementList();
  }
  
  // Flag form of the labeled statement list.
  public static ASTLabeledStatementList createASTLabeledStatementList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTLabeledStatementList(strictlyOrdered);
  }
  
  protected ASTLabeledStatementList doCreateASTLabeledStatementList(boolean strictlyOrdered) {
    return new ASTLabeledStatementList(strictlyOrdered);
  }
  
  // Synchronized statement with nothing set.
  public static ASTSynchronizedStatement createASTSynchronizedStatement() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTSynchronizedStatement();
  }

  protected ASTSynchronizedStatement doCreateASTSynchronizedStatement() {
    return new ASTSynchronizedStatement();
  }

  // The block comes before the lock expression, the reverse of source order.
  public static ASTSynchronizedStatement createASTSynchronizedStatement(ASTBlockStatement block, ASTExpression expression) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTSynchronizedStatement(block, expression);
  }
  
  // Default hook for the full synchronized statement.
  protected ASTSynchronizedStatement doCreateASTSynchronizedStatement(ASTBlockStatement block, ASTExpression expression) {
    return new ASTSynchronizedStatement(block, expression);
  }

  // Empty list of synchronized statements.
  public static ASTSynchronizedStatementList createASTSynchronizedStatementList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTSynchronizedStatementList();
  }
  
  protected ASTSynchronizedStatementList doCreateASTSynchronizedStatementList() {
    return new ASTSynchronizedStatementList();
  }

  // Flag form of the synchronized statement list.
  public static ASTSynchronizedStatementList createASTSynchronizedStatementList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTSynchronizedStatementList(strictlyOrdered);
  }
  
  protected ASTSynchronizedStatementList doCreateASTSynchronizedStatementList(boolean strictlyOrdered) {
    return new ASTSynchronizedStatementList(strictlyOrdered);
  }
  
  // Try statement with nothing set.
  public static ASTTryStatement createASTTryStatement() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTTryStatement();
  }
  
  protected ASTTryStatement doCreateASTTryStatement() {
    return new ASTTryStatement();
  }
  
  // The protected block first, then the list of catch clauses, then one finally clause that may be
  // null.
  public static ASTTryStatement createASTTryStatement(ASTBlockStatement block, ASTCatchClauseList catchClause, ASTFinallyClause finallyClause) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTTryStatement(block, catchClause, finallyClause);
  }
  
  // Default hook for the full try.
  protected ASTTryStatement doCreateASTTryStatement(ASTBlockStatement block, ASTCatchClauseList catchClause, ASTFinallyClause finallyClause) {
    return new ASTTryStatement(block, catchClause, finallyClause);
  }
  
  // Empty list of try statements.
  public static ASTTryStatementList createASTTryStatementList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTTryStatementList();
  }
  
  protected ASTTryStatementList doCreateASTTryStatementList() {
    return new ASTTryStatementList();
  }
  
  // Flag form of the try statement list.
  public static ASTTryStatementList createASTTryStatementList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTTryStatementList(strictlyOrdered);
  }
  
  protected ASTTryStatementList doCreateASTTryStatementList(boolean strictlyOrdered) {
    return new ASTTryStatementList(strictlyOrdered);
  }
  
  // Finally clause with no block.
  public static ASTFinallyClause createASTFinallyClause() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTFinallyClause();
  }
  
  protected ASTFinallyClause doCreateASTFinallyClause() {
    return new ASTFinallyClause();
  }
  
  // Wraps one ASTBlockStatement.
  public static ASTFinallyClause createASTFinallyClause(ASTBlockStatement block) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
     return factory.doCreateASTFinallyClause(block);
  }
  
  // Default hook for the finally clause with block.
  protected ASTFinallyClause doCreateASTFinallyClause(ASTBlockStatement block) {
    return new ASTFinallyClause(block);
  }
  
  // Empty list of finally clauses.
  public static ASTFinallyClauseList createASTFinallyClauseList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTFinallyClauseList();
  }
  
  protected ASTFinallyClauseList doCreateASTFinallyClauseList() {
    return new ASTFinallyClauseList();
  }

  // Flag form of the finally clause list.
  public static ASTFinallyClauseList createASTFinallyClauseList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTFinallyClauseList(strictlyOrdered);
  }
  
  protected ASTFinallyClauseList doCreateASTFinallyClauseList(boolean strictlyOrdered) {
    return new ASTFinallyClauseList(strictlyOrdered);
  }
  
  // Catch clause with nothing set.
  public static ASTCatchClause createASTCatchClause() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCatchClause();
  }
  
  protected ASTCatchClause doCreateASTCatchClause() {
    return new ASTCatchClause();
  }
  
  // The handler block comes first, then the caught variable as an ASTParameterDeclaration.
  public static ASTCatchClause createASTCatchClause(ASTBlockStatement block, ASTParameterDeclaration exceptionVariable) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCatchClause(block, exceptionVariable);
  }
  
  // Default hook for the full catch clause.
  protected ASTCatchClause doCreateASTCatchClause(ASTBlockStatement block, ASTParameterDeclaration exceptionVariable) {
    return new ASTCatchClause(block, exceptionVariable);
  }
  
  // This list type is the catchClause argument of createASTTryStatement, despite the singular
  // parameter name.
  public static ASTCatchClauseList createASTCatchClauseList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCatchClauseList();
  }

  protected ASTCatchClauseList doCreateASTCatchClauseList() {
    return new ASTCatchClauseList();
  }

  // Flag form of the catch clause list.
  public static ASTCatchClauseList createASTCatchClauseList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCatchClauseList(strictlyOrdered);
  }
  
  protected ASTCatchClauseList doCreateASTCatchClauseList(boolean strictlyOrdered) {
    return new ASTCatchClauseList(strictlyOrdered);
  }
  
  // Assignment with nothing set.
  public static ASTAssignmentExpression createASTAssignmentExpression() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTAssignmentExpression();
  }
  
  protected ASTAssignmentExpression doCreateASTAssignmentExpression() {
    return new ASTAssignmentExpression();
  }
  
  // Sets only the int operator code, forwarded unchanged. Its meaning lives in
  // ASTAssignmentExpression.
  public static ASTAssignmentExpression createASTAssignmentExpression(int assignmentOperator) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTAssignmentExpression(assignmentOperator);
  }
  
  protected ASTAssignmentExpression doCreateASTAssignmentExpression(int assignmentOperator) {
    return new ASTAssignmentExpression(assignmentOperator);
  }
  
  // The operator int comes first, then left and right sides. Both sides are ASTExpression, so
  // swapping them compiles without complaint.
  public static ASTAssignmentExpression createASTAssignmentExpression(int assignmentOperator, ASTExpression leftHand, ASTExpression rightHand) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTAssignmentExpression(assignmentOperator, leftHand, rightHand);
  }
  
  // Default hook for the full assignment.
  protected ASTAssignmentExpression doCreateASTAssignmentExpression(int assignmentOperator, ASTExpression leftHand, ASTExpression rightHand) {
    return new ASTAssignmentExpression(assignmentOperator, leftHand, rightHand);
  }
  
  // Empty list of assignments.
  public static ASTAssignmentExpressionList createASTAssignmentExpressionList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTAssignmentExpressionList();
  }
  
  protected ASTAssignmentExpressionList doCreateASTAssignmentExpressionList() {
    return new ASTAssignmentExpressionList();
  }
  
  // Flag form of the assignment list.
  public static ASTAssignmentExpressionList createASTAssignmentExpressionList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTAssignmentExpressionList(strictlyOrdered);
  }

  protected ASTAssignmentExpressionList doCreateASTAssignmentExpressionList(boolean strictlyOrdered) {
    return new ASTAssignmentExpressionList(strictlyOrdered);
  }
  
  // Conditional expression with nothing set.
  public static ASTConditionalExpression createASTConditionalExpression() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
     return factory.doCreateASTConditionalExpression();
  }
  
  protected ASTConditionalExpression doCreateASTConditionalExpression() {
    return new ASTConditionalExpression();
  }
  
  // The false branch precedes the true branch. For a ? b : c, call with (a, c, b). All three are
  // ASTExpression, so a wrong order still compiles.
  public static ASTConditionalExpression createASTConditionalExpression(ASTExpression condition, ASTExpression ifFalse, ASTExpression ifTrue) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
     return factory.doCreateASTConditionalExpression(condition, ifFalse, ifTrue);

  }
  
  // Default hook for the full conditional. It keeps the condition, ifFalse, ifTrue order.
  protected ASTConditionalExpression doCreateASTConditionalExpression(ASTExpression condition, ASTExpression ifFalse, ASTExpression ifTrue) {
    return new ASTConditionalExpression(condition, ifFalse, ifTrue);
  }
  
  // Empty list of conditional expressions.
  public static ASTConditionalExpressionList createASTConditionalExpressionList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTConditionalExpressionList();
  }
  
  protected ASTConditionalExpressionList doCreateASTConditionalExpressionList() {
    return new ASTConditionalExpressionList();
  }
  
  // Flag form of the conditional expression list.
  public static ASTConditionalExpressionList createASTConditionalExpressionList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTConditionalExpressionList(strictlyOrdered);
  }
  
  protected ASTConditionalExpressionList doCreateASTConditionalExpressionList(boolean strictlyOrdered) {
    return new ASTConditionalExpressionList(strictlyOrdered);
  }
  
  // Infix expression with nothing set.
  public static ASTInfixExpression createASTInfixExpression() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
     return factory.doCreateASTInfixExpression();
  }
  
  protected ASTInfixExpression doCreateASTInfixExpression() {
    return new ASTInfixExpression();
  }
  
  // Operator code only, forwarded unchanged.
  public static ASTInfixExpression createASTInfixExpression(int operator) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
     return factory.doCreateASTInfixExpression(operator);
  }
  
  protected ASTInfixExpression doCreateASTInfixExpression(int operator) {
    return new ASTInfixExpression(operator);
  }
  
  // The operator int sits between the two operands, matching source order. The operands share a
  // type, so their order is the caller's responsibility.
  public static ASTInfixExpression createASTInfixExpression(ASTExpression leftOperand, int operator, ASTExpression rightOperand) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
     return factory.doCreateASTInfixExpression(leftOperand, operator, rightOperand);
  }
  
  // Default hook for the full infix.
  protected ASTInfixExpression doCreateASTInfixExpression(ASTExpression leftOperand, int operator, ASTExpression rightOperand) {
    return new ASTInfixExpression(leftOperand, operator, rightOperand);
  }
  
  // Empty list of infix expressions.
  public static ASTInfixExpressionList createASTInfixExpressionList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTInfixExpressionList();
  }
  
  protected ASTInfixExpressionList doCreateASTInfixExpressionList() {
    return new ASTInfixExpressionList();
  }
  
  // Flag form of the infix expression list.
  public static ASTInfixExpressionList createASTInfixExpressionList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTInfixExpressionList(strictlyOrdered);
  }
  
  protected ASTInfixExpressionList doCreateASTInfixExpressionList(boolean strictlyOrdered) {
    return new ASTInfixExpressionList(strictlyOrdered);
  }
  
  // Instanceof expression with nothing set.
  public static ASTInstanceOfExpression createASTInstanceOfExpression() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTInstanceOfExpression();
  }
  
  protected ASTInstanceOfExpression doCreateASTInstanceOfExpression() {
    return new ASTInstanceOfExpression();
  }

  // The tested expression first, then the mc.types ASTType.
  public static ASTInstanceOfExpression createASTInstanceOfExpression(ASTExpression expression, ASTType type) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTInstanceOfExpression(expression, type);
  }
  
  // Default hook for the full instanceof.
  protected ASTInstanceOfExpression doCreateASTInstanceOfExpression(ASTExpression expression, ASTType type) {
    return new ASTInstanceOfExpression(expression, type);
  }
  
  // Empty list of instanceof expressions.
  public static ASTInstanceOfExpressionList createASTInstanceOfExpressionList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTInstanceOfExpressionList();
  }
  
  protected ASTInstanceOfExpressionList doCreateASTInstanceOfExpressionList() {
    return new ASTInstanceOfExpressionList();
  }
  
  // Flag form of the instanceof expression list.
  public static ASTInstanceOfExpressionList createASTInstanceOfExpressionList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTInstanceOfExpressionList(strictlyOrdered);
  }
  
  protected ASTInstanceOfExpressionList doCreateASTInstanceOfExpressionList(boolean strictlyOrdered) {
    return new ASTInstanceOfExpressionList(strictlyOrdered);
  }
  
  // Prefix expression with nothing set.
  public static ASTPrefixExpression createASTPrefixExpression() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrefixExpression();
  }
  
  protected ASTPrefixExpression doCreateASTPrefixExpression() {
    return new ASTPrefixExpression();
  }
  
  // Operator code only, forwarded unchanged.
  public static ASTPrefixExpression createASTPrefixExpression(int operator) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrefixExpression(operator);
  }
  
  protected ASTPrefixExpression doCreateASTPrefixExpression(int operator) {
    return new ASTPrefixExpression(operator);
  }
  
  // The operand comes before the operator int here, even though a prefix operator precedes its
  // operand in source.
  public static ASTPrefixExpression createASTPrefixExpression(ASTExpression expression, int operator) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrefixExpression(expression, operator);
  }
  
  // Default hook for the full prefix.
  protected ASTPrefixExpression doCreateASTPrefixExpression(ASTExpression expression, int operator) {
    return new ASTPrefixExpression(expression, operator);
  }
  
  // Empty list of prefix expressions.
  public static ASTPrefixExpressionList createASTPrefixExpressionList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrefixExpressionList();
  }
  
  protected ASTPrefixExpressionList doCreateASTPrefixExpressionList() {
    return new ASTPrefixExpressionList();
  }
  
  // Flag form of the prefix expression list.
  public static ASTPrefixExpressionList createASTPrefixExpressionList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrefixExpressionList(strictlyOrdered);
  }
  
  protected ASTPrefixExpressionList doCreateASTPrefixExpressionList(boolean strictlyOrdered) {
    return new ASTPrefixExpressionList(strictlyOrdered);
  }
  
  // Cast expression with nothing set.
  public static ASTCastExpression createASTCastExpression() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCastExpression();
  }
  
  protected ASTCastExpression doCreateASTCastExpression() {
    return new ASTCastExpression();
  }
  
  // The operand expression first, then the target type, the reverse of source order.
  public static ASTCastExpression createASTCastExpression(ASTExpression expression, ASTType targetType) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCastExpression(expression, targetType);
  }
  
  // Default hook for the full cast.
  protected ASTCastExpression doCreateASTCastExpression(ASTExpression expression, ASTType targetType) {
    return new ASTCastExpression(expression, targetType);
  }
  
  // Empty list of casts.
  public static ASTCastExpressionList createASTCastExpressionList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCastExpressionList();
  }
  
  protected ASTCastExpressionList doCreateASTCastExpressionList() {
    return new ASTCastExpressionList();
  }
  
  // Flag form of the cast list.
  public static ASTCastExpressionList createASTCastExpressionList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCastExpressionList(strictlyOrdered);
  }
  
  protected ASTCastExpressionList doCreateASTCastExpressionList(boolean strictlyOrdered) {
    return new ASTCastExpressionList(strictlyOrdered);
  }
  
  // Postfix expression with nothing set.
  public static ASTPostfixExpression createASTPostfixExpression() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPostfixExpression();
  }
  
  protected ASTPostfixExpression doCreateASTPostfixExpression() {
    return new ASTPostfixExpression();
  }

  // Operator code only, forwarded unchanged.
  public static ASTPostfixExpression createASTPostfixExpression(int operator) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPostfixExpression(operator);
  }
  
  protected ASTPostfixExpression doCreateASTPostfixExpression(int operator) {
    return new ASTPostfixExpression(operator);
  }

  // Operand first, then operator, the same parameter order as the prefix creator.
  public static ASTPostfixExpression createASTPostfixExpression(ASTExpression expression, int operator) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPostfixExpression(expression, operator);
  }
  
  // Default hook for the full postfix.
  protected ASTPostfixExpression doCreateASTPostfixExpression(ASTExpression expression, int operator) {
    return new ASTPostfixExpression(expression, operator);
  }
 
  // Empty list of postfix expressions.
  public static ASTPostfixExpressionList createASTPostfixExpressionList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPostfixExpressionList();
  }
  
  protected ASTPostfixExpressionList doCreateASTPostfixExpressionList() {
    return new ASTPostfixExpressionList();
  }

  // Flag form of the postfix expression list.
  public static ASTPostfixExpressionList createASTPostfixExpressionList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPostfixExpressionList(strictlyOrdered);
  }
  
  protected ASTPostfixExpressionList doCreateASTPostfixExpressionList(boolean strictlyOrdered) {
    return new ASTPostfixExpressionList(strictlyOrdered);
  }
  
  
  // Constructor invocation with nothing set.
  public static ASTConstructorInvocation createASTConstructorInvocation() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTConstructorInvocation();
  }
  
  protected ASTConstructorInvocation doCreateASTConstructorInvocation() {
    return new ASTConstructorInvocation();
  }
  
  // Arguments list first, then a reference expression, then type arguments from mc.types. Any of
  // them may be null.
  public static ASTConstructorInvocation createASTConstructorInvocation(ASTExpressionList arguments, ASTExpression reference, ASTTypeArguments typeArguments) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTConstructorInvocation(arguments, reference, typeArguments);
  }
  
  // Default hook for the full constructor invocation.
  protected ASTConstructorInvocation doCreateASTConstructorInvocation(ASTExpressionList arguments, ASTExpression reference, ASTTypeArguments typeArguments) {
    return new ASTConstructorInvocation(arguments, reference, typeArguments);
  }
  
  // Empty list of constructor invocations.
  public static ASTConstructorInvocationList createASTConstructorInvocationList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTConstructorInvocationList();
  }
  
  protected ASTConstructorInvocationList doCreateASTConstructorInvocationList() {
    return new ASTConstructorInvocationList();
  }
  
  // Flag form of the constructor invocation list.
  public static ASTConstructorInvocationList createASTConstructorInvocationList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTConstructorInvocationList(strictlyOrdered);
  }
  
  protected ASTConstructorInvocationList doCreateASTConstructorInvocationList(boolean strictlyOrdered) {
    return new ASTConstructorInvocationList(strictlyOrdered);
  }
  
  // Only a no-argument creator exists for ASTPrimary.
  public static ASTPrimary createASTPrimary() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrimary();
  }
  
  protected ASTPrimary doCreateASTPrimary() {
    return new ASTPrimary();
  }
  
  // Empty list of primaries.
  public static ASTPrimaryList createASTPrimaryList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrimaryList();
  }
  
  protected ASTPrimaryList doCreateASTPrimaryList() {
    return new ASTPrimaryList();
  }
  
  // Flag form of the primary list.
  public static ASTPrimaryList createASTPrimaryList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrimaryList(strictlyOrdered);
  }
  
  protected ASTPrimaryList doCreateASTPrimaryList(boolean strictlyOrdered) {
    return new ASTPrimaryList(strictlyOrdered);
  }
  
  // Unqualified this reference.
  public static ASTThisReference createASTThisReference() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTThisReference();
  }
  
  protected ASTThisReference doCreateASTThisReference() {
    return new ASTThisReference();
  }
  
  // The optional qualifying expression is forwarded, and null stays null.
  public static ASTThisReference createASTThisReference(ASTExpression qualification) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTThisReference(qualification);
  }
  
  // Default hook for the qualified form.
  protected ASTThisReference doCreateASTThisReference(ASTExpression qualification) {
    return new ASTThisReference(qualification);
  }
  
  // Empty list of this references.
  public static ASTThisReferenceList createASTThisReferenceList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTThisReferenceList();
  }
  
  protected ASTThisReferenceList doCreateASTThisReferenceList() {
    return new ASTThisReferenceList();
  }
  
  // Flag form of the this reference list.
  public static ASTThisReferenceList createASTThisReferenceList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTThisReferenceList(strictlyOrdered);
  }
  
  protected ASTThisReferenceList doCreateASTThisReferenceList(boolean strictlyOrdered) {
    return new ASTThisReferenceList(strictlyOrdered);
  }
  
  // Field access with nothing set.
  public static ASTFieldAccess createASTFieldAccess() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTFieldAccess();
  }
  
  protected ASTFieldAccess doCreateASTFieldAccess() {
    return new ASTFieldAccess();
  }
  
  // Name only, with no qualifier.
  public static ASTFieldAccess createASTFieldAccess(String name) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTFieldAccess(name);
  }
  
  protected ASTFieldAccess doCreateASTFieldAccess(String name) {
    return new ASTFieldAccess(name);
  }
  
  // Qualifier expression first, then the field name String.
  public static ASTFieldAccess createASTFieldAccess(ASTExpression qualification, String name) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTFieldAccess(qualification, name);
  }
  
  // Default hook for the qualified field access.
  protected ASTFieldAccess doCreateASTFieldAccess(ASTExpression qualification, String name) {
    return new ASTFieldAccess(qualification, name);
  }
  
  // Empty list of field accesses.
  public static ASTFieldAccessList createASTFieldAccessList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTFieldAccessList();
  }
  
  protected ASTFieldAccessList doCreateASTFieldAccessList() {
    return new ASTFieldAccessList();
  }
  
  // Flag form of the field access list.
  public static ASTFieldAccessList createASTFieldAccessList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTFieldAccessList(strictlyOrdered);
  }
  
  protected ASTFieldAccessList doCreateASTFieldAccessList(boolean strictlyOrdered) {
    return new ASTFieldAccessList(strictlyOrdered);
  }
  
  // Method invocation with nothing set.
  public static ASTMethodInvocation createASTMethodInvocation() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTMethodInvocation();
  }
  
  protected ASTMethodInvocation doCreateASTMethodInvocation() {
    return new ASTMethodInvocation();
  }
  
  // Name only, as a List<String> of parts.
  public static ASTMethodInvocation createASTMethodInvocation(List<String> name) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTMethodInvocation(name);
  }
  
  protected ASTMethodInvocation doCreateASTMethodInvocation(List<String> name) {
    return new ASTMethodInvocation(name);
  }
  
  // In the full form the name moves to last position, after arguments, qualifier and type
  // arguments.
  public static ASTMethodInvocation createASTMethodInvocation(ASTExpressionList arguments, ASTExpression qualification, ASTTypeArguments typeArguments, List<String> name) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTMethodInvocation(arguments, qualification, typeArguments, name);
  }
  
  // Default hook for the four-part invocation.
  protected ASTMethodInvocation doCreateASTMethodInvocation(ASTExpressionList arguments, ASTExpression qualification, ASTTypeArguments typeArguments, List<String> name) {
    return new ASTMethodInvocation(arguments, qualification, typeArguments, name);
  }
  
  // Empty list of method invocations.
  public static ASTMethodInvocationList createASTMethodInvocationList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTMethodInvocationList();
  }
  
  protected ASTMethodInvocationList doCreateASTMethodInvocationList() {
    return new ASTMethodInvocationList();
  }
  
  // Flag form of the method invocation list.
  public static ASTMethodInvocationList createASTMethodInvocationList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTMethodInvocationList(strictlyOrdered);
  }
  
  protected ASTMethodInvocationList doCreateASTMethodInvocationList(boolean strictlyOrdered) {
    return new ASTMethodInvocationList(strictlyOrdered);
  }
  
  // Array access with nothing set.
  public static ASTArrayAccessExpression createASTArrayAccessExpression() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTArrayAccessExpression();
  }
  
  protected ASTArrayAccessExpression doCreateASTArrayAccessExpression() {
    return new ASTArrayAccessExpression();
  }
  
  // component precedes receiver. Both are ASTExpression, so a swapped call compiles and builds a
  // different node.
  public static ASTArrayAccessExpression createASTArrayAccessExpression(ASTExpression component, ASTExpression receiver) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTArrayAccessExpression(component, receiver);
  }
  
  // Default hook for the full array access.
  protected ASTArrayAccessExpression doCreateASTArrayAccessExpression(ASTExpression component, ASTExpression receiver) {
    return new ASTArrayAccessExpression(component, receiver);
  }
  
  // Empty list of array accesses.
  public static ASTArrayAccessExpressionList createASTArrayAccessExpressionList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTArrayAccessExpressionList();
  }
  
  protected ASTArrayAccessExpressionList doCreateASTArrayAccessExpressionList() {
    return new ASTArrayAccessExpressionList();
  }
  
  // Flag form of the array access list.
  public static ASTArrayAccessExpressionList createASTArrayAccessExpressionList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTArrayAccessExpressionList(strictlyOrdered);
  }
  
  protected ASTArrayAccessExpressionList doCreateASTArrayAccessExpressionList(boolean strictlyOrdered) {
    return new ASTArrayAccessExpressionList(strictlyOrdered);
  }
  
  // Only a no-argument creator exists for ASTPrimarySuffix.
  public static ASTPrimarySuffix createASTPrimarySuffix() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrimarySuffix();
  }
  
  protected ASTPrimarySuffix doCreateASTPrimarySuffix() {
    return new ASTPrimarySuffix();
  }
  
  // Empty list of primary suffixes.
  public static ASTPrimarySuffixList createASTPrimarySuffixList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrimarySuffixList();
  }
  
  protected ASTPrimarySuffixList doCreateASTPrimarySuffixList() {
    return new ASTPrimarySuffixList();
  }
  
  // Flag form of the primary suffix list.
  public static ASTPrimarySuffixList createASTPrimarySuffixList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrimarySuffixList(strictlyOrdered);
  }
  
  protected ASTPrimarySuffixList doCreateASTPrimarySuffixList(boolean strictlyOrdered) {
    return new ASTPrimarySuffixList(strictlyOrdered);
  }
  
  // Parenthesized expression with no inner expression.
  public static ASTParenthesizedExpression createASTParenthesizedExpression() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTParenthesizedExpression();
  }
  
  protected ASTParenthesizedExpression doCreateASTParenthesizedExpression() {
    return new ASTParenthesizedExpression();
  }
  
  // Wraps one inner expression.
  public static ASTParenthesizedExpression createASTParenthesizedExpression(ASTExpression expression) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTParenthesizedExpression(expression);
  }
  
  // Default hook for the wrapped form.
  protected ASTParenthesizedExpression doCreateASTParenthesizedExpression(ASTExpression expression) {
    return new ASTParenthesizedExpression(expression);
  }
  
  // Empty list of parenthesized expressions.
  public static ASTParenthesizedExpressionList createASTParenthesizedExpressionList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTParenthesizedExpressionList();
  }
  
  protected ASTParenthesizedExpressionList doCreateASTParenthesizedExpressionList() {
    return new ASTParenthesizedExpressionList();
  }
  
  // Flag form of the parenthesized expression list.
  public static ASTParenthesizedExpressionList createASTParenthesizedExpressionList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTParenthesizedExpressionList(strictlyOrdered);
  }
  
  protected ASTParenthesizedExpressionList doCreateASTParenthesizedExpressionList(boolean strictlyOrdered) {
    return new ASTParenthesizedExpressionList(strictlyOrdered);
  }
  
  // Class access with nothing set.
  public static ASTClassAccess createASTClassAccess() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTClassAccess();
  }
  
  protected ASTClassAccess doCreateASTClassAccess() {
    return new ASTClassAccess();
  }
  
  // Takes both an ASTType and an ASTVoidType from mc.types and forwards both. Nothing in this
  // factory requires that only one of them be non-null.
  public static ASTClassAccess createASTClassAccess(ASTType type, ASTVoidType voidType) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTClassAccess(type, voidType);
  }
  
  // Default hook for the full class access.
  protected ASTClassAccess doCreateASTClassAccess(ASTType type, ASTVoidType voidType) {
    return new ASTClassAccess(type, voidType);
  }
  
  // Empty list of class accesses.
  public static ASTClassAccessList createASTClassAccessList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTClassAccessList();
  }
  
  protected ASTClassAccessList doCreateASTClassAccessList() {
    return new ASTClassAccessList();
  }
  
  // Flag form of the class access list.
  public static ASTClassAccessList createASTClassAccessList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTClassAccessList(strictlyOrdered);
  }
  
  protected ASTClassAccessList doCreateASTClassAccessList(boolean strictlyOrdered) {
    return new ASTClassAccessList(strictlyOrdered);
  }
  
  // Unqualified super reference.
  public static ASTSuperReference createASTSuperReference() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTSuperReference();
  }
  
  protected ASTSuperReference doCreateASTSuperReference() {
    return new ASTSuperReference();
  }
  
  // The optional qualifier is forwarded as given.
  public static ASTSuperReference createASTSuperReference(ASTExpression qualification) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTSuperReference(qualification);
  }
  
  // Default hook for the qualified super reference.
  protected ASTSuperReference doCreateASTSuperReference(ASTExpression qualification) {
    return new ASTSuperReference(qualification);
  }
  
  // Empty list of super references.
  public static ASTSuperReferenceList createASTSuperReferenceList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTSuperReferenceList();
  }
  
  protected ASTSuperReferenceList doCreateASTSuperReferenceList() {
    return new ASTSuperReferenceList();
  }
  
  // Flag form of the super reference list.
  public static ASTSuperReferenceList createASTSuperReferenceList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTSuperReferenceList(strictlyOrdered);
  }
  
  protected ASTSuperReferenceList doCreateASTSuperReferenceList(boolean strictlyOrdered) {
    return new ASTSuperReferenceList(strictlyOrdered);
  }
  
  // Only a no-argument creator exists for ASTNewExpression.
  public static ASTNewExpression createASTNewExpression() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTNewExpression();
  }
  
  protected ASTNewExpression doCreateASTNewExpression() {
    return new ASTNewExpression();
  }
  
  // Empty list of new expressions.
  public static ASTNewExpressionList createASTNewExpressionList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTNewExpressionList();
  }
  
  protected ASTNewExpressionList doCreateASTNewExpressionList() {
    return new ASTNewExpressionList();
  }
  
  // Flag form of the new expression list.
  public static ASTNewExpressionList createASTNewExpressionList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTNewExpressionList(strictlyOrdered);
  }
  
  protected ASTNewExpressionList doCreateASTNewExpressionList(boolean strictlyOrdered) {
    return new ASTNewExpressionList(strictlyOrdered);
  }
  
  // Class instantiation with nothing set.
  public static ASTClassInstantiation createASTClassInstantiation() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTClassInstantiation();
  }
  
  protected ASTClassInstantiation doCreateASTClassInstantiation() {
    return new ASTClassInstantiation();
  }
  
  // Five parts: constructor arguments, member declarations, a qualifying expression, the
  // instantiated type and type arguments. Both lists have distinct types, and members may be null.
  public static ASTClassInstantiation createASTClassInstantiation(ASTExpressionList constructorArguments, ASTMemberDeclarationList memberDeclarations, ASTExpression qualification, ASTType type, ASTTypeArguments typeArguments) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTClassInstantiation(constructorArguments, memberDeclarations, qualification, type, typeArguments);
  }
  
  // Default hook for the five-part instantiation.
  protected ASTClassInstantiation doCreateASTClassInstantiation(ASTExpressionList constructorArguments, ASTMemberDeclarationList memberDeclarations, ASTExpression qualification, ASTType type, ASTTypeArguments typeArguments) {
    return new ASTClassInstantiation(constructorArguments, memberDeclarations, qualification, type, typeArguments);
  }
  
  // Empty list of class instantiations.
  public static ASTClassInstantiationList createASTClassInstantiationList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTClassInstantiationList();
  }
  
  protected ASTClassInstantiationList doCreateASTClassInstantiationList() {
    return new ASTClassInstantiationList();
  }
  
  // Flag form of the class instantiation list.
  public static ASTClassInstantiationList createASTClassInstantiationList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTClassInstantiationList(strictlyOrdered);
  }
  
  protected ASTClassInstantiationList doCreateASTClassInstantiationList(boolean strictlyOrdered) {
    return new ASTClassInstantiationList(strictlyOrdered);
  }
  
  // Array instantiation with nothing set.
  public static ASTArrayInstantiation createASTArrayInstantiation() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTArrayInstantiation();
  }
  
  protected ASTArrayInstantiation doCreateASTArrayInstantiation() {
    return new ASTArrayInstantiation();
  }
  
  // Sets only the int dims, forwarded unchanged.
  public static ASTArrayInstantiation createASTArrayInstantiation(int dims) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTArrayInstantiation(dims);
  }
  
  protected ASTArrayInstantiation doCreateASTArrayInstantiation(int dims) {
    return new ASTArrayInstantiation(dims);
  }
  
  // dims comes first, then the initializer, qualifier, size expressions, element type and type
  // arguments. Nothing here checks that dims agrees with the number of sizes.
  public static ASTArrayInstantiation createASTArrayInstantiation(int dims, ASTArrayInitializer initializer, ASTExpression qualification, ASTExpressionList sizes, ASTType type, ASTTypeArguments typeArguments) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTArrayInstantiation(dims, initializer, qualification, sizes, type, typeArguments);
  }
  
  // Default hook for the six-part array instantiation.
  protected ASTArrayInstantiation doCreateASTArrayInstantiation(int dims, ASTArrayInitializer initializer, ASTExpression qualification, ASTExpressionList sizes, ASTType type, ASTTypeArguments typeArguments) {
    return new ASTArrayInstantiation(dims, initializer, qualification, sizes, type, typeArguments);
  }
  
  // Empty list of array instantiations.
  public static ASTArrayInstantiationList createASTArrayInstantiationList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTArrayInstantiationList();
  }
  
  protected ASTArrayInstantiationList doCreateASTArrayInstantiationList() {
    return new ASTArrayInstantiationList();
  }
  
  // Flag form of the array instantiation list.
  public static ASTArrayInstantiationList createASTArrayInstantiationList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTArrayInstantiationList(strictlyOrdered);
  }
  
  protected ASTArrayInstantiationList doCreateASTArrayInstantiationList(boolean strictlyOrdered) {
    return new ASTArrayInstantiationList(strictlyOrdered);
  }
  
  // Qualified name with no parts.
  public static ASTQualifiedName createASTQualifiedName() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTQualifiedName();
  }
  
  // Default hook for the empty qualified name.
  protected ASTQualifiedName doCreateASTQualifiedName() {
    return new ASTQualifiedName();
  }
  
  
  
  /**
   * Creates an mc.javadsl._ast.ASTQualifiedName provided a list of parts.
   * 
   * @param parts ASTQualifiedName to initialize parts.
   * @returns The newly created mc.javadsl._ast.ASTQualifiedName instance.
   */
  public static ASTQualifiedName createASTQualifiedName(List<String> parts) {
    // Same lazy fill as every other creator, again with a cast on the fetched factory.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTQualifiedName(parts);
  }
  // Default hook for the parts form. The list reference goes to the constructor without a copy
  // being made here.
  protected ASTQualifiedName doCreateASTQualifiedName(List<String> parts) {
    return new ASTQualifiedName(parts);
  }

  /**
   * Create an empty ASTList of mc.javadsl._ast.ASTQualifiedName.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTQualifiedName> instance.
   */
  public static ASTQualifiedNameList createASTQualifiedNameList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTQualifiedNameList();
  }
  // Default hook for the empty qualified name list, the throws argument type of the constructor
  // and method creators.
  protected ASTQualifiedNameList doCreateASTQualifiedNameList() {
    return new ASTQualifiedNameList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTQualifiedName.
   */
  public static ASTQualifiedNameList createASTQualifiedNameList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTQualifiedNameList(strictlyOrdered);
  }
  // The flag reaches the list constructor unchanged.
  protected ASTQualifiedNameList doCreateASTQualifiedNameList(boolean strictlyOrdered) {
    return new ASTQualifiedNameList(strictlyOrdered);
  }

  /**
   * Creates an mc.javadsl._ast.ASTNullLiteral.
   * 
   * @returns The newly created mc.javadsl._ast.ASTNullLiteral instance.
   */
  public static ASTNullLiteral createASTNullLiteral() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTNullLiteral();
  }
  // Default hook for the null literal node.
  protected ASTNullLiteral doCreateASTNullLiteral() {
    return new ASTNullLiteral();
  }

  /**
   * Create an empty ASTList of mc.javadsl._ast.ASTNullLiteral.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTNullLiteral> instance.
   */
  public static ASTNullLiteralList createASTNullLiteralList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTNullLiteralList();
  }
  // Default hook for the empty null literal list.
  protected ASTNullLiteralList doCreateASTNullLiteralList() {
    return new ASTNullLiteralList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTNullLiteral.
   */
  public static ASTNullLiteralList createASTNullLiteralList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTNullLiteralList(strictlyOrdered);
  }
  // Flag form hook for the null literal list.
  protected ASTNullLiteralList doCreateASTNullLiteralList(boolean strictlyOrdered) {
    return new ASTNullLiteralList(strictlyOrdered);
  }

  /**
   * Creates an mc.javadsl._ast.ASTBooleanLiteral.
   * 
   * @returns The newly created mc.javadsl._ast.ASTBooleanLiteral instance.
   */
  public static ASTBooleanLiteral createASTBooleanLiteral() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTBooleanLiteral();
  }
  // Default hook for the boolean literal with no source.
  protected ASTBooleanLiteral doCreateASTBooleanLiteral() {
    return new ASTBooleanLiteral();
  }

  /**
   * Creates an mc.javadsl._ast.ASTBooleanLiteral from the given source value.
   * 
   * @param source The source value.
   * @returns The newly created mc.javadsl._ast.ASTBooleanLiteral instance.
   */
  public static ASTBooleanLiteral createASTBooleanLiteral(int source) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTBooleanLiteral(source);
  }
  // The source value is an int, not a boolean or String, and it is forwarded unchanged to the
  // literal's constructor.
  protected ASTBooleanLiteral doCreateASTBooleanLiteral(int source) {
    return new ASTBooleanLiteral(source);
  }

  /**
   * Create an empty ASTList of mc.javadsl._ast.ASTBooleanLiteral.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTBooleanLiteral> instance.
   */
  public static ASTBooleanLiteralList createASTBooleanLiteralList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTBooleanLiteralList();
  }
  // Default hook for the empty boolean literal list.
  protected ASTBooleanLiteralList doCreateASTBooleanLiteralList() {
    return new ASTBooleanLiteralList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTBooleanLiteral.
   */
  public static ASTBooleanLiteralList createASTBooleanLiteralList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTBooleanLiteralList(strictlyOrdered);
  }
  // Flag form hook for the boolean literal list.
  protected ASTBooleanLiteralList doCreateASTBooleanLiteralList(boolean strictlyOrdered) {
    return new ASTBooleanLiteralList(strictlyOrdered);
  }

  /**
   * Creates an mc.javadsl._ast.ASTCharLiteral.
   * 
   * @returns The newly created mc.javadsl._ast.ASTCharLiteral instance.
   */
  public static ASTCharLiteral createASTCharLiteral() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTCharLiteral();
  }
  // Default hook for the char literal with no source.
  protected ASTCharLiteral doCreateASTCharLiteral() {
    return new ASTCharLiteral();
  }

  /**
   * Creates an mc.javadsl._ast.ASTCharLiteral, initialised with its literal string.
   * 
   * @param source The Literal string for this ASTCharLiteral.
   * @returns The newly created mc.javadsl._ast.ASTCharLiteral instance.
   */
  public static ASTCharLiteral createASTCharLiteral(String source) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTCharLiteral(source);
  }
  // The source text is forwarded as is, so any quoting or escaping the literal class expects must
  // already be present.
  protected ASTCharLiteral doCreateASTCharLiteral(String source) {
    return new ASTCharLiteral(source);
  }

  /**
   * Create an empty ASTList of mc.javadsl._ast.ASTCharLiteral.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTCharLiteral> instance.
   */
  public static ASTCharLiteralList createASTCharLiteralList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTCharLiteralList();
  }
  // Default hook for the empty char literal list.
  protected ASTCharLiteralList doCreateASTCharLiteralList() {
    return new ASTCharLiteralList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTCharLiteral.
   */
  public static ASTCharLiteralList createASTCharLiteralList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTCharLiteralList(strictlyOrdered);
  }
  // Flag form hook for the char literal list.
  protected ASTCharLiteralList doCreateASTCharLiteralList(boolean strictlyOrdered) {
    return new ASTCharLiteralList(strictlyOrdered);
  }

  /**
   * Creates an mc.javadsl._ast.ASTStringLiteral.
   * 
   * @returns The newly created mc.javadsl._ast.ASTStringLiteral instance.
   */
  public static ASTStringLiteral createASTStringLiteral() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTStringLiteral();
  }
  // Default hook for the string literal with no source.
  protected ASTStringLiteral doCreateASTStringLiteral() {
    return new ASTStringLiteral();
  }

  /**
   * Creates an mc.javadsl._ast.ASTStringLiteral, initialised with its literal string.
   * 
   * @param source The Literal string for this ASTStringLiteral.
   * @returns The newly created mc.javadsl._ast.ASTStringLiteral instance.
   */
  public static ASTStringLiteral createASTStringLiteral(String source) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTStringLiteral(source);
  }
  // Forwards the source String without any processing in this factory.
  protected ASTStringLiteral doCreateASTStringLiteral(String source) {
    return new ASTStringLiteral(source);
  }

  /**
   * Create an empty ASTList of mc.javadsl._ast.ASTStringLiteral.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTStringLiteral> instance.
   */
  public static ASTStringLiteralList createASTStringLiteralList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTStringLiteralList();
  }
  // Default hook for the empty string literal list.
  protected ASTStringLiteralList doCreateASTStringLiteralList() {
    return new ASTStringLiteralList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTStringLiteral.
   */
  public static ASTStringLiteralList createASTStringLiteralList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTStringLiteralList(strictlyOrdered);
  }
  // Flag form hook for the string literal list.
  protected ASTStringLiteralList doCreateASTStringLiteralList(boolean strictlyOrdered) {
    return new ASTStringLiteralList(strictlyOrdered);
  }

  /**
   * Creates an mc.javadsl._ast.ASTIntLiteral.
   * 
   * @returns The newly created mc.javadsl._ast.ASTIntLiteral instance.
   */
  public static ASTIntLiteral createASTIntLiteral() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTIntLiteral();
  }
  // Default hook for the int literal with no source.
  protected ASTIntLiteral doCreateASTIntLiteral() {
    return new ASTIntLiteral();
  }

  /**
   * Creates an mc.javadsl._ast.ASTIntLiteral, initialised with its literal string.
   * 
   * @param source The Literal string for this ASTIntLiteral, e.g. "42".
   * @returns The newly created mc.javadsl._ast.ASTIntLiteral instance.
   */
  public static ASTIntLiteral createASTIntLiteral(String source) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTIntLiteral(source);
  }
  // The literal text stays a String here, and nothing in this factory parses it into a number.
  protected ASTIntLiteral doCreateASTIntLiteral(String source) {
    return new ASTIntLiteral(source);
  }

  /**
   * Create an empty ASTList of mc.javadsl._ast.ASTIntLiteral.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTIntLiteral> instance.
   */
  public static ASTIntLiteralList createASTIntLiteralList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTIntLiteralList();
  }
  // Default hook for the empty int literal list.
  protected ASTIntLiteralList doCreateASTIntLiteralList() {
    return new ASTIntLiteralList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTIntLiteral.
   */
  public static ASTIntLiteralList createASTIntLiteralList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTIntLiteralList(strictlyOrdered);
  }
  // Flag form hook for the int literal list.
  protected ASTIntLiteralList doCreateASTIntLiteralList(boolean strictlyOrdered) {
    return new ASTIntLiteralList(strictlyOrdered);
  }

  /**
   * Creates an mc.javadsl._ast.ASTLongLiteral.
   * 
   * @returns The newly created mc.javadsl._ast.ASTLongLiteral instance.
   */
  public static ASTLongLiteral createASTLongLiteral() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTLongLiteral();
  }
  // Default hook for the long literal with no source.
  protected ASTLongLiteral doCreateASTLongLiteral() {
    return new ASTLongLiteral();
  }

  /**
   * Creates an mc.javadsl._ast.ASTLongLiteral, initialised with its literal string.
   * 
   * @param source The Literal string for this ASTLongLiteral, e.g. "42L".
   * @returns The newly created mc.javadsl._ast.ASTLongLiteral instance.
   */
  public static ASTLongLiteral createASTLongLiteral(String source) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTLongLiteral(source);
  }
  // Source text forwarded unparsed, just like the int literal's.
  protected ASTLongLiteral doCreateASTLongLiteral(String source) {
    return new ASTLongLiteral(source);
  }

  /**
   * Create an empty ASTList of mc.javadsl._ast.ASTLongLiteral.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTLongLiteral> instance.
   */
  public static ASTLongLiteralList createASTLongLiteralList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTLongLiteralList();
  }
  // Default hook for the empty long literal list.
  protected ASTLongLiteralList doCreateASTLongLiteralList() {
    return new ASTLongLiteralList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTLongLiteral.
   */
  public static ASTLongLiteralList createASTLongLiteralList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTLongLiteralList(strictlyOrdered);
  }
  // Flag form hook for the long literal list.
  protected ASTLongLiteralList doCreateASTLongLiteralList(boolean strictlyOrdered) {
    return new ASTLongLiteralList(strictlyOrdered);
  }

  /**
   * Creates an mc.javadsl._ast.ASTFloatLiteral.
   * 
   * @returns The newly created mc.javadsl._ast.ASTFloatLiteral instance.
   */
  public static ASTFloatLiteral createASTFloatLiteral() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTFloatLiteral();
  }
  // Default hook for the float literal with no source.
  protected ASTFloatLiteral doCreateASTFloatLiteral() {
    return new ASTFloatLiteral();
  }

  /**
   * Creates an mc.javadsl._ast.ASTFloatLiteral, initialised with its literal string.
   * 
   * @param source The Literal string for this ASTFloatLiteral.
   * @returns The newly created mc.javadsl._ast.ASTFloatLiteral instance.
   */
  public static ASTFloatLiteral createASTFloatLiteral(String source) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTFloatLiteral(source);
  }
  // Source text forwarded unparsed.
  protected ASTFloatLiteral doCreateASTFloatLiteral(String source) {
    return new ASTFloatLiteral(source);
  }

  /**
   * Create an empty ASTList of mc.javadsl._ast.ASTFloatLiteral.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTFloatLiteral> instance.
   */
  public static ASTFloatLiteralList createASTFloatLiteralList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTFloatLiteralList();
  }
  // Default hook for the empty float literal list.
  protected ASTFloatLiteralList doCreateASTFloatLiteralList() {
    return new ASTFloatLiteralList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTFloatLiteral.
   */
  public static ASTFloatLiteralList createASTFloatLiteralList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTFloatLiteralList(strictlyOrdered);
  }
  // Flag form hook for the float literal list.
  protected ASTFloatLiteralList doCreateASTFloatLiteralList(boolean strictlyOrdered) {
    return new ASTFloatLiteralList(strictlyOrdered);
  }

  /**
   * Creates an mc.javadsl._ast.ASTDoubleLiteral.
   * 
   * @returns The newly created mc.javadsl._ast.ASTDoubleLiteral instance.
   */
  public static ASTDoubleLiteral createASTDoubleLiteral() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTDoubleLiteral();
  }
  // Default hook for the double literal with no source.
  protected ASTDoubleLiteral doCreateASTDoubleLiteral() {
    return new ASTDoubleLiteral();
  }

  /**
   * Creates an mc.javadsl._ast.ASTDoubleLiteral, initialised with its literal string.
   * 
   * @param source The Literal string for this ASTDoubleLiteral.
   * @returns The newly created mc.javadsl._ast.ASTDoubleLiteral instance.
   */
  public static ASTDoubleLiteral createASTDoubleLiteral(String source) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTDoubleLiteral(source);
  }
  // Source text forwarded unparsed.
  protected ASTDoubleLiteral doCreateASTDoubleLiteral(String source) {
    return new ASTDoubleLiteral(source);
  }

  /**
   * Create an empty ASTList of mc.javadsl._ast.ASTDoubleLiteral.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTDoubleLiteral> instance.
   */
  public static ASTDoubleLiteralList createASTDoubleLiteralList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTDoubleLiteralList();
  }
  // Default hook for the empty double literal list.
  protected ASTDoubleLiteralList doCreateASTDoubleLiteralList() {
    return new ASTDoubleLiteralList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTDoubleLiteral.
   */
  public static ASTDoubleLiteralList createASTDoubleLiteralList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTDoubleLiteralList(strictlyOrdered);
  }
  // Flag form hook for the double literal list.
  protected ASTDoubleLiteralList doCreateASTDoubleLiteralList(boolean strictlyOrdered) {
    return new ASTDoubleLiteralList(strictlyOrdered);
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTTypeDeclaration.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTTypeDeclaration> instance.
   */
  public static ASTTypeDeclarationList createASTTypeDeclarationList() {
    // This list type is the third argument of the full createASTCompilationUnit.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTTypeDeclarationList();
  }
  // Default hook for the empty type declaration list.
  protected ASTTypeDeclarationList doCreateASTTypeDeclarationList() {
    return new ASTTypeDeclarationList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTTypeDeclaration.
   */
  public static ASTTypeDeclarationList createASTTypeDeclarationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTTypeDeclarationList(strictlyOrdered);
  }
  // Flag form hook for the type declaration list.
  protected ASTTypeDeclarationList doCreateASTTypeDeclarationList(boolean strictlyOrdered) {
    return new ASTTypeDeclarationList(strictlyOrdered);
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTModifier.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTModifier> instance.
   */
  public static ASTModifierList createASTModifierList() {
    // The modifiers argument of the variable, enum, annotation type, annotation method, class,
    // interface, constructor, method and full parameter creators all take this list type.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTModifierList();
  }
  // Default hook for the empty modifier list. Overriding it changes the list type every one of
  // those callers receives when it builds its modifiers through this factory.
  protected ASTModifierList doCreateASTModifierList() {
    return new ASTModifierList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTModifier.
   */
  public static ASTModifierList createASTModifierList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTModifierList(strictlyOrdered);
  }
  // Flag form hook for the modifier list.
  protected ASTModifierList doCreateASTModifierList(boolean strictlyOrdered) {
    return new ASTModifierList(strictlyOrdered);
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTAnnotationMemberDeclaration.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTAnnotationMemberDeclaration> instance.
   */
  public static ASTAnnotationMemberDeclarationList createASTAnnotationMemberDeclarationList() {
    // This list type is the memberDeclarations argument of createASTAnnotationTypeDeclaration.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTAnnotationMemberDeclarationList();
  }
  // Default hook for the empty annotation member declaration list.
  protected ASTAnnotationMemberDeclarationList doCreateASTAnnotationMemberDeclarationList() {
    return new ASTAnnotationMemberDeclarationList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTAnnotationMemberDeclaration.
   */
  public static ASTAnnotationMemberDeclarationList createASTAnnotationMemberDeclarationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTAnnotationMemberDeclarationList(strictlyOrdered);
  }
  // Flag form hook for the annotation member declaration list.
  protected ASTAnnotationMemberDeclarationList doCreateASTAnnotationMemberDeclarationList(boolean strictlyOrdered) {
    return new ASTAnnotationMemberDeclarationList(strictlyOrdered);
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTAnnotation.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTAnnotation> instance.
   */
  public static ASTAnnotationList createASTAnnotationList() {
    // Taken as the annotation argument of the package declaration and enum constant creators, in
    // place of a modifier list.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTAnnotationList();
  }
  // Default hook for the empty annotation list.
  protected ASTAnnotationList doCreateASTAnnotationList() {
    return new ASTAnnotationList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTAnnotation.
   */
  public static ASTAnnotationList createASTAnnotationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTAnnotationList(strictlyOrdered);
  }
  // Flag form hook for the annotation list.
  protected ASTAnnotationList doCreateASTAnnotationList(boolean strictlyOrdered) {
    return new ASTAnnotationList(strictlyOrdered);
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTMemberDeclaration.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTMemberDeclaration> instance.
   */
  public static ASTMemberDeclarationList createASTMemberDeclarationList() {
    // Taken by the enum, enum constant, class, interface, member declarations wrapper and class
    // instantiation creators.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTMemberDeclarationList();
  }
  // Default hook for the empty member declaration list.
  protected ASTMemberDeclarationList doCreateASTMemberDeclarationList() {
    return new ASTMemberDeclarationList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTMemberDeclaration.
   */
  public static ASTMemberDeclarationList createASTMemberDeclarationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTMemberDeclarationList(strictlyOrdered);
  }
  // Flag form hook for the member declaration list.
  protected ASTMemberDeclarationList doCreateASTMemberDeclarationList(boolean strictlyOrdered) {
    return new ASTMemberDeclarationList(strictlyOrdered);
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTMethodOrConstructorDeclaration.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTMethodOrConstructorDeclaration> instance.
   */
  public static ASTMethodOrConstructorDeclarationList createASTMethodOrConstructorDeclarationList() {
    // Empty list whose elements are method or constructor declarations.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTMethodOrConstructorDeclarationList();
  }
  // Default hook for the empty method or constructor declaration list.
  protected ASTMethodOrConstructorDeclarationList doCreateASTMethodOrConstructorDeclarationList() {
    return new ASTMethodOrConstructorDeclarationList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTMethodOrConstructorDeclaration.
   */
  public static ASTMethodOrConstructorDeclarationList createASTMethodOrConstructorDeclarationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTMethodOrConstructorDeclarationList(strictlyOrdered);
  }
  // Flag form hook for the method or constructor declaration list.
  protected ASTMethodOrConstructorDeclarationList doCreateASTMethodOrConstructorDeclarationList(boolean strictlyOrdered) {
    return new ASTMethodOrConstructorDeclarationList(strictlyOrdered);
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTStatement.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTStatement> instance.
   */
  public static ASTStatementList createASTStatementList() {
    // Taken by the block, statements wrapper and switch creators.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTStatementList();
  }
  // Default hook for the empty statement list.
  protected ASTStatementList doCreateASTStatementList() {
    return new ASTStatementList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTStatement.
   */
  public static ASTStatementList createASTStatementList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTStatementList(strictlyOrdered);
  }
  // Flag form hook for the statement list.
  protected ASTStatementList doCreateASTStatementList(boolean strictlyOrdered) {
    return new ASTStatementList(strictlyOrdered);
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTExpression.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTExpression> instance.
   */
  public static ASTExpressionList createASTExpressionList() {
    // Taken as the arguments or elements of the enum constant, both array initializer, constructor
    // invocation, method invocation, class instantiation and array instantiation creators, and
    // twice by the for statement creator.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTExpressionList();
  }
  // Default hook for the empty expression list.
  protected ASTExpressionList doCreateASTExpressionList() {
    return new ASTExpressionList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTExpression.
   */
  public static ASTExpressionList createASTExpressionList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTExpressionList(strictlyOrdered);
  }
  // Flag form hook for the expression list.
  protected ASTExpressionList doCreateASTExpressionList(boolean strictlyOrdered) {
    return new ASTExpressionList(strictlyOrdered);
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTInstantiation.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTInstantiation> instance.
   */
  public static ASTInstantiationList createASTInstantiationList() {
    // Empty list whose elements are instantiation nodes.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTInstantiationList();
  }
  // Default hook for the empty instantiation list.
  protected ASTInstantiationList doCreateASTInstantiationList() {
    return new ASTInstantiationList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTInstantiation.
   */
  public static ASTInstantiationList createASTInstantiationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTInstantiationList(strictlyOrdered);
  }
  // Flag form hook for the instantiation list.
  protected ASTInstantiationList doCreateASTInstantiationList(boolean strictlyOrdered) {
    return new ASTInstantiationList(strictlyOrdered);
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTLiteral.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTLiteral> instance.
   */
  public static ASTLiteralList createASTLiteralList() {
    // Empty list whose elements are literal nodes of any kind.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTLiteralList();
  }
  // Default hook for the empty literal list.
  protected ASTLiteralList doCreateASTLiteralList() {
    return new ASTLiteralList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTLiteral.
   */
  public static ASTLiteralList createASTLiteralList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTLiteralList(strictlyOrdered);
  }
  // Flag form hook for the literal list.
  protected ASTLiteralList doCreateASTLiteralList(boolean strictlyOrdered) {
    return new ASTLiteralList(strictlyOrdered);
  }

  /**
   * Create an empty ASTList of mc.javadsl._ast.ASTNumericLiteral.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTNumericLiteral> instance.
   */
  public static ASTNumericLiteralList createASTNumericLiteralList() {
    // Same lazy fill as the other creators; the list is built by the hook below.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTNumericLiteralList();
  }
  // Default hook for the empty numeric literal list.
  protected ASTNumericLiteralList doCreateASTNumericLiteralList() {
    return new ASTNumericLiteralList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTNumericLiteral.
   */
  public static ASTNumericLiteralList createASTNumericLiteralList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTNumericLiteralList(strictlyOrdered);
  }
  // Flag form hook for the numeric literal list. The flag is forwarded unchanged, just as in every
  // other list hook.
  protected ASTNumericLiteralList doCreateASTNumericLiteralList(boolean strictlyOrdered) {
    return new ASTNumericLiteralList(strictlyOrdered);
  }
}
