/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import java.util.Collection;

import mc.literals._ast.ASTConstantsLiterals;

/**
 * Constants of the types language: the codes of ASTPrimitiveType.getPrimitive().
 */
public class ASTConstantsTypes {

  public static final String LANGUAGE = "mc.types.Types";

  public static final int DEFAULT = 0;

  public static final int SHORT = 1;

  public static final int CHAR = 2;

  public static final int BYTE = 3;

  public static final int INT = 4;

  public static final int BOOLEAN = 5;

  public static final int LONG = 6;

  public static final int DOUBLE = 7;

  public static final int FLOAT = 8;

  public static String[] superGrammars = new String[] { ASTConstantsLiterals.LANGUAGE };

  /**
   * @return this language and the languages it builds on
   */
  public static Collection<String> getAllLanguages() {
    Collection<String> all = ASTConstantsLiterals.getAllLanguages();
    all.add(LANGUAGE);
    return all;
  }
}
