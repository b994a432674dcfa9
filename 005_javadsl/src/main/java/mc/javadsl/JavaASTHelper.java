/*
 * Converts a parsed literal node from the literals grammar into a plain Java value. It tests the
 * node's concrete type in turn and returns whatever that type's getValue() yields.
 */
package mc.javadsl;

import mc.javadsl.ets.visitors.ConversionNotAvailableException;
import mc.literals._ast.ASTBooleanLiteral;
import mc.literals._ast.ASTCharLiteral;
import mc.literals._ast.ASTDoubleLiteral;
import mc.literals._ast.ASTFloatLiteral;
import mc.literals._ast.ASTIntLiteral;
import mc.literals._ast.ASTLiteral;
import mc.literals._ast.ASTLongLiteral;
import mc.literals._ast.ASTNullLiteral;
import mc.literals._ast.ASTStringLiteral;

public class JavaASTHelper {
  
  /**
   * Each supported literal kind returns its getValue() result, boxed to Object. A null literal
   * yields null, so a null return does not mean failure. Any other ASTLiteral subtype ends in
   * ConversionNotAvailableException, and so does a null node, because every instanceof test is
   * false for null.
   */
  public static Object getValueFromLiteral(ASTLiteral node) throws ConversionNotAvailableException {
    if (node instanceof ASTBooleanLiteral) {
      ASTBooleanLiteral ndLiteral = (ASTBooleanLiteral) node;
      return ndLiteral.getValue();
    }
    else if (node instanceof ASTCharLiteral) {
      ASTCharLiteral ndLiteral = (ASTCharLiteral) node;
      return ndLiteral.getValue();
    }
    else if (node instanceof ASTDoubleLiteral) {
      ASTDoubleLiteral ndLiteral = (ASTDoubleLiteral) node;
      return ndLiteral.getValue();
    }
    else if (node instanceof ASTFloatLiteral) {
      ASTFloatLiteral ndLiteral = (ASTFloatLiteral) node;
      return ndLiteral.getValue();
    }
    else if (node instanceof ASTIntLiteral) {
      ASTIntLiteral ndLiteral = (ASTIntLiteral) node;
      return ndLiteral.getValue();
    }
    else if (node instanceof ASTLongLiteral) {
      ASTLongLiteral ndLiteral = (ASTLongLiteral) node;
      return ndLiteral.getValue();
    }
    else if (node instanceof ASTNullLiteral) {
      return null;
    }
    else if (node instanceof ASTStringLiteral) {
      ASTStringLiteral ndLiteral = (ASTStringLiteral) node;
      return ndLiteral.getValue();
    }
    else {
      throw new ConversionNotAvailableException();
    }
  }
}
