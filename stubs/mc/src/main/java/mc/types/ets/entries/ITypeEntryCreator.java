/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets.entries;

import mc.ast.ASTNode;

/**
 * Creates the type entries of a language.
 */
public interface ITypeEntryCreator<T> {

  T create(String name);

  T create(String name, ASTNode node);

  /**
   * @return an array entry of the component type
   */
  T create(T component, int dimension, ASTNode node);

  T create(T component, int dimension);

  /**
   * @return the language's entry of the primitive type
   */
  T getPrimitiveType(BasicTypeEntry basicEntry);
}
