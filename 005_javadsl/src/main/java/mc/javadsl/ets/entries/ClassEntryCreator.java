/*
 * Builds symbol-table entries for Java classes loaded through reflection, and keeps a cache of the
 * implicitly known types, which are the top-level classes of java.lang. Static initialisation
 * first creates the singleton and a set of wrapper and core entries. It then scans the runtime jar
 * for java.lang class names and registers the prebuilt entries by name. Lookups of an implicit
 * type check the scanned name set first, reuse a cached entry, or load the class by name and cache
 * the result. All this state is static and shared by every caller.
 */
package mc.javadsl.ets.entries;

import com.google.common.base.Preconditions;

import interfaces2.STEntryState;
import interfaces2.loaders.IQualifiedEntryCreator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import mc.MCG;
import mc.ProblemReport;

public class ClassEntryCreator implements IQualifiedEntryCreator {

  /**
   * Static fields initialise in textual order, so this must stay above the first getInstance()
   * call below; if it came later, its null initialiser would run afterwards and discard the
   * instance already created.
   */
  protected static ClassEntryCreator factory = null;

  public static final String classFileEnding = ".class";

  /**
   * Cache from qualified class name to entry. The static block seeds it with the prebuilt entries,
   * and getImplicitTypeForQualifiedName fills it lazily.
   */
  protected static Map<String, ClassEntry> nameToImplicitTypeEntries =
      new HashMap<String, ClassEntry>();
  /**
   * Qualified names of every top-level java.lang class found in the runtime jar. Only names in
   * this set count as implicit types; it stays empty if the jar scan fails.
   */
  protected static Set<String> allImplicitTypeNames = new HashSet<String>();
  /**
   * Each of these calls runs getInstance(), so the first one creates the singleton while the class
   * is still initialising.
   */
  protected static ClassEntry booleanType = getInstance().create(Boolean.class);
  protected static ClassEntry byteType = getInstance().create(Byte.class);
  protected static ClassEntry characterType = getInstance().create(Character.class);
  protected static ClassEntry doubleType = getInstance().create(Double.class);
  protected static ClassEntry floatType = getInstance().create(Float.class);
  protected static ClassEntry integerType = getInstance().create(Integer.class);
  protected static ClassEntry longType = getInstance().create(Long.class);
  protected static ClassEntry numberType = getInstance().create(Number.class);
  protected static ClassEntry objectType = getInstance().create(Object.class);
  protected static ClassEntry shortType = getInstance().create(Short.class);
  protected static ClassEntry voidClass = getInstance().create(Void.class);
  protected static ClassEntry stringType = getInstance().create(String.class);
  protected static ClassEntry classType = getInstance().create(Class.class);
  protected static ClassEntry serializableType = getInstance().create(Serializable.class);

  static {
    // create all implicitly known types for JAVA
    try {
      // The scan result is copied into the set. On an IOException the set stays empty and a fatal
      // problem report is recorded, so later implicit lookups all return null.
      for (String typeName : getAllImplicitClassNames()) {
        allImplicitTypeNames.add(typeName);

      }
    } catch (IOException e) {
      MCG.addProblemReport(ProblemReport
          .FatalError("0xA0922 Java implicit types couldn't be found: " + e.getMessage())
          .withExplanation(
              "Java runtime jar couldn't be found, therefore the symbol table"
                  + " for java-DSL can't be built correctly.")
          .create());
    }

    // Keys come from getName() on each entry, so lookups must use the same qualified form, e.g.
    // "java.lang.String".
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
    nameToImplicitTypeEntries.put(voidClass.getName(), voidClass);
  }

  public static ClassEntryCreator getInstance() {
    if (factory == null) {
      factory = new ClassEntryCreator();
    }
    return factory;
  }

  private ClassEntryCreator() {}

  /**
   * Wraps an already loaded class and marks the entry QUALIFIED, passing the entry itself as its
   * version. The argument must not be null.
   */
  public ClassEntry create(Class<?> clazz) {
    Preconditions.checkNotNull(clazz);

    ClassEntry entry = new ClassEntry(clazz);
    entry.setEntryState(STEntryState.QUALIFIED, entry);
    return entry;
  }

  @Override
  public ClassEntry createQualified(String qualifiedEntryName) {
    Preconditions.checkNotNull(qualifiedEntryName);
    ClassEntry entry = null;
    try {
      Class<?> clazz = ClassLoader.getSystemClassLoader().loadClass(qualifiedEntryName);
      if (clazz == null) {
        return entry;
      }

      return create(clazz);
    } catch (ClassNotFoundException e) {
      return entry;
    }
  }

