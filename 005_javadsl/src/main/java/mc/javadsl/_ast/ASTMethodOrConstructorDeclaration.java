/*
 * Declares the accessors and comparisons shared by method and constructor declaration nodes, so
 * callers can read or replace the block, modifiers, parameters, thrown names, name and type
 * parameters without knowing the concrete class; the return type is not part of it.
 */
package mc.javadsl._ast;

import mc.ast.ASTNode;
import mc.types._ast.ASTTypeParameters;

public interface ASTMethodOrConstructorDeclaration extends ASTMemberDeclaration {
   
  public ASTBlockStatement getBlock();
  
    public void setBlock(ASTBlockStatement block);
  
  public ASTModifierList getModifiers();
  
    public void setModifiers(ASTModifierList modifiers);
  
  public ASTParameterDeclarationList getParameters();
  
    public void setParameters(ASTParameterDeclarationList parameters);
  
  public ASTQualifiedNameList getThrowables();
  
    public void setThrowables(ASTQualifiedNameList throwables);
  
  public String getName();
  
    public void setName(String name);
  
  public ASTTypeParameters getTypeParameters();
  
    public void setTypeParameters(ASTTypeParameters typeParameters);
  
  /**
   * Implementers may narrow the result type; ASTMethodDeclaration returns ASTMethodDeclaration.
   */
  public  ASTNode deepClone();
  public boolean equals(Object o);  public boolean equalsWithComments(Object o);
  public boolean deepEquals(Object o);  public boolean deepEquals(Object o, boolean forceSameOrder);
  public boolean deepEqualsWithComments(Object o);  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder);
  
}
