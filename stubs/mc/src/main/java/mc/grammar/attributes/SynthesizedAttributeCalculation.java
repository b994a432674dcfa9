/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.grammar.attributes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import mc.ast.ASTNode;

/**
 * Computes an attribute of a node on demand. Subclasses declare public methods calc(X) for node
 * classes X; {@link #calculate(ASTNode)} calls the one for the node's class, or for its nearest
 * superclass that has one.
 *
 * @param <S> the connector through which the calculation reads other attributes
 */
public abstract class SynthesizedAttributeCalculation<S extends AttributeStorageConnector> {

  private final S connector;

  public SynthesizedAttributeCalculation(S connector) {
    this.connector = connector;
  }

  public S getConnector() {
    return connector;
  }

  /**
   * @return the value computed for node, or null if no calc method takes the node's class
   */
  public Object calculate(ASTNode node) {
    for (Class<?> c = node.getClass(); c != null; c = c.getSuperclass()) {
      try {
        Method m = getClass().getMethod("calc", c);
        return m.invoke(this, node);
      }
      catch (NoSuchMethodException e) {
        // try the superclass
      }
      catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
      catch (InvocationTargetException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw new IllegalStateException(e.getCause());
      }
    }
    return null;
  }
}
