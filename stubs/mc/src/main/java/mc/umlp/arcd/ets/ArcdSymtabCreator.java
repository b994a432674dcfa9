/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd.ets;

import interfaces2.ISTEntry;
import interfaces2.SymbolTable;
import interfaces2.helper.ModelNameQualifier;
import interfaces2.helper.SymtabHelper;
import interfaces2.namespaces.NameSpace;
import interfaces2.workflows.ConcreteASTAndNameSpaceVisitor;

import mc.ast.ASTNode;
import mc.helper.NameHelper;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

/**
 * Entry creator of the component definition language: the entry of a component goes into the
 * namespace around it, its ports and subcomponents into the namespace the component opens; the
 * component types it refers to are qualified afterwards in the namespace of the referring node.
 */
public class ArcdSymtabCreator extends ConcreteASTAndNameSpaceVisitor {

  public void visit(ASTArcComponent node) {
    if (node.isInnerComponent()) {
      return;
    }
    NameSpace own = getNameSpaceFor(node);
    // the model name (set by the language's setname unit), else the package the model's names are qualified in
    String name = node.get_root() == null ? null : node.get_root().getName();
    ModelNameQualifier qualifier = own.getModelNameQualifier();
    String pkg = name != null ? NameHelper.getQualifier(name)
        : qualifier == null ? "" : NameHelper.dotSeparatedStringFromList(qualifier.getCurrentPackage());
    if (name == null) {
      name = pkg.isEmpty() ? node.getName() : pkg + "." + node.getName();
    }
    ArcdEntryBuilder builder = new ArcdEntryBuilder(false);
    ComponentEntry entry = builder.create(node, name, pkg);
    register(entry, own.getParent() == null ? own : own.getParent());
    for (Object[] reference : builder.getReferences()) {
      addToQualify((ISTEntry) reference[0], (ASTNode) reference[1]);
    }
  }

  private void register(ComponentEntry entry, NameSpace outer) {
    table(outer).addEntry(entry);
    NameSpace own = nodesToNameSpaces.get(entry.getNode());
    for (PortEntry p : entry.getPorts()) {
      table(own).addEntry(p);
    }
    for (ComponentReferenceEntry s : entry.getSubComponents()) {
      table(own).addEntry(s);
    }
    for (ComponentEntry inner : entry.getInnerComponents()) {
      register(inner, own);
    }
  }

  /**
   * @return the exported table of the component kind of the namespace (made on first use)
   */
  static SymbolTable table(NameSpace nsp) {
    SymbolTable t = SymtabHelper.getSymboltable(ComponentEntry.SYMTAB_KIND, nsp.getExportedSTs());
    if (t == null) {
      t = new SymbolTable(true);
      t.setKind(ComponentEntry.SYMTAB_KIND);
      nsp.addExportedST(t);
    }
    return t;
  }
}
