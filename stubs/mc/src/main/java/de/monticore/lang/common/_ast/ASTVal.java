/* Replacement of outside code (the value language), written from its callers in this project. */
package de.monticore.lang.common._ast;

import mc.ast.ASTNode;

/**
 * A value (configuration argument).
 */
public interface ASTVal extends ASTNode {
}
