/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

/**
 * A type.
 */
public interface ASTType extends ASTReturnType, ASTTypeArgument {
}
