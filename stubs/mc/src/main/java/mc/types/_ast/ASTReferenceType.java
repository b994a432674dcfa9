/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

/**
 * A type naming a class, interface or type variable.
 */
public interface ASTReferenceType extends ASTType {
}
