/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets.cocos;

import java.util.Collection;
import java.util.Map;

import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolLoadingProvider;
import interfaces2.loaders.STEntryDeserializer;
import mc.IModelloader;

/**
 * Base of the language hooks for type compatibility checks; it holds what loading entries needs.
 */
public abstract class TypeCompatibilityHelper<T> {

  private final SymbolLoadingProvider provider;

  public TypeCompatibilityHelper(SymbolLoadingProvider provider) {
    this.provider = provider;
  }

  /**
   * @return true if referenceParameter refers to typeParameter (given the replacements of type
   *         parameters made so far)
   */
  public abstract boolean referencesGenericType(T referenceParameter, T typeParameter, Map<String, T> replacements)
      throws EntryLoadingErrorException;

  public abstract boolean isEnum(T entry);

  public IModelloader getLoader() {
    return provider.getLoader();
  }

  public Collection<STEntryDeserializer> getDeserializers() {
    return provider.getDeserializers();
  }
}
