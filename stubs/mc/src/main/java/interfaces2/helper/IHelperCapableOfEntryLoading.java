/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.helper;

import java.util.Collection;

import interfaces2.loaders.STEntryDeserializer;
import mc.IModelloader;

/**
 * A helper that loads entries and so needs the loader and the deserializers.
 */
public interface IHelperCapableOfEntryLoading {

  void init(IModelloader loader, Collection<STEntryDeserializer> deserializers);
}
