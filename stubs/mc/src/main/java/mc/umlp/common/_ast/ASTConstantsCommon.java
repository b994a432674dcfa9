/* Replacement of outside code (the common UML language parts), written from its callers in this project. */
package mc.umlp.common._ast;

/**
 * Constants of the common UML language parts (stereotypes, modifiers, cardinalities).
 */
public class ASTConstantsCommon {

  public static final String LANGUAGE = "mc.umlp.common.Common";
}
