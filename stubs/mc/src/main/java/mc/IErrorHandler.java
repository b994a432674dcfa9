/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

/**
 * Receives the reports of an {@link IErrorDelegator}.
 */
public interface IErrorHandler {

  void handle(ProblemReport report);
}
