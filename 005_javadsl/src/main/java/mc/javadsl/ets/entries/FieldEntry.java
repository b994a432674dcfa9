/*
 * Symbol-table entry for a Java field: its name, its type, the type that defines it, modifier and
 * visibility flags, its source position and its annotations. Annotation reads and writes are
 * forwarded to the best-known version of the entry when that is another object. Serialization
 * writes a "kind Field{ description{…} }" block once per best-known version, followed by the
 * field's annotations.
 */
package mc.javadsl.ets.entries;

import com.google.common.collect.Lists;

import interfaces2.STEntry;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.STEntryDeserializer;

import java.util.Collection;
import java.util.List;

import mc.IModelloader;
import mc.ast.SourcePosition;
import mc.javadsl.ets.JavaSymtabKinds;

public class FieldEntry extends STEntry {

  protected String name;
  protected JavaTypeEntry type;
  /**
   * Type that declares this field. It is set separately from the field's own type and is not
   * serialized.
   */
  protected JavaTypeEntry definingType;

  // Modifiers
  protected boolean isFinal = false;
  /**
   * The modifier flags are independent. Visibility flags are not kept exclusive here; serialize
   * prints only the first set one, in the order public, protected, private.
   */
  protected boolean isStatic = false;

  // Levels
  protected boolean isPrivate = false;
  protected boolean isProtected = false;
  protected boolean isPublic = false;

  protected SourcePosition sourcePositionStart;

  protected List<AnnotationUsageEntry> annotations = Lists.newArrayList();

  public static final String KIND = "Field";

  protected FieldEntry() {
    // Uses the default Java symbol-table kind; the other constructor lets a caller choose the kind
    // to load.
    super(JavaSymtabKinds.ST_KIND_DEFAULT.getKind());
  }

  protected FieldEntry(String symtabKindToBeLoaded) {
    super(symtabKindToBeLoaded);
  }

  @Override
  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public JavaTypeEntry getType() {
    return type;
  }

  public void setType(JavaTypeEntry type) {
    this.type = type;
  }

  public void setFinal(boolean isFinal) {
    this.isFinal = isFinal;
  }

  public boolean isFinal() {
    return isFinal;
  }

  public void setStatic(boolean isStatic) {
    this.isStatic = isStatic;
  }

  public boolean isStatic() {
    return isStatic;
  }

  public boolean isDefault() {
    // True only when no visibility flag is set, which is Java package-private access.
    return !this.isPrivate && !this.isProtected && !this.isPublic;
  }

  public void setPrivate(boolean isPrivate) {
    this.isPrivate = isPrivate;
  }

  public boolean isPrivate() {
    return isPrivate;
  }

  public void setProtected(boolean isProtected) {
    this.isProtected = isProtected;
  }

  public boolean isProtected() {
    return isProtected;
  }

  public void setPublic(boolean isPublic) {
    this.isPublic = isPublic;
  }

  public boolean isPublic() {
    return isPublic;
  }

  @Override
  public String toString() {
    String s = "FieldEntry " + this.getName() + " (" + this.getEntryState() + ")";
    return s;
  }

  public String getLanguage() {
    return "JAVA_LANGUAGE_ID";
  }

  public String getOriginalLanguage() {
    if (getBestKnownVersion() != this) {
      return getBestKnownVersion().getOriginalLanguage();
    } else {
      return getLanguage();
    }
  }

  public String getExtendedName() {
    return "Java" + " field " + this.getName();
  }

  public Collection<AnnotationUsageEntry> getAnnotations() {
    // Reads come from the best-known version, so an entry that has been superseded reports that
    // version's annotations rather than its own list.
    if (getBestKnownVersion() != this) {
      return getBestKnownVersion().getAnnotations();
    } else {
      return annotations;
    }
  }

  public void addAnnotation(AnnotationUsageEntry annotation) {
    // The annotation is added to the best-known version and also to this entry's own list, so both
    // stay current.
    if (getBestKnownVersion() != this) {
      getBestKnownVersion().addAnnotation(annotation);
    }
    annotations.add(annotation);
  }

  public void serialize(SerializedSTEntries serialized) {
    // Nothing is written unless the requested kind is one of this entry's symbol-table kinds.
    if (getSymtabKinds().contains(serialized.getKind())) {
      // The best-known version is recorded before anything is printed, so a second call, or a
      // reference reached again while serializing, writes nothing.
      if (!serialized.getSerializedEntries().contains(getBestKnownVersion())) {
        serialized.addEntry(getBestKnownVersion());
        serialized.getPrinter().println("kind " + getKind() + "{");
        serialized.getPrinter().indent();

        serialized.getPrinter().println("description{");
        serialized.getPrinter().indent();
        serialized.getPrinter().println("@name: " + getName() + ";");
        serialized.getPrinter().print("@type: ");

        // An array field such as int[][] prints "@type: [2] int", with the dimension ahead of the
        // component name. A dimension of 0 prints no brackets. getType() must be set before
        // serializing.
        if (getType().getDimension() != 0) {
          serialized.getPrinter().print("[" + getType().getDimension() + "] ");
        }

        serialized.getPrinter().print(getType().getName());
        // print reference
        getType().printAdaptedEntry(serialized);
        // print parameter
        if (getType().getReferenceParameters() != null) {
          getType().printTypes(serialized, getType().getReferenceParameters(), "<", ">", ",");

        }

        serialized.getPrinter().println(";");

        if (isFinal()) {
          serialized.getPrinter().println("final");
        }

        if (isStatic()) {
          serialized.getPrinter().println("static");
        }

        // Only one visibility keyword is printed, so a field with none of the flags set gets none.
        if (isPublic()) {
          serialized.getPrinter().println("public");
        } else if (isProtected()) {
          serialized.getPrinter().println("protected");
        } else if (isPrivate()) {
          serialized.getPrinter().println("private");
        }

        serialized.getPrinter().unindent();
        serialized.getPrinter().println("}");

        // each annotation is printed after the description of the field
        for (AnnotationUsageEntry annotation : getAnnotations()) {
          annotation.serialize(serialized);
        }

        serialized.getPrinter().unindent();
        serialized.getPrinter().println("}");


      }
    }

  }

  @Override
  public FieldEntry getBestKnownVersion() {
    return (FieldEntry) super.getBestKnownVersion();
  }

  @Override
  public String getKind() {
    // "Field" is also the kind string JavaEntryFactory.createEntry maps to a new FieldEntry.
    return KIND;
  }

  @Override
  public void loadFullVersion(IModelloader loader,
      Collection<STEntryDeserializer> deserializers) throws EntryLoadingErrorException {
  }

  public SourcePosition getSourcePositionStart() {
    return sourcePositionStart;
  }

  public void setSourcePositionStart(SourcePosition sourcePosition) {
    this.sourcePositionStart = sourcePosition;
  }

  public JavaTypeEntry getDefiningType() {
    return definingType;
  }

  public void setDefiningType(JavaTypeEntry definingType) {
    this.definingType = definingType;
  }
}
