/*
 * Holds this language's identifier and super grammar; getAllLanguages merges the inherited
 * languages with this one into a fresh set, where duplicates collapse.
 */
package mc.javadsl.ets._ast;

public class ASTConstantsJavaInterface {
  public final static String LANGUAGE = "mc.javadsl.ets.JavaInterface";
  
  public static final int DEFAULT = 0;
  
  public static String[] superGrammars = { "mc.types.ets.CommonInterface"
   };
  
  public static java.util.Collection<String> getAllLanguages() {
    java.util.Collection<String> allLanguages = new java.util.HashSet<String>();
    
    allLanguages.addAll(mc.types.ets._ast.ASTConstantsCommonInterface.getAllLanguages());
    allLanguages.add(LANGUAGE);
    
    return allLanguages;
  }
}
