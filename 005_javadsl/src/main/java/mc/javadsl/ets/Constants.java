package mc.javadsl.ets;

import mc.javadsl._ast.ASTAnnotationTypeDeclaration;
import mc.javadsl._ast.ASTBlockStatement;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl._ast.ASTClassInstantiation;
import mc.javadsl._ast.ASTCompilationUnit;
import mc.javadsl._ast.ASTConstructorDeclaration;
import mc.javadsl._ast.ASTEnumConstantDeclaration;
import mc.javadsl._ast.ASTEnumDeclaration;
import mc.javadsl._ast.ASTForEachStatement;
import mc.javadsl._ast.ASTForStatement;
import mc.javadsl._ast.ASTInterfaceDeclaration;
import mc.javadsl._ast.ASTMethodDeclaration;

/**
 * Constants of the Java symbol table.
 */
public class Constants {

  /**
   * The AST classes whose nodes open a namespace: the compilation unit, the type declarations,
   * class instantiations and enum constants (the members of their bodies), methods and constructors
   * (their parameters), blocks, and the loops (their variables).
   */
  public static final Class<?>[] RESPONSIBLE_CLASSES = { ASTCompilationUnit.class, ASTClassDeclaration.class,
      ASTInterfaceDeclaration.class, ASTEnumDeclaration.class, ASTAnnotationTypeDeclaration.class,
      ASTClassInstantiation.class, ASTEnumConstantDeclaration.class, ASTMethodDeclaration.class,
      ASTConstructorDeclaration.class, ASTBlockStatement.class, ASTForStatement.class, ASTForEachStatement.class };
}
