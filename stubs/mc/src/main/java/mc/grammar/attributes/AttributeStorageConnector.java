/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.grammar.attributes;

/**
 * Typed access of a language to an {@link AttributeStorage}.
 */
public interface AttributeStorageConnector {

  AttributeStorage getStorage();
}
