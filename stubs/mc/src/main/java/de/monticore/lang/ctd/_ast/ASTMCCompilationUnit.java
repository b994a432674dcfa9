/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTNode;
import mc.common._ast.ASTMCImportStatementList;

/**
 * A test file: package, imports and the test suite.
 */
public class ASTMCCompilationUnit extends ASTCtdNode {

  protected List<String> _package = new ArrayList<String>();

  protected ASTMCImportStatementList importStatements;

  protected String version;

  protected ASTArcTestSuite type;

  public List<String> getPackage() {
    return _package;
  }

  public void setPackage(List<String> _package) {
    this._package = _package;
  }

  public ASTMCImportStatementList getImportStatements() {
    return importStatements;
  }

  public void setImportStatements(ASTMCImportStatementList importStatements) {
    this.importStatements = adopt(importStatements);
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public ASTArcTestSuite getType() {
    return type;
  }

  public void setType(ASTArcTestSuite type) {
    this.type = adopt(type);
  }

  @Override
  public Collection<ASTNode> get_Children() {
    return children(importStatements, type);
  }
}