  /**
   * This kind string is the same one JavaEntryFactory.createEntry maps to a JavaTypeEntry.
   */
  public String getResponsibleKind() {
    return "JavaType";
  }


  /**
   * Get the implicit type for a java entry name. If it's an implicit type the type will be
   * created. Unqualified names are also looked up in the package java.lang.
   */
  public static ClassEntry getImplicitType(String entryName) {
    // Example: "String" is not in the name set and has no dot, so the second lookup tries
    // "java.lang.String". "java.util.List" has a dot, so it stops after the first miss and returns
    // null.
    ClassEntry implicitType = getImplicitTypeForQualifiedName(entryName);
    if (implicitType == null && entryName.lastIndexOf('.') == -1) {
      implicitType = getImplicitTypeForQualifiedName("java.lang." + entryName);
    }
    return implicitType;
  }

  public static ClassEntry getImplicitTypeForQualifiedName(String entryName) {
    ClassEntry implicitType = null;
    // Names outside the scanned set return null even if they are loadable classes. A name in the
    // set that is not cached yet is loaded once and its result stored.
    if (allImplicitTypeNames.contains(entryName)) {
      implicitType = nameToImplicitTypeEntries.get(entryName);
      if (implicitType == null) {
        implicitType = getInstance().createQualified(entryName);
        nameToImplicitTypeEntries.put(entryName, implicitType);
      }
    }

    return implicitType;
  }

  public static List<String> getAllImplicitClassNames() throws IOException {
    ArrayList<String> classes = new ArrayList<String>();
    // For a class served from a jar, the URL path has the form
    // "file:/…/x.jar!/java/lang/String.class". The part before "!" is turned into a file path
    // through URI and File. Without a "!", the list comes back empty.
    URL javaRunTime = getClassURL(String.class);
    int ix = javaRunTime.getPath().indexOf("!");
    if (ix >= 0) {
      // get implicitly known JAVA classes
      classes.addAll(getClassNamesInPackage(new File(URI.create(javaRunTime.getPath().substring(0, ix))).getPath(), "java.lang",
          false));
    }
    return classes;
  }

  public static URL getClassURL(Class<?> clazz) {
    Preconditions.checkNotNull(clazz);

    // "java.lang.String" becomes "/java/lang/String.class". The leading slash makes getResource
    // resolve from the class-path root rather than relative to the class's package.
    String className = "/" + clazz.getName().replaceAll("\\.", "/") + ClassEntryCreator.classFileEnding;
    return clazz.getResource(className);
  }

  public static List<String> getClassNamesInPackage(String jarName, String packageName,
      boolean includeSubPackages) throws IOException {
    Preconditions.checkNotNull(jarName);
    Preconditions.checkNotNull(packageName);

    final ArrayList<String> classes = new ArrayList<String>();
    // URL-encoded spaces are decoded so FileInputStream can open the path. The check is > 0, so a
    // "%20" at index 0 is left as it is.
    if (jarName.indexOf("%20") > 0) {
      jarName = jarName.replaceAll("%20", " ");
    }
    packageName = packageName.replaceAll("\\.", "/");
    final JarInputStream jarFile = new JarInputStream(new FileInputStream(jarName));
    JarEntry jarEntry;

    while (true) {
      jarEntry = jarFile.getNextJarEntry();
      if (jarEntry == null) {
        break;
      }

      String jarEntryName = jarEntry.getName();
      // Entries containing "$" are skipped, which drops nested and anonymous classes.
      if ((jarEntryName.startsWith(packageName)) && (jarEntryName.endsWith(classFileEnding))
          && !(jarEntryName.contains("$"))) {
        // Example: "java/lang/reflect/Method.class" loses its "java/lang" prefix and then its
        // first "/", leaving "reflect/Method.class". That still contains "/", so it is kept only
        // when includeSubPackages is true.
        if (includeSubPackages
            || !(jarEntryName.replaceFirst(packageName, "").replaceFirst("/", "").contains("/"))) {

          // "java/lang/String.class" becomes "java.lang.String".
          classes
              .add(jarEntry.getName().replaceAll("/", "\\.").replace(classFileEnding, "").toString());
        }
      }
    }
    jarFile.close();

    return classes;
  }
}
