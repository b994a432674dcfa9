/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import java.util.Collection;
import java.util.HashSet;

/**
 * Constants of the literals language.
 */
public class ASTConstantsLiterals {

  public static final String LANGUAGE = "mc.literals.Literals";

  public static final int DEFAULT = 0;

  /** Source code of a boolean literal true. */
  public static final int TRUE = 1;

  /** Source code of a boolean literal false. */
  public static final int FALSE = 2;

  public static Collection<String> getAllLanguages() {
    Collection<String> all = new HashSet<String>();
    all.add(LANGUAGE);
    return all;
  }
}
