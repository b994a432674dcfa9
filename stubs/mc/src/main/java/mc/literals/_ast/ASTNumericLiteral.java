/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

/**
 * A numeric literal (int, long, float, double).
 */
public interface ASTNumericLiteral extends ASTLiteral {
}
