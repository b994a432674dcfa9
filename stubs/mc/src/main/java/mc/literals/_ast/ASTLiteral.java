/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import mc.ast.ASTNode;

/**
 * A literal of the literals language.
 */
public interface ASTLiteral extends ASTNode {
}
