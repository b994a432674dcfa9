/*
 * Constants naming this editor language and its single super grammar. getAllLanguages merges the
 * super language's set with this editor's name into a HashSet, so duplicates collapse and no order
 * is kept.
 */
package mc.umlp.arc.iotest.editor._ast;

import de.monticore.lang.ctd._ast.ASTConstantsComponentIOTestDSL;

import java.util.Collection;
import java.util.HashSet;

public class ASTConstantsIOTestDSLEditor {

  public static final String LANGUAGE = "mc.umlp.arc.iotest.editor.IOTestDSLEditor";
  
  public static final int DEFAULT = 0;
  public static String[] superGrammars = new String[] {"de.monticore.lang.ctd.ComponentIOTestDSL"};
  
  public static Collection<String> getAllLanguages() {
    Collection<String> allLanguages = new HashSet<String> ();
    allLanguages.addAll(ASTConstantsComponentIOTestDSL.getAllLanguages());
	allLanguages.add("mc.umlp.arc.iotest.editor.IOTestDSLEditor");
    return allLanguages;
  }
  
}
