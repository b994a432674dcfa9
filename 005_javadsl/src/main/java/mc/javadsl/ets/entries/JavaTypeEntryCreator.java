/*
 * Builds and hands out symbol-table type entries for Java. It keeps one shared entry per primitive
 * type and a fixed set of shared entries for common java.lang types, and makes fresh entries or
 * array entries for any other name. Two static blocks run in text order when the class loads. The
 * first wraps each basic primitive entry from TypeEntryCreator, adds the wildcard, and links the
 * primitives along widening conversions. The second creates the java.lang entries through the
 * singleton's createQualified and maps each primitive name to its wrapper's qualified name. Every
 * lookup after that reads these static maps and lists.
 */
package mc.javadsl.ets.entries;

import com.google.common.base.Strings;

import interfaces2.STEntryState;
import interfaces2.loaders.IQualifiedEntryCreator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mc.ast.ASTNode;
import mc.types.ets.entries.BasicTypeEntry;
import mc.types.ets.entries.ITypeEntryCreator;
import mc.types.ets.entries.TypeEntryCreator;

public class JavaTypeEntryCreator implements ITypeEntryCreator<JavaTypeEntry>, IQualifiedEntryCreator {

	/**
	 * Set by the first getInstance call, which the second static block makes while the class is
	 * still initializing.
	 */
	protected static JavaTypeEntryCreator factory = null;

	/**
	 * Java wrappers of the basic primitive types, in the order TypeEntryCreator yields them; the
	 * wildcard is never added, so isPrimitiveType is false for it.
	 */
	protected static List<JavaTypeEntry> allPrimitiveTypes = new ArrayList<JavaTypeEntry>();
	protected static List<JavaTypeEntry> allPrimitiveNumericTypes = new ArrayList<JavaTypeEntry>();
	/**
	 * Holds the primitives plus the wildcard, keyed by entry name; create, createQualified and the
	 * getPrimitive*Type getters all resolve through it, so each of these names maps to one shared
	 * entry.
	 */
	protected static Map<String, JavaTypeEntry> nameToPrimitiveType = new HashMap<String, JavaTypeEntry>();

	/**
	 * The java.lang entries keyed by qualified name; Serializable's entry is created but never put
	 * here.
	 */
	protected static Map<String, JavaTypeEntry> nameToImplicitTypeEntries = new HashMap<String, JavaTypeEntry>();
	/**
	 * Maps a primitive entry's name to its wrapper's qualified name, for example the int entry's
	 * name to java.lang.Integer.
	 */
	protected static Map<String, String> primitiveTypeToWrapperType = new HashMap<String, String>();

	public static final String Class = "java.lang.Class";
	public static final String Object = "java.lang.Object";
	/**
	 * A field named like a type only counts where an expression is expected, so String in a type
	 * position still means java.lang.String, while String as an argument in the second static
	 * block means this constant.
	 */
	public static final String String = "java.lang.String";
	public static final String Integer = "java.lang.Integer";
	public static final String Double = "java.lang.Double";
	public static final String Short = "java.lang.Short";
	public static final String Byte = "java.lang.Byte";
	public static final String Boolean = "java.lang.Boolean";
	public static final String Long = "java.lang.Long";
	public static final String Float = "java.lang.Float";
	public static final String Number = "java.lang.Number";
	public static final String Character = "java.lang.Character";

	public static final String Throwable = "java.lang.Throwable";
	public static final String Cloneable = "java.lang.Cloneable";
	public static final String Iterable = "java.lang.Iterable";
	public static final String Error = "java.lang.Error";
	public static final String RuntimeException = "java.lang.RuntimeException";
	public static final String Exception = "java.lang.Exception";
	public static final String Enum = "java.lang.Enum";
	public static final String Comparable = "java.lang.Comparable";
	public static final String Void = "java.lang.Void";

	public static final String Serializable = "java.io.Serializable";

