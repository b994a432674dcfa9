/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.grammar.attributes;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import mc.ast.ASTNode;

/**
 * Values stored per node and key, and global values per key. A key can have a calculation that
 * computes (and stores) a node's value when none is stored yet.
 */
public class AttributeStorage {

  private final Map<ASTNode, Map<String, Object>> nodeValues = new IdentityHashMap<ASTNode, Map<String, Object>>();

  private final Map<String, Object> globalValues = new HashMap<String, Object>();

  private final Map<String, SynthesizedAttributeCalculation<?>> calculations = new HashMap<String, SynthesizedAttributeCalculation<?>>();

  public void addAttributeCalculation(SynthesizedAttributeCalculation<?> calculation, String key) {
    calculations.put(key, calculation);
  }

  /**
   * @return the value stored for node under key; if none and key has a calculation, the computed
   *         value (which is stored)
   */
  public Object getValue(ASTNode node, String key) {
    Map<String, Object> values = nodeValues.get(node);
    if (values != null && values.containsKey(key)) {
      return values.get(key);
    }
    SynthesizedAttributeCalculation<?> calc = calculations.get(key);
    if (calc != null && node != null) {
      Object v = calc.calculate(node);
      pushValue(node, key, v);
      return v;
    }
    return null;
  }

  public Object getValue(String key) {
    return globalValues.get(key);
  }

  public void pushValue(ASTNode node, String key, Object value) {
    nodeValues.computeIfAbsent(node, n -> new HashMap<String, Object>()).put(key, value);
  }

  public void pushValue(String key, Object value) {
    globalValues.put(key, value);
  }

  public void deleteValue(ASTNode node, String key) {
    Map<String, Object> values = nodeValues.get(node);
    if (values != null) {
      values.remove(key);
    }
  }

  public void deleteValue(String key) {
    globalValues.remove(key);
  }
}
