/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.helper;

import mc.IErrorHandler;
import mc.ProblemReport;

/**
 * Collects the text of every report it gets, one line per report.
 */
public class SimpleErrorHandler implements IErrorHandler {

  /** The collected report lines. */
  public String reports = "";

  @Override
  public void handle(ProblemReport report) {
    reports += report + System.lineSeparator();
  }
}
