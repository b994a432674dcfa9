/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets;

/**
 * A parameter of a method entry: its name and type.
 */
public class Parameter<T> {

  private final String name;

  private final T type;

  public Parameter(String name, T type) {
    this.name = name;
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public T getType() {
    return type;
  }

  @Override
  public String toString() {
    return type + " " + name;
  }
}
