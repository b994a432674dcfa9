/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd._ast;

import java.util.Collection;

import mc.types._ast.ASTConstantsTypes;
import mc.umlp.common._ast.ASTConstantsCommon;

/**
 * Constants of the component definition language.
 */
public class ASTConstantsArcd {

  public static final String LANGUAGE = "mc.umlp.arcd.Arcd";

  public static String[] superGrammars = { ASTConstantsCommon.LANGUAGE, ASTConstantsTypes.LANGUAGE,
      de.monticore.lang.common._ast.ASTConstantsCommon.LANGUAGE };

  /**
   * @return this language and the languages it builds on
   */
  public static Collection<String> getAllLanguages() {
    Collection<String> all = ASTConstantsTypes.getAllLanguages();
    all.add(ASTConstantsCommon.LANGUAGE);
    all.add(de.monticore.lang.common._ast.ASTConstantsCommon.LANGUAGE);
    all.add("mc.common.Common");
    all.add(LANGUAGE);
    return all;
  }
}
