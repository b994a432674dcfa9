/*
 * Every entry kind of the Java DSL is built through a lazily created singleton. Each public static
 * creator first makes sure the singleton exists, then calls a matching protected doCreate method.
 * Overloads that take an AST node attach it through setNode. createEntry is the kind-string entry
 * point used by the generic loader interface. It returns blank field, method or Java type entries,
 * and null for any other kind.
 */
package mc.javadsl.ets.entries;

import interfaces2.ISTEntry;
import interfaces2.STEntryFactory;

import mc.ast.ASTNode;
import mc.types.ets.entries.BasicTypeEntry;

/**
 * Factory to create {@link ISTEntry}s of the Java-DSL.
 */
public class JavaEntryFactory implements STEntryFactory {

  /**
   * Shared by getInstance and every static creator, each of which repeats the same null check
   * before first use.
   */
  protected static JavaEntryFactory factory = null;

  /**
   * The return type is the interface, so callers that need the typed creators use the static
   * methods instead.
   */
  public static STEntryFactory getInstance() {
    if (factory == null) {
      factory = new JavaEntryFactory();
    }

    return factory;
  }

  private JavaEntryFactory() {}

  /**
   * A null node is skipped, so the node-taking overloads behave like their node-less forms when
   * given null.
   */
  protected <T extends ISTEntry> T setNode(T entry, ASTNode node) {
    if (node != null) {
      entry.setNode(node);
    }
    return entry;
  }

  /**
   * Creates a type entry with no name; the named overloads pass the name to the constructor.
   */
  public static JavaTypeEntry createJavaTypeEntry() {
    if (factory == null) {
      factory = new JavaEntryFactory();
    }
    return factory.doCreateJavaTypeEntry();
  }

  public static JavaTypeEntry createJavaTypeEntry(String name) {
    if (factory == null) {
      factory = new JavaEntryFactory();
    }
    return factory.doCreateJavaTypeEntry(name);
  }

  public static JavaTypeEntry createJavaTypeEntry(String name, ASTNode node) {
    if (factory == null) {
      factory = new JavaEntryFactory();
    }
    return factory.setNode(factory.doCreateJavaTypeEntry(name), node);
  }

  public static FieldEntry createJavaFieldEntry() {
    if (factory == null) {
      factory = new JavaEntryFactory();
    }
    return factory.doCreateJavaFieldEntry();
  }

  /**
   * The kind string becomes the field's symbol-table kind to be loaded; without it, the default
   * kind is used.
   */
  public static FieldEntry createJavaFieldEntry(String symtabKindToBeLoaded) {
    if (factory == null) {
      factory = new JavaEntryFactory();
    }
    return factory.doCreateJavaFieldEntry(symtabKindToBeLoaded);
  }

  public static FieldEntry createJavaFieldEntry(String symtabKindToBeLoaded, ASTNode node) {
    if (factory == null) {
      factory = new JavaEntryFactory();
    }
    return factory.setNode(factory.doCreateJavaFieldEntry(symtabKindToBeLoaded), node);
  }

  public static FieldEntry createJavaFieldEntry(ASTNode node) {
    if (factory == null) {
      factory = new JavaEntryFactory();
    }
    return factory.setNode(factory.doCreateJavaFieldEntry(), node);
  }

  public static MethodEntry createJavaMethodEntry() {
    if (factory == null) {
      factory = new JavaEntryFactory();
    }
    return factory.doCreateJavaMethodEntry();
  }

  public static MethodEntry createJavaMethodEntry(ASTNode node) {
    if (factory == null) {
      factory = new JavaEntryFactory();
    }
    return factory.setNode(factory.doCreateJavaMethodEntry(), node);
  }

  public static JavaBasicTypeEntry createJavaBasicTypeEntry(BasicTypeEntry basicType) {
    if (factory == null) {
      factory = new JavaEntryFactory();
    }
    return factory.doCreateJavaBasicTypeEntry(basicType);
  }

