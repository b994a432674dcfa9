package mc.javadsl.ets;

/**
 * The symbol table kinds of Java: a table of kind K holds the entries visible with access K. A
 * public member is in all four, a protected one in protected, default and private, a default one
 * in default and private, a private one only in private.
 */
public enum JavaSymtabKinds {
  ST_KIND_PUBLIC, ST_KIND_PROTECTED, ST_KIND_DEFAULT, ST_KIND_PRIVATE;

  /**
   * @return the kind string (the constant's name; the same instance on every call)
   */
  public String getKind() {
    return name();
  }

  /**
   * @return how broad the view of the kind is: private 4, default 3, protected 2, public 1, and 0
   *         for null or an unknown kind
   */
  public static int getPriority(String kind) {
    for (JavaSymtabKinds k : values()) {
      if (k.getKind().equals(kind)) {
        return k.ordinal() + 1;
      }
    }
    return 0;
  }
}
