/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd.ets.entries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import interfaces2.STEntry;
import interfaces2.STEntryState;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.STEntryDeserializer;
import mc.IModelloader;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;

/**
 * A test suite: its name, the component under test (a reference named as written in the suite,
 * whose component type is qualified by the symbol table) and its fields.
 */
public class IOTestSuiteEntry extends STEntry {

  public static final String KIND = "TestSuiteEntry";

  public static final String SYMTAB_KIND = "IOTest";

  private final String name;

  private final ComponentReferenceEntry testee;

  private final List<IOFieldEntry> fields = new ArrayList<IOFieldEntry>();

  public IOTestSuiteEntry(String name, ComponentReferenceEntry testee) {
    super(SYMTAB_KIND);
    this.name = name;
    this.testee = testee;
    setEntryState(STEntryState.FULL, this);
  }

  @Override
  public String getName() {
    return name;
  }

  public ComponentReferenceEntry getTestee() {
    return testee;
  }

  public List<IOFieldEntry> getFields() {
    return fields;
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
