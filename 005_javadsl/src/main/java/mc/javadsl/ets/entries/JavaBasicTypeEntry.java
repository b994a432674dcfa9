/*
 * Reports the wrapped basic type's name, while its own entry state is always FULL and its language
 * is always Java.
 */
package mc.javadsl.ets.entries;

import interfaces2.STEntryState;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.STEntryDeserializer;

import java.util.Collection;

import mc.IModelloader;
import mc.types.ets.entries.BasicTypeEntry;

/**
 * {@link JavaTypeEntry} wrapping a {@link BasicTypeEntry}; name, loading and serialization are
 * delegated to the wrapped type.
 */
public class JavaBasicTypeEntry extends JavaTypeEntry {

  private BasicTypeEntry basicType;

  protected JavaBasicTypeEntry(BasicTypeEntry basicType) {
    // The name is also handed to the superclass, so its copy matches what getName returns from the
    // wrapped type.
    super(basicType.getName());
    this.basicType = basicType;
  }

  @Override
  public String getOriginalLanguage() {
    return "JAVA_LANGUAGE_ID";
  }

  @Override
  public String getName() {
    return basicType.getName();
  }

  @Override
  public STEntryState getEntryState() {
    // Always FULL, whatever state the wrapped entry is in.
    return STEntryState.FULL;
  }

  @Override
  public void loadFullVersion(IModelloader loader,
      Collection<STEntryDeserializer> d) throws EntryLoadingErrorException {
    // Loading and serialization act only on the wrapped basic type and leave this entry's own
    // fields untouched.
    basicType.loadFullVersion(loader, d);
  }

  @Override
  public void serialize(SerializedSTEntries e) {
    basicType.serialize(e);
  }

  public BasicTypeEntry getBasicType() {
    return basicType;
  }
}
