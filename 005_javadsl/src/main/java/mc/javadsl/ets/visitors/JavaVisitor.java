/*
 * Builds symbol-table entries while it walks a JavaDSL tree, one compilation unit at a time. Each
 * type declaration registers its entry in an identity map under its node before its members are
 * visited. Fields, methods, constructors and annotation usages find their owner by walking up to
 * the nearest type declaration, class instantiation or enum constant and looking that node up; a
 * member whose owner is not in the map is skipped. Each type named in a declaration becomes a
 * fresh reference entry handed to addToQualify together with the node it was written in, while
 * primitive, void and wildcard types come from JavaTypeEntryCreator's getters. The package name,
 * the map and the counter for body types are reset at each compilation unit.
 */
package mc.javadsl.ets.visitors;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.SymbolTable;
import interfaces2.namespaces.NameSpace;
import mc.ast.ASTNode;
import mc.javadsl.JavaASTHelper;
import mc.javadsl._ast.ASTAnnotation;
import mc.javadsl._ast.ASTAnnotationMemberValuePair;
import mc.javadsl._ast.ASTAnnotationMethodDeclaration;
import mc.javadsl._ast.ASTAnnotationTypeDeclaration;
import mc.javadsl._ast.ASTBlockStatement;
import mc.javadsl._ast.ASTCatchClause;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl._ast.ASTClassInstantiation;
import mc.javadsl._ast.ASTCompilationUnit;
import mc.javadsl._ast.ASTConstructorDeclaration;
import mc.javadsl._ast.ASTEnumConstantDeclaration;
import mc.javadsl._ast.ASTEnumDeclaration;
import mc.javadsl._ast.ASTExpression;
import mc.javadsl._ast.ASTFieldDeclaration;
import mc.javadsl._ast.ASTForEachStatement;
import mc.javadsl._ast.ASTInterfaceDeclaration;
import mc.javadsl._ast.ASTLiteral;
import mc.javadsl._ast.ASTMappedMemberAnnotation;
import mc.javadsl._ast.ASTMarkerAnnotation;
import mc.javadsl._ast.ASTMethodDeclaration;
import mc.javadsl._ast.ASTMethodOrConstructorDeclaration;
import mc.javadsl._ast.ASTModifier;
import mc.javadsl._ast.ASTModifierList;
import mc.javadsl._ast.ASTParameterDeclaration;
import mc.javadsl._ast.ASTSingleMemberAnnotation;
import mc.javadsl._ast.ASTTypeDeclaration;
import mc.javadsl._ast.ASTVariableDeclaration;
import mc.javadsl._ast.ASTVariableDeclarationExpression;
import mc.javadsl._ast.ASTVariableDeclarationStatement;
import mc.javadsl._ast.ASTVariableDeclarator;
import mc.javadsl.ets.Helper;
import mc.javadsl.ets.JavaModifier;
import mc.javadsl.ets.entries.AnnotationEntry;
import mc.javadsl.ets.entries.AnnotationUsageEntry;
import mc.javadsl.ets.entries.FieldEntry;
import mc.javadsl.ets.entries.JavaEntryFactory;
import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.javadsl.ets.entries.JavaTypeEntryCreator;
import mc.javadsl.ets.entries.MethodEntry;
import mc.javadsl.prettyprint.NameUtil;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTQualifiedType;
import mc.types._ast.ASTReturnType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArgument;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types._ast.ASTVoidType;
import mc.types._ast.ASTWildcardType;
import mc.types.ets.Parameter;

/**
 * Creates the entries of a Java model: types (top-level ones named "pkg.Type", inner ones
 * "pkg.Outer.Inner"), fields, methods, constructors, annotation usages, type parameters, and as
 * fields in the encapsulated table of their namespace the local variables and parameters. Members
 * go into the exported tables their access opens (see {@link #getAllExportedTables}); the types a
 * declaration refers to are new UNQUALIFIED entries, handed to the qualification.
 */
