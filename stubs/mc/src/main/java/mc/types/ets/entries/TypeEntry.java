/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets.entries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import interfaces2.ISTEntry;
import interfaces2.STEntry;
import interfaces2.STEntryState;
import interfaces2.helper.SerializedSTEntries;
import mc.helper.NameHelper;

/**
 * Base of the type entries: a named type with type parameters. Where it is used as a type, it
 * also carries the type arguments written there (reference parameters), and as a type argument the
 * bound of a wild card ("+" for "? extends", "-" for "? super"). When the entry is not its own
 * best known version, type parameters and the generic flag are read from that version.
 */
public abstract class TypeEntry extends STEntry {

  protected String name;

  protected String packageName;

  @SuppressWarnings("rawtypes")
  protected List typeParameters = new ArrayList();

  protected boolean generic;

  protected List<TypeEntry> referenceParameters = new ArrayList<TypeEntry>();

  protected String bound;

  public TypeEntry(String symtabKind) {
    super(symtabKind);
  }

  public TypeEntry(String symtabKind, String name) {
    super(symtabKind);
    this.name = name;
  }

  @Override
  public String getName() {
    return name;
  }

  /**
   * @return the qualifier of the name ("a.b" for "a.b.C")
   */
  public String getPackageName() {
    packageName = getName() == null ? "" : NameHelper.getQualifier(getName());
    return packageName;
  }

  private TypeEntry otherVersion() {
    ISTEntry v = getBestKnownVersion();
    return v != this && v instanceof TypeEntry ? (TypeEntry) v : null;
  }

  @SuppressWarnings("rawtypes")
  public List getTypeParameters() {
    TypeEntry v = otherVersion();
    return v != null ? v.getTypeParameters() : typeParameters;
  }

  @SuppressWarnings("unchecked")
  public void addTypeParameter(TypeEntry typeParameter) {
    typeParameters.add(typeParameter);
  }

  public boolean isGeneric() {
    TypeEntry v = otherVersion();
    return v != null ? v.isGeneric() : generic;
  }

  public void setGeneric(boolean generic) {
    this.generic = generic;
  }

  /**
   * @return the array dimension (0 for a type that is no array)
   */
  public int getDimension() {
    return 0;
  }

  /**
   * @return the type arguments written where this type is used (for an array, those of its
   *         component), or null if there are none
   */
  @SuppressWarnings("unchecked")
  public List<TypeEntry> getReferenceParameters() {
    if (this instanceof ITypeArrayEntry && ((ITypeArrayEntry<?>) this).getComponent() instanceof TypeEntry) {
      return ((ITypeArrayEntry<TypeEntry>) this).getComponent().getReferenceParameters();
    }
    return referenceParameters.isEmpty() ? null : referenceParameters;
  }

  public void addReferenceParameter(TypeEntry argument) {
    referenceParameters.add(argument);
  }

  /**
   * @return "+" (upper bound) or "-" (lower bound) for a bounded wild card argument, else null
   */
  public String getBound() {
    return bound;
  }

  public void setBound(String bound) {
    this.bound = bound;
  }

  /**
   * @return the direct supertypes
   */
  public abstract Collection<? extends TypeEntry> getSuperTypes();

  /**
   * @return the members (fields, methods, inner types)
   */
  public abstract List<ISTEntry> getChildren();

  /**
   * This type and its type arguments whose names are those of the type parameters given become
   * FULL, with the parameter as their version.
   */
  public void setReferenceTypesToFullVersion(Collection<? extends TypeEntry> typeParameters) {
    for (TypeEntry p : typeParameters) {
      if (p != this && p.getName() != null && p.getName().equals(getName())) {
        setEntryState(STEntryState.FULL, p);
        break;
      }
    }
    for (TypeEntry a : referenceParameters) {
      a.setReferenceTypesToFullVersion(typeParameters);
    }
  }

  /**
   * Two type entries are equal if they stand for the same type: they have the same final version
   * (following the best known versions), or both are qualified, not type parameters, and agree in
   * kind, name and dimension (e.g. a reference to java.lang.String and the entry read for it).
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TypeEntry)) {
      return false;
    }
    TypeEntry t = (TypeEntry) o;
    if (finalVersion(this) == finalVersion(t)) {
      return true;
    }
    return getEntryState() != STEntryState.UNQUALIFIED && t.getEntryState() != STEntryState.UNQUALIFIED
        && !isGeneric() && !t.isGeneric() && getKind().equals(t.getKind()) && getDimension() == t.getDimension()
        && getName() != null && getName().equals(t.getName());
  }

  @Override
  public int hashCode() {
    return getName() == null ? 0 : getName().hashCode();
  }

  private static ISTEntry finalVersion(ISTEntry e) {
    for (int i = 0; i < 100 && e.getBestKnownVersion() != e; i++) {
      e = e.getBestKnownVersion();
    }
    return e;
  }

  /**
   * Writes the adaptor chain behind the name: the language the type comes from.
   */
  public void printAdaptedEntry(SerializedSTEntries e) {
    String language = getOriginalLanguage();
    e.getPrinter().print("(" + (language == null || language.isEmpty() ? "NONE" : language) + ")");
  }

  /**
   * Writes type arguments: open, each as "?", or "+"/"-" and a type, or a type (name, adaptor
   * chain and its own arguments), separated by sep, then close.
   */
  public void printTypes(SerializedSTEntries e, List<? extends TypeEntry> types, String open, String close, String sep) {
    e.getPrinter().print(open);
    String s = "";
    for (TypeEntry t : types) {
      e.getPrinter().print(s);
      s = sep;
      if (t.getBound() != null) {
        e.getPrinter().print(t.getBound());
      }
      if (TypeEntryCreator.getWildCardType().getName().equals(t.getName())) {
        e.getPrinter().print(t.getName());
        continue;
      }
      e.getPrinter().print(t.getName());
      t.printAdaptedEntry(e);
      if (t.getReferenceParameters() != null) {
        printTypes(e, t.getReferenceParameters(), "<", ">", ",");
      }
    }
    e.getPrinter().print(close);
  }
}
