/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd.ets.entries;

import java.util.Collection;

import interfaces2.STEntry;
import interfaces2.STEntryState;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.STEntryDeserializer;

import mc.IModelloader;

/**
 * A type a component uses (the type of a port or parameter, a type argument) or declares (a type
 * parameter). Types are known by name: loading one only marks it FULL.
 */
public class ArcdTypeEntry extends STEntry {

  public static final String KIND = "ArcdType";

  protected String name;

  protected boolean typeVariable;

  public ArcdTypeEntry(String name, boolean typeVariable) {
    super(ComponentEntry.SYMTAB_KIND);
    this.name = name;
    this.typeVariable = typeVariable;
  }

  @Override
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * @return true for a type parameter of a component
   */
  public boolean isTypeVariable() {
    return typeVariable;
  }

  @Override
  public String getKind() {
    return KIND;
  }

  /**
   * Written as part of the component that uses it.
   */
  @Override
  public void serialize(SerializedSTEntries e) {
  }

  @Override
  public void loadFullVersion(IModelloader loader, Collection<STEntryDeserializer> deserializers) {
    if (getEntryState() != STEntryState.FULL) {
      setEntryState(STEntryState.FULL, this);
    }
  }
}
