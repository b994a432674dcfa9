/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

/**
 * Base class of the node factories of the languages.
 */
public class NodeFactory {

  protected NodeFactory() {
  }

  /**
   * Re-reads the factory instance a language factory delegates to. Language factories override it.
   */
  protected void initFactory() {
  }
}
