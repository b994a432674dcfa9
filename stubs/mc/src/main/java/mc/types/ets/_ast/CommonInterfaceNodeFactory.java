/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets._ast;

/**
 * Creates the nodes of the symbol-file type syntax.
 */
public class CommonInterfaceNodeFactory {

  public static ASTTypeParameter createASTTypeParameter() {
    return new ASTTypeParameter();
  }

  public static ASTQualifiedType createASTQualifiedType() {
    return new ASTQualifiedType();
  }

  public static ASTParameter createASTParameter() {
    return new ASTParameter();
  }

  public static ASTQualifiedNameWithAdaptorChain createASTQualifiedNameWithAdaptorChain() {
    return new ASTQualifiedNameWithAdaptorChain();
  }

  public static ASTReferenceType createASTReferenceType() {
    return new ASTReferenceType();
  }

  public static ASTArrayType createASTArrayType() {
    return new ASTArrayType();
  }

  public static ASTQualifiedName createASTQualifiedName() {
    return new ASTQualifiedName();
  }

  public static ASTAdaptorChain createASTAdaptorChain() {
    return new ASTAdaptorChain();
  }

  public static ASTCardinalityValue createASTCardinalityValue() {
    return new ASTCardinalityValue();
  }

  public static ASTQualifiedTypeList createASTQualifiedTypeList() {
    return new ASTQualifiedTypeList();
  }

  public static ASTTypeParameterList createASTTypeParameterList() {
    return new ASTTypeParameterList();
  }

  public static ASTParameterList createASTParameterList() {
    return new ASTParameterList();
  }

  public static ASTQualifiedNameWithAdaptorChainList createASTQualifiedNameWithAdaptorChainList() {
    return new ASTQualifiedNameWithAdaptorChainList();
  }

  public static ASTReferenceTypeList createASTReferenceTypeList() {
    return new ASTReferenceTypeList();
  }
}
