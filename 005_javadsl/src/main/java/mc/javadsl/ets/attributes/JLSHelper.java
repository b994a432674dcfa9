package mc.javadsl.ets.attributes;

import com.google.common.base.Preconditions;

import interfaces2.helper.IHelperCapableOfEntryLoading;
import interfaces2.helper.Pair;
import interfaces2.helper.SymbolLoadingProvider;
import interfaces2.loaders.STEntryDeserializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import mc.IModelloader;
import mc.MCG;
import mc.ProblemReport;
import mc.javadsl._ast.ASTBooleanLiteral;
import mc.javadsl._ast.ASTCharLiteral;
import mc.javadsl._ast.ASTDoubleLiteral;
import mc.javadsl._ast.ASTFloatLiteral;
import mc.javadsl._ast.ASTIntLiteral;
import mc.javadsl._ast.ASTLiteral;
import mc.javadsl._ast.ASTLongLiteral;
import mc.javadsl._ast.ASTNullLiteral;
import mc.javadsl._ast.ASTNumericLiteral;
import mc.javadsl._ast.ASTStringLiteral;
import mc.javadsl.ets.entries.JavaTypeArrayEntry;
import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.javadsl.ets.entries.JavaTypeEntryCreator;
import mc.javadsl.ets.entries.MethodEntry;
import mc.types.ets.Parameter;

/**
 * Type relations of the Java language over JavaTypeEntry instances. Most checks compare entries
 * with ==, so two distinct entries for the same type are not treated as equal.
 */
public class JLSHelper implements IHelperCapableOfEntryLoading {

  protected IModelloader loader;

  protected Collection<STEntryDeserializer> deserializers;

  /**
   * The provider must supply a non-null loader and at least one deserializer. Otherwise
   * IllegalArgumentException is thrown before any field is set.
   */
  public JLSHelper(SymbolLoadingProvider provider) {
    Preconditions.checkArgument(provider.getLoader() != null);
    Preconditions.checkArgument(provider.getDeserializers() != null && provider.getDeserializers().size() != 0);
    this.loader = provider.getLoader();
    this.deserializers = provider.getDeserializers();
  }

  /**
   * A primitive non-array type must be identical to type. Otherwise the checks go from a direct
   * supertype match, to raw type comparisons, to a search for the supertype of subtype that shares
   * the raw type of type.
   */
  public boolean isReturnTypeSubstitutable(JavaTypeEntry subtype, JavaTypeEntry type) {

    // 1. Primitive type: needs to be equal
    if (JavaTypeEntryCreator.isPrimitiveType(subtype) && subtype.getDimension() == 0)
      return type == subtype;

    // 2. a) special case for simplification: direct subtype
    if (subtype.getAllSuperTypes().contains(type))
      return true;

    // 2. b) the raw type of the subtype is the type itself
    if (subtype.getRawType() == type)
      return true;


    // raw type of the subtype is a subtype of the type
    JavaTypeEntry rawTypeOfSub = subtype.getRawType();
    if (rawTypeOfSub.getAllSuperTypes().contains(type)) {
      return true;
    }

    // Throws IllegalStateException when no superclass or interface of subtype has the raw type of
    // type, or when the match has a different, non-zero number of type parameters.
    if (isSubtype(subtype.getRawType(), type.getRawType())) {
      JavaTypeEntry equivalent = null;
      if (subtype.getRawType() == type.getRawType())
        equivalent = subtype;
      if (equivalent == null) {
        // The loops do not break, so the last matching superclass is kept. Interfaces are searched
        // only if no superclass matched.
        for (JavaTypeEntry i : subtype.getAllSuperClasses())
          if (i.getRawType() == type.getRawType())
            equivalent = i;
      }
      if (equivalent == null) {
        for (JavaTypeEntry i : subtype.getAllInterfaces())
          if (i.getRawType() == type.getRawType())
            equivalent = i;
      }
      if (equivalent == null)
        throw new IllegalStateException("Cannot find an equivalent !");

      if (equivalent.getTypeParameters().size() != type.getTypeParameters().size() && equivalent.getTypeParameters().size() > 0)
        throw new IllegalStateException("Size of type parameters should be equal!");
      return true;
    }
    return false;
  }


  /**
   * Only abstract methods, or methods of non-class types, can be realized, and a static method
   * never realizes anything. Names and parameter counts must match.
   */
  public boolean realizes(MethodEntry subTypeMethod, MethodEntry supertypeMethod) {
    if (!supertypeMethod.isAbstract() && supertypeMethod.getDefiningType().isClass())
      return false;
    if (subTypeMethod.isStatic())
      return false;
    if (subTypeMethod.getName().equals(supertypeMethod.getName()) && subTypeMethod.getParameters().size() == supertypeMethod.getParameters().size()) {
      for (int i = 0; i < subTypeMethod.getParameters().size(); i++) {
        JavaTypeEntry typeSubArg = subTypeMethod.getParameters().get(i).getType();
        JavaTypeEntry typeSuperArg = supertypeMethod.getParameters().get(i).getType();
        // A parameter also matches when the subtype method's type is the immediate superclass of
        // the supertype method's type. Only one level up is accepted.
        if (typeSubArg != typeSuperArg) {
          if (typeSuperArg.getSuperClass() != typeSubArg)
            return false;
        }
      }
      return true;
    }
    return false;
  }


  /**
   * Searches superclasses and then interfaces, and a method reached by both paths appears once in
   * the set.
   */
  public Set<MethodEntry> getRealizedMethods(JavaTypeEntry type, MethodEntry mb) {
    Set<MethodEntry> ret = new HashSet<MethodEntry>();
    for (JavaTypeEntry superType : type.getAllSuperClasses()) {
      for (MethodEntry supermethod : superType.getMethods()) {
        if (realizes(mb, supermethod))
          ret.add(supermethod);
      }
    }

    for (JavaTypeEntry superType : type.getAllInterfaces()) {
      for (MethodEntry supermethod : superType.getMethods()) {
        if (realizes(mb, supermethod))
          ret.add(supermethod);
      }
    }
    return ret;
  }


  /**
   * For a class only superclasses are searched, so interface methods are not reported. For an
   * interface, the superinterfaces and every method of Object are searched. Any other kind of type
   * yields an empty set.
   */
  public Set<MethodEntry> getOverriddenMethods(JavaTypeEntry type, MethodEntry mb) {
    Set<MethodEntry> ret = new HashSet<MethodEntry>();
    if (type.isClass()) {
      for (JavaTypeEntry superType : type.getAllSuperClasses()) {
        for (MethodEntry supermethod : superType.getMethods()) {
          if (overrides(mb, supermethod)) {
            ret.add(supermethod);
          }
        }
      }
    } else if (type.isInterface()) {
      for (JavaTypeEntry superType : type.getAllInterfaces()) {
        for (MethodEntry supermethod : superType.getMethods()) {
          if (overrides(mb, supermethod))
            ret.add(supermethod);
        }
      }
      JavaTypeEntry obj = JavaTypeEntryCreator.getObjectType();
      for (MethodEntry supermethod : obj.getAllMethods()) {
        if (overrides(mb, supermethod)) {
          ret.add(supermethod);
        }
      }
    }
    return ret;
  }

  public Set<MethodEntry> getOverriddenMethodsWithoutConsideringVisibility(JavaTypeEntry type, MethodEntry mb) {
    Set<MethodEntry> ret = new HashSet<MethodEntry>();
    for (JavaTypeEntry superType : type.getAllSuperClasses()) {
      for (MethodEntry supermethod : superType.getMethods()) {
        if (overridesWithoutConsideringVisibility(mb, supermethod))
          ret.add(supermethod);
      }
    }
    return ret;
  }

