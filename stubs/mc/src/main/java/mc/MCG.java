/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

/**
 * Global settings of the framework.
 */
public class MCG {

  public static final String DEFAULT_OUTPUT_DIR = "gen";

  /** Base directory of the generated files. */
  public static String OUTPUT_DIR = DEFAULT_OUTPUT_DIR;

  /**
   * Resets the globals to their defaults.
   */
  public static void initMonticoreGlobals() {
    OUTPUT_DIR = DEFAULT_OUTPUT_DIR;
  }
}
