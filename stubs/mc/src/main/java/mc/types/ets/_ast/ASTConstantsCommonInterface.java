/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets._ast;

import java.util.Arrays;
import java.util.Collection;

/**
 * Constants of the symbol-file type syntax.
 */
public class ASTConstantsCommonInterface {

  public static final String LANGUAGE = "mc.types.ets.CommonInterface";

  public static Collection<String> getAllLanguages() {
    return Arrays.asList(LANGUAGE);
  }
}