  /**
   * Name and subsignature must match; return types and exceptions are not compared. A concrete
   * method never counts as overriding an abstract one here, since realizes() covers that pairing.
   */
  private boolean overridesWithoutConsideringVisibility(MethodEntry mb, MethodEntry supermethod) {
    if (supermethod.isAbstract() && !mb.isAbstract())
      return false;

    if (!mb.getName().equals(supermethod.getName()))
      return false;

    if (!isSubSignature(mb, supermethod))
      return false;

    return true;
  }

  public boolean overrides(MethodEntry mb, MethodEntry supermethod) {
    if (!overridesWithoutConsideringVisibility(mb, supermethod))
      return false;

    //Visibility
    if (supermethod.isPrivate())
      return false;

    // A package-private method is overridden only from the same package.
    if (supermethod.isDefault()) {
      if (mb.getDefiningType().getPackage().equals(supermethod.getDefiningType().getPackage()))
        return true;
      else
        return false;
    }
    return true;
  }

  /**
   * Symmetric: true when either method is a subsignature of the other.
   */
  public boolean isOverrideEquivalent(MethodEntry m1, MethodEntry m2) {
    return isSubSignature(m1, m2) || isSubSignature(m2, m1);
  }

  /**
   * Only names and raw parameter types are compared; method type parameters and return types play
   * no part.
   */
  public boolean haveSameErasure(MethodEntry m1, MethodEntry m2) {
    if (!m1.getName().equals(m2.getName()))
      return false;
    if (m1.getParameters().size() != m2.getParameters().size())
      return false;

    List<JavaTypeEntry> erasedM2 = new ArrayList<JavaTypeEntry>();
    for (Iterator<Parameter<JavaTypeEntry>> it = m2.getParameters().iterator(); it.hasNext();) {
      Parameter<JavaTypeEntry> parameter = it.next();
      erasedM2.add(parameter.getType().getRawType());
    }

    List<JavaTypeEntry> erasedM1 = new ArrayList<JavaTypeEntry>();
    for (Iterator<Parameter<JavaTypeEntry>> it = m1.getParameters().iterator(); it.hasNext();) {
      Parameter<JavaTypeEntry> parameter = it.next();
      erasedM1.add(parameter.getType().getRawType());
    }

    for (int i = 0; i < erasedM1.size(); i++) {
      if (erasedM1.get(i) != erasedM2.get(i))
        return false;
    }

    return true;

  }


  /**
   * Collects the methods of type plus those inherited through its direct interfaces, recursing
   * into each one; superclasses are not walked. A cyclic superclass chain yields an empty set.
   */
  public Set<MethodEntry> getAllVisibleInterfaceMethods(JavaTypeEntry type, JavaTypeEntry fromWhere) {

    Set<MethodEntry> ret = new HashSet<MethodEntry>();

    if (hasInheritanceCycle(type))
      return Collections.emptySet();

    //handle the superinterfaces
    Set<JavaTypeEntry> implemented = new HashSet<JavaTypeEntry>();
    implemented.addAll(type.getInterfaces());

    for (JavaTypeEntry superint : implemented)
    //put the methods of the superinterfaces into this combined list
      ret.addAll(getAllVisibleInterfaceMethods(superint, type));

    //okay, now remove methods that we overwrite
    Set<MethodEntry> tobeRemoved = new HashSet<MethodEntry>();
    Set<MethodEntry> tobeAdded = new HashSet<MethodEntry>();
    // Removals and additions are applied after the loop because ret is being iterated. Every
    // declared method is added whether or not it replaces one.
    for (MethodEntry curr : type.getMethods()) {
      for (MethodEntry sup : ret) {
        if (overrides(curr, sup) || realizes(curr, sup)) {
          tobeRemoved.add(sup);
          overrides(curr, sup);
        }
      }
      tobeAdded.add(curr);
    }

    ret.removeAll(tobeRemoved);
    ret.addAll(tobeAdded);

    return ret;

  }

  public Set<MethodEntry> getAllVisibleMethods(JavaTypeEntry type, JavaTypeEntry fromWhere) {

    if (!type.isClass())
      return Collections.emptySet();

    // This check must come before the superclass walk below, which would never end on a cyclic
    // chain.
    if (hasInheritanceCycle(type))
      return Collections.emptySet();

    // The stack holds type and all its superclasses. Popping yields the topmost ancestor first and
    // each subclass after it, so later classes replace the methods they override.
    Stack<JavaTypeEntry> stack = new Stack<JavaTypeEntry>();
    JavaTypeEntry current = type;
    while (current != null) {
      stack.push(current);
      current = current.getSuperClass();
    }

    Set<MethodEntry> ret = new HashSet<MethodEntry>();

    //first, put the methods of the first class into this combined list
    JavaTypeEntry head = stack.pop();
    if (head != null) {
      for (MethodEntry m : head.getMethods()) {
        if (m.isPublic()) {
          ret.add(m);
        } else if (m.isProtected() && fromWhere.getAllSuperClasses().contains(type)) {
          ret.add(m);
        } else if (m.isDefault() && (fromWhere.getAllSuperClasses().contains(type) || fromWhere.getPackage().equals(type.getPackage()))) {
          ret.add(m);
        } else if (m.isPrivate() && fromWhere == type) {
          ret.add(m);
        }
      }
    }

    while (!stack.isEmpty()) {
      head = stack.pop();
      // Changes are collected and applied after the loop, because adding to or removing from ret
      // while iterating over it would throw ConcurrentModificationException.
      Set<MethodEntry> toBeRemoved = new HashSet<MethodEntry>();
      Set<MethodEntry> toBeAdded = new HashSet<MethodEntry>();
      for (MethodEntry curr : head.getMethods()) {
        for (MethodEntry m : ret) {
          // Methods of head are added only while being compared with an existing entry, so when
          // ret is empty nothing from this level is added.
          if (overrides(curr, m) || realizes(curr, m)) {
            //replace the old one with the new one
            toBeRemoved.add(m);
            toBeAdded.add(curr);
          } else {
            //also, add the new one
            if (curr.isPublic()) {
              toBeAdded.add(curr);
            } else if (curr.isProtected() && fromWhere.getAllSuperClasses().contains(curr.getDefiningType())) {
              toBeAdded.add(curr);
            } else if (curr.isDefault() && (fromWhere.getAllSuperClasses().contains(curr.getDefiningType()) || fromWhere.getPackage().equals(curr.getDefiningType().getPackage()))) {
              toBeAdded.add(curr);
            } else if (curr.isPrivate() && fromWhere == curr.getDefiningType()) {
              toBeAdded.add(curr);
            }
          }
        }
      }
      ret.removeAll(toBeRemoved);
      ret.addAll(toBeAdded);
    }

    return ret;

  }


  /**
   * Follows only the superclass chain, so interface cycles are not detected. Each entry has one
   * superclass, so every round holds at most one type.
   */
  private boolean hasInheritanceCycle(JavaTypeEntry type) {
    Set<JavaTypeEntry> ret = new HashSet<JavaTypeEntry>();

    Set<JavaTypeEntry> toHandle = new HashSet<JavaTypeEntry>();
    Set<JavaTypeEntry> toHandleNextRound = new HashSet<JavaTypeEntry>();

    toHandle.add(type.getSuperClass());

    while (!toHandle.isEmpty()) {
      for (JavaTypeEntry t : toHandle) {
        //breadth-first search for cycles; null marks the end of the superclass chain
        if (t != null && !ret.contains(t)) {
          // Visited entries are not expanded again. A loop among ancestors that does not pass
          // through type therefore ends the search with false instead of spinning.
          ret.add(t);
          toHandleNextRound.add(t.getSuperClass());
          if (t == type)
            return true;
        }
      }
      toHandle.clear();
      toHandle.addAll(toHandleNextRound);
      toHandleNextRound.clear();
    }
    //found no cycles
    return false;
  }

