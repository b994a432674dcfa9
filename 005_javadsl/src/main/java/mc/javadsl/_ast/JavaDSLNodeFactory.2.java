package mc.javadsl._ast;

import java.util.List;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;
import mc.types._ast.ASTReturnType;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeList;
import mc.types._ast.ASTTypeParameters;

/**
 * Every static createX method delegates to one shared instance, and each protected doCreateX is a
 * hook a subclass can override to return its own node types. An override only takes effect once
 * that subclass instance is the one stored in factory.
 */
public class JavaDSLNodeFactory extends NodeFactory {
  /**
   * Stays null until the first create call, then holds the instance that every static method
   * dispatches to; nothing here resets it. Because it is protected, a subclass or a class in this
   * package may assign it first, and then the initializer is never consulted.
   */
  protected static JavaDSLNodeFactory factory = null;
  
  /**
   * Built during class initialization around a plain JavaDSLNodeFactory. Whatever getFactory
   * returns is what all static methods use, so it has to be a JavaDSLNodeFactory or a subclass of
   * it.
   */
  private static NodeFactoryInitializer<JavaDSLNodeFactory> factoryInitializer = new NodeFactoryInitializer<JavaDSLNodeFactory>(new JavaDSLNodeFactory());
  
  
  
  /**
   * Parameters follow the alphabetical order of the attribute names, not the order the parts are
   * written in Java source. The same holds for every multi-argument create method in this class.
   */
  public static ASTAnnotationMethodDeclaration createASTAnnotationMethodDeclaration(ASTExpression defaultValue, ASTModifierList modifiers, String name, ASTReturnType returnType) {
    // The null check and the assignment are not synchronized, so two threads making a first call
    // together can each call getFactory, and the later assignment is kept. This block is repeated
    // in every create method, so any change to how the instance is obtained has to be made in all
    // of them.
    if (factory == null) {
      // If the initializer hands back a factory of another type, this cast throws
      // ClassCastException on the first call.
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	// The call goes through the instance rather than straight to the constructor, so an overriding
  	// doCreate in a subclass is the one used.
  	return factory.doCreateASTAnnotationMethodDeclaration(defaultValue, modifiers, name, returnType);
  }
  
  /**
   * Default hook: builds the node from the arguments exactly as passed, nulls included.
   */
  protected ASTAnnotationMethodDeclaration doCreateASTAnnotationMethodDeclaration(ASTExpression defaultValue, ASTModifierList modifiers, String name, ASTReturnType returnType) {
  	return new ASTAnnotationMethodDeclaration(defaultValue, modifiers, name, returnType);
  }
  
  public static ASTAnnotationMethodDeclarationList createASTAnnotationMethodDeclarationList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMethodDeclarationList();
  }
  
  protected ASTAnnotationMethodDeclarationList doCreateASTAnnotationMethodDeclarationList() {
  	return new ASTAnnotationMethodDeclarationList();
  }
  
