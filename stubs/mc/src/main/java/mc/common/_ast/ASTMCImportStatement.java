/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.common._ast;

import java.util.ArrayList;
import java.util.List;

import mc.ast.ASTCNode;

/**
 * An import: the parts of the imported name, and whether it ends in ".*".
 */
public class ASTMCImportStatement extends ASTCNode {

  protected List<String> importList = new ArrayList<String>();

  protected boolean star;

  public ASTMCImportStatement() {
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
  public ASTMCImportStatement deepClone() {
    ASTMCImportStatement result = new ASTMCImportStatement(new ArrayList<String>(importList), star);
    super.deepClone(result);
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return o instanceof ASTMCImportStatement && star == ((ASTMCImportStatement) o).star
        && importList.equals(((ASTMCImportStatement) o).importList);
  }

  @Override
  public String toString() {
    return String.join(".", importList) + (star ? ".*" : "");
  }
}