  /**
   * m1 is a subsignature of m2 when both have the same parameter types, or when m1's parameter
   * types equal the erasures of m2's. This lets a non-generic method match a generic one.
   */
  public boolean isSubSignature(MethodEntry m1, MethodEntry m2) {
    if (!m1.getName().equals(m2.getName()))
      return false;

    if (m1.getParameters().size() != m2.getParameters().size())
      return false;

    // Argument order is swapped here, and this branch also requires equal counts of method type
    // parameters.
    if (haveSameArgumentTypes(m2, m1))
      return true;

    List<JavaTypeEntry> erasedM2 = new ArrayList<JavaTypeEntry>();
    for (Iterator<Parameter<JavaTypeEntry>> it = m2.getParameters().iterator(); it.hasNext();) {
      Parameter<JavaTypeEntry> parameter = it.next();
      erasedM2.add(parameter.getType().getRawType());
    }

    for (int i = 0; i < m1.getParameters().size(); i++)
      if (erasedM2.get(i) != m1.getParameters().get(i).getType())
        return false;
    return true;
  }

  /**
   * Parameter types are compared by identity. Methods with different numbers of type parameters
   * never match, even if their parameter types agree.
   */
  public boolean haveSameArgumentTypes(MethodEntry m1, MethodEntry m2) {
    if (m1.getParameters().size() != m2.getParameters().size())
      return false;

    if (m1.getTypeParameters().size() != m2.getTypeParameters().size())
      return false;

    // the type parameter pairs are collected but not substituted into the parameter types
    List<Pair<JavaTypeEntry, JavaTypeEntry>> replacements = new ArrayList<Pair<JavaTypeEntry, JavaTypeEntry>>();
    for (int i = 0; i < m1.getTypeParameters().size(); i++) {
      replacements.add(new Pair<JavaTypeEntry, JavaTypeEntry>(m1.getTypeParameters().get(i), m2.getTypeParameters().get(i)));
    }

    List<JavaTypeEntry> result = new ArrayList<JavaTypeEntry>();
    for (Iterator<Parameter<JavaTypeEntry>> it = m1.getParameters().iterator(); it.hasNext();) {
      Parameter<JavaTypeEntry> current = it.next();
      result.add(current.getType());
    }

    for (int i = 0; i < result.size(); i++) {
      if (result.get(i) != m2.getParameters().get(i).getType()) {
        return false;
      }
    }
    return true;
  }


  public boolean haveSameSignature(MethodEntry m1, MethodEntry m2) {
    return m1.getName().equals(m2.getName()) && this.haveSameArgumentTypes(m1, m2);

  }

  /**
   * Checks whether the type {@code sub} is a subtype of the type {@code sup}.
   * If both types are equal, then true is returned.
   *
   * @param sub Potential subtype.
   * @param sup Potential supertype.
   * @return true iff {@code sub} is a direct or indirect subtype of {@code sup}
   * or both types are equal.
   */
  public boolean isSubtype(JavaTypeEntry sub, JavaTypeEntry sup) {
    // Null arguments are reported as info and yield false instead of throwing.
    if (sub == null && sup == null) {
      MCG.addProblemReport(ProblemReport.Info("The sub- and supertypes are null in JLSHelper.isSubtype()").create());
      return false;
    }
    if (sub == null) {
      MCG.addProblemReport(ProblemReport.Info("The subtype is null in JLSHelper.isSubtype() for the supertype " + sup).create());
      return false;
    }
    if (sup == null) {
      MCG.addProblemReport(ProblemReport.Info("The supertype is null in JLSHelper.isSubtype() for the subtype " + sub).create());
      return false;
    }
    // This first comparison uses equals, while the special cases below compare by identity.
    boolean ret = sub.equals(sup) || sub.getAllSuperTypes().contains(sup);
    if (ret)
      return ret;
    // 1.) every type is a subtype of java.lang.Object
    if (sup == JavaTypeEntryCreator.getObjectType())
      return true;
    // 2.) only for Arrays based on objects: supertype is cloneable or serializable
    if (sub.getDimension() > 0 && sup.getDimension() == 0) {
      ret |= sup == JavaTypeEntryCreator.getCloneableType();
      ret |= sup == JavaTypeEntryCreator.getSerializableType();
      ret |= sup == JavaTypeEntryCreator.getObjectType();
    } else if (sub.getDimension() > 0 && sup.getDimension() > 0) {
      // arrays: the element types (one dimension less) decide; primitive ones must be the same
      JavaTypeEntry subComponent = getComponentType(sub);
      JavaTypeEntry supComponent = getComponentType(sup);
      if (subComponent == supComponent)
        return true;
      if (!JavaTypeEntryCreator.isPrimitiveType(subComponent) && !JavaTypeEntryCreator.isPrimitiveType(supComponent) && isSubtype(subComponent, supComponent))
        return true;
    }
    return ret;
  }

  public boolean isReifiableType(JavaTypeEntry t) {
    //they say: raw type, primitive, or none type of parametrized type: if raw,  also reifiable

    if (t.getTypeParameters() != null && t.getTypeParameters().size() > 1)
      return t.getRawType() == t;
    if (t.getRawType() == t)
      return true;
    if (JavaTypeEntryCreator.isPrimitiveType(t))
      return true;

    //still, to handle arrays
    if (t.getDimension() > 0)
      return isReifiableType(getComponentType(t));
    return false;
  }

  /**
   * Checks if the right type is assignment-convertible to the left type. This
   * is the most general case and defined in Java Language Specification Second
   * Edition, section 5.2.
   *
   * @param rightType The right type.
   * @param leftType The left type
   * @return Whether the right type is assignment-convertible to the left type.
   */

  public final boolean isAssignmentCompatible(JavaTypeEntry rightType, JavaTypeEntry leftType) {
    Preconditions.checkNotNull(rightType);
    Preconditions.checkNotNull(leftType);
    // JLS2 5.4
    if (!JavaTypeEntryCreator.isPrimitiveType(leftType) && rightType == JavaTypeEntryCreator.getNullType()) {
      return true;
    }
    // JLS2 5.1.1
    if (leftType == rightType) {
      return true;
    }
    // JLS2 5.1.2
    if (existsWideningPrimitiveConversion(leftType, rightType)) {
      return true;
    }
    // JLS2 5.1.5
    if (JavaTypeEntryCreator.isPrimitiveType(leftType) == false
        && JavaTypeEntryCreator.isPrimitiveType(rightType) == false) {
      return isSubtype(rightType, leftType);
    }
    // JLS2 5.1.7
    if (!(existsBoxingConversion(leftType, rightType) || existsBoxingConversion(rightType, leftType))) {
      // A wrapper on the right is unboxed and may then widen, so Integer assigns to long. It never
      // widens to a different wrapper.
      if (isBoxed(rightType) && !isBoxed(leftType)) {
        return existsWideningPrimitiveConversion(leftType, unbox(rightType));
      }
      // These primitive-to-wrapper cases are not plain boxing. Because small int literals are
      // typed byte or short, they let `Integer i = 5` and `Short s = 5` through. A value typed
      // byte is accepted for Short and Integer, and a value typed short only for Integer.
      if (!isBoxed(rightType) && isBoxed(leftType)) {
        if (rightType == JavaTypeEntryCreator.getPrimitiveByteType()) {
          return leftType == JavaTypeEntryCreator.getShortType() || leftType == JavaTypeEntryCreator.getIntegerType();
        }
        if (rightType == JavaTypeEntryCreator.getPrimitiveShortType()) {
          return leftType == JavaTypeEntryCreator.getIntegerType();
        }
      }
      return false;
    } else {
      return true;
    }
  }

