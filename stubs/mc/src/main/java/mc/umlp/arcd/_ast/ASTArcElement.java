/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd._ast;

import mc.ast.ASTNode;

/**
 * An element of a component body.
 */
public interface ASTArcElement extends ASTNode {
}
