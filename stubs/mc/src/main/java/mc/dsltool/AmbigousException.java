/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.dsltool;

/**
 * A simple model name stands for several models.
 */
public class AmbigousException extends Exception {

  private static final long serialVersionUID = 1L;

  public AmbigousException(String message) {
    super(message);
  }
}