public class JavaVisitor extends AbstractJavaVisitor {

  /**
   * Keyed by node reference (IdentityHashMap), not by equals, so two declarations with equal
   * content keep separate entries. Filled by createType and createBodyType, and read by getOwner
   * and createBodyType: a member finds its owner only if the owner's node was visited before it.
   */
  private final Map<ASTNode, JavaTypeEntry> types = new IdentityHashMap<ASTNode, JavaTypeEntry>();

  /**
   * Dotted package of the current unit, or empty for the default package, where top-level types
   * keep their bare name.
   */
  private String packageName = "";

  /**
   * Counter for body-type names, shared by the whole unit: two anonymous classes in pkg.A and then
   * one in pkg.B are named pkg.A$1, pkg.A$2 and pkg.B$3.
   */
  private int anonymousTypes;

  public void visit(ASTCompilationUnit unit) {
    // Reset per unit so that owners and numbering from an earlier unit do not carry over into this
    // one.
    types.clear();
    anonymousTypes = 0;
    // The parts are joined with dots: [a, b] gives "a.b".
    packageName = unit.getPackageDeclaration() == null ? ""
        : String.join(".", unit.getPackageDeclaration().getName());
    init(unit);
    initImportedSTs(getNameSpaceFor(unit));
  }

  public void visit(ASTClassDeclaration node) {
    // The entry is created and put into types before init and before the supertypes are
    // referenced, so the members and nested types visited later find it as their owner.
    JavaTypeEntry type = createType(node, false);
    init(node, Helper.getModifier(node.getModifiers()));
    initImportedSTs(getNameSpaceFor(node));
    if (node.getExtendedClass() != null) {
      // Supertypes and interfaces are referenced from the declaration's own node, with no extra
      // dimensions.
      type.setSuperClass(typeOf(node.getExtendedClass(), 0, node));
    }
    if (node.getImplementedInterfaces() != null) {
      for (ASTType t : node.getImplementedInterfaces()) {
        type.addInterface(typeOf(t, 0, node));
      }
    }
    addTypeParameters(type, node.getTypeParameters(), node);
  }

  public void visit(ASTInterfaceDeclaration node) {
    JavaTypeEntry type = createType(node, false);
    // Set after createType has copied the written modifiers, so an interface counts as abstract
    // even without the abstract keyword.
    type.setInterface(true);
    type.setAbstract(true);
    init(node);
    initImportedSTs(getNameSpaceFor(node));
    if (node.getExtendedInterfaces() != null) {
      for (ASTType t : node.getExtendedInterfaces()) {
        type.addInterface(typeOf(t, 0, node));
      }
    }
    addTypeParameters(type, node.getTypeParameters(), node);
  }

  public void visit(ASTEnumDeclaration node) {
    JavaTypeEntry type = createType(node, false);
    // Enum declarations get no type parameters here; their constants and members are handled by
    // their own visits.
    type.setEnum(true);
    init(node);
    initImportedSTs(getNameSpaceFor(node));
    if (node.getImplementedTypes() != null) {
      for (ASTType t : node.getImplementedTypes()) {
        type.addInterface(typeOf(t, 0, node));
      }
    }
  }

  public void visit(ASTAnnotationTypeDeclaration node) {
    // true makes createType build an AnnotationEntry instead of a plain type entry.
    JavaTypeEntry type = createType(node, true);
    type.setAnnotation(true);
    init(node);
    initImportedSTs(getNameSpaceFor(node));
  }

