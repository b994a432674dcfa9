/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.qualifiers;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.SymbolTable;
import interfaces2.helper.ModelNameQualifier;
import interfaces2.namespaces.NameSpace;

/**
 * Qualifies the UNQUALIFIED entries of one kind that a model refers to (e.g. the types of its
 * fields): first by the entries declared in the enclosing namespaces, then through the model name
 * qualifier of the model file (its package and imports).
 *
 * @param <T> the entry class handled
 */
public class DefaultImportedEntryQualifier<T extends ISTEntry> {

  protected final String kind;

  protected final Class<T> entryClass;

  protected final String modelKind;

  /**
   * @param kind the entry kind qualified
   * @param modelKind the model kind whose models the names may denote
   */
  public DefaultImportedEntryQualifier(String kind, Class<T> entryClass, String modelKind) {
    this.kind = kind;
    this.entryClass = entryClass;
    this.modelKind = modelKind;
  }

  public String getResponsibleKind() {
    return kind;
  }

  /**
   * Qualifies entry if it is an UNQUALIFIED entry of this qualifier's kind and class.
   */
  public void qualify(ISTEntry entry, NameSpace nsp) {
    if (kind.equals(entry.getKind()) && entryClass.isInstance(entry)
        && entry.getEntryState() == STEntryState.UNQUALIFIED) {
      qualifyTypeCastedEntry(entryClass.cast(entry), nsp);
    }
  }

  protected void qualifyTypeCastedEntry(T entry, NameSpace nsp) {
    ISTEntry declared = findDeclared(entry, nsp);
    if (declared != null) {
      entry.setEntryState(STEntryState.FULL, declared);
      return;
    }
    ModelNameQualifier q = nsp == null ? null : nsp.getModelNameQualifier();
    if (q != null) {
      qualifyTypeCastedEntry(entry, q);
    }
  }

  /**
   * Qualifies through the models the name denotes; by default only the state is set.
   */
  protected void qualifyTypeCastedEntry(T entry, ModelNameQualifier q) {
    try {
      if (q.qualifyName(entry.getName()) != null) {
        entry.setEntryState(STEntryState.QUALIFIED, entry);
      }
    }
    catch (interfaces2.helper.AmbigousModelNameException e) {
      // stays unqualified
    }
  }

  /**
   * @return the FULL entry of the kind in the tables of nsp (with those forwarded from the enclosing
   *         namespaces, nearest first) whose name is the entry's name or ends with "." and it, or
   *         null
   */
  protected ISTEntry findDeclared(ISTEntry entry, NameSpace nsp) {
    String name = entry.getName();
    if (nsp != null && name != null) {
      for (SymbolTable t : nsp.getAllSTs()) {
        for (ISTEntry e : t.getEntries()) {
          if (e != entry && kind.equals(e.getKind()) && e.getEntryState() == STEntryState.FULL
              && e.getName() != null && (e.getName().equals(name) || e.getName().endsWith("." + name))) {
            return e;
          }
        }
      }
    }
    return null;
  }
}
