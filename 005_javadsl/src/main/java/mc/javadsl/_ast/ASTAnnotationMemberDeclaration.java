/*
 * Declares the AST type for annotation member declarations as a kind of member declaration, with
 * the cloning and comment-aware equality methods its implementations must provide.
 */
package mc.javadsl._ast;

import mc.ast.ASTNode;

public interface ASTAnnotationMemberDeclaration extends ASTMemberDeclaration {
  
  ASTNode deepClone();
  
  boolean equals(Object o);
  
  boolean equalsWithComments(Object o);
  
  boolean deepEquals(Object o);
  
  boolean deepEquals(Object o, boolean forceSameOrder);
  
  boolean deepEqualsWithComments(Object o);
  
  boolean deepEqualsWithComments(Object o, boolean forceSameOrder);
}
