/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.resolvers;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import interfaces2.ISTEntry;
import interfaces2.helper.ModelNameQualifier;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.namespaces.NameSpace;
import mc.IModelloader;

/**
 * Resolves names in namespaces: hands each request to the client of its entry kind. Holds what
 * the clients need to load symbol files.
 */
public class Resolver {

  private final Map<String, DefaultResolverClient> clients = new LinkedHashMap<String, DefaultResolverClient>();

  private final IModelloader modelloader;

  private final Collection<STEntryDeserializer> deserializers;

  private final ModelNameQualifier qualifier;

  public Resolver(IModelloader modelloader, Collection<STEntryDeserializer> deserializers, ModelNameQualifier qualifier) {
    this.modelloader = modelloader;
    this.deserializers = deserializers;
    this.qualifier = qualifier;
  }

  public void addClient(DefaultResolverClient client) {
    client.setResolver(this);
    clients.put(client.getResponsibleKind(), client);
  }

  /**
   * Asks the client of the kind in nsp, then in the enclosing namespaces, until one finds an entry.
   *
   * @return the entry of the kind the name denotes, or null (also for a kind no client resolves)
   */
  public ISTEntry resolve(String name, String kind, NameSpace nsp, Object... params) throws AmbigousException {
    DefaultResolverClient client = clients.get(kind);
    if (client == null) {
      return null;
    }
    for (NameSpace n = nsp; n != null; n = n.getParent()) {
      // clients are shared by the models of a language: each request runs with this model's resolver
      client.setResolver(this);
      ISTEntry e = client.resolve(name, n, params);
      if (e != null) {
        return e;
      }
    }
    return null;
  }

  public IModelloader getModelloader() {
    return modelloader;
  }

  public Collection<STEntryDeserializer> getDeserializers() {
    return deserializers;
  }

  public ModelNameQualifier getQualifier() {
    return qualifier;
  }
}
