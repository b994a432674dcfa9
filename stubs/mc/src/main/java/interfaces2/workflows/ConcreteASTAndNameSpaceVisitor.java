/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.workflows;

import java.util.List;
import java.util.Map;

import interfaces2.ISTEntry;
import interfaces2.helper.Pair;
import interfaces2.namespaces.NameSpace;
import mc.IRootErrorDelegator;
import mc.ast.ASTNode;
import mc.ast.ConcreteVisitor;

/**
 * A visitor over the AST of a model file that knows the namespaces of the nodes: the entry
 * creators of a language are such visitors. It declares public visit(X) methods for the node
 * classes X it handles (see {@link ConcreteVisitor}).
 */
public abstract class ConcreteASTAndNameSpaceVisitor extends ConcreteVisitor {

  protected IRootErrorDelegator delegator;

  protected Map<ASTNode, NameSpace> nodesToNameSpaces;

  private List<Pair<ISTEntry, ASTNode>> toQualify;

  /**
   * Sets up the visitor for one model file.
   *
   * @param toQualify where {@link #addToQualify} records its entries
   */
  public void init(IRootErrorDelegator delegator, Map<ASTNode, NameSpace> nodesToNameSpaces, List<Pair<ISTEntry, ASTNode>> toQualify) {
    this.delegator = delegator;
    this.nodesToNameSpaces = nodesToNameSpaces;
    this.toQualify = toQualify;
  }

  /**
   * @return the namespace the node opens, or else the one of its nearest ancestor that opens one
   */
  public NameSpace getNameSpaceFor(ASTNode node) {
    return PrepareCheckWorkflow.getNameSpaceFor(node, nodesToNameSpaces);
  }

  /**
   * Records an entry the model refers to by a name as written (e.g. the type of a field): after
   * the entries are created, it is qualified in the namespace of node.
   */
  protected void addToQualify(ISTEntry entry, ASTNode node) {
    toQualify.add(new Pair<ISTEntry, ASTNode>(entry, node));
  }
}
