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
}
