/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd.ets.entries;

import java.util.Collection;

import interfaces2.STEntry;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.STEntryDeserializer;

import mc.IModelloader;

/**
 * A configuration parameter of a component: name and type.
 */
public class ArcdFieldEntry extends STEntry {

  public static final String KIND = "ArcdField";

  protected String name;

  protected ArcdTypeReferenceEntry typeReference;

  public ArcdFieldEntry(String name, ArcdTypeReferenceEntry typeReference) {
    super(ComponentEntry.SYMTAB_KIND);
    this.name = name;
    this.typeReference = typeReference;
  }

  @Override
  public String getName() {
    return name;
  }

  public ArcdTypeReferenceEntry getTypeReference() {
    return typeReference;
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

  @Override
  public void loadFullVersion(IModelloader loader, Collection<STEntryDeserializer> deserializers) {
  }
}
