/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets.entries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.STEntryDeserializer;
import mc.IModelloader;

/**
 * A type that needs no declaration: a primitive type, void, the null type or the wild card. It is
 * always FULL and is not written to symbol files.
 */
public class BasicTypeEntry extends TypeEntry {

  public static final String KIND = "BasicType";

  public BasicTypeEntry(String name) {
    super(null, name);
    setEntryState(STEntryState.FULL, this);
  }

  @Override
  public String getKind() {
    return KIND;
  }

  @Override
  public void loadFullVersion(IModelloader loader, Collection<STEntryDeserializer> deserializers) {
  }

  @Override
  public void serialize(SerializedSTEntries e) {
  }

  @Override
  public Collection<? extends TypeEntry> getSuperTypes() {
    return new ArrayList<TypeEntry>();
  }

  @Override
  public List<ISTEntry> getChildren() {
    return new ArrayList<ISTEntry>();
  }
}
