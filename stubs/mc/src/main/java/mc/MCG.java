/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

/**
 * Global settings of the framework, and the report sink for code that has no error delegator at
 * hand (reports go to the delegator set by the running tool, else to System.err).
 */
public class MCG {

  public static final String DEFAULT_OUTPUT_DIR = "gen";

  public static final String DEFAULT_SYMTAB_DIR = "symtab";

  /** Base directory of the generated files. */
  public static String OUTPUT_DIR = DEFAULT_OUTPUT_DIR;

  /** Base directory of the symbol files. */
  public static String SYMTAB_DIR = DEFAULT_SYMTAB_DIR;

  private static IErrorDelegator errorDelegator;

  /**
   * Resets the globals to their defaults.
   */
  public static void initMonticoreGlobals() {
    OUTPUT_DIR = DEFAULT_OUTPUT_DIR;
    SYMTAB_DIR = DEFAULT_SYMTAB_DIR;
    errorDelegator = null;
  }

  public static void printStackTrace(Throwable t) {
    t.printStackTrace();
  }

  public static void setErrorDelegator(IErrorDelegator delegator) {
    errorDelegator = delegator;
  }

  public static void addProblemReport(ProblemReport report) {
    if (errorDelegator != null) {
      errorDelegator.addProblemReport(report);
    }
    else {
      System.err.println(report);
    }
  }

  public static void addError(String message) {
    addProblemReport(new ProblemReport(ProblemReport.Type.ERROR, message));
  }

  public static void addError(String message, IErrorCode code) {
    ProblemReport r = new ProblemReport(ProblemReport.Type.ERROR, message);
    r.setErrorCode(code);
    addProblemReport(r);
  }

  public static void addWarning(String message) {
    addProblemReport(new ProblemReport(ProblemReport.Type.WARNING, message));
  }

  public static void addInfo(String message) {
    addProblemReport(new ProblemReport(ProblemReport.Type.INFO, message));
  }

  /**
   * @return the logger of the framework
   */
  public static java.util.logging.Logger getLogger() {
    return java.util.logging.Logger.getLogger("mc");
  }
}
