/*
 * AST node for a whole model file. The package is a list of name parts, and the version is an
 * optional string. The import list and the component are child nodes, and their setters keep
 * parent links in step. deepClone and remove_Child go through those setters, while equalAttributes
 * checks the two child slots only for presence.
 */
package mc.umlp.arc._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.common._ast.ASTMCImportStatementList;
import mc.umlp.arcd._ast.ASTArcComponent;

/**
 * A model file: package, imports, an optional version and the component.
 */
public class ASTMCCompilationUnit extends ASTCNode {

  /**
   * The name parts are in order. An empty list is the default package, and DravoVioSetNameWorkflow
   * then names the root by the component name alone.
   */
  protected List<String> _package;

  protected ASTMCImportStatementList importStatements;

  protected String version;

  protected ASTArcComponent type;

  public ASTMCCompilationUnit() {
    _package = new ArrayList<String>();
    // A fresh unit starts with an empty import list instead of null. The list is attached through
    // the setter, so its parent is this node.
    setImportStatements(new ASTMCImportStatementList());
  }

  public List<String> getPackage() {
    return _package;
  }

  public void setPackage(List<String> _package) {
    // The list is stored as given, without a copy, so later changes by the caller show here.
    this._package = _package;
  }

  public ASTMCImportStatementList getImportStatements() {
    return importStatements;
  }

  public void setImportStatements(ASTMCImportStatementList importStatements) {
    if (this.importStatements != null) {
      this.importStatements.set_Parent(null);
    }
    this.importStatements = importStatements;
    if (this.importStatements != null) {
      this.importStatements.set_Parent(this);
    }
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public ASTArcComponent getType() {
    return type;
  }

  public void setType(ASTArcComponent type) {
    if (this.type != null) {
      this.type.set_Parent(null);
    }
    this.type = type;
    if (this.type != null) {
      this.type.set_Parent(this);
    }
  }

  protected ASTMCCompilationUnit _construct() {
    return new ASTMCCompilationUnit();
  }

  @Override
  public ASTMCCompilationUnit deepClone() {
    return deepClone(_construct());
  }

  public ASTMCCompilationUnit deepClone(ASTMCCompilationUnit result) {
    super.deepClone(result);
    // The package list is copied so that the clone and the original do not share one list.
    result._package = new ArrayList<String>(_package);
    if (importStatements != null) {
      result.setImportStatements((ASTMCImportStatementList) importStatements.deepClone());
    }
    result.version = version;
    if (type != null) {
      result.setType((ASTArcComponent) type.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    // Both slots are checked, so whichever slot holds the node is cleared. A node in neither slot
    // is ignored.
    if (importStatements == child) {
      setImportStatements(null);
    }
    if (type == child) {
      setType(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTMCCompilationUnit)) {
      return false;
    }
    ASTMCCompilationUnit comp = (ASTMCCompilationUnit) o;
    // Package and version compare by value. The imports and the component count only for whether
    // each is present.
    return (_package == null ? comp._package == null : _package.equals(comp._package))
        && (importStatements == null) == (comp.importStatements == null)
        && (version == null ? comp.version == null : version.equals(comp.version))
        && (type == null) == (comp.type == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    // Imports come before the component; package and version are not nodes and never appear.
    if (importStatements != null) {
      result.add(importStatements);
    }
    if (type != null) {
      result.add(type);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsDravoVio.LANGUAGE : languageComponent;
  }
}
