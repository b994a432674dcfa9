/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd.ets;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.SymbolTable;
import interfaces2.helper.AmbigousModelNameException;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.ModelNameQualifierResult;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.AmbigousException;
import interfaces2.resolvers.DefaultResolverClient;

import mc.helper.NameHelper;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;

/**
 * Resolves the names of one entry kind of the component definition language in a namespace and
 * the ones around it: components ({@value ComponentEntry#KIND}, by simple or qualified name, else
 * loaded from the exported interface of the model the name denotes), subcomponents (by instance
 * name) and ports (by name, or "sub.port" for a port of a subcomponent).
 */
public class ArcdResolverClient extends DefaultResolverClient {

  private final String kind;

  public ArcdResolverClient(String kind) {
    this.kind = kind;
  }

  @Override
  public String getResponsibleKind() {
    return kind;
  }

  @Override
  public ISTEntry resolve(String name, NameSpace nsp, Object... params) throws AmbigousException {
    if (kind.equals(ComponentReferenceEntry.KIND) || kind.equals(ComponentEntry.KIND) || name.indexOf('.') < 0) {
      ISTEntry declared = findDeclared(name, nsp, kind);
      if (declared != null || !kind.equals(ComponentEntry.KIND)) {
        return declared;
      }
      return load(name, nsp);
    }
    // a port of a subcomponent: sub.port
    ISTEntry sub = findDeclared(NameHelper.getQualifier(name), nsp, ComponentReferenceEntry.KIND);
    if (!(sub instanceof ComponentReferenceEntry)) {
      return null;
    }
    ComponentEntry type = ((ComponentReferenceEntry) sub).getComponentType();
    try {
      type.loadFullVersion(resolver.getModelloader(), resolver.getDeserializers());
    }
    catch (EntryLoadingErrorException e) {
      return null;
    }
    String port = NameHelper.getSimplenameFromComplexname(name);
    return type.getIncomingPort(port).or(type.getOutgoingPort(port)).orNull();
  }

  private static ISTEntry findDeclared(String name, NameSpace nsp, String kind) {
    for (NameSpace n = nsp; n != null; n = n.getParent()) {
      for (SymbolTable t : n.getAllSTs()) {
        for (ISTEntry e : t.getEntries()) {
          if (kind.equals(e.getKind()) && e.getName() != null
              && (e.getName().equals(name) || (kind.equals(ComponentEntry.KIND) && e.getName().endsWith("." + name)))) {
            return e;
          }
        }
      }
    }
    return null;
  }

  private ISTEntry load(String name, NameSpace nsp) throws AmbigousException {
    String qualified = name;
    try {
      ModelNameQualifierResult r = nsp == null || nsp.getModelNameQualifier() == null ? null
          : nsp.getModelNameQualifier().qualifyName(name);
      if (r != null) {
        qualified = r.getModelName();
      }
    }
    catch (AmbigousModelNameException e) {
      return null;
    }
    ComponentEntry c = new ComponentEntry();
    c.setName(qualified);
    c.setEntryState(STEntryState.QUALIFIED, c);
    try {
      c.loadFullVersion(resolver.getModelloader(), resolver.getDeserializers());
      return c;
    }
    catch (EntryLoadingErrorException e) {
      return null;
    }
  }
}
