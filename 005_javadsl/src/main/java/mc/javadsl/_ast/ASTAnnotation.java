/*
 * Declares the AST type for annotations, usable both as a modifier and as an expression, with the
 * cloning and comment-aware equality methods its implementations must provide.
 */
package mc.javadsl._ast;

import mc.ast.ASTNode;

public interface ASTAnnotation extends ASTModifier, ASTExpression {
  
  ASTNode deepClone();
  
  boolean equals(Object o);
  
  boolean equalsWithComments(Object o);
  
  boolean deepEquals(Object o);
  
  boolean deepEquals(Object o, boolean forceSameOrder);
  
  boolean deepEqualsWithComments(Object o);
  
  boolean deepEqualsWithComments(Object o, boolean forceSameOrder);
}
