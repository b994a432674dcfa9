/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.helper;

import java.util.List;

/**
 * Helpers for names held as lists of parts.
 */
public class NameHelper {

  /**
   * Joins the parts with "/" (e.g. a package as a directory); "" for null or no parts.
   */
  public static String slashSeparatedStringFromList(List<String> parts) {
    return parts == null ? "" : String.join("/", parts);
  }

  /**
   * Joins the parts with "."; "" for null or no parts.
   */
  public static String dotSeparatedStringFromList(List<String> parts) {
    return parts == null ? "" : String.join(".", parts);
  }

  /**
   * @return the part after the last dot (the whole name if there is none)
   */
  public static String getSimplenameFromComplexname(String name) {
    return name.substring(name.lastIndexOf('.') + 1);
  }

  /**
   * @return the part before the last dot, "" for an unqualified name
   */
  public static String getQualifier(String name) {
    int dot = name.lastIndexOf('.');
    return dot < 0 ? "" : name.substring(0, dot);
  }

  /**
   * @return the name without its type arguments: A&lt;B&gt; gives A
   */
  public static String removeGenericQualifier(String name) {
    int lt = name.indexOf('<');
    return lt < 0 ? name : name.substring(0, lt);
  }

  public static String firstToLower(String s) {
    return s == null || s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
  }

  /**
   * @return the path with its separators turned into dots: /p/a/B.arc gives .p.a.B.arc
   */
  public static String getPackageFromPath(String path) {
    return path.replace('/', '.').replace('\\', '.');
  }
}