	static {
		// Each basic entry gets exactly one Java wrapper; whether it also joins the numeric list
		// is decided against TypeEntryCreator's own numeric list, so the two lists stay in step.
		for (BasicTypeEntry basicEntry : TypeEntryCreator.getAllPrimitiveTypes()) {

			JavaBasicTypeEntry cdEntry = new JavaBasicTypeEntry(basicEntry);
			allPrimitiveTypes.add(cdEntry);
			if (TypeEntryCreator.getAllPrimitiveNumericTypes().contains(basicEntry)) {
				allPrimitiveNumericTypes.add(cdEntry);
			}
			nameToPrimitiveType.put(cdEntry.getName(), cdEntry);
		}

		// The wildcard only goes into the name map, so create and getPrimitiveType return a shared
		// entry for its name while allPrimitiveTypes leaves it out.
		JavaBasicTypeEntry wType = new JavaBasicTypeEntry(TypeEntryCreator.getWildCardType());
		nameToPrimitiveType.put(wType.getName(), wType);

		// Must come after the loop, since the getters it calls read nameToPrimitiveType and would
		// return null before it is filled.
		initSuperTypeRelations();
	}

	/**
	 * Assigned only in the static block below; they stay null until that block has run.
	 */
	protected static JavaTypeEntry classType;
	protected static JavaTypeEntry booleanType;
	protected static JavaTypeEntry byteType;
	protected static JavaTypeEntry characterType;
	protected static JavaTypeEntry doubleType;
	protected static JavaTypeEntry floatType;
	protected static JavaTypeEntry integerType;
	protected static JavaTypeEntry longType;
	protected static JavaTypeEntry numberType;
	protected static JavaTypeEntry objectType;
	protected static JavaTypeEntry shortType;
	protected static JavaTypeEntry stringType;
	protected static JavaTypeEntry cloneableType;
	protected static JavaTypeEntry iterableType;
	protected static JavaTypeEntry throwableType;
	protected static JavaTypeEntry errorType;
	protected static JavaTypeEntry runtimeExceptionType;
	protected static JavaTypeEntry exceptionType;
	protected static JavaTypeEntry enumType;
	protected static JavaTypeEntry comparableType;
	protected static JavaTypeEntry voidClass;

	protected static JavaTypeEntry serializableType;

