/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.dsltool;

/**
 * Thrown by the model loader when a model name leads to a model that depends on itself while it is loaded.
 */
public class CircluarDependencyException extends Exception {

  private static final long serialVersionUID = 1L;

  public CircluarDependencyException(String message) {
    super(message);
  }
}
