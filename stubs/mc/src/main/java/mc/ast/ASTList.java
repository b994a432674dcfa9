/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.ast;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A list of AST nodes that is itself a node. Every element added is attached to the list (its
 * parent is the list, whose parent is the owning node); an element removed is detached.
 * Equality and hashing are those of a node (identity); deepEquals compares the elements, in
 * order when the list is strictly ordered or when asked to.
 *
 * @param <E> the element type
 */
public class ASTList<E extends ASTNode> extends ASTCNode implements List<E> {

  private final ArrayList<E> items = new ArrayList<E>();

  protected boolean strictlyOrdered;

  /** The element view doing the parent handling; iterators and sublists go through it. */
  private final List<E> view = new AbstractList<E>() {

    @Override
    public E get(int index) {
      return items.get(index);
    }

    @Override
    public int size() {
      return items.size();
    }

    @Override
    public E set(int index, E element) {
      E old = items.set(index, element);
      detach(old);
      attach(element);
      return old;
    }

    @Override
    public void add(int index, E element) {
      items.add(index, element);
      attach(element);
      modCount++;
    }

    @Override
    public E remove(int index) {
      E old = items.remove(index);
      modCount++;
      detach(old);
      return old;
    }
  };

  /**
   * Creates a strictly ordered list.
   */
  public ASTList() {
    this(true);
  }

  public ASTList(boolean strictlyOrdered) {
    this.strictlyOrdered = strictlyOrdered;
  }

  public boolean isStrictlyOrdered() {
    return strictlyOrdered;
  }

  public void setStrictlyOrdered(boolean strictlyOrdered) {
    this.strictlyOrdered = strictlyOrdered;
  }

  private void attach(E element) {
    if (element != null) {
      element.set_Parent(this);
    }
  }

  private void detach(E element) {
    if (element != null && element.get_Parent() == this) {
      element.set_Parent(null);
    }
  }

  // ---- node behaviour

  /**
   * Removes child (compared by identity) from this list.
   */
  @Override
  public void remove_Child(ASTNode child) {
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i) == child) {
        view.remove(i);
        return;
      }
    }
  }

  /**
   * Creates an empty list of the same class. Subclasses with a covariant deepClone override this.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  protected ASTList<E> _construct() {
    try {
      java.lang.reflect.Constructor<? extends ASTList> c = getClass().getDeclaredConstructor();
      c.setAccessible(true);
      return c.newInstance();
    }
    catch (ReflectiveOperationException e) {
      return new ASTList<E>();
    }
  }

  @Override
  public ASTList<E> deepClone() {
    return deepClone(_construct());
  }

  /**
   * Fills result with clones of the elements (attached to result) and copies the order flag.
   */
  @SuppressWarnings("unchecked")
  public <L extends ASTList<E>> L deepClone(L result) {
    super.deepClone(result);
    result.strictlyOrdered = strictlyOrdered;
    for (E e : items) {
      result.add(e == null ? null : (E) e.deepClone());
    }
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return o instanceof ASTList;
  }

  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, false);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return compare(o, forceSameOrder, false);
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, false);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return compare(o, forceSameOrder, true);
  }

  /**
   * Same size, and every element matches one of the other list: at the same index when ordered,
   * else any not yet matched element.
   */
  private boolean compare(Object o, boolean forceSameOrder, boolean withComments) {
    if (!(o instanceof ASTList)) {
      return false;
    }
    ASTList<?> other = (ASTList<?>) o;
    if (withComments && !equalComments(other)) {
      return false;
    }
    if (other.size() != size()) {
      return false;
    }
    if (forceSameOrder || strictlyOrdered) {
      for (int i = 0; i < size(); i++) {
        if (!same(items.get(i), other.get(i), withComments)) {
          return false;
        }
      }
      return true;
    }
    List<ASTNode> rest = new ArrayList<ASTNode>(other);
    for (E e : items) {
      boolean found = false;
      for (Iterator<ASTNode> it = rest.iterator(); it.hasNext();) {
        if (same(e, it.next(), withComments)) {
          it.remove();
          found = true;
          break;
        }
      }
      if (!found) {
        return false;
      }
    }
    return true;
  }

  private static boolean same(ASTNode a, ASTNode b, boolean withComments) {
    if (a == null || b == null) {
      return a == b;
    }
    return withComments ? a.deepEqualsWithComments(b) : a.deepEquals(b);
  }

  @Override
  public Collection<ASTNode> get_Children() {
    return new ArrayList<ASTNode>(items);
  }

  // ---- java.util.List, with parent handling

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public boolean isEmpty() {
    return items.isEmpty();
  }

  @Override
  public boolean contains(Object o) {
    return items.contains(o);
  }

  @Override
  public Iterator<E> iterator() {
    return view.iterator();
  }

  @Override
  public Object[] toArray() {
    return items.toArray();
  }

  @Override
  public <T> T[] toArray(T[] a) {
    return items.toArray(a);
  }

  @Override
  public boolean add(E e) {
    return view.add(e);
  }

  @Override
  public boolean remove(Object o) {
    return view.remove(o);
  }

  @Override
  public boolean containsAll(Collection<?> c) {
    return items.containsAll(c);
  }

  @Override
  public boolean addAll(Collection<? extends E> c) {
    return view.addAll(new ArrayList<E>(c));
  }

  @Override
  public boolean addAll(int index, Collection<? extends E> c) {
    return view.addAll(index, new ArrayList<E>(c));
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    return view.removeAll(c);
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    return view.retainAll(c);
  }

  @Override
  public void clear() {
    view.clear();
  }

  @Override
  public E get(int index) {
    return items.get(index);
  }

  @Override
  public E set(int index, E element) {
    return view.set(index, element);
  }

  @Override
  public void add(int index, E element) {
    view.add(index, element);
  }

  @Override
  public E remove(int index) {
    return view.remove(index);
  }

  @Override
  public int indexOf(Object o) {
    return items.indexOf(o);
  }

  @Override
  public int lastIndexOf(Object o) {
    return items.lastIndexOf(o);
  }

  @Override
  public ListIterator<E> listIterator() {
    return view.listIterator();
  }

  @Override
  public ListIterator<E> listIterator(int index) {
    return view.listIterator(index);
  }

  @Override
  public List<E> subList(int fromIndex, int toIndex) {
    return view.subList(fromIndex, toIndex);
  }

  @Override
  public String toString() {
    return items.toString();
  }
}