  public void visit(ASTEnumConstantDeclaration node) {
    JavaTypeEntry owner = getOwner(node);
    if (owner == null) {
      return;
    }
    // A constant becomes a public static final field whose type is the enum itself: RED in enum
    // Color has type Color.
    FieldEntry field = JavaEntryFactory.createJavaFieldEntry(node);
    field.setEntryState(STEntryState.FULL, field);
    field.setName(node.getName());
    field.setType(owner);
    field.setPublic(true);
    field.setStatic(true);
    field.setFinal(true);
    field.setDefiningType(owner);
    field.setSourcePositionStart(node.get_SourcePositionStart());
    owner.addField(field);
    // The tables for public access are used, matching the flags set above.
    addToTables(field, getAllExportedTables(JavaModifier.publicModifier(), ownerNode(node)));
    // A constant with a class body, such as A { void f() {} }, gets its own body type that owns
    // those members; an empty member list gets none.
    if (!node.getMemberDeclarations().isEmpty()) {
      createBodyType(node);
    }
  }

  public void visit(ASTClassInstantiation node) {
    // Any non-null member list, an empty one included, creates a body type.
    if (node.getMemberDeclarations() != null) {
      createBodyType(node);
    }
  }

  public void visit(ASTFieldDeclaration node) {
    JavaTypeEntry owner = getOwner(node);
    // A field outside any registered type, or a field node without a declaration, is ignored.
    if (owner == null || node.getDeclaration() == null) {
      return;
    }
    ASTVariableDeclaration decl = node.getDeclaration();
    JavaModifier mod = Helper.getModifier(decl.getModifiers());
    // Interface fields count as public, static and final, so those flags and the public tables are
    // forced for them.
    boolean inInterface = owner.isInterface();
    // One entry per declarator: int a, b[] gives a of type int and b of type int[], through the
    // declarator's extra dimensions.
    for (ASTVariableDeclarator d : decl.getDeclarators()) {
      FieldEntry field = JavaEntryFactory.createJavaFieldEntry(d);
      field.setEntryState(STEntryState.FULL, field);
      field.setName(d.getName());
      field.setType(typeOf(decl.getType(), d.getAdditionalArrayDimensions(), node));
      field.setFinal(mod.isFinal() || inInterface);
      field.setStatic(mod.isStatic() || inInterface);
      field.setPublic(mod.isPublic() || inInterface);
      field.setProtected(mod.isProtected());
      field.setPrivate(mod.isPrivate());
      field.setDefiningType(owner);
      field.setSourcePositionStart(d.get_SourcePositionStart());
      owner.addField(field);
      // Each declarator gets its own usage entries from the shared modifier list, put into the
      // same tables as its field.
      List<SymbolTable> tables = getAllExportedTables(inInterface ? JavaModifier.publicModifier() : mod, ownerNode(node));
      addToTables(field, tables);
      addAnnotations(field, decl.getModifiers(), tables, node);
    }
  }

  public void visit(ASTMethodDeclaration node) {
    JavaTypeEntry owner = getOwner(node);
    if (owner == null) {
      return;
    }
    // createMethod has already put the entry into its tables and added the parameters; name and
    // return type are set afterwards.
    MethodEntry method = createMethod(node, owner);
    method.setName(node.getName());
    // Dimensions written after the parameter list count as well: int m()[] returns int[].
    method.setReturnType(returnTypeOf(node.getReturnType(), node.getAdditionReturnTypeDimensions(), node));
    // Interface methods become abstract and public whatever was written; createMethod first set
    // the flags from the written modifiers.
    if (owner.isInterface()) {
      method.setAbstract(true);
      method.setPublic(true);
    }
    owner.addMethod(method);
  }

  public void visit(ASTConstructorDeclaration node) {
    JavaTypeEntry owner = getOwner(node);
    if (owner == null) {
      return;
    }
    MethodEntry method = createMethod(node, owner);
    method.setName(node.getName());
    method.setConstructor(true);
    // Constructors are stored apart from the methods of the owner, and no return type is set for
    // them.
    owner.addConstructor(method);
  }

