/*
 * Holds the JavaDSL language name, a set of integer codes named after modifiers and operator
 * tokens, and the grammar this language extends. getAllLanguages merges this language's name with
 * the names that the Types constants class reports.
 */
package mc.javadsl._ast;

import java.util.Collection;
import java.util.HashSet;

import mc.types._ast.ASTConstantsTypes;

public class ASTConstantsJavaDSL {

  /**
   * The node classes shown here return this same string from getLanguageComponent when no
   * component has been set.
   */
  public static final String LANGUAGE = "mc.javadsl.JavaDSL";
  
  /**
   * The codes run from 0 to 49 with no value used twice, so an int alone tells apart any two of
   * these modifiers or operators.
   */
  public static final int DEFAULT = 0; 
  
  public static final int VOLATILE = 1; 
  
  public static final int ABSTRACT = 2; 
  
  public static final int FINAL = 3; 
  
  public static final int STATIC = 4; 
  
  public static final int PROTECTED = 5; 
  
  public static final int CONST = 6; 
  
  public static final int SYNCHRONIZED = 7; 
  
  public static final int NATIVE = 8; 
  
  public static final int TRANSIENT = 9; 
  
  public static final int PUBLIC = 10; 
  
  public static final int THREADSAFE = 11; 
  
  public static final int STRICTFP = 12; 
  
  public static final int PRIVATE = 13; 
  
  public static final int STAR = 14; 
  
  public static final int MINUSEQUALS = 15; 
  
  public static final int LTLTEQUALS = 16; 
  
  public static final int PIPEEQUALS = 17; 
  
  public static final int STAREQUALS = 18; 
  
  public static final int PLUSEQUALS = 19; 
  
  public static final int ROOFEQUALS = 20; 
  
  public static final int ANDEQUALS = 21; 
  
  public static final int GTGTEQUALS = 22; 
  
  public static final int GTGTGTEQUALS = 23; 
  
  public static final int PERCENTEQUALS = 24; 
  
  public static final int SLASHEQUALS = 25; 
  
  public static final int EQUALS = 26; 
  
  public static final int MINUSMINUS = 27; 
  
  public static final int EXCLAMATIONMARK = 28; 
  
  public static final int PLUS = 29; 
  
  public static final int TILDE = 30; 
  
  public static final int PLUSPLUS = 31; 
  
  public static final int MINUS = 32; 
  
  public static final int POINTPOINTPOINT = 33; 
  
  public static final int AND = 34; 
  
  public static final int ANDAND = 35; 
  
  public static final int PERCENT = 36; 
  
  public static final int PIPEPIPE = 37; 
  
  public static final int GTEQUALS = 38; 
  
  public static final int SLASH = 39; 
  
  public static final int GTGT = 40; 
  
  public static final int EQUALSEQUALS = 41; 
  
  public static final int GTGTGT = 42; 
  
  public static final int LTEQUALS = 43; 
  
  public static final int LTLT = 44; 
  
  public static final int EXCLAMATIONMARKEQUALS = 45; 
  
  public static final int PIPE = 46; 
  
  public static final int ROOF = 47; 
  
  public static final int GT = 48; 
  
  public static final int LT = 49; 
  
  /**
   * Has one entry, the Types grammar, whose constants class getAllLanguages queries by a direct
   * call.
   */
  public static String[] superGrammars = new String[]{"mc.types.Types"};
  
  public static Collection<String> getAllLanguages() {
    // A new HashSet is built on each call, so a name reported twice appears only once and the
    // iteration order is not defined.
    Collection<String> allLanguages = new HashSet<String>();
    allLanguages.addAll(ASTConstantsTypes.getAllLanguages());
    allLanguages.add("mc.javadsl.JavaDSL");
    
    return allLanguages;
  }
}