  public final boolean isAssignmentCompatible(JavaTypeEntry rightType, String leftType) {
    return false;
  }

  /**
   * Checks if the right literal is assignment-convertible to the left type.
   * This is the most general case and defined in Java Language Specification
   * Second Edition, section 5.2.
   *
   * @param rightLiteral The right literal.
   * @param leftType The left type
   * @return Whether the right literal is assignment-convertible to the left
   * type.
   */
  public final boolean isAssignmentCompatible(ASTLiteral rightLiteral, JavaTypeEntry leftType) {
    Preconditions.checkNotNull(rightLiteral);
    Preconditions.checkNotNull(leftType);
    // JLS2 5.1.10
    if (rightLiteral instanceof ASTNumericLiteral) {
      return isAssignmentCompatible((ASTNumericLiteral) rightLiteral, leftType);
    }
    // JLS2 5.1.10
    if (rightLiteral instanceof ASTCharLiteral) {
      return isAssignmentCompatible((ASTCharLiteral) rightLiteral, leftType);
    }
    // JLS2 5.1.10
    if (rightLiteral instanceof ASTBooleanLiteral) {
      return isAssignmentCompatible((ASTBooleanLiteral) rightLiteral, leftType);
    }
    // JLS2 5.2, but no subclass of type String can exist
    if (rightLiteral instanceof ASTStringLiteral) {
      return isAssignmentCompatible((ASTStringLiteral) rightLiteral, leftType);
    }
    // JLS2 5.2, but null literal has no type
    if (rightLiteral instanceof ASTNullLiteral) {
      return isAssignmentCompatible((ASTNullLiteral) rightLiteral, leftType);
    }
    // Any other literal kind throws RuntimeException.
    throw new RuntimeException("" + "ASTLiteral of type " + rightLiteral.getClass() + " is unknown.");
  }

  /**
   * An int literal is typed by the smallest range that holds its value, so constants can be
   * assigned to narrower variables: 100 becomes byte, 1000 becomes short and 70000 stays int. Thus
   * `short s = 100` passes through byte-to-short widening, while `byte b = 200` is rejected
   * because 200 is typed short.
   */
  private boolean isAssignmentCompatible(ASTNumericLiteral rightNode, JavaTypeEntry leftType) {
    Preconditions.checkNotNull(rightNode);
    Preconditions.checkNotNull(leftType);
    JavaTypeEntry rightType = null;
    if (rightNode instanceof ASTIntLiteral) {
      int intValue = ((ASTIntLiteral) rightNode).getValue();
      // JLS2 5.1.10
      if (inRange(intValue, -128, 127)) {
        rightType = JavaTypeEntryCreator.getPrimitiveByteType();
      }
      // JLS2 5.1.10
      else if (inRange(intValue, -32768, 32767)) {
        rightType = JavaTypeEntryCreator.getPrimitiveShortType();
      } else {
        rightType = JavaTypeEntryCreator.getPrimitiveIntType();
      }
    } else if (rightNode instanceof ASTLongLiteral) {
      rightType = JavaTypeEntryCreator.getPrimitiveLongType();
    } else if (rightNode instanceof ASTFloatLiteral) {
      rightType = JavaTypeEntryCreator.getPrimitiveFloatType();
    } else if (rightNode instanceof ASTDoubleLiteral) {
      rightType = JavaTypeEntryCreator.getPrimitiveDoubleType();
    }
    // A numeric literal subclass not listed here leaves rightType null, and the overload called
    // next then throws NullPointerException from its precondition check.
    return isAssignmentCompatible(rightType, leftType);
  }

  /**
   * Bounds are inclusive and an int converts to double exactly, so -128 and 127 still count as
   * byte.
   */
  private boolean inRange(double value, double minValue, double maxValue) {
    return value >= minValue && value <= maxValue;
  }

  private boolean isAssignmentCompatible(ASTCharLiteral rightNode, JavaTypeEntry leftType) {
    return isAssignmentCompatible(JavaTypeEntryCreator.getPrimitiveCharType(), leftType);
  }

  private boolean isAssignmentCompatible(ASTStringLiteral rightNode, JavaTypeEntry leftType) {
    return isAssignmentCompatible(JavaTypeEntryCreator.getStringType(), leftType);
  }

  private boolean isAssignmentCompatible(ASTBooleanLiteral rightNode, JavaTypeEntry leftType) {
    return isAssignmentCompatible(JavaTypeEntryCreator.getPrimitiveBooleanType(), leftType);
  }

  /**
   * The null literal maps to the null type, which assigns to any reference type.
   */
  private boolean isAssignmentCompatible(ASTNullLiteral rightNode, JavaTypeEntry leftType) {
    return isAssignmentCompatible(JavaTypeEntryCreator.getNullType(), leftType);
  }

  /**
   * Checks, whether there exists a narrowing primitive conversion from type
   * {@code sec} to type {@code first} (JLS 5.1.3). Boxed types are unboxed
   * first.
   *
   * @param first The target type of the narrowing primitive conversion.
   * @param sec The source type of the narrowing primitive conversion.
   * @return true, if there exists a narrowing primitive conversion from sec
   * to first.
   */
  public final boolean existsNarrowingPrimitiveConversion(JavaTypeEntry first, JavaTypeEntry sec) {
    JavaTypeEntry unboxedFirst = first;
    JavaTypeEntry unboxedSec = sec;
    if (!JavaTypeEntryCreator.isPrimitiveType(first))
      unboxedFirst = unbox(first);
    if (!JavaTypeEntryCreator.isPrimitiveType(sec))
      unboxedSec = unbox(sec);
    if (unboxedFirst == null || unboxedSec == null) {
      return false;
    }
    if (unboxedSec == JavaTypeEntryCreator.getPrimitiveShortType()) {
      return unboxedFirst == JavaTypeEntryCreator.getPrimitiveByteType() || unboxedFirst == JavaTypeEntryCreator.getPrimitiveCharType();
    } else if (unboxedSec == JavaTypeEntryCreator.getPrimitiveCharType()) {
      return unboxedFirst == JavaTypeEntryCreator.getPrimitiveByteType() || unboxedFirst == JavaTypeEntryCreator.getPrimitiveShortType();
    } else if (unboxedSec == JavaTypeEntryCreator.getPrimitiveIntType()) {
      return unboxedFirst == JavaTypeEntryCreator.getPrimitiveByteType() || unboxedFirst == JavaTypeEntryCreator.getPrimitiveShortType() || unboxedFirst == JavaTypeEntryCreator.getPrimitiveCharType();
    } else if (unboxedSec == JavaTypeEntryCreator.getPrimitiveLongType()) {
      return unboxedFirst == JavaTypeEntryCreator.getPrimitiveByteType() || unboxedFirst == JavaTypeEntryCreator.getPrimitiveShortType() || unboxedFirst == JavaTypeEntryCreator.getPrimitiveCharType() || unboxedFirst == JavaTypeEntryCreator.getPrimitiveIntType();
    } else if (unboxedSec == JavaTypeEntryCreator.getPrimitiveFloatType()) {
      return unboxedFirst == JavaTypeEntryCreator.getPrimitiveByteType() || unboxedFirst == JavaTypeEntryCreator.getPrimitiveShortType() || unboxedFirst == JavaTypeEntryCreator.getPrimitiveCharType() || unboxedFirst == JavaTypeEntryCreator.getPrimitiveIntType() || unboxedFirst == JavaTypeEntryCreator.getPrimitiveLongType();
    } else if (unboxedSec == JavaTypeEntryCreator.getPrimitiveDoubleType()) {
      return unboxedFirst == JavaTypeEntryCreator.getPrimitiveByteType() || unboxedFirst == JavaTypeEntryCreator.getPrimitiveShortType() || unboxedFirst == JavaTypeEntryCreator.getPrimitiveCharType() || unboxedFirst == JavaTypeEntryCreator.getPrimitiveIntType() || unboxedFirst == JavaTypeEntryCreator.getPrimitiveLongType() || unboxedFirst == JavaTypeEntryCreator.getPrimitiveFloatType();
    } else if (unboxedSec == JavaTypeEntryCreator.getPrimitiveByteType()) {
      return unboxedFirst == JavaTypeEntryCreator.getPrimitiveCharType();
    }
    return false;
  }