  public void visit(ASTAnnotationMethodDeclaration node) {
    JavaTypeEntry owner = getOwner(node);
    if (owner == null) {
      return;
    }
    // Built here rather than by createMethod: annotation members have no parameters, type
    // parameters or throws, and are always public and abstract.
    MethodEntry method = JavaEntryFactory.createJavaMethodEntry(node);
    method.setEntryState(STEntryState.FULL, method);
    method.setName(node.getName());
    method.setReturnType(returnTypeOf(node.getReturnType(), 0, node));
    method.setAbstract(true);
    method.setPublic(true);
    method.setDefiningType(owner);
    // Only a literal default is stored; any other default leaves the value unset.
    Object value = valueOf(node.getDefaultValue());
    if (value != null) {
      method.setValue(value);
    }
    owner.addMethod(method);
    List<SymbolTable> tables = getAllExportedTables(JavaModifier.publicModifier(), ownerNode(node));
    addToTables(method, tables);
    addAnnotations(method, node.getModifiers(), tables, node);
  }

  public void visit(ASTVariableDeclarationStatement node) {
    addLocalVariables(node.getDeclaration(), node);
  }

  public void visit(ASTVariableDeclarationExpression node) {
    addLocalVariables(node.getDeclaration(), node);
  }

  public void visit(ASTCatchClause node) {
    if (node.getExceptionVariable() != null && node.getBlock() != null) {
      // The exception variable goes into the namespace of the catch block, not into that of the
      // catch clause.
      addLocal(node.getExceptionVariable(), getNameSpaceFor(node.getBlock()));
    }
  }

  public void visit(ASTForEachStatement node) {
    if (node.getVariableDeclaration() != null) {
      // The loop variable goes into the namespace of the for-each statement itself.
      addLocal(node.getVariableDeclaration(), getNameSpaceFor(node));
    }
  }

  /**
   * Creates the entry of a type declaration and puts it into the tables of the enclosing
   * namespace (the encapsulated table for a type declared in a block).
   */
  private JavaTypeEntry createType(ASTTypeDeclaration node, boolean annotation) {
    // Null for a top-level type, and for a type declared in a block, since ownerNode stops at the
    // block.
    JavaTypeEntry outer = getOwner(node);
    // Inner Inner of a.b.Outer gives a.b.Outer.Inner; top-level Outer in package a.b gives
    // a.b.Outer, and in the default package just Outer; a local class Local in package a.b is also
    // named a.b.Local.
    String name = outer != null ? outer.getName() + "." + node.getName()
        : packageName.isEmpty() ? node.getName() : packageName + "." + node.getName();
    JavaTypeEntry type = annotation ? JavaEntryFactory.createAnnotationEntry(name, node)
        : JavaTypeEntryCreator.getInstance().create(name, node);
    type.setEntryState(STEntryState.FULL, type);
    types.put(node, type);
    JavaModifier mod = Helper.getModifier(node.getModifiers());
    type.setPublic(mod.isPublic());
    type.setProtected(mod.isProtected());
    type.setPrivate(mod.isPrivate());
    // Package access is recorded when none of the three access modifiers is written.
    type.setDefault(!(mod.isPublic() || mod.isProtected() || mod.isPrivate()));
    type.setAbstract(mod.isAbstract());
    type.setFinal(mod.isFinal());
    type.setStatic(mod.isStatic());
    List<SymbolTable> tables;
    if (outer != null) {
      type.setInnerClass(true);
      type.setOuterType(outer);
      // Enums and annotation types nested in a type count as inner classes here; only interfaces
      // go to the inner interfaces.
      if (node instanceof ASTInterfaceDeclaration) {
        outer.addInnerInterface(type);
      }
      else {
        outer.addInnerClass(type);
      }
      // A member type is exported according to its own modifiers, relative to the enclosing
      // declaration.
      tables = getAllExportedTables(mod, ownerNode(node));
    }
    else if (node.get_Parent() != null && !(node.get_Parent() instanceof ASTCompilationUnit)
        && !(node.get_Parent().get_Parent() instanceof ASTCompilationUnit)) {
      tables = new ArrayList<SymbolTable>();
      tables.add(getNameSpaceFor(node.get_Parent()).getEncapsulatedST());
    }
    else {
      // A top-level type, whose parent or grandparent is the compilation unit, exported as its
      // modifiers allow.
      tables = getAllExportedTables(mod, node.get_Parent());
    }
    addToTables(type, tables);
    addAnnotations(type, node.getModifiers(), tables, node);
    return type;
  }

