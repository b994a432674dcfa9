/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

/**
 * Holds the factory instance that a language's static create methods delegate to, so that a
 * subclass factory can be installed.
 *
 * @param <T> the factory class
 */
public class NodeFactoryInitializer<T> {

  private T factory;

  public NodeFactoryInitializer(T factory) {
    this.factory = factory;
  }

  public T getFactory() {
    return factory;
  }

  /**
   * Installs a replacement; the language factory picks it up on its next initFactory().
   */
  public void setFactory(T factory) {
    this.factory = factory;
  }
}
