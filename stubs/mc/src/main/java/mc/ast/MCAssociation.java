/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A named association between AST nodes: links from a node to other nodes, kept at the root.
 */
public class MCAssociation {

  private final String name;

  private final Map<ASTNode, List<ASTNode>> links = new IdentityHashMap<ASTNode, List<ASTNode>>();

  public MCAssociation(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void add(ASTNode from, ASTNode to) {
    links.computeIfAbsent(from, k -> new ArrayList<ASTNode>()).add(to);
  }

  /**
   * @return the nodes linked from from (empty if none)
   */
  public Collection<ASTNode> get(ASTNode from) {
    List<ASTNode> l = links.get(from);
    return l == null ? new ArrayList<ASTNode>() : new ArrayList<ASTNode>(l);
  }

  /**
   * Drops all links that start at node.
   */
  public void removeAllFrom(ASTNode node) {
    links.remove(node);
  }

  /**
   * Drops all links that end at node.
   */
  public void removeAllTo(ASTNode node) {
    for (Iterator<List<ASTNode>> it = links.values().iterator(); it.hasNext();) {
      List<ASTNode> l = it.next();
      l.removeIf(n -> n == node);
      if (l.isEmpty()) {
        it.remove();
      }
    }
  }
}
