package mc.javadsl._ast;

import java.util.List;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTVoidType;

/**
 * Static factory methods and their protected creation hooks for Java DSL AST
 * node types and their list variants.
 */
@SuppressWarnings({"unchecked", "unused", "deprecation"})
public class JavaDSLNodeFactory extends NodeFactory {

  // Every static create method shares this field. It stays null until the first create call, and
  // each call reads it again. Because it is protected and static, code in this package or in a
  // subclass can store a subclass instance here. After that, every static create method routes to
  // that instance's overridden doCreate hooks. Setting it back to null makes the next create call
  // fetch from factoryInitializer again.
  protected static JavaDSLNodeFactory factory = null;
  
  // Built once, at class initialization, around a plain JavaDSLNodeFactory. Whatever getFactory
  // returns becomes the instance that serves all later creations. This field uses the raw
  // NodeFactoryInitializer type, and that is why the class suppresses unchecked warnings.
  private static NodeFactoryInitializer<JavaDSLNodeFactory> factoryInitializer = new NodeFactoryInitializer(new JavaDSLNodeFactory());
  
  
  public static ASTConstructorInvocation createASTConstructorInvocation() {
    // Every create method repeats this null check, so no creation path depends on another having
    // run first. There is no locking, so concurrent first calls may each call getFactory and each
    // assign the field.
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    // Creation goes through the instance instead of calling the constructor directly. An override
    // of doCreateASTConstructorInvocation therefore applies to every static caller.
    return factory.doCreateASTConstructorInvocation();
  }
  
  // Protected creation hook. All create/doCreate pairs below use this split: a subclass changes
  // how nodes are built by overriding only the hook, and the static signatures stay the same.
  protected ASTConstructorInvocation doCreateASTConstructorInvocation() {
    return new ASTConstructorInvocation();
  }
  
