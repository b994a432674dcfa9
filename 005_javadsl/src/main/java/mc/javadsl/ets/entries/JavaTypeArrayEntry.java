/*
 * Forwards almost everything about a Java type, including its name, entry state, supertypes,
 * generics and symbol-table kinds, to a wrapped component. Only the dimension and the kind are its
 * own. Loading the full version also adds a synthetic "length" field.
 */
package mc.javadsl.ets.entries;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.loaders.STEntryDeserializer;

import java.util.Collection;

import mc.IModelloader;
import mc.types.ets.TypesConstants;
import mc.types.ets.entries.ITypeArrayEntry;

/**
 * {@link JavaTypeArrayEntry} is responsible for signature arrays in Java. It extends
 * {@link JavaTypeEntry} to add an additional dimension, the field {@link #dimension} of the entry
 * to it's basic type.
 */
public class JavaTypeArrayEntry extends JavaTypeEntry implements ITypeArrayEntry<JavaTypeEntry> {

  /**
   * The kind string is distinct from "JavaType", so array entries are handled by their own
   * creator.
   */
  public static final String KIND = "JavaType" + TypesConstants.ARRAY_ENDING;

  protected JavaTypeEntry component;
  protected int dimension;

  /**
   * create a {@link JavaTypeArrayEntry} with the given {@link JavaTypeEntry} as component and the
   * given dimension.
   */
  protected JavaTypeArrayEntry(JavaTypeEntry type, int dimension) {
    // The component is stored by reference, so several arrays built on one component see each
    // other's changes to it.
    this.component = type;
    this.dimension = dimension;
  }

  @Override
  public void setName(String name) {
    // Renaming the array renames its component.
    component.setName(name);
  }

  @Override
  public String getName() {
    return component.getName();
  }

  @Override
  public STEntryState getEntryState() {
    return component.getEntryState();
  }

  @Override
  public void setEntryState(STEntryState entryState, ISTEntry version) {
    // An array passed as its own version is unwrapped, so the component always receives a
    // component-level version.
    if (version instanceof JavaTypeArrayEntry) {
      version = ((JavaTypeArrayEntry) version).getComponent();
    }
    component.setEntryState(entryState, version);
  }

  @Override
  public JavaTypeEntry getSuperClass() {
    return component.getSuperClass();
  }

  @Override
  public Collection<JavaTypeEntry> getInterfaces() {
    return component.getInterfaces();
  }

  @Override
  public void addInterface(JavaTypeEntry superClass) {
    component.addInterface(superClass);
  }

  @Override
  public Collection<JavaTypeEntry> getSuperTypes() {
    return component.getSuperTypes();
  }

  @Override
  protected String getSymtabKindWithTopPriority(String symtabKind) {
    return component.getSymtabKindWithTopPriority(symtabKind);
  }

  @Override
  public String getSymtabKindToBeLoaded() {
    return component.getSymtabKindToBeLoaded();
  }

  @Override
  public boolean isGeneric() {
    return component.isGeneric();
  }

  private FieldEntry createLengthField() {
    // Gives arrays Java's "length" member, typed as the primitive int entry.
    FieldEntry field = new FieldEntry();
    field.setName("length");
    field.setType(JavaTypeEntryCreator.getPrimitiveIntType());
    return field;
  }

  @Override
  public void loadFullVersion(IModelloader loader, Collection<STEntryDeserializer> deserializers)
      throws EntryLoadingErrorException {
    // The component is loaded first. The length field is added only while the field list is empty,
    // so repeated loads do not add it twice.
    component.loadFullVersion(loader, deserializers);
    if (this.fields.size() == 0) {
      this.fields.add(createLengthField());
    }
  }

  @Override
  public JavaTypeEntry getComponent() {
    return component;
  }

  @Override
  public void setComponent(JavaTypeEntry component) {
    this.component = component;
  }

  public void setDimension(int dimension) {
    this.dimension = dimension;
  }

  @Override
  public int getDimension() {
    return dimension;
  }

  @Override
  public String getKind() {
    return KIND;
  }
}