  /**
   * Checks, whether there exists a widening primitive conversion from type
   * {@code sec} to type {@code first} (JLS 5.1.2).
   *
   * @param first The target type of the widening primitive conversion.
   * @param sec The source type of the widening primitive conversion.
   * @return true, if there exists a widening primitive conversion from sec
   * to first.
   */
  public final boolean existsWideningPrimitiveConversion(JavaTypeEntry first, JavaTypeEntry sec) {
    if (!JavaTypeEntryCreator.isPrimitiveType(first) || !JavaTypeEntryCreator.isPrimitiveType(sec)) {
      return false;
    }
    if (sec == JavaTypeEntryCreator.getPrimitiveByteType()) {
      return first == JavaTypeEntryCreator.getPrimitiveShortType() || first == JavaTypeEntryCreator.getPrimitiveIntType() || first == JavaTypeEntryCreator.getPrimitiveLongType() || first == JavaTypeEntryCreator.getPrimitiveFloatType() || first == JavaTypeEntryCreator.getPrimitiveDoubleType();
    } else if (sec == JavaTypeEntryCreator.getPrimitiveShortType()) {
      return first == JavaTypeEntryCreator.getPrimitiveIntType() || first == JavaTypeEntryCreator.getPrimitiveLongType() || first == JavaTypeEntryCreator.getPrimitiveFloatType() || first == JavaTypeEntryCreator.getPrimitiveDoubleType();
    } else if (sec == JavaTypeEntryCreator.getPrimitiveCharType()) {
      return first == JavaTypeEntryCreator.getPrimitiveIntType() || first == JavaTypeEntryCreator.getPrimitiveLongType() || first == JavaTypeEntryCreator.getPrimitiveFloatType() || first == JavaTypeEntryCreator.getPrimitiveDoubleType();
    } else if (sec == JavaTypeEntryCreator.getPrimitiveIntType()) {
      return first == JavaTypeEntryCreator.getPrimitiveLongType() || first == JavaTypeEntryCreator.getPrimitiveFloatType() || first == JavaTypeEntryCreator.getPrimitiveDoubleType();
    } else if (sec == JavaTypeEntryCreator.getPrimitiveLongType()) {
      return first == JavaTypeEntryCreator.getPrimitiveFloatType() || first == JavaTypeEntryCreator.getPrimitiveDoubleType();
    } else if (sec == JavaTypeEntryCreator.getPrimitiveFloatType()) {
      return first == JavaTypeEntryCreator.getPrimitiveDoubleType();
    }
    return false;
  }


  /**
   * Checks, whether there exists a widening reference converstion from type
   * {@code from} to type {@code to} (JLS 5.1.5).
   *
   * @param from The source type of the widening reference conversion.
   * @param to The target type of the widening reference conversion.
   * @return true, if there exists a widening reference conversion from
   * {@code from} to {@code to}.
   */
  public final boolean existsWideningReferenceConversion(JavaTypeEntry from, JavaTypeEntry to) {
    return isSubtype(from, to);
  }

  /**
   * Checks, whether there exists a narrowing reference converstion from type
   * {@code from} to type {@code to} (JLS 5.1.6).
   *
   * @param from The source type of the narrowing reference conversion.
   * @param to The target type of the narrowing reference conversion.
   * @return true, if there exists a narrowing reference conversion from
   * {@code from} to {@code to}.
   */
  public boolean existsNarrowingReferenceConversion(JavaTypeEntry from, JavaTypeEntry to) {
    //TODO: Wildcards!
    if (isSubtype(to, from))
      return true;

    if (from.getDimension() == 0 && to.getDimension() == 0) {
      //Rule 1: Narrowing reference conversions from a class to an interface
      if (from.isClass() && !from.isFinal() && to.isInterface())
        return true;

      //Rule2: Narrowing from interface to non-final class
      if (from.isInterface() && !to.isFinal() && to.isClass() && to.getTypeParameters().size() == 0)
        return true;

      //Rule3: Narrowing from interface to interface
      if (from.isInterface() && to.isInterface() && to.getTypeParameters().size() == 0) {
        if (!to.getAllInterfaces().contains(from))
          return true;
      }

    } else {
      // Rule 4: Cloneable or Serializable to Array Type
      if (to.getDimension() > 0 && from.getDimension() == 0)
        return from == JavaTypeEntryCreator.getCloneableType() || from == JavaTypeEntryCreator.getSerializableType();

      // Rule 5: Narrowing from Array type to Array Type        
      if (from.getDimension() > 0 && to.getDimension() > 0 && !JavaTypeEntryCreator.isPrimitiveType(getComponentType(from)) && !JavaTypeEntryCreator.isPrimitiveType(getComponentType(to))) {
        if (existsNarrowingReferenceConversion(getComponentType(from), getComponentType(to)))
          return true;
      }
    }
    return false;
  }

  /**
   * Checks, whether the given type t can be implicitly converted to a numeric
   * type. According to Java Language Specification, Second Edition of Core
   * Java: Section 5.1.8
   *
   * @param tb The type whose convertability to numeric types should be checked.
   * @return true, iff tb is implicitly convertible to a numeric type
   */
  public boolean isConvertibleToNumericType(JavaTypeEntry tb) {
    if (tb == JavaTypeEntryCreator.getPrimitiveByteType() || tb == JavaTypeEntryCreator.getPrimitiveLongType() || tb == JavaTypeEntryCreator.getPrimitiveShortType() || tb == JavaTypeEntryCreator.getPrimitiveIntType()) {
      return true;
    } else if (tb == JavaTypeEntryCreator.getPrimitiveFloatType() || tb == JavaTypeEntryCreator.getPrimitiveDoubleType()) {
      return true;
    } else if (tb == JavaTypeEntryCreator.getPrimitiveCharType()) {
      return true;
    } else {
      JavaTypeEntry unboxed = unbox(tb);
      boolean ret = false;
      ret |= existsBoxingConversion(unboxed, JavaTypeEntryCreator.getIntegerType());
      ret |= existsBoxingConversion(unboxed, JavaTypeEntryCreator.getLongType());
      ret |= existsBoxingConversion(unboxed, JavaTypeEntryCreator.getShortType());
      ret |= existsBoxingConversion(unboxed, JavaTypeEntryCreator.getByteType());
      ret |= existsBoxingConversion(unboxed, JavaTypeEntryCreator.getFloatType());
      ret |= existsBoxingConversion(unboxed, JavaTypeEntryCreator.getDoubleType());
      ret |= existsBoxingConversion(unboxed, JavaTypeEntryCreator.getCharacterType());
      return ret;
    }
  }
  /**
   * char counts as integral, while float and double do not.
   */
  public boolean isConvertibleIntegralNumericType(JavaTypeEntry tb) {
    if (tb == JavaTypeEntryCreator.getPrimitiveByteType() || tb == JavaTypeEntryCreator.getPrimitiveLongType() || tb == JavaTypeEntryCreator.getPrimitiveShortType() || tb == JavaTypeEntryCreator.getPrimitiveIntType() || tb == JavaTypeEntryCreator.getPrimitiveCharType()) {
      return true;
    } else {
      JavaTypeEntry unboxed = unbox(tb);
      boolean ret = false;
      ret |= existsBoxingConversion(unboxed, JavaTypeEntryCreator.getIntegerType());
      ret |= existsBoxingConversion(unboxed, JavaTypeEntryCreator.getLongType());
      ret |= existsBoxingConversion(unboxed, JavaTypeEntryCreator.getShortType());
      ret |= existsBoxingConversion(unboxed, JavaTypeEntryCreator.getByteType());
      ret |= existsBoxingConversion(unboxed, JavaTypeEntryCreator.getCharacterType());
      return ret;
    }
  }

