/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

/**
 * A composed type (the grammar's interface for types built of others).
 */
public interface ASTComplexType extends ASTReferenceType {
}
