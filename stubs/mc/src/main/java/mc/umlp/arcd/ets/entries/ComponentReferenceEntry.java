/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd.ets.entries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import interfaces2.STEntry;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.STEntryDeserializer;

import mc.IModelloader;

/**
 * A subcomponent: an instance (name) of a component type with the type arguments it is used
 * with.
 */
public class ComponentReferenceEntry extends STEntry {

  public static final String KIND = "ArcdSubComponent";

  protected String name;

  protected ComponentEntry componentType;

  protected List<ArcdTypeReferenceEntry> typeParameters = new ArrayList<ArcdTypeReferenceEntry>();

  public ComponentReferenceEntry(String name, ComponentEntry componentType) {
    super(ComponentEntry.SYMTAB_KIND);
    this.name = name;
    this.componentType = componentType;
  }

  @Override
  public String getName() {
    return name;
  }

  /**
   * @return the component type (possibly not yet FULL), or null
   */
  public ComponentEntry getComponentType() {
    return componentType;
  }

  /**
   * @return the type arguments the component type is used with
   */
  public List<ArcdTypeReferenceEntry> getTypeParameters() {
    return typeParameters;
  }

  @Override
  public String getKind() {
    return KIND;
  }

  /**
   * Written as part of its component.
   */
  @Override
  public void serialize(SerializedSTEntries e) {
  }

  /**
   * Loads the component type.
   */
  @Override
  public void loadFullVersion(IModelloader loader, Collection<STEntryDeserializer> deserializers)
      throws EntryLoadingErrorException {
    componentType.loadFullVersion(loader, deserializers);
  }

  @Override
  public String toString() {
    return componentType.getName() + " " + name;
  }
}
