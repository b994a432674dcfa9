/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets._ast;

import mc.ast.ASTNode;

/**
 * A type in a symbol file: a qualified type or an array type.
 */
public interface ASTComplexType extends ASTNode {
}
