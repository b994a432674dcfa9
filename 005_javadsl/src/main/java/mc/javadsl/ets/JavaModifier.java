package mc.javadsl.ets;

/**
 * The modifiers of a declaration. Without an access flag the declaration has default (package)
 * access.
 */
public class JavaModifier {

  boolean isPublic;

  boolean isProtected;

  boolean isPrivate;

  boolean isAbstract;

  boolean isFinal;

  boolean isNative;

  boolean isStatic;

  boolean isStrictFP;

  boolean isSynchronized;

  boolean isTransient;

  boolean isVolatile;

  /**
   * @return the modifier of the members that are public without saying so (in interfaces and
   *         annotation types)
   */
  public static JavaModifier publicModifier() {
    JavaModifier m = new JavaModifier();
    m.isPublic = true;
    return m;
  }

  public boolean isPublic() {
    return isPublic;
  }

  public boolean isProtected() {
    return isProtected;
  }

  public boolean isPrivate() {
    return isPrivate;
  }

  public boolean isAbstract() {
    return isAbstract;
  }

  public boolean isFinal() {
    return isFinal;
  }

  public boolean isNative() {
    return isNative;
  }

  public boolean isStatic() {
    return isStatic;
  }

  public boolean isStrictFP() {
    return isStrictFP;
  }

  public boolean isSynchronized() {
    return isSynchronized;
  }

  public boolean isTransient() {
    return isTransient;
  }

  public boolean isVolatile() {
    return isVolatile;
  }
}
