/*
 * Declares the contract shared by class-like type declarations: a modifier list, a name and the
 * cloning and equality methods that every AST node of this kind must provide.
 */
package mc.javadsl._ast;

import mc.ast.ASTNode;

public interface ASTTypeDeclaration extends ASTAnnotationMemberDeclaration,
    ASTMemberDeclaration {

  ASTModifierList getModifiers();

  void setModifiers(ASTModifierList modifiers);

  String getName();

  void setName(String name);

  /**
   * Narrowed here so that callers holding this interface can clone and compare without casting
   * first.
   */
  @Override
  ASTNode deepClone();

  @Override
  boolean equals(Object o);

  @Override
  boolean equalsWithComments(Object o);

  @Override
  boolean deepEquals(Object o);

  @Override
  boolean deepEquals(Object o, boolean forceSameOrder);

  @Override
  boolean deepEqualsWithComments(Object o);

  @Override
  boolean deepEqualsWithComments(Object o, boolean forceSameOrder);

}
