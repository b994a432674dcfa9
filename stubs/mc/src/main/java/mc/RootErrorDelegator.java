/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

import mc.ast.SourcePosition;

/**
 * Reports about one file, handed on to the tool's error delegator with the file name.
 */
public class RootErrorDelegator implements IRootErrorDelegator {

  private final IErrorDelegator delegator;

  private final String resource;

  private boolean errors;

  public RootErrorDelegator(IErrorDelegator delegator, String resource) {
    this.delegator = delegator;
    this.resource = resource;
  }

  private void report(ProblemReport.Type type, String message, IErrorCode code, SourcePosition position) {
    if (type.isError()) {
      errors = true;
    }
    ProblemReport r = new ProblemReport(type, message, resource, position);
    r.setErrorCode(code);
    delegator.addProblemReport(r);
  }

  @Override
  public void addErrorToCurrentResource(String message) {
    report(ProblemReport.Type.ERROR, message, null, null);
  }

  @Override
  public void addErrorToCurrentResource(String message, SourcePosition position) {
    report(ProblemReport.Type.ERROR, message, null, position);
  }

  @Override
  public void addErrorToCurrentResource(String message, IErrorCode code, SourcePosition position) {
    report(ProblemReport.Type.ERROR, message, code, position);
  }

  @Override
  public void addWarningToCurrentResource(String message, SourcePosition position) {
    report(ProblemReport.Type.WARNING, message, null, position);
  }

  @Override
  public void addError(String message) {
    addErrorToCurrentResource(message);
  }

  @Override
  public void addInfo(String message) {
    report(ProblemReport.Type.INFO, message, null, null);
  }

  /**
   * @return true if an error was reported about this resource
   */
  public boolean hasErrors() {
    return errors;
  }
}