  /**
   * Checks, whether there exists a boxing conversion from type
   * {@code from} to type {@code to} (JLS 5.1.7).
   *
   * @param from The primitive type to be boxed.
   * @param to The potential boxed type.
   * @return true, if there exists a boxing conversion from {@code from}
   * to {@code to}.
   */
  public boolean existsBoxingConversion(JavaTypeEntry from, JavaTypeEntry to) {
    if (from == JavaTypeEntryCreator.getPrimitiveIntType()) {
      return to.equals(JavaTypeEntryCreator.getIntegerType());
    } else if (from == JavaTypeEntryCreator.getPrimitiveCharType()) {
      return to.equals(JavaTypeEntryCreator.getCharacterType());
    } else if (from == JavaTypeEntryCreator.getPrimitiveLongType()) {
      return to.equals(JavaTypeEntryCreator.getLongType());
    } else if (from == JavaTypeEntryCreator.getPrimitiveFloatType()) {
      return to.equals(JavaTypeEntryCreator.getFloatType());
    } else if (from == JavaTypeEntryCreator.getPrimitiveDoubleType()) {
      return to.equals(JavaTypeEntryCreator.getDoubleType());
    } else if (from == JavaTypeEntryCreator.getPrimitiveBooleanType()) {
      return to.equals(JavaTypeEntryCreator.getBooleanType());
    } else if (from == JavaTypeEntryCreator.getPrimitiveByteType()) {
      return to.equals(JavaTypeEntryCreator.getByteType());
    } else if (from == JavaTypeEntryCreator.getPrimitiveShortType()) {
      return to.equals(JavaTypeEntryCreator.getShortType());
    } else {
      return false;
    }
  }

  /**
   * Swaps the arguments, so from is the wrapper and to is the primitive.
   */
  public boolean existsUnBoxingConversion(JavaTypeEntry from, JavaTypeEntry to) {
    //Primitive <--> boxed
    return existsBoxingConversion(to, from);
  }

  /**
   * Gets the boxed version of the type b, according to Java Language
   * Specification, Second Edition of Core Java: Section 5.1.7 and 5.1.8
   *
   * @param b The type whose boxed version should be generated.
   * @return If b is a primitive type, this method returns the boxed version of
   * b.<br> Otherwise returns null.
   */
  public JavaTypeEntry box(JavaTypeEntry b) {
    if (!JavaTypeEntryCreator.isPrimitiveType(b))
      return null;

    if (b == JavaTypeEntryCreator.getPrimitiveIntType()) {
      return JavaTypeEntryCreator.getIntegerType();
    } else if (b == JavaTypeEntryCreator.getPrimitiveCharType()) {
      return JavaTypeEntryCreator.getCharacterType();
    } else if (b == JavaTypeEntryCreator.getPrimitiveLongType()) {
      return JavaTypeEntryCreator.getLongType();
    } else if (b == JavaTypeEntryCreator.getPrimitiveFloatType()) {
      return JavaTypeEntryCreator.getFloatType();
    } else if (b == JavaTypeEntryCreator.getPrimitiveDoubleType()) {
      return JavaTypeEntryCreator.getDoubleType();
    } else if (b == JavaTypeEntryCreator.getPrimitiveBooleanType()) {
      return JavaTypeEntryCreator.getBooleanType();
    } else if (b == JavaTypeEntryCreator.getPrimitiveByteType()) {
      return JavaTypeEntryCreator.getByteType();
    } else if (b == JavaTypeEntryCreator.getPrimitiveShortType()) {
      return JavaTypeEntryCreator.getShortType();
    } else {
      return null;
    }
  }

  /**
   * Gets the primitive version of the given type b, according to Java Language
   * Specification, Second Edition of Core Java: Section 5.1.7 and 5.1.8
   *
   * @param b The type whose primitive version should be generated.
   * @return If b is a boxed type, this method returns the primitive version of
   * b.<br> Otherwise the method returns b itself.
   */
  public JavaTypeEntry unbox(JavaTypeEntry b) {
    if(!isBoxed(b))
      return b;
    if (b == JavaTypeEntryCreator.getIntegerType()) {
      return JavaTypeEntryCreator.getPrimitiveIntType();
    } else if (b == JavaTypeEntryCreator.getCharacterType()) {
      return JavaTypeEntryCreator.getPrimitiveCharType();
    } else if (b == JavaTypeEntryCreator.getLongType()) {
      return JavaTypeEntryCreator.getPrimitiveLongType();
    } else if (b == JavaTypeEntryCreator.getFloatType()) {
      return JavaTypeEntryCreator.getPrimitiveFloatType();
    } else if (b == JavaTypeEntryCreator.getDoubleType()) {
      return JavaTypeEntryCreator.getPrimitiveDoubleType();
    } else if (b == JavaTypeEntryCreator.getBooleanType()) {
      return JavaTypeEntryCreator.getPrimitiveBooleanType();
    } else if (b == JavaTypeEntryCreator.getByteType()) {
      return JavaTypeEntryCreator.getPrimitiveByteType();
    } else if (b == JavaTypeEntryCreator.getShortType()) {
      return JavaTypeEntryCreator.getPrimitiveShortType();
    } else {
      return null;
    }
  }

  /**
   * Checks, whether the given type tb is boxed
   *
   * @param tb The type to test.
   * @return true, if tb is a javalang-wrapper class of a primitive type.
   */
  public boolean isBoxed(JavaTypeEntry tb) {
    boolean res = false;
    res |= tb.equals(JavaTypeEntryCreator.getBooleanType());
    res |= tb.equals(JavaTypeEntryCreator.getByteType());
    res |= tb.equals(JavaTypeEntryCreator.getIntegerType());
    res |= tb.equals(JavaTypeEntryCreator.getLongType());
    res |= tb.equals(JavaTypeEntryCreator.getShortType());
    res |= tb.equals(JavaTypeEntryCreator.getFloatType());
    res |= tb.equals(JavaTypeEntryCreator.getDoubleType());
    res |= tb.equals(JavaTypeEntryCreator.getCharacterType());
    return res;
  }

  /**
   * Returns the result of the binary numeric promotion according to JLS 2
   * 5.6.2.
   *
   * @param first The first type to generate binary numeric promotion for, may
   * be boxed.
   * @param sec The second type to generate binary numeric promotion for, may be
   * boxed.
   * @return If first or sec is double or boxed double, this method returns
   * double. If not, if first or sec is float or boxed, returns float. If not,
   * if first or sec is long or boxed long, returns long. If not, returns int.
   * Returns null if first or sec is null.
   */
  public JavaTypeEntry getBinaryNumericPromotionType(JavaTypeEntry first, JavaTypeEntry sec) {
    if (first == null || sec == null) {
      return null;
    } else {
      JavaTypeEntry unboxedFirst = first;
      JavaTypeEntry unboxedSec = sec;
      if (isBoxed(first)) {
        unboxedFirst = unbox(first);
      }
      if (isBoxed(sec)) {
        unboxedSec = unbox(sec);
      }
      if (unboxedFirst == JavaTypeEntryCreator.getPrimitiveDoubleType()) {
        return JavaTypeEntryCreator.getPrimitiveDoubleType();
      } else if (unboxedSec == JavaTypeEntryCreator.getPrimitiveDoubleType()) {
        return JavaTypeEntryCreator.getPrimitiveDoubleType();
      } else if (unboxedFirst == JavaTypeEntryCreator.getPrimitiveFloatType()) {
        return JavaTypeEntryCreator.getPrimitiveFloatType();
      } else if (unboxedSec == JavaTypeEntryCreator.getPrimitiveFloatType()) {
        return JavaTypeEntryCreator.getPrimitiveFloatType();
      } else if (unboxedFirst == JavaTypeEntryCreator.getPrimitiveLongType()) {
        return JavaTypeEntryCreator.getPrimitiveLongType();
      } else if (unboxedSec == JavaTypeEntryCreator.getPrimitiveLongType()) {
        return JavaTypeEntryCreator.getPrimitiveLongType();
      } else {
        return JavaTypeEntryCreator.getPrimitiveIntType();
      }
    }
  }

