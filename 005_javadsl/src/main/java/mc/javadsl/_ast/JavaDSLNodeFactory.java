package mc.javadsl._ast;

import java.util.List;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeList;

/**
 * Factory for the AST nodes of the JavaDSL language. Each node type has a static create method
 * that delegates to an overridable protected doCreate method of the current factory instance.
 */
@SuppressWarnings({ "all" })
public class JavaDSLNodeFactory extends NodeFactory {
	
	// Current factory used by every static create method. It stays null until the first create
	// call or initFactory(), and subclasses may assign it directly. Once it is non-null the create
	// methods never consult the initializer again, so a replacement registered later only takes
	// effect after initFactory() runs again.
	protected static JavaDSLNodeFactory factory = null;
	// Built during class initialization with a plain instance of this class, so a factory is
	// available even if no subclass is ever registered. Subclasses that want their own node types
	// must be set on this initializer before the first create call, or initFactory() must be
	// called afterwards.
	private static NodeFactoryInitializer<JavaDSLNodeFactory> factoryInitializer = 
			new NodeFactoryInitializer<JavaDSLNodeFactory>(new JavaDSLNodeFactory());
	
	// Protected so that only subclasses and this package can create instances. A subclass instance
	// handed to the initializer is how overridden doCreate methods are reached.
	protected JavaDSLNodeFactory() {
		super();
	}
	
	// Entry point for swapping in a subclass factory. The returned object is the single shared
	// initializer for this class, not a copy.
	public static NodeFactoryInitializer<JavaDSLNodeFactory> getInitializer() {
		return factoryInitializer;
	}
	
	// Re-reads the factory from the initializer, dropping whatever instance was cached in the
	// static field. Without this call, a factory cached by an earlier create call keeps being
	// used.
	protected void initFactory() {
		factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
	}
	
	// Every static create method below follows this pattern: fetch the factory lazily, then
	// delegate to the matching protected doCreate method. The static call itself cannot be
	// overridden, so customization happens only through doCreate.
	public static ASTCompilationUnit createASTCompilationUnit() {
		// The check and the assignment are not synchronized. Concurrent first calls may each
		// assign the value returned by getFactory().
		if(factory == null) {
			// Fails with ClassCastException if the initializer yields a factory that is not
			// derived from this class.
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTCompilationUnit();
	}
	
	// Returns a new node on every call; nothing is cached or shared between calls. Overriding only
	// this overload leaves the argument-taking overload still building base-class nodes, so
	// overload pairs have to be overridden together.
	protected ASTCompilationUnit doCreateASTCompilationUnit() {
		ASTCompilationUnit compilationUnit = new ASTCompilationUnit();
		return compilationUnit;
	}
	
	// The parameter order is not the order in which the parts appear in source text. Imports come
	// before the package declaration here. Because the three parameters have distinct types, a
	// swapped argument fails to compile rather than misbuilding the node.
	public static ASTCompilationUnit createASTCompilationUnit(ASTImportDeclarationList importDeclarations, 
			ASTPackageDeclaration packageDeclaration, ASTTypeDeclarationList typeDeclarations) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTCompilationUnit(importDeclarations, packageDeclaration, typeDeclarations);
	}
	
	// No argument is checked here; nulls reach the node constructor unchanged, and any handling of
	// them is up to that constructor.
	protected ASTCompilationUnit doCreateASTCompilationUnit(ASTImportDeclarationList importDeclarations, 
			ASTPackageDeclaration packageDeclaration, ASTTypeDeclarationList typeDeclarations) {
		ASTCompilationUnit compilationUnit = new ASTCompilationUnit(importDeclarations, packageDeclaration, 
				typeDeclarations);
		return compilationUnit;
	}
	
	public static ASTCompilationUnitList createASTCompilationUnitList() {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTCompilationUnitList();
	}
	
	protected ASTCompilationUnitList doCreateASTCompilationUnitList() {
		ASTCompilationUnitList compilationUnitList = new ASTCompilationUnitList();
		return compilationUnitList;
	}
	