	static {
		// Each entry is built once here and kept, so the getters below always return the same
		// object; calling createQualified again with one of these names builds a different entry.
		classType = getInstance().createQualified(Class);
		booleanType = getInstance().createQualified(Boolean);
		byteType = getInstance().createQualified(Byte);
		characterType = getInstance().createQualified(Character);
		doubleType = getInstance().createQualified(Double);
		floatType = getInstance().createQualified(Float);
		integerType = getInstance().createQualified(Integer);
		longType = getInstance().createQualified(Long);
		objectType = getInstance().createQualified(Object);
		shortType = getInstance().createQualified(Short);
		numberType = getInstance().createQualified(Number);
		stringType = getInstance().createQualified(String);
		cloneableType = getInstance().createQualified(Cloneable);
		iterableType = getInstance().createQualified(Iterable);
		errorType = getInstance().createQualified(Error);
		throwableType = getInstance().createQualified(Throwable);

		runtimeExceptionType = getInstance().createQualified(RuntimeException);
		exceptionType = getInstance().createQualified(Exception);
		enumType = getInstance().createQualified(Enum);
		comparableType = getInstance().createQualified(Comparable);
		voidClass = getInstance().createQualified(Void);

		serializableType = getInstance().createQualified(Serializable);

		// Serializable is left out, so getImplicitType and getImplicitTypes never see it and
		// getSerializableType is the only way to reach it.
		nameToImplicitTypeEntries.put(classType.getName(), classType);
		nameToImplicitTypeEntries.put(booleanType.getName(), booleanType);
		nameToImplicitTypeEntries.put(byteType.getName(), byteType);
		nameToImplicitTypeEntries.put(characterType.getName(), characterType);
		nameToImplicitTypeEntries.put(doubleType.getName(), doubleType);
		nameToImplicitTypeEntries.put(floatType.getName(), floatType);
		nameToImplicitTypeEntries.put(integerType.getName(), integerType);
		nameToImplicitTypeEntries.put(longType.getName(), longType);
		nameToImplicitTypeEntries.put(objectType.getName(), objectType);
		nameToImplicitTypeEntries.put(numberType.getName(), numberType);
		nameToImplicitTypeEntries.put(shortType.getName(), shortType);
		nameToImplicitTypeEntries.put(stringType.getName(), stringType);
		nameToImplicitTypeEntries.put(cloneableType.getName(), cloneableType);
		nameToImplicitTypeEntries.put(iterableType.getName(), iterableType);
		nameToImplicitTypeEntries.put(errorType.getName(), errorType);
		nameToImplicitTypeEntries.put(throwableType.getName(), throwableType);
		nameToImplicitTypeEntries.put(runtimeExceptionType.getName(), runtimeExceptionType);
		nameToImplicitTypeEntries.put(exceptionType.getName(), exceptionType);
		nameToImplicitTypeEntries.put(enumType.getName(), enumType);
		nameToImplicitTypeEntries.put(comparableType.getName(), comparableType);
		nameToImplicitTypeEntries.put(voidClass.getName(), voidClass);

		// Depends on the first static block, because the getPrimitive*Type getters look up entries
		// that block registered.
		primitiveTypeToWrapperType.put(getPrimitiveBooleanType().getName(), Boolean);
		primitiveTypeToWrapperType.put(getPrimitiveByteType().getName(), Byte);
		primitiveTypeToWrapperType.put(getPrimitiveCharType().getName(), Character);
		primitiveTypeToWrapperType.put(getPrimitiveShortType().getName(), Short);
		primitiveTypeToWrapperType.put(getPrimitiveIntType().getName(), Integer);
		primitiveTypeToWrapperType.put(getPrimitiveLongType().getName(), Long);
		primitiveTypeToWrapperType.put(getPrimitiveFloatType().getName(), Float);
		primitiveTypeToWrapperType.put(getPrimitiveDoubleType().getName(), Double);

	}

	/**
	 * Creates the single instance on the first call; the constructor is private, so this is the
	 * only way to get one.
	 */
	public static JavaTypeEntryCreator getInstance() {
		if (factory == null) {
			factory = new JavaTypeEntryCreator();
		}
		return factory;
	}

	private JavaTypeEntryCreator() {

	}

	/**
	 * Only primitive and wildcard names are reused. Other names are never cached, so two calls
	 * with the same name give distinct entries. A type on the class path (e.g. java.lang.String)
	 * has the entry read from its class as qualified version, so it can be loaded without a
	 * symbol file.
	 */
	@Override
	public JavaTypeEntry createQualified(String qualifiedEntryName) {
		// A primitive or wildcard name returns the shared entry untouched, skipping the class
		// lookup and the state change below.
		JavaTypeEntry entry = getPrimitiveType(qualifiedEntryName);
		if (entry == null) {
			entry = new JavaTypeEntry();
			entry.setName(qualifiedEntryName);
			ClassEntry classEntry = ClassEntryCreator.getInstance().createQualified(qualifiedEntryName);
			// When the class lookup gives null, the entry is passed as its own qualified version.
			entry.setEntryState(STEntryState.QUALIFIED, classEntry != null ? classEntry : entry);
		}
		return entry;
	}

	@Override
	public JavaTypeEntry create(String name) {
		JavaTypeEntry entry = null;
		// A null or empty name skips the lookup and always yields a fresh entry carrying that
		// name.
		if (!Strings.isNullOrEmpty(name)) {
			entry = getPrimitiveType(name);
		}
		if (entry == null) {
			entry = new JavaTypeEntry(name);
		}
		return entry;
	}

