/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2;

import mc.IErrorCode;

/**
 * Error codes of the symbol-table framework.
 */
public enum EtsErrorCode implements IErrorCode {
  AmbiguousModelName, QualificationFailed, ResolvingFailed, LoadingFailed
}