  // Parameters are in alphabetical name order, not the order the parts appear in source text, and
  // the constructor receives them in that same order. Here each parameter has its own type, so a
  // misordered call fails to compile.
  public static ASTConstructorInvocation createASTConstructorInvocation(ASTExpressionList arguments, ASTExpression reference, ASTTypeArguments typeArguments) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTConstructorInvocation(arguments, reference, typeArguments);
  }
  
  // No argument is checked here. Nulls reach the node constructors as given, and so do they in
  // every other doCreate hook.
  protected ASTConstructorInvocation doCreateASTConstructorInvocation(ASTExpressionList arguments, ASTExpression reference, ASTTypeArguments typeArguments) {
    return new ASTConstructorInvocation(arguments, reference, typeArguments);
  }
  
  public static ASTConstructorInvocationList createASTConstructorInvocationList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTConstructorInvocationList();
  }
  
  protected ASTConstructorInvocationList doCreateASTConstructorInvocationList() {
    return new ASTConstructorInvocationList();
  }
  
  // strictlyOrdered goes straight to the list constructor. The no-argument list creators leave the
  // choice to that constructor's own default. Every List variant in this class follows the same
  // pair of overloads.
  public static ASTConstructorInvocationList createASTConstructorInvocationList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTConstructorInvocationList(strictlyOrdered);
  }
  
  protected ASTConstructorInvocationList doCreateASTConstructorInvocationList(boolean strictlyOrdered) {
    return new ASTConstructorInvocationList(strictlyOrdered);
  }
  
  // ASTPrimary, ASTPrimarySuffix and ASTNewExpression have only a no-argument creator for the node
  // itself, so any content must be set on the node after creation.
  public static ASTPrimary createASTPrimary() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrimary();
  }
  
  protected ASTPrimary doCreateASTPrimary() {
    return new ASTPrimary();
  }
  
  public static ASTPrimaryList createASTPrimaryList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrimaryList();
  }
  
  protected ASTPrimaryList doCreateASTPrimaryList() {
    return new ASTPrimaryList();
  }
  
  public static ASTPrimaryList createASTPrimaryList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrimaryList(strictlyOrdered);
  }
  
  protected ASTPrimaryList doCreateASTPrimaryList(boolean strictlyOrdered) {
    return new ASTPrimaryList(strictlyOrdered);
  }
  
  public static ASTThisReference createASTThisReference() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTThisReference();
  }
  
  protected ASTThisReference doCreateASTThisReference() {
    return new ASTThisReference();
  }
  
  public static ASTThisReference createASTThisReference(ASTExpression qualification) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTThisReference(qualification);
  }
  
  protected ASTThisReference doCreateASTThisReference(ASTExpression qualification) {
    return new ASTThisReference(qualification);
  }
  
  public static ASTThisReferenceList createASTThisReferenceList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTThisReferenceList();
  }
  
  protected ASTThisReferenceList doCreateASTThisReferenceList() {
    return new ASTThisReferenceList();
  }
  
  public static ASTThisReferenceList createASTThisReferenceList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTThisReferenceList(strictlyOrdered);
  }
  
  protected ASTThisReferenceList doCreateASTThisReferenceList(boolean strictlyOrdered) {
    return new ASTThisReferenceList(strictlyOrdered);
  }
  
  public static ASTFieldAccess createASTFieldAccess() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTFieldAccess();
  }
  
  protected ASTFieldAccess doCreateASTFieldAccess() {
    return new ASTFieldAccess();
  }
  
  // Sets only name and leaves qualification to the constructor's default. The two-argument
  // overload below sets both.
  public static ASTFieldAccess createASTFieldAccess(String name) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTFieldAccess(name);
  }
  
  protected ASTFieldAccess doCreateASTFieldAccess(String name) {
    return new ASTFieldAccess(name);
  }
  
  public static ASTFieldAccess createASTFieldAccess(ASTExpression qualification, String name) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTFieldAccess(qualification, name);
  }
  
  protected ASTFieldAccess doCreateASTFieldAccess(ASTExpression qualification, String name) {
    return new ASTFieldAccess(qualification, name);
  }
  
  public static ASTFieldAccessList createASTFieldAccessList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTFieldAccessList();
  }
  
  protected ASTFieldAccessList doCreateASTFieldAccessList() {
    return new ASTFieldAccessList();
  }
  
  public static ASTFieldAccessList createASTFieldAccessList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTFieldAccessList(strictlyOrdered);
  }
  
  protected ASTFieldAccessList doCreateASTFieldAccessList(boolean strictlyOrdered) {
    return new ASTFieldAccessList(strictlyOrdered);
  }
  
  public static ASTMethodInvocation createASTMethodInvocation() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTMethodInvocation();
  }
  
  protected ASTMethodInvocation doCreateASTMethodInvocation() {
    return new ASTMethodInvocation();
  }
  
  // Sets only name; the list reference goes to the constructor unchanged.
  public static ASTMethodInvocation createASTMethodInvocation(List<String> name) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTMethodInvocation(name);
  }
  
  protected ASTMethodInvocation doCreateASTMethodInvocation(List<String> name) {
    return new ASTMethodInvocation(name);
  }
  
  // The other multi-argument creators keep alphabetical order, but name comes last here, after
  // arguments, qualification and typeArguments. This factory passes the list object through as it
  // is.
  public static ASTMethodInvocation createASTMethodInvocation(ASTExpressionList arguments, ASTExpression qualification, ASTTypeArguments typeArguments, List<String> name) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTMethodInvocation(arguments, qualification, typeArguments, name);
  }
  
  protected ASTMethodInvocation doCreateASTMethodInvocation(ASTExpressionList arguments, ASTExpression qualification, ASTTypeArguments typeArguments, List<String> name) {
    return new ASTMethodInvocation(arguments, qualification, typeArguments, name);
  }
  
  public static ASTMethodInvocationList createASTMethodInvocationList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTMethodInvocationList();
  }
  
  protected ASTMethodInvocationList doCreateASTMethodInvocationList() {
    return new ASTMethodInvocationList();
  }
  
  public static ASTMethodInvocationList createASTMethodInvocationList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTMethodInvocationList(strictlyOrdered);
  }
  
  protected ASTMethodInvocationList doCreateASTMethodInvocationList(boolean strictlyOrdered) {
    return new ASTMethodInvocationList(strictlyOrdered);
  }
  
  public static ASTArrayAccessExpression createASTArrayAccessExpression() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTArrayAccessExpression();
  }
  
  protected ASTArrayAccessExpression doCreateASTArrayAccessExpression() {
    return new ASTArrayAccessExpression();
  }
  
  // Both parameters are ASTExpression, so the compiler cannot catch them being swapped. The
  // constructor receives component first and receiver second, exactly as given.
  public static ASTArrayAccessExpression createASTArrayAccessExpression(ASTExpression component, ASTExpression receiver) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTArrayAccessExpression(component, receiver);
  }
  
  protected ASTArrayAccessExpression doCreateASTArrayAccessExpression(ASTExpression component, ASTExpression receiver) {
    return new ASTArrayAccessExpression(component, receiver);
  }
  
  public static ASTArrayAccessExpressionList createASTArrayAccessExpressionList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTArrayAccessExpressionList();
  }
  
  protected ASTArrayAccessExpressionList doCreateASTArrayAccessExpressionList() {
    return new ASTArrayAccessExpressionList();
  }
  
  public static ASTArrayAccessExpressionList createASTArrayAccessExpressionList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTArrayAccessExpressionList(strictlyOrdered);
  }
  
  protected ASTArrayAccessExpressionList doCreateASTArrayAccessExpressionList(boolean strictlyOrdered) {
    return new ASTArrayAccessExpressionList(strictlyOrdered);
  }
  
  public static ASTPrimarySuffix createASTPrimarySuffix() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrimarySuffix();
  }
  
  protected ASTPrimarySuffix doCreateASTPrimarySuffix() {
    return new ASTPrimarySuffix();
  }
  
  public static ASTPrimarySuffixList createASTPrimarySuffixList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrimarySuffixList();
  }
  
  protected ASTPrimarySuffixList doCreateASTPrimarySuffixList() {
    return new ASTPrimarySuffixList();
  }
  
  public static ASTPrimarySuffixList createASTPrimarySuffixList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTPrimarySuffixList(strictlyOrdered);
  }
  
  protected ASTPrimarySuffixList doCreateASTPrimarySuffixList(boolean strictlyOrdered) {
    return new ASTPrimarySuffixList(strictlyOrdered);
  }
  
  public static ASTParenthesizedExpression createASTParenthesizedExpression() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTParenthesizedExpression();
  }
  
  protected ASTParenthesizedExpression doCreateASTParenthesizedExpression() {
    return new ASTParenthesizedExpression();
  }
  
  public static ASTParenthesizedExpression createASTParenthesizedExpression(ASTExpression expression) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTParenthesizedExpression(expression);
  }
  
  protected ASTParenthesizedExpression doCreateASTParenthesizedExpression(ASTExpression expression) {
    return new ASTParenthesizedExpression(expression);
  }
  
  public static ASTParenthesizedExpressionList createASTParenthesizedExpressionList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTParenthesizedExpressionList();
  }
  
  protected ASTParenthesizedExpressionList doCreateASTParenthesizedExpressionList() {
    return new ASTParenthesizedExpressionList();
  }
  
  public static ASTParenthesizedExpressionList createASTParenthesizedExpressionList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTParenthesizedExpressionList(strictlyOrdered);
  }
  
  protected ASTParenthesizedExpressionList doCreateASTParenthesizedExpressionList(boolean strictlyOrdered) {
    return new ASTParenthesizedExpressionList(strictlyOrdered);
  }
  
  public static ASTClassAccess createASTClassAccess() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTClassAccess();
  }
  
  protected ASTClassAccess doCreateASTClassAccess() {
    return new ASTClassAccess();
  }
  
  // type and voidType are both accepted. This factory does not check which one is set, or whether
  // both are null.
  public static ASTClassAccess createASTClassAccess(ASTType type, ASTVoidType voidType) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTClassAccess(type, voidType);
  }
  
  protected ASTClassAccess doCreateASTClassAccess(ASTType type, ASTVoidType voidType) {
    return new ASTClassAccess(type, voidType);
  }
  
  public static ASTClassAccessList createASTClassAccessList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTClassAccessList();
  }
  
  protected ASTClassAccessList doCreateASTClassAccessList() {
    return new ASTClassAccessList();
  }
  
  public static ASTClassAccessList createASTClassAccessList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTClassAccessList(strictlyOrdered);
  }
  
  protected ASTClassAccessList doCreateASTClassAccessList(boolean strictlyOrdered) {
    return new ASTClassAccessList(strictlyOrdered);
  }
  
  public static ASTSuperReference createASTSuperReference() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTSuperReference();
  }
  
  protected ASTSuperReference doCreateASTSuperReference() {
    return new ASTSuperReference();
  }
  
  public static ASTSuperReference createASTSuperReference(ASTExpression qualification) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTSuperReference(qualification);
  }
  
  protected ASTSuperReference doCreateASTSuperReference(ASTExpression qualification) {
    return new ASTSuperReference(qualification);
  }
  
  public static ASTSuperReferenceList createASTSuperReferenceList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTSuperReferenceList();
  }
  
  protected ASTSuperReferenceList doCreateASTSuperReferenceList() {
    return new ASTSuperReferenceList();
  }
  
  public static ASTSuperReferenceList createASTSuperReferenceList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTSuperReferenceList(strictlyOrdered);
  }
  
  protected ASTSuperReferenceList doCreateASTSuperReferenceList(boolean strictlyOrdered) {
    return new ASTSuperReferenceList(strictlyOrdered);
  }
  
  public static ASTNewExpression createASTNewExpression() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTNewExpression();
  }
  
  protected ASTNewExpression doCreateASTNewExpression() {
    return new ASTNewExpression();
  }
  
  public static ASTNewExpressionList createASTNewExpressionList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTNewExpressionList();
  }
  
  protected ASTNewExpressionList doCreateASTNewExpressionList() {
    return new ASTNewExpressionList();
  }
  
  public static ASTNewExpressionList createASTNewExpressionList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTNewExpressionList(strictlyOrdered);
  }
  
  protected ASTNewExpressionList doCreateASTNewExpressionList(boolean strictlyOrdered) {
    return new ASTNewExpressionList(strictlyOrdered);
  }
  
  public static ASTClassInstantiation createASTClassInstantiation() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTClassInstantiation();
  }
  
  protected ASTClassInstantiation doCreateASTClassInstantiation() {
    return new ASTClassInstantiation();
  }
  
  // constructorArguments and memberDeclarations have distinct list types, so swapping them fails
  // to compile. qualification and type differ in type as well.
  public static ASTClassInstantiation createASTClassInstantiation(ASTExpressionList constructorArguments, ASTMemberDeclarationList memberDeclarations, ASTExpression qualification, ASTType type, ASTTypeArguments typeArguments) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTClassInstantiation(constructorArguments, memberDeclarations, qualification, type, typeArguments);
  }
  
  protected ASTClassInstantiation doCreateASTClassInstantiation(ASTExpressionList constructorArguments, ASTMemberDeclarationList memberDeclarations, ASTExpression qualification, ASTType type, ASTTypeArguments typeArguments) {
    return new ASTClassInstantiation(constructorArguments, memberDeclarations, qualification, type, typeArguments);
  }
  
  public static ASTClassInstantiationList createASTClassInstantiationList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTClassInstantiationList();
  }
  
  protected ASTClassInstantiationList doCreateASTClassInstantiationList() {
    return new ASTClassInstantiationList();
  }
  
  public static ASTClassInstantiationList createASTClassInstantiationList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTClassInstantiationList(strictlyOrdered);
  }
  
  protected ASTClassInstantiationList doCreateASTClassInstantiationList(boolean strictlyOrdered) {
    return new ASTClassInstantiationList(strictlyOrdered);
  }
  
  public static ASTArrayInstantiation createASTArrayInstantiation() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTArrayInstantiation();
  }
  
  protected ASTArrayInstantiation doCreateASTArrayInstantiation() {
    return new ASTArrayInstantiation();
  }
  
  // dims is passed on without any range check, so zero or negative values reach the
  // ASTArrayInstantiation constructor unchanged.
  public static ASTArrayInstantiation createASTArrayInstantiation(int dims) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTArrayInstantiation(dims);
  }
  
  protected ASTArrayInstantiation doCreateASTArrayInstantiation(int dims) {
    return new ASTArrayInstantiation(dims);
  }
  
  // dims comes first; the remaining parameters follow alphabetical order. qualification, sizes and
  // type each have a different type, so misordering them fails to compile. dims is still passed
  // without a range check.
  public static ASTArrayInstantiation createASTArrayInstantiation(int dims, ASTArrayInitializer initializer, ASTExpression qualification, ASTExpressionList sizes, ASTType type, ASTTypeArguments typeArguments) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTArrayInstantiation(dims, initializer, qualification, sizes, type, typeArguments);
  }
  
  protected ASTArrayInstantiation doCreateASTArrayInstantiation(int dims, ASTArrayInitializer initializer, ASTExpression qualification, ASTExpressionList sizes, ASTType type, ASTTypeArguments typeArguments) {
    return new ASTArrayInstantiation(dims, initializer, qualification, sizes, type, typeArguments);
  }
  
  public static ASTArrayInstantiationList createASTArrayInstantiationList() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTArrayInstantiationList();
  }
  
  protected ASTArrayInstantiationList doCreateASTArrayInstantiationList() {
    return new ASTArrayInstantiationList();
  }
  
  public static ASTArrayInstantiationList createASTArrayInstantiationList(boolean strictlyOrdered) {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTArrayInstantiationList(strictlyOrdered);
  }
  
  protected ASTArrayInstantiationList doCreateASTArrayInstantiationList(boolean strictlyOrdered) {
    return new ASTArrayInstantiationList(strictlyOrdered);
  }
  
  // ASTQualifiedName is the only type here with neither an argument-taking creator nor a List
  // variant.
  public static ASTQualifiedName createASTQualifiedName() {
    if(factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTQualifiedName();
  }
  
  protected ASTQualifiedName doCreateASTQualifiedName() {
    return new ASTQualifiedName();
  }
  
  
}