	@Override
	public JavaTypeEntry create(String name, ASTNode node) {
		// For a primitive or wildcard name, create returns the shared entry, so the node set here
		// is seen by every later lookup of that name.
		JavaTypeEntry entry = create(name);
		entry.setNode(node);
		return entry;
	}

	@Override
	public JavaTypeEntry create(JavaTypeEntry component, int dimension, ASTNode node) {
		// Array entries are never cached; each call builds a new one, and dimension is passed on
		// without any check here.
		JavaTypeArrayEntry arrayType = new JavaTypeArrayEntry(component, dimension);
		arrayType.setNode(node);
		return arrayType;
	}

	public String getResponsibleKind() {
		return "JavaType";
	}

	@Override
	public JavaTypeEntry getPrimitiveType(BasicTypeEntry basicEntry) {
		if (basicEntry == null) {
			// Null is rejected up front instead of failing on getName; a non-null entry whose name
			// is not registered still yields null.
			throw new IllegalArgumentException(
					" BasicTypeEntry couldn't be instantiated: basicEntry entry is null ");
		}
		return getPrimitiveType(basicEntry.getName());
	}

	@Override
	public JavaTypeArrayEntry create(JavaTypeEntry component, int dimension) {
		// Same as the three-argument form but leaves the node unset.
		JavaTypeArrayEntry arrayType = new JavaTypeArrayEntry(component, dimension);
		return arrayType;
	}

	// Links the primitive types along their widening conversions.
	private static void initSuperTypeRelations() {

		// Chains byte to short to int to long to float to double, with char joining at int.
		// Following superclasses from byte therefore passes short, int, long and float before
		// reaching double, while boolean gets no superclass here.
		getPrimitiveFloatType().setSuperClass(getPrimitiveDoubleType());
		getPrimitiveLongType().setSuperClass(getPrimitiveFloatType());
		getPrimitiveIntType().setSuperClass(getPrimitiveLongType());

		getPrimitiveCharType().setSuperClass(getPrimitiveIntType());
		getPrimitiveShortType().setSuperClass(getPrimitiveIntType());
		getPrimitiveByteType().setSuperClass(getPrimitiveShortType());

	}

	public static JavaTypeEntry getPrimitiveType(String entryName) {
		return nameToPrimitiveType.get(entryName);
	}

	public static JavaTypeEntry getImplicitType(String entryName) {
		// Exact key first; a name without a dot is retried under java.lang, so "String" resolves
		// to the java.lang.String entry, while a dotted name such as "util.List" that is not a key
		// gives null.
		if (nameToImplicitTypeEntries.containsKey(entryName)) {
			return nameToImplicitTypeEntries.get(entryName);
		}
		else {
			// A null name fails containsKey and then throws NullPointerException here.
			if (entryName.lastIndexOf('.') == -1) {
				return nameToImplicitTypeEntries.get("java.lang." + entryName);
			}
			else {
				return null;
			}
		}
	}

	/**
	 * Returns null for any name that is not a primitive key, including the wildcard and the
	 * wrapper names themselves.
	 */
	public static String getWrapperTypeName(String entryName) {
		return primitiveTypeToWrapperType.get(entryName);
	}

	public static JavaTypeEntry getWrapperType(String entryName) {
		if (primitiveTypeToWrapperType.containsKey(entryName)) {
			// Resolving the qualified name through getImplicitType gives the same shared object as
			// the matching getter; for example, the int entry's name yields getIntegerType().
			return getImplicitType(primitiveTypeToWrapperType.get(entryName));
		}
		else {
			return null;
		}
	}

	public static boolean isPrimitiveType(JavaTypeEntry entry) {
		// Relies on JavaTypeEntry's equals; the wildcard is not in this list, so it is not found.
		return allPrimitiveTypes.contains(entry);
	}

	public static JavaTypeEntry getPrimitiveIntType() {
		return getPrimitiveType(TypeEntryCreator.getIntType().getName());
	}

