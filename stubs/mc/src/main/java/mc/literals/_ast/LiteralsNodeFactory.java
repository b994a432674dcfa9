/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import mc.NodeFactory;

/**
 * Creates the nodes of the literals language; source is the text as written.
 */
public class LiteralsNodeFactory extends NodeFactory {

  protected LiteralsNodeFactory() {
  }

  public static ASTNullLiteral createASTNullLiteral() {
    return new ASTNullLiteral();
  }

  public static ASTBooleanLiteral createASTBooleanLiteral(int source) {
    return new ASTBooleanLiteral(source);
  }

  public static ASTCharLiteral createASTCharLiteral(String source) {
    return new ASTCharLiteral(source);
  }

  public static ASTStringLiteral createASTStringLiteral(String source) {
    return new ASTStringLiteral(source);
  }

  public static ASTIntLiteral createASTIntLiteral(String source) {
    return new ASTIntLiteral(source);
  }

  public static ASTLongLiteral createASTLongLiteral(String source) {
    return new ASTLongLiteral(source);
  }

  public static ASTFloatLiteral createASTFloatLiteral(String source) {
    return new ASTFloatLiteral(source);
  }

  public static ASTDoubleLiteral createASTDoubleLiteral(String source) {
    return new ASTDoubleLiteral(source);
  }
}