	// The flag is forwarded unchanged to the list constructor. The no-argument overload does not
	// pass it, so its behaviour is whatever the list's default constructor sets.
	public static ASTCompilationUnitList createASTCompilationUnitList(boolean strictlyOrdered) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTCompilationUnitList(strictlyOrdered);
	}
	
	protected ASTCompilationUnitList doCreateASTCompilationUnitList(boolean strictlyOrdered) {
		ASTCompilationUnitList compilationUnitList = new ASTCompilationUnitList(strictlyOrdered);
		return compilationUnitList;
	}
	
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
	
	// The name list is handed to the node as given. This factory neither copies nor validates it,
	// and it does not reject an empty list.
	public static ASTPackageDeclaration createASTPackageDeclaration(List<String> name) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTPackageDeclaration(name);
	}
	
	protected ASTPackageDeclaration doCreateASTPackageDeclaration(List<String> name) {
		ASTPackageDeclaration packageDeclaration = new ASTPackageDeclaration(name);
		return packageDeclaration;
	}
	
	// Same node type as the name-only overload, with annotations added. Passing null for modifiers
	// is not intercepted here.
	public static ASTPackageDeclaration createASTPackageDeclaration(ASTAnnotationList modifiers, 
			List<String> name) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTPackageDeclaration(modifiers, name);
	}
	
	protected ASTPackageDeclaration doCreateASTPackageDeclaration(ASTAnnotationList modifiers, 
			List<String> name) {
		ASTPackageDeclaration packageDeclaration = new ASTPackageDeclaration(modifiers, name);
		return packageDeclaration;
	}
	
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
	
	// The first two parameters are both boolean. Swapping isOnDemand and isStatic at a call site
	// still compiles and silently builds the wrong import, so callers should be checked by name
	// rather than by type.
	public static ASTImportDeclaration createASTImportDeclaration(boolean isOnDemand, boolean isStatic, 
			List<String> name) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTImportDeclaration(isOnDemand, isStatic, name);
	}
	
	protected ASTImportDeclaration doCreateASTImportDeclaration(boolean isOnDemand, boolean isStatic, 
			List<String> name) {
		ASTImportDeclaration importDeclaration = new ASTImportDeclaration(isOnDemand, isStatic, name);
		return importDeclaration;
	}
	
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
	
	// The declarators come before the modifiers and the type, which does not follow source order.
	// Each parameter has a distinct type, so a mix-up shows up at compile time.
	public static ASTVariableDeclaration createASTVariableDeclaration(ASTVariableDeclaratorList declarators, 
			ASTModifierList modifiers, ASTType type) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTVariableDeclaration(declarators, modifiers, type);
	}
	
	protected ASTVariableDeclaration doCreateASTVariableDeclaration(ASTVariableDeclaratorList declarators, 
			ASTModifierList modifiers, ASTType type) {
		ASTVariableDeclaration variableDeclaration = new ASTVariableDeclaration(declarators, modifiers, 
				type);
		return variableDeclaration;
	}
	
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
	
	// The statement and expression variants below both wrap a single ASTVariableDeclaration. The
	// factory does not stop one declaration object from being passed to both.
	public static ASTVariableDeclarationStatement createASTVariableDeclarationStatement(
			ASTVariableDeclaration declaration) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTVariableDeclarationStatement(declaration);
	}
	
	protected ASTVariableDeclarationStatement doCreateASTVariableDeclarationStatement(
			ASTVariableDeclaration declaration) {
		ASTVariableDeclarationStatement variableDeclarationStatement = 
				new ASTVariableDeclarationStatement(declaration);
		return variableDeclarationStatement;
	}
	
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
	
	public static ASTVariableDeclarationExpression createASTVariableDeclarationExpression(
			ASTVariableDeclaration declaration) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTVariableDeclarationExpression(declaration);
	}
	
	protected ASTVariableDeclarationExpression doCreateASTVariableDeclarationExpression(
			ASTVariableDeclaration declaration) {
		ASTVariableDeclarationExpression variableDeclarationExpression = 
				new ASTVariableDeclarationExpression(declaration);
		return variableDeclarationExpression;
	}
	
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
	
	// The int is forwarded without any range check. Whatever values are accepted is up to the
	// ASTPrimitiveModifier constructor.
	public static ASTPrimitiveModifier createASTPrimitiveModifier(int modifier) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTPrimitiveModifier(modifier);
	}
	
	protected ASTPrimitiveModifier doCreateASTPrimitiveModifier(int modifier) {
		ASTPrimitiveModifier primitiveModifier = new ASTPrimitiveModifier(modifier);
		return primitiveModifier;
	}
	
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
	
	// This builds an enum declaration carrying only its name. The constants, implemented types,
	// members and modifiers are left to the node's own defaults.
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
	
	// The five parameters are listed alphabetically rather than in source order, for example the
	// modifiers come after the members. The three list types differ from each other, so swapping
	// two of them does not compile, but the String name stays last.
	public static ASTEnumDeclaration createASTEnumDeclaration(
			ASTEnumConstantDeclarationList enumConstantDeclarations, ASTTypeList implementedTypes, 
			ASTMemberDeclarationList memberDeclarations, ASTModifierList modifiers, String name) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTEnumDeclaration(enumConstantDeclarations, implementedTypes, 
				memberDeclarations, modifiers, name);
	}
	
	protected ASTEnumDeclaration doCreateASTEnumDeclaration(
			ASTEnumConstantDeclarationList enumConstantDeclarations, ASTTypeList implementedTypes, 
			ASTMemberDeclarationList memberDeclarations, ASTModifierList modifiers, String name) {
		ASTEnumDeclaration enumDeclaration = new ASTEnumDeclaration(enumConstantDeclarations, 
				implementedTypes, memberDeclarations, modifiers, name);
		return enumDeclaration;
	}
	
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
	
	// Arguments and member declarations are both lists of different types. An enum constant
	// without a body or arguments can be built with the name-only overload instead.
	public static ASTEnumConstantDeclaration createASTEnumConstantDeclaration(ASTAnnotationList annotations, 
			ASTExpressionList arguments, ASTMemberDeclarationList memberDeclarations, String name) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTEnumConstantDeclaration(annotations, arguments, memberDeclarations, name);
	}
	
	protected ASTEnumConstantDeclaration doCreateASTEnumConstantDeclaration(ASTAnnotationList annotations, 
			ASTExpressionList arguments, ASTMemberDeclarationList memberDeclarations, String name) {
		ASTEnumConstantDeclaration enumConstantDeclaration = new ASTEnumConstantDeclaration(annotations, 
				arguments, memberDeclarations, name);
		return enumConstantDeclaration;
	}
	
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
	
	// This order is not alphabetical, unlike the other multi-argument creators: extendedAnnotation
	// comes between the modifiers and the name. Callers copying the pattern from the enum creator
	// need to check it.
	public static ASTAnnotationTypeDeclaration createASTAnnotationTypeDeclaration(
			ASTAnnotationMemberDeclarationList memberDeclarations, ASTModifierList modifiers, 
			ASTType extendedAnnotation, String name) {
		if(factory == null) {
			factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
		}
		return factory.doCreateASTAnnotationTypeDeclaration(memberDeclarations, modifiers, extendedAnnotation, 
				name);
	}
	
	protected ASTAnnotationTypeDeclaration doCreateASTAnnotationTypeDeclaration(
			ASTAnnotationMemberDeclarationList memberDeclarations, ASTModifierList modifiers, 
			ASTType extendedAnnotation, String name) {
		ASTAnnotationTypeDeclaration annotationTypeDeclaration = new ASTAnnotationTypeDeclaration(
				memberDeclarations, modifiers, extendedAnnotation, name);
		return annotationTypeDeclaration;
	}
	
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
	
	// The annotation method declaration only has no-argument and name-only creators here. Any
	// further state has to be set on the returned node.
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
}
