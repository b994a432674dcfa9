package mc.javadsl._ast;

import mc.ast.ASTNode;

/**
 * A numeric literal (int, long, float or double) is both a JavaDSL literal and a literals-language
 * numeric literal.
 */
public interface ASTNumericLiteral extends ASTLiteral, mc.literals._ast.ASTNumericLiteral {
  public ASTNode deepClone();
  
  public boolean equals(Object o);
  
  public boolean equalsWithComments(Object o);
  
  public boolean deepEquals(Object o);
  
  public boolean deepEquals(Object o, boolean forceSameOrder);
  
  public boolean deepEqualsWithComments(Object o);
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder);
}
