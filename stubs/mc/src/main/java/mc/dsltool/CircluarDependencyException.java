/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.dsltool;

/**
 * A model was to be loaded while it is being loaded.
 */
public class CircluarDependencyException extends Exception {

  private static final long serialVersionUID = 1L;

  public CircluarDependencyException(String message) {
    super(message);
  }
}
