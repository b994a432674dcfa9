/* Replacement of outside code (the class diagram language), written from its callers in this project. */
package mc.umlp.cd._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A class diagram file: package and diagram.
 */
public class ASTMCCompilationUnit extends ASTCNode {

  protected List<String> packageName;

  protected ASTCDDefinition type;

  public ASTMCCompilationUnit() {
    packageName = new ArrayList<String>();
  }

  public List<String> getPackageName() {
    return packageName;
  }

  public void setPackageName(List<String> packageName) {
    this.packageName = packageName;
  }

  public ASTCDDefinition getType() {
    return type;
  }

  public void setType(ASTCDDefinition type) {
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
    result.packageName = new ArrayList<String>(packageName);
    if (type != null) {
      result.setType((ASTCDDefinition) type.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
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
    return (packageName == null ? comp.packageName == null : packageName.equals(comp.packageName))
        && (type == null) == (comp.type == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (type != null) {
      result.add(type);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? "mc.umlp.cd.CD" : languageComponent;
  }
}