  /**
   * The type of the body of an anonymous class or of an enum constant, named after the enclosing
   * type ("pkg.Type$1"): it owns the members declared there, in the tables of the body's
   * namespace. It is no member of the enclosing type, so no symbol file holds it.
   */
  private void createBodyType(ASTNode node) {
    ASTNode outer = node.get_Parent();
    // Climbs to the nearest registered declaration; for an anonymous class inside an anonymous
    // class that is the outer body type, so the names become pkg.A$1 and pkg.A$1$2.
    while (!types.containsKey(outer)) {
      outer = outer.get_Parent();
    }
    // Pre-increment, so numbering starts at 1 in each unit.
    String name = types.get(outer).getName() + "$" + ++anonymousTypes;
    JavaTypeEntry type = JavaTypeEntryCreator.getInstance().create(name, node);
    type.setEntryState(STEntryState.FULL, type);
    // Registered so that the members of the body find it as their owner through getOwner.
    types.put(node, type);
    init(node);
    initImportedSTs(getNameSpaceFor(node));
  }

  private MethodEntry createMethod(ASTMethodOrConstructorDeclaration node, JavaTypeEntry owner) {
    MethodEntry method = JavaEntryFactory.createJavaMethodEntry(node);
    method.setEntryState(STEntryState.FULL, method);
    JavaModifier mod = Helper.getModifier(node.getModifiers());
    method.setAbstract(mod.isAbstract());
    method.setFinal(mod.isFinal());
    method.setNative(mod.isNative());
    method.setStatic(mod.isStatic());
    method.setPublic(mod.isPublic());
    method.setProtected(mod.isProtected());
    method.setPrivate(mod.isPrivate());
    // Records only whether a block exists; abstract and native methods have none.
    method.setBody(node.getBlock() != null);
    method.setDefiningType(owner);
    NameSpace nsp = getNameSpaceFor(node);
    // Type parameters are created before the parameters, so for <T> void m(T t) the entry T is
    // already in the method's namespace when the parameter type is referenced.
    if (node.getTypeParameters() != null) {
      method.setGeneric(true);
      for (JavaTypeEntry p : typeParameters(node.getTypeParameters(), node)) {
        method.addTypeParameter(p);
      }
    }
    if (node.getParameters() != null) {
      for (ASTParameterDeclaration p : node.getParameters()) {
        // Each parameter becomes both a local field of the method's namespace and a Parameter of
        // the signature, sharing the same type entry.
        FieldEntry param = addLocal(p, nsp);
        method.addParameter(new Parameter<JavaTypeEntry>(p.getName(), param.getType()));
        // For String... args the type is String[], since addLocal adds one dimension, and the
        // method is marked as taking a variable number of arguments.
        if (p.isEllipsis()) {
          method.setEllipsisParameterMethod(true);
        }
      }
    }
    if (node.getThrowables() != null) {
      for (ASTQualifiedName t : node.getThrowables()) {
        // Each declared exception is a dotted name turned into a new reference handed to
        // qualification.
        method.addException(reference(String.join(".", t.getParts()), t, node));
      }
    }
    // Methods of an interface are exported as public whatever was written.
    List<SymbolTable> tables = getAllExportedTables(owner.isInterface() ? JavaModifier.publicModifier() : mod, ownerNode(node));
    addToTables(method, tables);
    addAnnotations(method, node.getModifiers(), tables, node);
    return method;
  }

  private void addTypeParameters(JavaTypeEntry type, ASTTypeParameters parameters, ASTNode node) {
    if (parameters != null) {
      type.setGeneric(true);
      for (JavaTypeEntry p : typeParameters(parameters, node)) {
        type.addTypeParameter(p);
      }
    }
  }

