/* Replacement of outside code (the editor fragment of another language), written from its callers in this project. */
package mc.umlp.common.editor._ast;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

/**
 * The languages of the common UML/P editor grammar.
 */
public class ASTConstantsCommonEditor {

  public static final String LANGUAGE = "mc.umlp.common.editor.CommonEditor";

  public static Collection<String> getAllLanguages() {
    return new HashSet<String>(Arrays.asList(LANGUAGE, "mc.umlp.common.Common"));
  }
}
