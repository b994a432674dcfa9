/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.namespaces;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import interfaces2.ISTEntry;
import interfaces2.SymbolTable;
import interfaces2.helper.ModelNameQualifier;
import mc.ast.ASTNode;

/**
 * A scope: the node that opens it, its parent scope, its own (exported) tables, one encapsulated
 * table for what is visible only inside, the tables imported from elsewhere (e.g. inherited
 * members), the tables forwarded from the enclosing scopes, and which entries are hidden here by
 * which.
 */
public class NameSpace {

  private final NameSpace parent;

  private final ASTNode node;

  private final List<NameSpace> children = new ArrayList<NameSpace>();

  private final SymbolTable encapsulatedST = new SymbolTable(false);

  private final List<SymbolTable> exportedSTs = new ArrayList<SymbolTable>();

  private final List<SymbolTable> importedSTs = new ArrayList<SymbolTable>();

  private final Map<ISTEntry, ISTEntry> hidden = new IdentityHashMap<ISTEntry, ISTEntry>();

  private ModelNameQualifier modelNameQualifier;

  public NameSpace(NameSpace parent, ASTNode node) {
    this.parent = parent;
    this.node = node;
    if (parent != null) {
      parent.children.add(this);
    }
  }

  public NameSpace getParent() {
    return parent;
  }

  public ASTNode getNode() {
    return node;
  }

  public List<NameSpace> getChildren() {
    return children;
  }

  public SymbolTable getEncapsulatedST() {
    return encapsulatedST;
  }

  public Collection<SymbolTable> getExportedSTs() {
    return exportedSTs;
  }

  public void addExportedST(SymbolTable table) {
    exportedSTs.add(table);
  }

  public Collection<SymbolTable> getImportedSTs() {
    return importedSTs;
  }

  public void addImportedST(SymbolTable table) {
    importedSTs.add(table);
  }

  /**
   * @return the tables forwarded to this namespace: all tables of the enclosing namespaces
   *         (nearest first)
   */
  public Collection<SymbolTable> getForwardedSTs() {
    return parent == null ? new ArrayList<SymbolTable>() : parent.getAllSTs();
  }

  /**
   * @return true if the entry is hidden here or in an enclosing namespace
   */
  public boolean isHidden(ISTEntry entry) {
    return hidden.containsKey(entry) || (parent != null && parent.isHidden(entry));
  }

  public void setHidden(ISTEntry hiddenEntry, ISTEntry hidingEntry) {
    hidden.put(hiddenEntry, hidingEntry);
  }

  public ISTEntry getHidingEntry(ISTEntry hiddenEntry) {
    return hidden.get(hiddenEntry);
  }

  /**
   * All tables in search order: encapsulated, exported, imported, forwarded.
   */
  public List<SymbolTable> getAllSTs() {
    List<SymbolTable> all = new ArrayList<SymbolTable>();
    all.add(encapsulatedST);
    all.addAll(exportedSTs);
    all.addAll(importedSTs);
    all.addAll(getForwardedSTs());
    return all;
  }

  /**
   * @return the model name qualifier of the model file this namespace belongs to
   */
  public ModelNameQualifier getModelNameQualifier() {
    if (modelNameQualifier == null && parent != null) {
      return parent.getModelNameQualifier();
    }
    return modelNameQualifier;
  }

  public void setModelNameQualifier(ModelNameQualifier modelNameQualifier) {
    this.modelNameQualifier = modelNameQualifier;
  }

  @Override
  public String toString() {
    return "NameSpace of " + (node == null ? null : node.getClass().getSimpleName());
  }
}
