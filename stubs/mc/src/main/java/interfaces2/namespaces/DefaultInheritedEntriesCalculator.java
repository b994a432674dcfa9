/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.namespaces;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import interfaces2.ISTEntry;
import interfaces2.SymbolTable;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymtabHelper;
import interfaces2.loaders.STEntryDeserializer;
import mc.IModelloader;
import mc.types.ets.entries.TypeEntry;

/**
 * Gives the namespace of each type declaration the members of the type's supertypes: they go
 * into the namespace's imported tables (of the symtab kinds given), then the entries hidden by
 * the type's own members are marked.
 *
 * @param <T> the entry class of the types
 */
public class DefaultInheritedEntriesCalculator<T extends TypeEntry> {

  protected final Set<String> kinds;

  protected final String language;

  protected final Class<T> entryClass;

  public DefaultInheritedEntriesCalculator(Set<String> kinds, String language, Class<T> entryClass) {
    this.kinds = kinds;
    this.language = language;
    this.entryClass = entryClass;
  }

  /**
   * Does the work for nsp and all namespaces below it.
   */
  public void calculate(NameSpace nsp, IModelloader loader, Collection<STEntryDeserializer> deserializers) {
    T type = getTypeOf(nsp);
    if (type != null) {
      List<TypeEntry> done = new ArrayList<TypeEntry>();
      List<TypeEntry> todo = new ArrayList<TypeEntry>(type.getSuperTypes());
      while (!todo.isEmpty()) {
        TypeEntry sup = todo.remove(0);
        if (sup == null || done.contains(sup.getBestKnownVersion())) {
          continue;
        }
        try {
          sup.loadFullVersion(loader, deserializers);
        }
        catch (EntryLoadingErrorException e) {
          continue;
        }
        done.add((TypeEntry) sup.getBestKnownVersion());
        String view = sup.getSymtabKindToBeLoaded();
        for (ISTEntry member : sup.getChildren()) {
          if (view == null || member.getSymtabKinds().contains(view) || member.getSymtabKinds().isEmpty()) {
            for (String kind : kinds) {
              if (member.getSymtabKinds().contains(kind) || member.getSymtabKinds().isEmpty()) {
                importedTable(nsp, kind).addEntry(member);
              }
            }
          }
        }
        todo.addAll(sup.getSuperTypes());
      }
      calculateHiddenEntriesInNameSpace(nsp);
    }
    for (NameSpace child : new ArrayList<NameSpace>(nsp.getChildren())) {
      calculate(child, loader, deserializers);
    }
  }

  private SymbolTable importedTable(NameSpace nsp, String kind) {
    SymbolTable t = SymtabHelper.getSymboltable(kind, nsp.getImportedSTs());
    if (t == null) {
      t = new SymbolTable(false);
      t.setKind(kind);
      nsp.addImportedST(t);
    }
    return t;
  }

  /**
   * @return the entry of the type whose declaration opens nsp, or null
   */
  protected T getTypeOf(NameSpace nsp) {
    if (nsp.getParent() == null || nsp.getNode() == null) {
      return null;
    }
    for (SymbolTable t : nsp.getParent().getAllSTs()) {
      for (ISTEntry e : t.getEntries()) {
        if (entryClass.isInstance(e) && e.getNode() == nsp.getNode()) {
          return entryClass.cast(e);
        }
      }
    }
    return null;
  }

  /**
   * Marks the imported entries of nsp that an own entry hides.
   */
  public void calculateHiddenEntriesInNameSpace(NameSpace nsp) {
    for (SymbolTable t : nsp.getImportedSTs()) {
      for (ISTEntry entry : t.getEntries()) {
        ISTEntry hiding = getHidingEntry(entry, nsp);
        if (hiding != null) {
          nsp.setHidden(entry, hiding);
        }
      }
    }
  }

  /**
   * @return an own entry of nsp (encapsulated or exported) that hides entry, or null
   */
  protected ISTEntry getHidingEntry(ISTEntry entry, NameSpace nsp) {
    List<SymbolTable> own = new ArrayList<SymbolTable>();
    own.add(nsp.getEncapsulatedST());
    own.addAll(nsp.getExportedSTs());
    for (SymbolTable t : own) {
      for (ISTEntry e : t.getEntries()) {
        if (e != entry && hides(entry, e, nsp)) {
          return e;
        }
      }
    }
    return null;
  }

  /**
   * By default an entry hides another of the same kind and name.
   */
  protected boolean hides(ISTEntry hiddenEntry, ISTEntry hidingEntry, NameSpace childNS) {
    return hiddenEntry.getKind().equals(hidingEntry.getKind()) && hiddenEntry.getName() != null
        && hiddenEntry.getName().equals(hidingEntry.getName());
  }

}