  /**
   * The boolean is the list's strictlyOrdered flag and is handed straight to the list constructor.
   * The no-argument overload leaves the flag at whatever the list class defaults to.
   */
  public static ASTAnnotationMethodDeclarationList createASTAnnotationMethodDeclarationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMethodDeclarationList(strictlyOrdered);
  }
  
  protected ASTAnnotationMethodDeclarationList doCreateASTAnnotationMethodDeclarationList(boolean strictlyOrdered) {
  	return new ASTAnnotationMethodDeclarationList(strictlyOrdered);
  }
  
  public static ASTMappedMemberAnnotation createASTMappedMemberAnnotation() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMappedMemberAnnotation();
  }
  
  protected ASTMappedMemberAnnotation doCreateASTMappedMemberAnnotation() {
  	return new ASTMappedMemberAnnotation();
  }
  
  /**
   * The factory passes the list reference on to the node; any copying is up to the node
   * constructor.
   */
  public static ASTMappedMemberAnnotation createASTMappedMemberAnnotation(List<String> name) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMappedMemberAnnotation(name);
  }
  
  protected ASTMappedMemberAnnotation doCreateASTMappedMemberAnnotation(List<String> name) {
  	return new ASTMappedMemberAnnotation(name);
  }
  
  /**
   * memberValues precedes name for the same alphabetical reason, although it is the reverse of the
   * written annotation.
   */
  public static ASTMappedMemberAnnotation createASTMappedMemberAnnotation(ASTAnnotationMemberValuePairList memberValues, List<String> name) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMappedMemberAnnotation(memberValues, name);
  }
  
  protected ASTMappedMemberAnnotation doCreateASTMappedMemberAnnotation(ASTAnnotationMemberValuePairList memberValues, List<String> name) {
  	return new ASTMappedMemberAnnotation(memberValues, name);
  }
  
  public static ASTMappedMemberAnnotationList createASTMappedMemberAnnotationList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMappedMemberAnnotationList();
  }
  
  protected ASTMappedMemberAnnotationList doCreateASTMappedMemberAnnotationList() {
  	return new ASTMappedMemberAnnotationList();
  }
  
  public static ASTMappedMemberAnnotationList createASTMappedMemberAnnotationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMappedMemberAnnotationList(strictlyOrdered);
  }
  
  protected ASTMappedMemberAnnotationList doCreateASTMappedMemberAnnotationList(boolean strictlyOrdered) {
  	return new ASTMappedMemberAnnotationList(strictlyOrdered);
  }
  
  public static ASTSingleMemberAnnotation createASTSingleMemberAnnotation() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTSingleMemberAnnotation();
  }
  
  protected ASTSingleMemberAnnotation doCreateASTSingleMemberAnnotation() {
  	return new ASTSingleMemberAnnotation();
  }
  
  public static ASTSingleMemberAnnotation createASTSingleMemberAnnotation(List<String> name) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTSingleMemberAnnotation(name);
  }
  
  protected ASTSingleMemberAnnotation doCreateASTSingleMemberAnnotation(List<String> name) {
  	return new ASTSingleMemberAnnotation(name);
  }
  
  /**
   * memberValue comes before name only because of the alphabetical order, even though the
   * annotation name is written first in source.
   */
  public static ASTSingleMemberAnnotation createASTSingleMemberAnnotation(ASTExpression memberValue, List<String> name) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTSingleMemberAnnotation(memberValue, name);
  }
  
  protected ASTSingleMemberAnnotation doCreateASTSingleMemberAnnotation(ASTExpression memberValue, List<String> name) {
  	return new ASTSingleMemberAnnotation(memberValue, name);
  }
  
  public static ASTSingleMemberAnnotationList createASTSingleMemberAnnotationList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTSingleMemberAnnotationList();
  }
  
  protected ASTSingleMemberAnnotationList doCreateASTSingleMemberAnnotationList() {
  	return new ASTSingleMemberAnnotationList();
  }
  
  public static ASTSingleMemberAnnotationList createASTSingleMemberAnnotationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTSingleMemberAnnotationList(strictlyOrdered);
  }
  
  protected ASTSingleMemberAnnotationList doCreateASTSingleMemberAnnotationList(boolean strictlyOrdered) {
  	return new ASTSingleMemberAnnotationList(strictlyOrdered);
  }
  
  public static ASTMarkerAnnotation createASTMarkerAnnotation() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMarkerAnnotation();
  }
  
  protected ASTMarkerAnnotation doCreateASTMarkerAnnotation() {
  	return new ASTMarkerAnnotation();
  }
  
  public static ASTMarkerAnnotation createASTMarkerAnnotation(List<String> name) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMarkerAnnotation(name);
  }
  
  protected ASTMarkerAnnotation doCreateASTMarkerAnnotation(List<String> name) {
  	return new ASTMarkerAnnotation(name);
  }
  
  public static ASTMarkerAnnotationList createASTMarkerAnnotationList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMarkerAnnotationList();
  }
  
  protected ASTMarkerAnnotationList doCreateASTMarkerAnnotationList() {
  	return new ASTMarkerAnnotationList();
  }
  
  public static ASTMarkerAnnotationList createASTMarkerAnnotationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMarkerAnnotationList(strictlyOrdered);
  }
  
  protected ASTMarkerAnnotationList doCreateASTMarkerAnnotationList(boolean strictlyOrdered) {
  	return new ASTMarkerAnnotationList(strictlyOrdered);
  }
  
  public static ASTAnnotationMemberValuePair createASTAnnotationMemberValuePair() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberValuePair();
  }
  
  protected ASTAnnotationMemberValuePair doCreateASTAnnotationMemberValuePair() {
  	return new ASTAnnotationMemberValuePair();
  }
  
  public static ASTAnnotationMemberValuePair createASTAnnotationMemberValuePair(String memberName) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberValuePair(memberName);
  }
  
  protected ASTAnnotationMemberValuePair doCreateASTAnnotationMemberValuePair(String memberName) {
  	return new ASTAnnotationMemberValuePair(memberName);
  }
  
  public static ASTAnnotationMemberValuePair createASTAnnotationMemberValuePair(String memberName, ASTExpression value) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberValuePair(memberName, value);
  }
  
  protected ASTAnnotationMemberValuePair doCreateASTAnnotationMemberValuePair(String memberName, ASTExpression value) {
  	return new ASTAnnotationMemberValuePair(memberName, value);
  }
  
  public static ASTAnnotationMemberValuePairList createASTAnnotationMemberValuePairList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberValuePairList();
  }
  
  protected ASTAnnotationMemberValuePairList doCreateASTAnnotationMemberValuePairList() {
  	return new ASTAnnotationMemberValuePairList();
  }
  
  public static ASTAnnotationMemberValuePairList createASTAnnotationMemberValuePairList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberValuePairList(strictlyOrdered);
  }
  
  protected ASTAnnotationMemberValuePairList doCreateASTAnnotationMemberValuePairList(boolean strictlyOrdered) {
  	return new ASTAnnotationMemberValuePairList(strictlyOrdered);
  }
  
  public static ASTAnnotationMemberValue createASTAnnotationMemberValue() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberValue();
  }
  
  protected ASTAnnotationMemberValue doCreateASTAnnotationMemberValue() {
  	return new ASTAnnotationMemberValue();
  }
  
  public static ASTAnnotationMemberValueList createASTAnnotationMemberValueList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberValueList();
  }
  
  protected ASTAnnotationMemberValueList doCreateASTAnnotationMemberValueList() {
  	return new ASTAnnotationMemberValueList();
  }
  
  public static ASTAnnotationMemberValueList createASTAnnotationMemberValueList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberValueList(strictlyOrdered);
  }
  
  protected ASTAnnotationMemberValueList doCreateASTAnnotationMemberValueList(boolean strictlyOrdered) {
  	return new ASTAnnotationMemberValueList(strictlyOrdered);
  }
  
  public static ASTAnnotationMemberArrayInitializer createASTAnnotationMemberArrayInitializer() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberArrayInitializer();
  }
  
  protected ASTAnnotationMemberArrayInitializer doCreateASTAnnotationMemberArrayInitializer() {
  	return new ASTAnnotationMemberArrayInitializer();
  }
  
  /**
   * The expression list is handed to the node as given, so an empty list and null reach the
   * constructor unchanged.
   */
  public static ASTAnnotationMemberArrayInitializer createASTAnnotationMemberArrayInitializer(ASTExpressionList initializers) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberArrayInitializer(initializers);
  }
  
  protected ASTAnnotationMemberArrayInitializer doCreateASTAnnotationMemberArrayInitializer(ASTExpressionList initializers) {
  	return new ASTAnnotationMemberArrayInitializer(initializers);
  }
  
  public static ASTAnnotationMemberArrayInitializerList createASTAnnotationMemberArrayInitializerList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberArrayInitializerList();
  }
  
  protected ASTAnnotationMemberArrayInitializerList doCreateASTAnnotationMemberArrayInitializerList() {
  	return new ASTAnnotationMemberArrayInitializerList();
  }
  
  public static ASTAnnotationMemberArrayInitializerList createASTAnnotationMemberArrayInitializerList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTAnnotationMemberArrayInitializerList(strictlyOrdered);
  }
  
  protected ASTAnnotationMemberArrayInitializerList doCreateASTAnnotationMemberArrayInitializerList(boolean strictlyOrdered) {
  	return new ASTAnnotationMemberArrayInitializerList(strictlyOrdered);
  }
  
  public static ASTClassDeclaration createASTClassDeclaration() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTClassDeclaration();
  }
  
  protected ASTClassDeclaration doCreateASTClassDeclaration() {
  	return new ASTClassDeclaration();
  }
  
  public static ASTClassDeclaration createASTClassDeclaration(String name) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTClassDeclaration(name);
  }
  
  protected ASTClassDeclaration doCreateASTClassDeclaration(String name) {
  	return new ASTClassDeclaration(name);
  }
  
  /**
   * The arguments are positional and in alphabetical order, so extendedClass comes before
   * modifiers even though modifiers are written first in Java source. A caller that follows source
   * order passes the wrong values. Where two of the swapped values have the same type, that
   * mistake still compiles.
   */
  public static ASTClassDeclaration createASTClassDeclaration(ASTType extendedClass, ASTTypeList implementedInterfaces, ASTMemberDeclarationList memberDeclarations, ASTModifierList modifiers, String name, ASTTypeParameters typeParameters) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTClassDeclaration(extendedClass, implementedInterfaces, memberDeclarations, modifiers, name, typeParameters);
  }
  
  protected ASTClassDeclaration doCreateASTClassDeclaration(ASTType extendedClass, ASTTypeList implementedInterfaces, ASTMemberDeclarationList memberDeclarations, ASTModifierList modifiers, String name, ASTTypeParameters typeParameters) {
  	return new ASTClassDeclaration(extendedClass, implementedInterfaces, memberDeclarations, modifiers, name, typeParameters);
  }
  
  public static ASTClassDeclarationList createASTClassDeclarationList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTClassDeclarationList();
  }
  
  protected ASTClassDeclarationList doCreateASTClassDeclarationList() {
  	return new ASTClassDeclarationList();
  }
  
  public static ASTClassDeclarationList createASTClassDeclarationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTClassDeclarationList(strictlyOrdered);
  }
  
  protected ASTClassDeclarationList doCreateASTClassDeclarationList(boolean strictlyOrdered) {
  	return new ASTClassDeclarationList(strictlyOrdered);
  }
  
  public static ASTInterfaceDeclaration createASTInterfaceDeclaration() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTInterfaceDeclaration();
  }
  
  protected ASTInterfaceDeclaration doCreateASTInterfaceDeclaration() {
  	return new ASTInterfaceDeclaration();
  }
  
  public static ASTInterfaceDeclaration createASTInterfaceDeclaration(String name) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTInterfaceDeclaration(name);
  }
  
  protected ASTInterfaceDeclaration doCreateASTInterfaceDeclaration(String name) {
  	return new ASTInterfaceDeclaration(name);
  }
  
  /**
   * This uses the same alphabetical order as the class variant: extendedInterfaces,
   * memberDeclarations, modifiers, name, then typeParameters.
   */
  public static ASTInterfaceDeclaration createASTInterfaceDeclaration(ASTTypeList extendedInterfaces, ASTMemberDeclarationList memberDeclarations, ASTModifierList modifiers, String name, ASTTypeParameters typeParameters) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTInterfaceDeclaration(extendedInterfaces, memberDeclarations, modifiers, name, typeParameters);
  }
  
  protected ASTInterfaceDeclaration doCreateASTInterfaceDeclaration(ASTTypeList extendedInterfaces, ASTMemberDeclarationList memberDeclarations, ASTModifierList modifiers, String name, ASTTypeParameters typeParameters) {
  	return new ASTInterfaceDeclaration(extendedInterfaces, memberDeclarations, modifiers, name, typeParameters);
  }
  
  public static ASTInterfaceDeclarationList createASTInterfaceDeclarationList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTInterfaceDeclarationList();
  }
  
  protected ASTInterfaceDeclarationList doCreateASTInterfaceDeclarationList() {
  	return new ASTInterfaceDeclarationList();
  }
  
  public static ASTInterfaceDeclarationList createASTInterfaceDeclarationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTInterfaceDeclarationList(strictlyOrdered);
  }
  
  protected ASTInterfaceDeclarationList doCreateASTInterfaceDeclarationList(boolean strictlyOrdered) {
  	return new ASTInterfaceDeclarationList(strictlyOrdered);
  }
  
  public static ASTMemberDeclarations createASTMemberDeclarations() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMemberDeclarations();
  }
  
  protected ASTMemberDeclarations doCreateASTMemberDeclarations() {
  	return new ASTMemberDeclarations();
  }
  
  /**
   * The parameter takes a whole ASTMemberDeclarationList despite its singular name, and it is
   * passed through as is.
   */
  public static ASTMemberDeclarations createASTMemberDeclarations(ASTMemberDeclarationList memberDeclaration) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMemberDeclarations(memberDeclaration);
  }
  
  protected ASTMemberDeclarations doCreateASTMemberDeclarations(ASTMemberDeclarationList memberDeclaration) {
  	return new ASTMemberDeclarations(memberDeclaration);
  }
  
  public static ASTMemberDeclarationsList createASTMemberDeclarationsList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMemberDeclarationsList();
  }
  
  protected ASTMemberDeclarationsList doCreateASTMemberDeclarationsList() {
  	return new ASTMemberDeclarationsList();
  }
  
  public static ASTMemberDeclarationsList createASTMemberDeclarationsList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTMemberDeclarationsList(strictlyOrdered);
  }
  
  protected ASTMemberDeclarationsList doCreateASTMemberDeclarationsList(boolean strictlyOrdered) {
  	return new ASTMemberDeclarationsList(strictlyOrdered);
  }
  
  public static ASTTypeInitializer createASTTypeInitializer() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTTypeInitializer();
  }
  
  protected ASTTypeInitializer doCreateASTTypeInitializer() {
  	return new ASTTypeInitializer();
  }
  
  /**
   * Here the boolean is isStatic, a property of the initializer block, not the strictlyOrdered
   * flag that the list overloads take. For example, createASTTypeInitializer(true) yields an
   * initializer marked static, while createASTTypeInitializerList(true) would mean something else
   * entirely.
   */
  public static ASTTypeInitializer createASTTypeInitializer(boolean isStatic) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTTypeInitializer(isStatic);
  }
  
  protected ASTTypeInitializer doCreateASTTypeInitializer(boolean isStatic) {
  	return new ASTTypeInitializer(isStatic);
  }
  
  /**
   * body comes first only because of the alphabetical order, and isStatic is still the second
   * argument.
   */
  public static ASTTypeInitializer createASTTypeInitializer(ASTBlockStatement body, boolean isStatic) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTTypeInitializer(body, isStatic);
  }
  
  protected ASTTypeInitializer doCreateASTTypeInitializer(ASTBlockStatement body, boolean isStatic) {
  	return new ASTTypeInitializer(body, isStatic);
  }
  
  public static ASTTypeInitializerList createASTTypeInitializerList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
  	return factory.doCreateASTTypeInitializerList();
  }
  
}
