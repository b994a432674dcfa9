/*
 * Resolves a qualified name to an array entry with dimension 0, built on a component from
 * JavaTypeEntryCreator.
 */
package mc.javadsl.ets.entries;

import interfaces2.STEntryState;
import interfaces2.loaders.IQualifiedEntryCreator;

public class JavaTypeArrayEntryCreator implements IQualifiedEntryCreator {

  protected static JavaTypeArrayEntryCreator factory = null;

  public static JavaTypeArrayEntryCreator getInstance() {
    if (factory == null) {
      factory = new JavaTypeArrayEntryCreator();
    }
    return factory;
  }

  private JavaTypeArrayEntryCreator() {}


  @Override
  public JavaTypeArrayEntry createQualified(String qualifiedEntryName) {
    JavaTypeEntry cdEntry = JavaTypeEntryCreator.getInstance().create(qualifiedEntryName);
    JavaTypeArrayEntry cdArrayEntry = new JavaTypeArrayEntry(cdEntry, 0);
    // Passing the component as the version means setEntryState forwards QUALIFIED straight to the
    // component.
    cdArrayEntry.setEntryState(STEntryState.QUALIFIED, cdEntry);
    return cdArrayEntry;
  }

  public String getResponsibleKind() {
    // Matches JavaTypeArrayEntry.KIND, which differs from the plain "JavaType" kind.
    return JavaTypeArrayEntry.KIND;
  }
}
