/* Replacement of outside code (documentation of models in the editors), written from its callers in this project. */
package mc.docgen.plugin.providers;

import java.util.HashMap;
import java.util.Map;

/**
 * Documentation providers kept for reuse, by an identifier (e.g. project:name).
 */
public class DocProviderCache {

  private static final DocProviderCache INSTANCE = new DocProviderCache();

  private final Map<String, IDocumentationProvider> providers = new HashMap<String, IDocumentationProvider>();

  public static DocProviderCache getInstance() {
    return INSTANCE;
  }

  public synchronized IDocumentationProvider getCachedProvider(String identifier) {
    return providers.get(identifier);
  }

  public synchronized void setCachedProvider(String identifier, IDocumentationProvider provider) {
    providers.put(identifier, provider);
  }
}
