/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;

import java.util.ArrayList;
import java.util.Collection;

import mc.literals._ast.ASTConstantsLiterals;
import mc.types._ast.ASTConstantsTypes;

/**
 * Names of the IOTest language and of the languages it builds on.
 */
public class ASTConstantsComponentIOTestDSL {

  public static final String LANGUAGE = "de.monticore.lang.ctd.ComponentIOTestDSL";

  public static final String COMMON = "de.monticore.lang.common.Common";

  public static Collection<String> getAllLanguages() {
    Collection<String> all = new ArrayList<String>();
    all.add(LANGUAGE);
    all.add(COMMON);
    all.add(ASTConstantsTypes.LANGUAGE);
    all.add(ASTConstantsLiterals.LANGUAGE);
    return all;
  }
}
