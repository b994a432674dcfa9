/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

import mc.ast.SourcePosition;

/**
 * The error delegator of one root: reports are about the root's file.
 */
public interface IRootErrorDelegator {

  void addErrorToCurrentResource(String message);

  void addErrorToCurrentResource(String message, SourcePosition position);

  void addErrorToCurrentResource(String message, IErrorCode code, SourcePosition position);

  void addWarningToCurrentResource(String message, SourcePosition position);

  void addError(String message);

  void addInfo(String message);
}
