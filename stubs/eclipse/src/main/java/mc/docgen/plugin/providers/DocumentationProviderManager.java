/* Replacement of outside code (documentation of models in the editors), written from its callers in this project. */
package mc.docgen.plugin.providers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks the providers of a language, in the order they were added, then the added managers.
 */
public class DocumentationProviderManager {

  private final Map<String, List<IDocumentationProvider>> providers = new LinkedHashMap<String, List<IDocumentationProvider>>();

  private final List<DocumentationProviderManager> managers = new ArrayList<DocumentationProviderManager>();

  public void addProvider(String languageType, IDocumentationProvider provider) {
    List<IDocumentationProvider> list = providers.get(languageType);
    if (list == null) {
      list = new ArrayList<IDocumentationProvider>();
      providers.put(languageType, list);
    }
    list.add(provider);
  }

  public void addManager(DocumentationProviderManager manager) {
    managers.add(manager);
  }

  /**
   * @return the first documentation found, or null
   */
  public String getDocumentation(String languageType, Object ref) {
    List<IDocumentationProvider> list = providers.get(languageType);
    if (list != null) {
      for (IDocumentationProvider p : list) {
        String doc = p.getDocumentation(languageType, ref);
        if (doc != null) {
          return doc;
        }
      }
    }
    for (DocumentationProviderManager m : managers) {
      String doc = m.getDocumentation(languageType, ref);
      if (doc != null) {
        return doc;
      }
    }
    return null;
  }
}
