/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types;

import mc.types._ast.ASTType;
import mc.types.helper.TypesPrinter;

/**
 * Turns type nodes into their text.
 */
public class ASTTypesConverter {

  /**
   * @return the type as written, e.g. "java.util.List<String>[]" (null for null)
   */
  public static String astTypeToString(ASTType type) {
    return type == null ? null : TypesPrinter.printType(type);
  }
}
