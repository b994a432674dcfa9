/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import mc.ast.ASTNode;

/**
 * A result type of a method: a type or void.
 */
public interface ASTReturnType extends ASTNode {
}
