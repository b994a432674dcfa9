/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A map that keeps several values per key, in the order they were put.
 */
public class MultiHashMap<K, V> {

  private final Map<K, List<V>> map = new LinkedHashMap<K, List<V>>();

  public void put(K key, V value) {
    List<V> values = map.get(key);
    if (values == null) {
      values = new ArrayList<V>();
      map.put(key, values);
    }
    values.add(value);
  }

  /**
   * @return the values of the key (empty if there are none)
   */
  public Collection<V> get(K key) {
    List<V> values = map.get(key);
    return values == null ? new ArrayList<V>() : values;
  }

  public Set<K> keySet() {
    return map.keySet();
  }

  public boolean isEmpty() {
    return map.isEmpty();
  }
}
