/*
 * Four static lookups turn the JavaDSL's integer token constants into Java source text for
 * assignments, primitive types, operators and modifiers. Each is a switch that returns the text
 * for the listed values and null for any other value.
 */
package mc.javadsl.prettyprint;

/**
 * Maps the JavaDSL's numeric token constants to their Java source text.
 */
public class NameUtil {
  /**
   * Values 15 to 26 map to the assignment operators; for example 26 gives "=" and 19 gives "+=".
   */
  public static String printAssignment(int constant) {
    switch (constant) {
    case 15:
      return "-=";
    case 16:
      return "<<=";
    case 17:
      return "|=";
    case 18:
      return "*=";
    case 19:
      return "+=";
    case 20:
      return "^=";
    case 21:
      return "&=";
    case 22:
      return ">>=";
    case 23:
      return ">>>=";
    case 24:
      return "%=";
    case 25:
      return "/=";
    case 26:
      return "=";
    default:
      return null;
    }
  }

  /**
   * Values here and in printModifier both start at 1, so the method chosen decides what a number
   * means: 1 gives "short" here but "volatile" from printModifier.
   */
  public static String printPrimitiveType(int constant) {
    switch (constant) {
    case 1:
      return "short";
    case 2:
      return "char";
    case 3:
      return "byte";
    case 4:
      return "int";
    case 5:
      return "boolean";
    case 6:
      return "long";
    case 7:
      return "double";
    case 8:
      return "float";
    default:
      return null;
    }
  }

  /**
   * For example, 14 gives "*" and 41 gives "=="; a value with no case returns null, so callers
   * must check for null before printing.
   */
  public static String printOperator(int constant) {
    switch (constant) {
    case 14:
      return "*";
    case 27:
      return "--";
    case 28:
      return "!";
    case 29:
      return "+";
    case 30:
      return "~";
    case 31:
      return "++";
    case 32:
      return "-";
    case 34:
      return "&";
    case 35:
      return "&&";
    case 36:
      return "%";
    case 37:
      return "||";
    case 38:
      return ">=";
    case 39:
      return "/";
    case 40:
      return ">>";
    case 41:
      return "==";
    case 42:
      return ">>>";
    case 43:
      return "<=";
    case 44:
      return "<<";
    case 45:
      return "!=";
    case 46:
      return "|";
    case 47:
      return "^";
    case 48:
      return ">";
    case 49:
      return "<";
    default:
      return null;
    }
  }

  /**
   * For example, 10 gives "public" and 13 gives "private"; any value not listed returns null.
   */
  public static String printModifier(int constant) {
    switch (constant) {
    case 1:
      return "volatile";
    case 2:
      return "abstract";
    case 3:
      return "final";
    case 4:
      return "static";
    case 5:
      return "protected";
    case 7:
      return "synchronized";
    case 8:
      return "native";
    case 9:
      return "transient";
    case 10:
      return "public";
    case 11:
      return "threadsafe";
    case 12:
      return "strictfp";
    case 13:
      return "private";
    default:
      return null;
    }
  }
}
