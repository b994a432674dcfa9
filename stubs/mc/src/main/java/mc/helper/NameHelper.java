/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Helpers for names held as lists of parts, and for dotted names.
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
   * "a.b.C" gives [a, b, C]; "" gives [].
   */
  public static List<String> createListFromDotSeparatedString(String name) {
    if (name == null || name.isEmpty()) {
      return new ArrayList<String>();
    }
    return new ArrayList<String>(Arrays.asList(name.split("\\.")));
  }

  /**
   * "a.b.C" gives "C".
   */
  public static String getSimplenameFromComplexname(String name) {
    return name.substring(name.lastIndexOf('.') + 1);
  }

  public static String getSimplenameFromComplexname(List<String> parts) {
    return parts == null || parts.isEmpty() ? "" : parts.get(parts.size() - 1);
  }

  /**
   * "a.b.C" gives "a.b"; a name without a dot gives "".
   */
  public static String getQualifier(String name) {
    int dot = name.lastIndexOf('.');
    return dot < 0 ? "" : name.substring(0, dot);
  }

  /**
   * The package of a type name: its leading parts that start in lower case ("a.b.Outer" gives
   * "a.b").
   */
  public static String getPackageWithDotFromComplexname(String name) {
    List<String> pkg = new ArrayList<String>();
    for (String part : createListFromDotSeparatedString(name)) {
      if (part.isEmpty() || !Character.isLowerCase(part.charAt(0))) {
        break;
      }
      pkg.add(part);
    }
    return dotSeparatedStringFromList(pkg);
  }

  /**
   * The simple name without type arguments: "a.Outer.Inner<T>" gives "Inner".
   */
  public static String getSimpleGenericNameFromComplexname(String name) {
    return getSimplenameFromComplexname(removeGenericQualifier(name));
  }

  /**
   * Drops type arguments: "List<String>" gives "List".
   */
  public static String removeGenericQualifier(String name) {
    int lt = name.indexOf('<');
    return lt < 0 ? name : name.substring(0, lt);
  }

  public static boolean isQualifiedName(String name) {
    return name != null && name.indexOf('.') >= 0;
  }

  /**
   * True for a dotted name whose part before the simple name starts in upper case, i.e. a name of
   * a type inside a type ("a.Outer.Inner").
   */
  public static boolean isPotentiallyInnerType(String name) {
    String qualifier = getQualifier(removeGenericQualifier(name));
    String outer = getSimplenameFromComplexname(qualifier);
    return !outer.isEmpty() && Character.isUpperCase(outer.charAt(0));
  }

  /**
   * True for "Outer.Inner": a dotted name whose first part starts in upper case.
   */
  public static boolean isPotentiallyUnqualifiedInnerType(String name) {
    return isQualifiedName(name) && Character.isUpperCase(name.charAt(0));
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
