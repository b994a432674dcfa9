/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd;

/**
 * Names of the execution units of the component tools.
 */
public class ToolConstants {

  public static final String WF_PARSE = "parse";

  public static final String WF_INIT_SYMTAB = "init";

  public static final String WF_CREATE_SYMTAB = "createExported";

  public static final String WF_INIT_CHECK = "prepareCheck";
}
