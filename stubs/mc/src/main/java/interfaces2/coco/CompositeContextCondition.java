/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.coco;

import mc.IErrorCode;

/**
 * A condition made of others, configured as one.
 */
public class CompositeContextCondition extends ContextCondition {

  public CompositeContextCondition(String description) {
    super(description);
  }

  @Override
  public IErrorCode getErrorCode() {
    return null;
  }
}
