/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd.ets.entries;

import java.util.Collection;

import interfaces2.STEntry;
import interfaces2.STEntryState;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.STEntryDeserializer;
import mc.IModelloader;

/**
 * A field of a test suite: a variable, a stream or a stream matcher.
 */
public class IOFieldEntry extends STEntry {

  public static final String KIND = "IOFieldEntry";

  public enum FieldKind {
    Variable, Stream, StreamMatcher
  }

  private final String name;

  private final FieldKind fieldKind;

  public IOFieldEntry(String name, FieldKind fieldKind) {
    super(IOTestSuiteEntry.SYMTAB_KIND);
    this.name = name;
    this.fieldKind = fieldKind;
    setEntryState(STEntryState.FULL, this);
  }

  @Override
  public String getName() {
    return name;
  }

  public FieldKind getFieldKind() {
    return fieldKind;
  }

  @Override
  public String getKind() {
    return KIND;
  }

  /**
   * Test suites export no interface.
   */
  @Override
  public void serialize(SerializedSTEntries e) {
  }

  /**
   * Always full: made from the test suite.
   */
  @Override
  public void loadFullVersion(IModelloader loader, Collection<STEntryDeserializer> deserializers) {
  }
}