  /**
   * Returns the result of the unary numeric promotion according to JLS 2
   * 5.6.1.
   *
   * @param t The type to generate unary numeric promotion for.
   * @return If t is byte, short, char, int or boxed byte, short, char, int
   * returns int,<br> if t is boxed long, float or double returns the primitive
   * version of t, otherwise returns t.
   */
  public JavaTypeEntry getUnaryNumericPromotionType(JavaTypeEntry t) {
    if (t == JavaTypeEntryCreator.getByteType() || t == JavaTypeEntryCreator.getShortType() || t == JavaTypeEntryCreator.getCharacterType() || t == JavaTypeEntryCreator.getIntegerType()) {
      return JavaTypeEntryCreator.getPrimitiveIntType();
    } else if (t == JavaTypeEntryCreator.getLongType() || t == JavaTypeEntryCreator.getFloatType() || t == JavaTypeEntryCreator.getDoubleType()) {
      return unbox(t);
    } else if (t == JavaTypeEntryCreator.getPrimitiveByteType() || t == JavaTypeEntryCreator.getPrimitiveShortType() || t == JavaTypeEntryCreator.getPrimitiveCharType()) {
      return JavaTypeEntryCreator.getPrimitiveIntType();
    } else
      return t;
  }

  public boolean isBooleanType(JavaTypeEntry t) {
    return t == JavaTypeEntryCreator.getBooleanType() || t == JavaTypeEntryCreator.getPrimitiveBooleanType();
  }

  public boolean isByteType(JavaTypeEntry t) {
    return t == JavaTypeEntryCreator.getByteType() || t == JavaTypeEntryCreator.getPrimitiveByteType();
  }

  public boolean isShortType(JavaTypeEntry t) {
    return t == JavaTypeEntryCreator.getShortType() || t == JavaTypeEntryCreator.getPrimitiveShortType();
  }

  public boolean isIntType(JavaTypeEntry t) {
    return t == JavaTypeEntryCreator.getIntegerType() || t == JavaTypeEntryCreator.getPrimitiveIntType();
  }

  public boolean isCharType(JavaTypeEntry t) {
    return t == JavaTypeEntryCreator.getCharacterType() || t == JavaTypeEntryCreator.getPrimitiveCharType();
  }

  /**
   * Checks whether an expression of type expressionType can be cast to
   * castType by an identity, widening or narrowing primitive, boxing,
   * unboxing, widening or narrowing reference conversion.
   *
   * @param castType The type to cast to.
   * @param expressionType The type of the cast expression.
   * @return TRUE if the cast 'would work'
   */
  public boolean isCastConvertible(JavaTypeEntry castType, JavaTypeEntry expressionType) {
    // As in assignment, the null type casts to any reference type but not to a primitive.
    if (expressionType == JavaTypeEntryCreator.getNullType() && !JavaTypeEntryCreator.isPrimitiveType(castType))
      return true;
    if (castType == expressionType)
      return true;
    if (existsNarrowingPrimitiveConversion(castType, expressionType))
      return true;
    if (existsWideningPrimitiveConversion(castType, expressionType))
      return true;
    // Holds when castType is the primitive and the expression is its wrapper. The next check
    // covers the reverse pair, so casts both ways between a primitive and its wrapper are
    // accepted.
    if (existsBoxingConversion(castType, expressionType))
      return true;
    if (existsUnBoxingConversion(castType, expressionType))
      return true;
    if (existsWideningReferenceConversion(expressionType, castType))
      return true;
    if (existsNarrowingReferenceConversion(expressionType, castType))
      return true;
    return false;
  }


  /**
   * Duplicates collapse in the set before the bound is computed.
   */
  public JavaTypeEntry lub(JavaTypeEntry... tb) {
    Collection<JavaTypeEntry> coll = new HashSet<JavaTypeEntry>();
    for (JavaTypeEntry t : tb) {
      coll.add(t);
    }

    return lub(coll);
  }

  /**
   * Least upper bound by erased supertypes: the erased supertypes of each type are intersected,
   * and the most specific shared ones are kept. When several remain, the one returned depends on
   * HashSet iteration order, and when none remain the result is null. An empty collection makes
   * intersect return null, and MEC then throws NullPointerException.
   */
  public JavaTypeEntry lub(Collection<JavaTypeEntry> types) {
    Set<Set<JavaTypeEntry>> all = new HashSet<Set<JavaTypeEntry>>();
    for (JavaTypeEntry tb : types)
      all.add(EST(tb));

    Set<JavaTypeEntry> EC = intersect(all);
    Set<JavaTypeEntry> MEC = MEC(EC);

    for (JavaTypeEntry t : MEC)
      return t;

    return null;
  }


  /**
   * Keeps each candidate that has no other candidate as a subtype. For {Object, A, B} with B
   * extending A, only B remains.
   */
  public Set<JavaTypeEntry> MEC(Set<JavaTypeEntry> EC) {
    Set<JavaTypeEntry> ret = new HashSet<JavaTypeEntry>();

    for (JavaTypeEntry tb : EC) {
      boolean existsSubtype = false;
      for (JavaTypeEntry tb2 : EC) {
        if (tb != tb2)
          if (isSubtype(tb2, tb)) {
            existsSubtype = true;
            break;
          }
      }
      if (!existsSubtype)
        ret.add(tb);
    }

    return ret;
  }


  /**
   * The raw type of tb plus the raw types of all its superclasses and interfaces.
   */
  public Set<JavaTypeEntry> EST(JavaTypeEntry tb) {
    Set<JavaTypeEntry> ret = new HashSet<JavaTypeEntry>();

    for (JavaTypeEntry sup : tb.getAllSuperClasses()) {
      ret.add(sup.getRawType());
    }
    for (JavaTypeEntry sup : tb.getAllInterfaces()) {
      ret.add(sup.getRawType());
    }

    ret.add(tb.getRawType());

    return ret;
  }


  /**
   * A type without Throwable among its supertypes is not checked, and RuntimeException, Error and
   * their subtypes are unchecked.
   */
  public boolean isCheckedException(JavaTypeEntry ex) {
    if (!ex.getAllSuperTypes().contains(JavaTypeEntryCreator.getThrowableType()))
      return false;
    if (ex == JavaTypeEntryCreator.getRuntimeExceptionType() || ex.getAllSuperTypes().contains(JavaTypeEntryCreator.getRuntimeExceptionType()))
      return false;
    if (ex == JavaTypeEntryCreator.getErrorType() || ex.getAllSuperTypes().contains(JavaTypeEntryCreator.getErrorType()))
      return false;
    return true;
  }

