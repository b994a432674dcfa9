/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

import java.util.ArrayList;
import java.util.List;

/**
 * The error delegator of a tool: hands each report to every handler.
 */
public class ErrorDelegator implements IErrorDelegator {

  private final List<IErrorHandler> handlers = new ArrayList<IErrorHandler>();

  private boolean errors;

  @Override
  public void addErrorHandler(IErrorHandler handler) {
    handlers.add(handler);
  }

  @Override
  public void addProblemReport(ProblemReport report) {
    if (report.getType().isError()) {
      errors = true;
    }
    for (IErrorHandler h : handlers) {
      h.handle(report);
    }
  }

  @Override
  public void addFatalError(String message) {
    addProblemReport(new ProblemReport(ProblemReport.Type.FATALERROR, message));
  }

  @Override
  public void addError(String message) {
    addProblemReport(new ProblemReport(ProblemReport.Type.ERROR, message));
  }

  @Override
  public void addWarning(String message) {
    addProblemReport(new ProblemReport(ProblemReport.Type.WARNING, message));
  }

  @Override
  public void addInfo(String message) {
    addProblemReport(new ProblemReport(ProblemReport.Type.INFO, message));
  }

  @Override
  public boolean hasErrors() {
    return errors;
  }
}