  /**
   * The type parameters as FULL generic entries in the encapsulated table of the declaration's
   * namespace: the first bound is the superclass, the others are interfaces.
   */
  private List<JavaTypeEntry> typeParameters(ASTTypeParameters parameters, ASTNode node) {
    List<JavaTypeEntry> result = new ArrayList<JavaTypeEntry>();
    NameSpace nsp = getNameSpaceFor(node);
    // First pass: every parameter entry is in the encapsulated table before any bound is
    // referenced, so a bound may name a parameter declared after it, as in <A extends B, B>.
    for (ASTTypeVariableDeclaration v : parameters.getTypeVariableDeclarations()) {
      JavaTypeEntry p = JavaTypeEntryCreator.getInstance().create(v.getName(), v);
      p.setGeneric(true);
      p.setEntryState(STEntryState.FULL, p);
      nsp.getEncapsulatedST().addEntry(p);
      result.add(p);
    }
    int i = 0;
    // Second pass, walking the declarations and the result list in step.
    for (ASTTypeVariableDeclaration v : parameters.getTypeVariableDeclarations()) {
      JavaTypeEntry p = result.get(i++);
      if (v.getUpperBounds() != null) {
        boolean first = true;
        for (ASTType bound : v.getUpperBounds()) {
          JavaTypeEntry b = typeOf(bound, 0, node);
          // <T extends Number & Comparable<T>> makes Number the superclass of T and Comparable an
          // interface of T; each later bound entry is itself flagged as an interface.
          if (first) {
            p.setSuperClass(b);
          }
          else {
            b.setInterface(true);
            p.addInterface(b);
          }
          first = false;
        }
      }
    }
    return result;
  }

  private void addLocalVariables(ASTVariableDeclaration decl, ASTNode node) {
    if (decl == null) {
      return;
    }
    JavaModifier mod = Helper.getModifier(decl.getModifiers());
    // All declarators go into the namespace of the statement or expression node.
    NameSpace nsp = getNameSpaceFor(node);
    for (ASTVariableDeclarator d : decl.getDeclarators()) {
      FieldEntry field = JavaEntryFactory.createJavaFieldEntry(d);
      field.setEntryState(STEntryState.FULL, field);
      field.setName(d.getName());
      field.setType(typeOf(decl.getType(), d.getAdditionalArrayDimensions(), node));
      // Locals record only the final flag; no other modifiers or annotations are kept for them.
      field.setFinal(mod.isFinal());
      field.setSourcePositionStart(d.get_SourcePositionStart());
      addLocalEntry(field, nsp);
    }
  }

  /**
   * A parameter as a field in the encapsulated table of nsp.
   */
  private FieldEntry addLocal(ASTParameterDeclaration p, NameSpace nsp) {
    FieldEntry field = JavaEntryFactory.createJavaFieldEntry(p);
    field.setEntryState(STEntryState.FULL, field);
    field.setName(p.getName());
    // A variable-arity parameter gets one more dimension: int... xs gives int[], and int[]... xs
    // gives int[][].
    field.setType(typeOf(p.getType(), p.getAdditionalArrayDimensions() + (p.isEllipsis() ? 1 : 0), p));
    field.setFinal(Helper.getModifier(p.getModifiers()).isFinal());
    field.setSourcePositionStart(p.get_SourcePositionStart());
    addLocalEntry(field, nsp);
    return field;
  }

  /**
   * Puts a local field into the encapsulated table of nsp; it hides the fields of types with the
   * same name visible from the enclosing namespaces (not other locals and parameters, which it
   * may not shadow).
   */
  private void addLocalEntry(FieldEntry field, NameSpace nsp) {
    // Only fields with a defining type, that is members of a type, are hidden; locals and
    // parameters have none and are left as they are.
    for (SymbolTable t : nsp.getForwardedSTs()) {
      for (ISTEntry e : t.getEntries()) {
        if (e instanceof FieldEntry && ((FieldEntry) e).getDefiningType() != null
            && field.getName().equals(e.getName())) {
          nsp.setHidden(e, field);
        }
      }
    }
    nsp.getEncapsulatedST().addEntry(field);
  }

