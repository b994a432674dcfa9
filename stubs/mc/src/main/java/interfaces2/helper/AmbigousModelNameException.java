/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.helper;

import java.util.Collection;

/**
 * A name denotes more than one model.
 */
public class AmbigousModelNameException extends Exception {

  private static final long serialVersionUID = 1L;

  private final Collection<ModelNameQualifierResult> result;

  public AmbigousModelNameException(Collection<ModelNameQualifierResult> result) {
    super("Ambiguous model name: " + result);
    this.result = result;
  }

  public Collection<ModelNameQualifierResult> getResult() {
    return result;
  }
}
