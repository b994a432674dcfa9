/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets.entries;

/**
 * An array type entry: its component type and dimension.
 */
public interface ITypeArrayEntry<T> {

  T getComponent();

  void setComponent(T component);

  int getDimension();

  void setDimension(int dimension);
}
