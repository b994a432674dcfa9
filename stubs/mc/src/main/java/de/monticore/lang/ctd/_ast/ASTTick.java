/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;


/**
 * The time tick Tk of a stream.
 */
public class ASTTick extends ASTCtdNode {
}