  /**
   * Returns null, not an empty set, when sets is empty. The first set is copied, so none of the
   * inputs is modified.
   */
  public <T> Set<T> intersect(Collection<Set<T>> sets) {
    Set<T> ret = null;
    Iterator<Set<T>> it = sets.iterator();
    while (it.hasNext()) {
      if (ret == null) {
        ret = new HashSet<T>();
        ret.addAll(it.next());
      } else {
        ret = intersect(it.next(), ret);
      }
    }
    return ret;
  }

  /**
   * Builds a new set of the elements of a that b contains, and neither argument is modified.
   */
  public static final <T> Set<T> intersect(Set<T> a, Set<T> b) {
    Set<T> ret = new HashSet<T>();
    for (T t : a)
      if (b.contains(t))
        ret.add(t);
    return ret;
  }

  /**
   * Replaces the loader and deserializers without the constructor's null and emptiness checks.
   */
  public void init(IModelloader loader, Collection<STEntryDeserializer> deserializers) {
    this.loader = loader;
    this.deserializers = deserializers;
  }

  /**
   * Counts conversion steps from sec (source) to first (target). 0 means no conversion is needed
   * and -1 means none exists. The checks run in this order: null, identity, primitive widening,
   * reference subtyping, boxing, then unboxing plus widening.
   */
  public int getCastCount(JavaTypeEntry first, JavaTypeEntry sec) {
    if (!JavaTypeEntryCreator.isPrimitiveType(first) && sec == JavaTypeEntryCreator.getNullType())
      return 0;
    if (first.equals(sec))
      return 0;
    int cc = getCastCountForWideningPrimitiveConversion(first, sec);
    if (cc >= 0)
      return cc;
    // When both types are references the subtype distance is final, including -1, and boxing is
    // never tried.
    if (!JavaTypeEntryCreator.isPrimitiveType(first) && !JavaTypeEntryCreator.isPrimitiveType(sec))
      return getCastCountForSubtypeConversion(sec, first);
    // Boxing or unboxing alone, in either direction, costs exactly 1.
    if (existsBoxingConversion(first, sec) || existsBoxingConversion(sec, first)) {
      return 1;
    }
    else if (isBoxed(sec) && !isBoxed(first)) {
      // Unboxing costs one step on top of the widening distance: Integer to long is unbox (1) plus
      // int to long (1), giving 2.
      cc = getCastCountForWideningPrimitiveConversion(first, unbox(sec));
      if (cc >= 0)
        return cc + 1;
    }
    return -1;
  }

  /**
   * Distance along the chain byte, short, int, long, float, double, with char level with short.
   * Byte to int is 2, char to long is 2 and int to double is 3. Identical types, narrowing and
   * boolean give -1.
   */
  public int getCastCountForWideningPrimitiveConversion(JavaTypeEntry first, JavaTypeEntry sec) {
    if (!JavaTypeEntryCreator.isPrimitiveType(first) || !JavaTypeEntryCreator.isPrimitiveType(sec)) {
      return -1;
    }
    if (sec == JavaTypeEntryCreator.getPrimitiveByteType()) {
      if (first == JavaTypeEntryCreator.getPrimitiveShortType())
        return 1;
      if (first == JavaTypeEntryCreator.getPrimitiveIntType())
        return 2;
      if (first == JavaTypeEntryCreator.getPrimitiveLongType())
        return 3;
      if (first == JavaTypeEntryCreator.getPrimitiveFloatType())
        return 4;
      if (first == JavaTypeEntryCreator.getPrimitiveDoubleType())
        return 5;
    } else if ((sec == JavaTypeEntryCreator.getPrimitiveShortType()) || (sec == JavaTypeEntryCreator.getPrimitiveCharType())) {
      if (first == JavaTypeEntryCreator.getPrimitiveIntType())
        return 1;
      if (first == JavaTypeEntryCreator.getPrimitiveLongType())
        return 2;
      if (first == JavaTypeEntryCreator.getPrimitiveFloatType())
        return 3;
      if (first == JavaTypeEntryCreator.getPrimitiveDoubleType())
        return 4;
    } else if (sec == JavaTypeEntryCreator.getPrimitiveIntType()) {
      if (first == JavaTypeEntryCreator.getPrimitiveLongType())
        return 1;
      if (first == JavaTypeEntryCreator.getPrimitiveFloatType())
        return 2;
      if (first == JavaTypeEntryCreator.getPrimitiveDoubleType())
        return 3;
    } else if (sec == JavaTypeEntryCreator.getPrimitiveLongType()) {
      if (first == JavaTypeEntryCreator.getPrimitiveFloatType())
        return 1;
      if (first == JavaTypeEntryCreator.getPrimitiveDoubleType())
        return 2;
    } else if (sec == JavaTypeEntryCreator.getPrimitiveFloatType()) {
      if (first == JavaTypeEntryCreator.getPrimitiveDoubleType())
        return 1;
    }
    return -1;
  }

  /**
   * Breadth-first walk over superclasses and interfaces, where the level at which sup is first met
   * is the cast count. A direct superclass or interface gives 1, and a grandparent gives 2.
   * Entries already visited are not expanded again, so a type reachable by two paths counts at its
   * shortest depth.
   */
  public int getCastCountForSubtypeConversion(JavaTypeEntry sub, JavaTypeEntry sup) {
    if (sub == null || sup == null) {
      MCG.addInfo("JLSHelper.isSubtype()");
    }
    HashSet<JavaTypeEntry> visitedTypeEntries = new HashSet<JavaTypeEntry>();
    HashSet<JavaTypeEntry> currentTypeEntries = new HashSet<JavaTypeEntry>();
    currentTypeEntries.add(sub.getSuperClass());
    currentTypeEntries.addAll(sub.getInterfaces());
    int castCount = 1;
    // breadth-first search over the supertypes, one cast per level
    while (currentTypeEntries.size() > 0) {
      HashSet<JavaTypeEntry> nextTypeEntries
        = new HashSet<JavaTypeEntry>();
      for (JavaTypeEntry te : currentTypeEntries) {
        if (te != null && !visitedTypeEntries.contains(te)) {
          if (te.equals(sup))
            return castCount;
          nextTypeEntries.add(te.getSuperClass());
          nextTypeEntries.addAll(te.getInterfaces());
        }
      }
      visitedTypeEntries.addAll(currentTypeEntries);
      currentTypeEntries = nextTypeEntries;
      castCount++;
    }
    // 1.) every type is a subtype of java.lang.Object
    if (sup == JavaTypeEntryCreator.getObjectType())
      return castCount;
    // 2.) only for Arrays based on objects: supertype is cloneable or serializable
    if (sub.getDimension() > 0 && sup.getDimension() == 0) {
      // An array reaching Cloneable or Serializable counts as one step.
      if (sup == JavaTypeEntryCreator.getCloneableType() || sup == JavaTypeEntryCreator.getSerializableType() || sup == JavaTypeEntryCreator.getObjectType()) {
        return 1;
      }
    } else if (sub.getDimension() > 0 && sup.getDimension() > 0) {
      // arrays: the element types (one dimension less) decide; primitive ones must be the same
      JavaTypeEntry subComponent = getComponentType(sub);
      JavaTypeEntry supComponent = getComponentType(sup);
      if (subComponent == supComponent)
        return 0;
      if (!JavaTypeEntryCreator.isPrimitiveType(subComponent) && !JavaTypeEntryCreator.isPrimitiveType(supComponent))
        return getCastCount(supComponent, subComponent);
    }
    return -1;
  }

  /**
   * The type of the elements of an array type with one dimension less: the component for a
   * one-dimensional array.
   */
  public static JavaTypeEntry getComponentType(JavaTypeEntry array) {
    JavaTypeEntry component = ((JavaTypeArrayEntry) array).getComponent();
    if (array.getDimension() == 1)
      return component;
    return JavaTypeEntryCreator.getInstance().create(component, array.getDimension() - 1);
  }

}
