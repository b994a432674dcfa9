/* Replacement of outside code (the value language), written from its callers in this project. */
package de.monticore.lang.common._ast;

/**
 * Constants of the value language.
 */
public class ASTConstantsCommon {

  public static final String LANGUAGE = "de.monticore.lang.common.Common";
}
