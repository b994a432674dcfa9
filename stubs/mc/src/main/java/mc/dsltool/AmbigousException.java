/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.dsltool;

/**
 * Thrown by the model loader when a model name denotes more than one model.
 */
public class AmbigousException extends Exception {

  private static final long serialVersionUID = 1L;

  public AmbigousException(String message) {
    super(message);
  }
}
