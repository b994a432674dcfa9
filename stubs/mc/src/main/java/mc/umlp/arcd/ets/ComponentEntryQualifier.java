/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd.ets;

import interfaces2.STEntryState;
import interfaces2.helper.AmbigousModelNameException;
import interfaces2.helper.ModelNameQualifier;
import interfaces2.helper.ModelNameQualifierResult;
import interfaces2.qualifiers.DefaultImportedEntryQualifier;

import mc.umlp.arcd.ets.entries.ComponentEntry;

/**
 * Qualifies the component types a model refers to: an inner component declared around the
 * reference, else the model the name denotes through the package and imports of the model file.
 */
public class ComponentEntryQualifier extends DefaultImportedEntryQualifier<ComponentEntry> {

  public ComponentEntryQualifier(String modelKind) {
    super(ComponentEntry.KIND, ComponentEntry.class, modelKind);
  }

  @Override
  protected void qualifyTypeCastedEntry(ComponentEntry entry, ModelNameQualifier q) {
    try {
      ModelNameQualifierResult r = q.qualifyName(entry.getName());
      if (r != null) {
        entry.setName(r.getModelName());
        entry.setEntryState(STEntryState.QUALIFIED, entry);
      }
    }
    catch (AmbigousModelNameException e) {
      // stays unqualified, which the qualified entry handler reports
    }
  }
}
