/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import java.util.ArrayList;
import java.util.List;

import mc.ast.ASTCNode;
import mc.helper.NameHelper;

/**
 * A dotted name held as its parts. Subclasses may keep the parts themselves: every method here
 * reads them through {@link #getParts()} and writes them through {@link #setParts(List)}.
 */
public class ASTQualifiedName extends ASTCNode {

  protected List<String> parts;

  protected ASTQualifiedName() {
  }

  protected ASTQualifiedName(List<String> parts) {
    setParts(parts);
  }

  public List<String> getParts() {
    return parts;
  }

  public void setParts(List<String> parts) {
    this.parts = parts;
  }

  protected ASTQualifiedName _construct() {
    return new ASTQualifiedName();
  }

  @Override
  public ASTQualifiedName deepClone() {
    return deepClone(_construct());
  }

  public ASTQualifiedName deepClone(ASTQualifiedName result) {
    super.deepClone(result);
    if (getParts() != null) {
      result.setParts(new ArrayList<String>(getParts()));
    }
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTQualifiedName)) {
      return false;
    }
    List<String> mine = getParts();
    List<String> theirs = ((ASTQualifiedName) o).getParts();
    return mine == null ? theirs == null : mine.equals(theirs);
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsTypes.LANGUAGE : languageComponent;
  }

  /**
   * @return the dotted name
   */
  @Override
  public String toString() {
    return NameHelper.dotSeparatedStringFromList(getParts());
  }
}
