/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;


/**
 * The undefined value _ of a stream, which matches anything.
 */
public class ASTUndefinedValue extends ASTCtdNode {
}
