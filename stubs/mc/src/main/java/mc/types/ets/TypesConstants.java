/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets;

/**
 * Constants of the type entries.
 */
public class TypesConstants {

  /** Appended to a type entry kind to give the kind of its arrays. */
  public static final String ARRAY_ENDING = "[]";
}
