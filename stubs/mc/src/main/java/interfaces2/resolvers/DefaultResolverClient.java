/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.resolvers;

import interfaces2.ISTEntry;
import interfaces2.namespaces.NameSpace;

/**
 * Resolves the names of one entry kind for a {@link Resolver}.
 */
public abstract class DefaultResolverClient {

  protected Resolver resolver;

  public void setResolver(Resolver resolver) {
    this.resolver = resolver;
  }

  public Resolver getResolver() {
    return resolver;
  }

  public abstract String getResponsibleKind();

  /**
   * @param params what further selects the entry (e.g. argument types of a method)
   * @return the entry, or null
   */
  public abstract ISTEntry resolve(String name, NameSpace nsp, Object... params) throws AmbigousException;
}
