/*
 * Decides which entries imported into a Java name space are hidden by entries of that name space.
 * The constructor gives the superclass the four visibility symbol-table kinds (private, default,
 * protected and public), a language id and the entry class. calculateHiddenEntriesInNameSpace
 * walks every entry of every imported symbol table, asks the superclass's getHidingEntry for a
 * hiding entry, and records each pair it finds with setHidden. hides is the test for one pair:
 * fields hide by equal name, but only near the top of the name-space tree, and methods hide by
 * equal name plus matching parameter type names.
 */
package mc.javadsl.ets.namespaces;

import com.google.common.collect.Sets;

import interfaces2.ISTEntry;
import interfaces2.SymbolTable;
import interfaces2.namespaces.DefaultInheritedEntriesCalculator;
import interfaces2.namespaces.NameSpace;

import java.util.List;

import mc.javadsl.ets.JavaSymtabKinds;
import mc.javadsl.ets.entries.FieldEntry;
import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.javadsl.ets.entries.MethodEntry;
import mc.types.ets.Parameter;

public class JavaInheritedEntriesCalculator extends DefaultInheritedEntriesCalculator<JavaTypeEntry> {

  public JavaInheritedEntriesCalculator() {
    super(Sets.newHashSet(JavaSymtabKinds.ST_KIND_PRIVATE.getKind(), JavaSymtabKinds.ST_KIND_DEFAULT.getKind(),
        JavaSymtabKinds.ST_KIND_PROTECTED.getKind(), JavaSymtabKinds.ST_KIND_PUBLIC.getKind()), "JAVA_LANGUAGE_ID",
        JavaTypeEntry.class);
  }

  @Override
  protected boolean hides(ISTEntry hiddenEntry, ISTEntry hidingEntry,
      NameSpace childNS) {
    // Entries of different runtime classes never hide each other here, so a field and a method
    // with the same name both return false.
    if (hiddenEntry.getClass() == hidingEntry.getClass()) {
      if (hiddenEntry instanceof FieldEntry && hidingEntry instanceof FieldEntry) {
        // fields only hide within the top three name space levels
        if (childNS.getParent() != null && childNS.getParent().getParent() != null
            && childNS.getParent().getParent().getParent() != null) {
          // Worked case: in a chain root, class, method, block, the block's third ancestor is the
          // root, which is non-null, so no field is hidden there.
          return false;
        }
        // Only the names are compared; the field types play no part.
        return ((FieldEntry) hiddenEntry).getName().equals((((FieldEntry) hidingEntry)
            .getName()));
      }
      else if (hiddenEntry instanceof MethodEntry && hidingEntry instanceof MethodEntry) {
        MethodEntry expMethEntry = (MethodEntry) hiddenEntry;
        MethodEntry impMethEntry = (MethodEntry) hidingEntry;
        // Methods with different names fall through to the final false.
        if (expMethEntry.getName().equals(impMethEntry.getName())) {
          return parametersMatch(expMethEntry, impMethEntry);
        }
      }
    }
    return false;
  }

  /**
   * Requires equal arity and, position by position, equal type names, so foo(String,int) does not
   * match foo(String,long). Two parameterless methods match because both lists are empty.
   */
  protected boolean parametersMatch(MethodEntry hiddenEntry,
      MethodEntry hidingEntry) {
    List<Parameter<JavaTypeEntry>> expParams = hiddenEntry.getParameters();
    List<Parameter<JavaTypeEntry>> impParams = hidingEntry.getParameters();
    if (expParams.size() != impParams.size()) {
      return false;
    }
    for (int i = 0; i < expParams.size(); i++) {
      if (!expParams.get(i).getType().getName().equals(impParams.get(i).getType().getName())) {
        return false;
      }
    }
    return true;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public void calculateHiddenEntriesInNameSpace(
      NameSpace targetOfImportedSTData) {
    // A null name space is ignored rather than failing.
    if (targetOfImportedSTData == null) {
      return;
    }
    // iterate over all entries of all imported symbol tables
    for (SymbolTable t : targetOfImportedSTData.getImportedSTs()) {
      for (ISTEntry entry : t.getEntries()) {
        // A null result means the imported entry stays visible.
        ISTEntry hidingEntry = getHidingEntry(entry, targetOfImportedSTData);
        if (hidingEntry != null) {
          targetOfImportedSTData.setHidden(entry, hidingEntry);
        }
      }
    }
  }

}
