/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands each file to the root factory registered for its extension.
 */
public class DSLRootFactoryByFileExtension extends DSLRootFactory<DSLRoot<?>> {

  private final Map<String, DSLRootFactory<? extends DSLRoot<?>>> factories = new HashMap<String, DSLRootFactory<? extends DSLRoot<?>>>();

  public DSLRootFactoryByFileExtension(IModelInfrastructureProvider provider, IErrorDelegator errorDelegator, String encoding) {
    super(provider, errorDelegator, encoding);
  }

  /**
   * @param extension the file extension without the dot, e.g. "java"
   */
  public void addFileExtension(String extension, DSLRootFactory<? extends DSLRoot<?>> factory) {
    factories.put(extension, factory);
  }

  /**
   * @return the registered extensions
   */
  public java.util.Set<String> getFileExtensions() {
    return factories.keySet();
  }

  @Override
  public DSLRoot<?> create(String filename) {
    String name = new java.io.File(filename).getName();
    int dot = name.lastIndexOf('.');
    DSLRootFactory<? extends DSLRoot<?>> f = dot < 0 ? null : factories.get(name.substring(dot + 1));
    if (f == null) {
      errorDelegator.addError("No language is registered for the file extension of " + filename);
      return null;
    }
    return f.create(filename);
  }
}