  /**
   * The annotation usages among the modifiers, attached to entry and put into its tables.
   */
  private void addAnnotations(Object entry, ASTModifierList modifiers, List<SymbolTable> tables, ASTNode node) {
    if (modifiers == null) {
      return;
    }
    for (ASTModifier m : modifiers) {
      // Keywords such as public are skipped; only annotations make usage entries.
      if (!(m instanceof ASTAnnotation)) {
        continue;
      }
      // A modifier that is neither a marker nor a single-member annotation is treated as a mapped
      // one.
      List<String> name = m instanceof ASTMarkerAnnotation ? ((ASTMarkerAnnotation) m).getName()
          : m instanceof ASTSingleMemberAnnotation ? ((ASTSingleMemberAnnotation) m).getName()
          : ((ASTMappedMemberAnnotation) m).getName();
      AnnotationUsageEntry usage = JavaEntryFactory.createAnnotationUsageEntry(String.join(".", name), m);
      usage.setEntryState(STEntryState.FULL, usage);
      // A new definition entry with the name as written, such as Override or java.lang.Override,
      // handed to qualification along with the usage's node.
      AnnotationEntry definition = JavaEntryFactory.createAnnotationEntry(String.join(".", name), m);
      addToQualify(definition, node);
      usage.setAnnotationDefinitionEntry(definition);
      if (m instanceof ASTSingleMemberAnnotation) {
        // @A(5) stores 5 under the member name value; @A(x = 1, y = "s") stores both pairs. Values
        // that are not literals are dropped by setValue.
        setValue(usage, "value", ((ASTSingleMemberAnnotation) m).getMemberValue());
      }
      else if (m instanceof ASTMappedMemberAnnotation) {
        for (ASTAnnotationMemberValuePair p : ((ASTMappedMemberAnnotation) m).getMemberValues()) {
          setValue(usage, p.getMemberName(), p.getValue());
        }
      }
      // Only types, methods and fields get the usage attached; it goes into the tables in any
      // case.
      if (entry instanceof JavaTypeEntry) {
        ((JavaTypeEntry) entry).addAnnotation(usage);
      }
      else if (entry instanceof MethodEntry) {
        ((MethodEntry) entry).addAnnotation(usage);
      }
      else if (entry instanceof FieldEntry) {
        ((FieldEntry) entry).addAnnotation(usage);
      }
      addToTables(usage, tables);
    }
  }

  private void setValue(AnnotationUsageEntry usage, String member, ASTExpression value) {
    Object v = valueOf(value);
    // A member whose value is not a literal is not set at all.
    if (v != null) {
      usage.setAnnotationValue(member, v);
    }
  }

  /**
   * @return the value of a literal, else null
   */
  private Object valueOf(ASTExpression e) {
    // Anything other than a literal, such as a name or an operation, gives null, and so does a
    // literal the helper cannot convert.
    if (e instanceof ASTLiteral) {
      try {
        return JavaASTHelper.getValueFromLiteral((ASTLiteral) e);
      }
      catch (ConversionNotAvailableException ex) {
        return null;
      }
    }
    return null;
  }

  private JavaTypeEntry returnTypeOf(ASTReturnType t, int dimensions, ASTNode node) {
    // Null and void both give the void entry from JavaTypeEntryCreator, and any extra dimensions
    // are dropped in that case.
    if (t == null || t instanceof ASTVoidType) {
      return JavaTypeEntryCreator.getVoidType();
    }
    return typeOf((ASTType) t, dimensions, node);
  }