  /**
   * Annotation definitions are created by name only; there is no kind-based path to them through
   * createEntry.
   */
  public static AnnotationEntry createAnnotationEntry(String name) {
    if (factory == null) {
      factory = new JavaEntryFactory();
    }
    return factory.doCreateAnnotationEntry(name);
  }

  public static AnnotationEntry createAnnotationEntry(String name, ASTNode node) {
    if (factory == null) {
      factory = new JavaEntryFactory();
    }
    return factory.setNode(factory.doCreateAnnotationEntry(name), node);
  }

  public static AnnotationUsageEntry createAnnotationUsageEntry(String name) {
    if (factory == null) {
      factory = new JavaEntryFactory();
    }
    return factory.doCreateAnnotationUsageEntry(name);
  }

  public static AnnotationUsageEntry createAnnotationUsageEntry(String name, ASTNode node) {
    if (factory == null) {
      factory = new JavaEntryFactory();
    }
    return factory.setNode(factory.doCreateAnnotationUsageEntry(name), node);
  }

  /**
   * The dimension is stored as given on a new wrapper; the component entry itself is not copied.
   */
  public static JavaTypeArrayEntry createJavaTypeArrayEntry(JavaTypeEntry type, int dimension) {
    if (factory == null) {
      factory = new JavaEntryFactory();
    }
    return factory.doCreateJavaTypeArrayEntry(type, dimension);
  }

  public static JavaTypeArrayEntry createJavaTypeArrayEntry(JavaTypeEntry type, int dimension,
      ASTNode node) {
    if (factory == null) {
      factory = new JavaEntryFactory();
    }
    return factory.setNode(factory.doCreateJavaTypeArrayEntry(type, dimension), node);
  }

  protected FieldEntry doCreateJavaFieldEntry() {
    return new FieldEntry();
  }

  protected FieldEntry doCreateJavaFieldEntry(String symtabKindToBeLoaded) {
    return new FieldEntry(symtabKindToBeLoaded);
  }

  protected JavaTypeEntry doCreateJavaTypeEntry() {
    return new JavaTypeEntry();
  }

  protected JavaTypeEntry doCreateJavaTypeEntry(String name) {
    return new JavaTypeEntry(name);
  }

  protected MethodEntry doCreateJavaMethodEntry() {
    return new MethodEntry();
  }

  protected JavaBasicTypeEntry doCreateJavaBasicTypeEntry(BasicTypeEntry basicType) {
    return new JavaBasicTypeEntry(basicType);
  }

  protected AnnotationEntry doCreateAnnotationEntry(String name) {
    return new AnnotationEntry(name);
  }

  /**
   * Not reached from any public creator; it builds an annotation definition with an empty name.
   */
  protected AnnotationEntry doCreateAnnotationEntry() {
    return new AnnotationEntry("");
  }

  protected AnnotationUsageEntry doCreateAnnotationUsageEntry(String name) {
    // Each usage gets its own new definition entry with the same name, built through the static
    // creator, so two usages of one annotation do not share a definition object here.
    AnnotationUsageEntry annotationUsage = new AnnotationUsageEntry();
    annotationUsage.setName(name);
    annotationUsage.setAnnotationDefinitionEntry(createAnnotationEntry(name));
    return annotationUsage;
  }

  protected JavaTypeArrayEntry doCreateJavaTypeArrayEntry(JavaTypeEntry type, int dimension) {
    return new JavaTypeArrayEntry(type, dimension);
  }

  /**
   * Maps "Field", "Method" and "JavaType" to blank entries. Other kinds, including the array kind
   * and annotation kinds, return null. The type parameter E plays no part in the result.
   */
  public <E extends ISTEntry> ISTEntry createEntry(String entryKind) {
    if ("Field".equals(entryKind)) {
      return doCreateJavaFieldEntry();
    } else if ("Method".equals(entryKind)) {
      return doCreateJavaMethodEntry();
    } else if ("JavaType".equals(entryKind)) {
      return doCreateJavaTypeEntry();
    }
    return null;
  }

}
