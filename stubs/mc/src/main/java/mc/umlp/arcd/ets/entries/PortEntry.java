/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd.ets.entries;

import java.util.Collection;

import interfaces2.STEntry;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.STEntryDeserializer;

import mc.IModelloader;

/**
 * A port of a component: name, direction and type.
 */
public class PortEntry extends STEntry {

  public static final String KIND = "ArcdPort";

  protected String name;

  protected boolean incoming;

  protected ArcdTypeReferenceEntry typeReference;

  public PortEntry(String name, boolean incoming, ArcdTypeReferenceEntry typeReference) {
    super(ComponentEntry.SYMTAB_KIND);
    this.name = name;
    this.incoming = incoming;
    this.typeReference = typeReference;
  }

  @Override
  public String getName() {
    return name;
  }

  public boolean isIncoming() {
    return incoming;
  }

  public boolean isOutgoing() {
    return !incoming;
  }

  public ArcdTypeReferenceEntry getTypeReference() {
    return typeReference;
  }

  public void setTypeReference(ArcdTypeReferenceEntry typeReference) {
    this.typeReference = typeReference;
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

  @Override
  public String toString() {
    return (incoming ? "in " : "out ") + typeReference + " " + name;
  }
}
