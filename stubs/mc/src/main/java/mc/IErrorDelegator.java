/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

/**
 * Hands reports on to the registered handlers and remembers whether an error was reported.
 */
public interface IErrorDelegator {

  void addErrorHandler(IErrorHandler handler);

  void addProblemReport(ProblemReport report);

  void addFatalError(String message);

  void addError(String message);

  void addWarning(String message);

  void addInfo(String message);

  /**
   * @return true if an error or fatal error was reported
   */
  boolean hasErrors();
}
