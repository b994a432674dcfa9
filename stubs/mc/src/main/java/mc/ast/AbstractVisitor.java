/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.ast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Walks a tree and hands each node to a {@link ConcreteVisitor}: visit(X) when the node is
 * entered and endVisit(X) when it is left, X being the most specific parameter type of the
 * visitor's methods that the node's runtime class is assignable to.
 */
public class AbstractVisitor implements IVisitor {

  private final ConcreteVisitor concrete;

  /** One entry per node being visited: whether its children are skipped. */
  private final Deque<boolean[]> frames = new ArrayDeque<boolean[]>();

  private final Map<String, Method> cache = new HashMap<String, Method>();

  public AbstractVisitor(ConcreteVisitor concrete) {
    this.concrete = concrete;
    concrete.setVisitor(this);
  }

  /**
   * Runs visitor over the tree below node (node included).
   */
  public static void run(ConcreteVisitor visitor, ASTNode node) {
    AbstractVisitor v = new AbstractVisitor(visitor);
    if (node != null) {
      node.traverse(v);
    }
  }

  @Override
  public void visit(ASTNode node) {
    frames.push(new boolean[1]);
    dispatch("visit", node);
  }

  @Override
  public void startVisit(ASTNode node) {
    if (node == null || (!frames.isEmpty() && frames.peek()[0])) {
      return;
    }
    node.traverse(this);
  }

  @Override
  public void endVisit(ASTNode node) {
    dispatch("endVisit", node);
    if (!frames.isEmpty()) {
      frames.pop();
    }
  }

  void skipChildren() {
    if (!frames.isEmpty()) {
      frames.peek()[0] = true;
    }
  }

  private void dispatch(String name, ASTNode node) {
    Method m = find(name, node.getClass());
    if (m == null) {
      return;
    }
    try {
      m.invoke(concrete, node);
    }
    catch (InvocationTargetException e) {
      Throwable t = e.getCause();
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof Error) {
        throw (Error) t;
      }
      throw new RuntimeException(t);
    }
    catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * The public one-argument method called name whose parameter type the node class is
   * assignable to and is nearest to it in the type hierarchy (classes before interfaces at the
   * same distance).
   */
  private Method find(String name, Class<?> nodeClass) {
    String key = name + ":" + nodeClass.getName();
    if (cache.containsKey(key)) {
      return cache.get(key);
    }
    Method best = null;
    int bestDistance = Integer.MAX_VALUE;
    for (Method m : concrete.getClass().getMethods()) {
      if (!m.getName().equals(name) || m.getParameterCount() != 1 || m.isBridge()) {
        continue;
      }
      Class<?> p = m.getParameterTypes()[0];
      if (!p.isAssignableFrom(nodeClass)) {
        continue;
      }
      int d = distance(nodeClass, p);
      if (best == null || d < bestDistance
          || (d == bestDistance && best.getParameterTypes()[0].isAssignableFrom(p))) {
        best = m;
        bestDistance = d;
      }
    }
    if (best != null) {
      best.setAccessible(true);
    }
    cache.put(key, best);
    return best;
  }

  /**
   * Steps from c up to target (superclass and interfaces); a superclass step counts 2 and an
   * interface step 3, so a class wins over an interface met at the same depth.
   */
  private static int distance(Class<?> c, Class<?> target) {
    if (c == null) {
      return Integer.MAX_VALUE / 2;
    }
    if (c == target) {
      return 0;
    }
    int best = Integer.MAX_VALUE / 2;
    if (c.getSuperclass() != null && target.isAssignableFrom(c.getSuperclass())) {
      best = Math.min(best, 2 + distance(c.getSuperclass(), target));
    }
    for (Class<?> i : c.getInterfaces()) {
      if (target.isAssignableFrom(i)) {
        best = Math.min(best, 3 + distance(i, target));
      }
    }
    return best;
  }
}