  /**
   * The entry of a type as written: primitive types are the shared entries, reference types new
   * UNQUALIFIED entries (with their type arguments) handed to the qualification in the namespace
   * of node, and arrays array entries of their component.
   */
  private JavaTypeEntry typeOf(ASTType t, int dimensions, ASTNode node) {
    // An array type unwraps to its component and adds its dimensions to the ones passed in: int[]
    // x[] has one dimension from the type and one from the declarator, so int with 2.
    if (t instanceof ASTArrayType) {
      ASTArrayType a = (ASTArrayType) t;
      return typeOf(a.getComponentType(), dimensions + a.getDimensions(), node);
    }
    JavaTypeEntry type;
    if (t instanceof ASTPrimitiveType) {
      type = JavaTypeEntryCreator.getPrimitiveType(NameUtil.printPrimitiveType(((ASTPrimitiveType) t).getPrimitive()));
    }
    else {
      // A type that is not a simple reference type is taken to be a qualified type.
      ASTTypeArguments args = t instanceof ASTSimpleReferenceType ? ((ASTSimpleReferenceType) t).getTypeArguments()
          : ((ASTQualifiedType) t).getTypeArguments();
      type = reference(Helper.getName(t), t, node);
      // Map<String, List<T>> gives a Map reference with the references String and List as
      // parameters, and List in turn has T.
      if (args != null && args.getTypeArguments() != null) {
        for (ASTTypeArgument arg : args.getTypeArguments()) {
          type.addReferenceParameter(argumentOf(arg, node));
        }
      }
    }
    // The array entry wraps the component; with 0 dimensions the component entry itself is
    // returned.
    return dimensions > 0 ? JavaTypeEntryCreator.getInstance().create(type, dimensions, t) : type;
  }

  private JavaTypeEntry argumentOf(ASTTypeArgument arg, ASTNode node) {
    // ? gives the wildcard entry, ? extends X the reference X with bound "+", and ? super X the
    // reference X with bound "-"; when both bounds are set, the upper one wins.
    if (arg instanceof ASTWildcardType) {
      ASTWildcardType w = (ASTWildcardType) arg;
      ASTType bound = w.getUpperBound() != null ? w.getUpperBound() : w.getLowerBound();
      if (bound == null) {
        return JavaTypeEntryCreator.getWildCardType();
      }
      JavaTypeEntry b = typeOf(bound, 0, node);
      b.setBound(w.getUpperBound() != null ? "+" : "-");
      return b;
    }
    return typeOf((ASTType) arg, 0, node);
  }

  private JavaTypeEntry reference(String name, ASTNode t, ASTNode node) {
    // Each call makes a new entry, even for a name seen before, so every place of use is qualified
    // on its own.
    JavaTypeEntry type = JavaTypeEntryCreator.getInstance().create(name, t);
    addToQualify(type, node);
    return type;
  }

  private static void addToTables(ISTEntry entry, List<SymbolTable> tables) {
    for (SymbolTable t : tables) {
      t.addEntry(entry);
    }
  }

  /**
   * @return the declaration of the type node is a member of (the class instantiation or the enum
   *         constant for a member of its body), or null (a type declared in a block)
   */
  private static ASTNode ownerNode(ASTNode node) {
    // Starts at the parent, so for a type declaration it yields the enclosing declaration and not
    // the node itself. Meeting a block first means a local declaration and gives null, even when a
    // type encloses that block.
    for (ASTNode n = node.get_Parent(); n != null; n = n.get_Parent()) {
      if (n instanceof ASTBlockStatement) {
        return null;
      }
      if (n instanceof ASTTypeDeclaration || n instanceof ASTClassInstantiation
          || n instanceof ASTEnumConstantDeclaration) {
        return n;
      }
    }
    return null;
  }

  private JavaTypeEntry getOwner(ASTNode node) {
    ASTNode owner = ownerNode(node);
    // Also null when the owner node has not been registered yet.
    return owner == null ? null : types.get(owner);
  }
}
