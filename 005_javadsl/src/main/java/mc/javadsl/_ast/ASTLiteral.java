/*
 * Node contract for JavaDSL literals, which count both as expressions and as literals of the base
 * literals grammar, restating the cloning and equality methods implementors provide.
 */
package mc.javadsl._ast;

import mc.ast.ASTNode;

public interface ASTLiteral extends ASTExpression, mc.literals._ast.ASTLiteral {
  public ASTNode deepClone();
  
  public boolean equals(Object o);
  
  public boolean equalsWithComments(Object o);
  
  public boolean deepEquals(Object o);
  
  public boolean deepEquals(Object o, boolean forceSameOrder);
  
  public boolean deepEqualsWithComments(Object o);
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder);
}
