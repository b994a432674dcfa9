/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import java.util.List;

import mc.NodeFactory;

/**
 * Creates the nodes of the types language. The no-argument creators give nodes with empty lists
 * and empty other slots.
 */
public class TypesNodeFactory extends NodeFactory {

  protected TypesNodeFactory() {
  }

  public static ASTPrimitiveType createASTPrimitiveType() {
    return new ASTPrimitiveType();
  }

  public static ASTPrimitiveType createASTPrimitiveType(int primitive) {
    return new ASTPrimitiveType(primitive);
  }

  public static ASTSimpleReferenceType createASTSimpleReferenceType() {
    return new ASTSimpleReferenceType();
  }

  public static ASTSimpleReferenceType createASTSimpleReferenceType(List<String> name, ASTTypeArguments typeArguments) {
    return new ASTSimpleReferenceType(name, typeArguments);
  }

  public static ASTQualifiedType createASTQualifiedType() {
    return new ASTQualifiedType();
  }

  public static ASTQualifiedType createASTQualifiedType(String name, ASTTypeArguments typeArguments) {
    return new ASTQualifiedType(name, typeArguments);
  }

  public static ASTArrayType createASTArrayType() {
    return new ASTArrayType();
  }

  public static ASTArrayType createASTArrayType(ASTType componentType, int dimensions) {
    return new ASTArrayType(componentType, dimensions);
  }

  public static ASTVoidType createASTVoidType() {
    return new ASTVoidType();
  }

  public static ASTWildcardType createASTWildcardType() {
    return new ASTWildcardType();
  }

  public static ASTWildcardType createASTWildcardType(ASTType upperBound, ASTType lowerBound) {
    return new ASTWildcardType(upperBound, lowerBound);
  }

  public static ASTTypeArguments createASTTypeArguments() {
    return new ASTTypeArguments();
  }

  public static ASTTypeArguments createASTTypeArguments(ASTTypeArgumentList typeArguments) {
    return new ASTTypeArguments(typeArguments);
  }

  public static ASTTypeParameters createASTTypeParameters() {
    return new ASTTypeParameters();
  }

  public static ASTTypeParameters createASTTypeParameters(ASTTypeVariableDeclarationList typeVariableDeclarations) {
    return new ASTTypeParameters(typeVariableDeclarations);
  }

  public static ASTTypeVariableDeclaration createASTTypeVariableDeclaration() {
    return new ASTTypeVariableDeclaration();
  }

  public static ASTTypeVariableDeclaration createASTTypeVariableDeclaration(String name, ASTTypeList upperBounds) {
    return new ASTTypeVariableDeclaration(name, upperBounds);
  }

  public static ASTQualifiedName createASTQualifiedName() {
    return new ASTQualifiedName();
  }

  public static ASTQualifiedName createASTQualifiedName(List<String> parts) {
    return new ASTQualifiedName(parts);
  }

  public static ASTTypeList createASTTypeList() {
    return new ASTTypeList();
  }

  public static ASTTypeList createASTTypeList(boolean strictlyOrdered) {
    return new ASTTypeList(strictlyOrdered);
  }

  public static ASTTypeArgumentList createASTTypeArgumentList() {
    return new ASTTypeArgumentList();
  }

  public static ASTTypeArgumentList createASTTypeArgumentList(boolean strictlyOrdered) {
    return new ASTTypeArgumentList(strictlyOrdered);
  }

  public static ASTTypeVariableDeclarationList createASTTypeVariableDeclarationList() {
    return new ASTTypeVariableDeclarationList();
  }

  public static ASTTypeVariableDeclarationList createASTTypeVariableDeclarationList(boolean strictlyOrdered) {
    return new ASTTypeVariableDeclarationList(strictlyOrdered);
  }

}
