/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import mc.ast.ASTNode;

/**
 * A type argument: a type or a wildcard.
 */
public interface ASTTypeArgument extends ASTNode {
}
