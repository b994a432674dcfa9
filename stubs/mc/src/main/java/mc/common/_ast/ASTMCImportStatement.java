/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * An import: import a.b.C; or import a.b.*;
 */
public class ASTMCImportStatement extends ASTCNode {

  protected List<String> importList;

  protected boolean star;

  public ASTMCImportStatement() {
    importList = new ArrayList<String>();
  }

  public ASTMCImportStatement(List<String> importList, boolean star) {
    this.importList = importList;
    this.star = star;
  }

  public List<String> getImportList() {
    return importList;
  }

  public void setImportList(List<String> importList) {
    this.importList = importList;
  }

  public boolean isStar() {
    return star;
  }

  public void setStar(boolean star) {
    this.star = star;
  }

  @Override
  public String toString() {
    return String.join(".", importList) + (star ? ".*" : "");
  }

  protected ASTMCImportStatement _construct() {
    return new ASTMCImportStatement();
  }

  @Override
  public ASTMCImportStatement deepClone() {
    return deepClone(_construct());
  }

  public ASTMCImportStatement deepClone(ASTMCImportStatement result) {
    super.deepClone(result);
    result.importList = new ArrayList<String>(importList);
    result.star = star;
    return result;
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTMCImportStatement)) {
      return false;
    }
    ASTMCImportStatement comp = (ASTMCImportStatement) o;
    return (importList == null ? comp.importList == null : importList.equals(comp.importList))
        && star == comp.star;
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? "mc.common.Common" : languageComponent;
  }
}
