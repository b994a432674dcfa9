/* Replacement of outside code (the editor of the common UML language parts), written from its callers in this project. */
package mc.umlp.common.editor._ast;

import java.util.Collection;
import java.util.HashSet;

import mc.umlp.common._ast.ASTConstantsCommon;

/**
 * Constants of the editor of the common UML language parts.
 */
public class ASTConstantsCommonEditor {

  public static final String LANGUAGE = "mc.umlp.common.editor.CommonEditor";

  public static Collection<String> getAllLanguages() {
    Collection<String> all = new HashSet<String>();
    all.add(ASTConstantsCommon.LANGUAGE);
    all.add(LANGUAGE);
    return all;
  }
}