	public static JavaTypeEntry getPrimitiveLongType() {
		return getPrimitiveType(TypeEntryCreator.getLongType().getName());
	}

	public static JavaTypeEntry getPrimitiveShortType() {
		return getPrimitiveType(TypeEntryCreator.getShortType().getName());
	}

	public static JavaTypeEntry getPrimitiveByteType() {
		return getPrimitiveType(TypeEntryCreator.getByteType().getName());
	}

	public static JavaTypeEntry getPrimitiveCharType() {
		return getPrimitiveType(TypeEntryCreator.getCharType().getName());
	}

	public static JavaTypeEntry getPrimitiveFloatType() {
		return getPrimitiveType(TypeEntryCreator.getFloatType().getName());
	}

	public static JavaTypeEntry getPrimitiveDoubleType() {
		return getPrimitiveType(TypeEntryCreator.getDoubleType().getName());
	}

	public static JavaTypeEntry getPrimitiveBooleanType() {
		return getPrimitiveType(TypeEntryCreator.getBooleanType().getName());
	}

	/**
	 * Looks up the primitive void by name and returns null if TypeEntryCreator's void type was not
	 * among the primitives registered in the first static block; getVoidClass returns the
	 * java.lang.Void entry instead.
	 */
	public static JavaTypeEntry getVoidType() {
		return getPrimitiveType(TypeEntryCreator.getVoidType().getName());
	}

	public static JavaTypeEntry getWildCardType() {
		return getPrimitiveType(TypeEntryCreator.getWildCardType().getName());
	}

	/**
	 * Returns null unless the null type's name was registered in the primitive map.
	 */
	public static JavaTypeEntry getNullType() {
		return getPrimitiveType(TypeEntryCreator.getNullType().getName());
	}

	public static JavaTypeEntry getClassType() {
		return classType;
	}

	public static JavaTypeEntry getBooleanType() {
		return booleanType;
	}

	public static JavaTypeEntry getByteType() {
		return byteType;
	}

	public static JavaTypeEntry getCharacterType() {
		return characterType;
	}

	public static JavaTypeEntry getDoubleType() {
		return doubleType;
	}

	public static JavaTypeEntry getFloatType() {
		return floatType;
	}

	public static JavaTypeEntry getIntegerType() {
		return integerType;
	}

	public static JavaTypeEntry getLongType() {
		return longType;
	}

	public static JavaTypeEntry getObjectType() {
		return objectType;
	}

	public static JavaTypeEntry getShortType() {
		return shortType;
	}

	public static JavaTypeEntry getStringType() {
		return stringType;
	}

	public static JavaTypeEntry getCloneableType() {
		return cloneableType;
	}

	public static JavaTypeEntry getErrorType() {
		return errorType;
	}

	public static JavaTypeEntry getThrowableType() {
		return throwableType;
	}

	public static JavaTypeEntry getRuntimeExceptionType() {
		return runtimeExceptionType;
	}

	public static JavaTypeEntry getSerializableType() {
		return serializableType;
	}

	public static JavaTypeEntry getVoidClass() {
		return voidClass;
	}

	/**
	 * Read-only views of the static lists rather than copies, so callers cannot add or remove
	 * primitives through them.
	 */
	public static Collection<JavaTypeEntry> getAllPrimitiveTypes() {
		return Collections.unmodifiableCollection(allPrimitiveTypes);
	}

	public static Collection<JavaTypeEntry> getAllPrimitiveNumericTypes() {
		return Collections.unmodifiableCollection(allPrimitiveNumericTypes);
	}

	/**
	 * Read-only views over the implicit map's keys and values.
	 */
	public static Collection<String> getImplicitTypeNames() {
		return Collections.unmodifiableCollection(nameToImplicitTypeEntries.keySet());
	}

	public static Collection<JavaTypeEntry> getImplicitTypes() {
		return Collections.unmodifiableCollection(nameToImplicitTypeEntries.values());
	}
}
