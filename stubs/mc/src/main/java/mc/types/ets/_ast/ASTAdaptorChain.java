/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets._ast;

import java.util.ArrayList;
import java.util.List;

import mc.ast.ASTCNode;

/**
 * The names in parentheses behind a type name in a symbol file, e.g. "(JAVA_LANGUAGE_ID)".
 */
public class ASTAdaptorChain extends ASTCNode {

  protected List<String> adaptors = new ArrayList<String>();

  public List<String> getAdaptors() {
    return adaptors;
  }

  public void setAdaptors(List<String> adaptors) {
    this.adaptors = adaptors;
  }

  @Override
  public ASTAdaptorChain deepClone() {
    ASTAdaptorChain result = new ASTAdaptorChain();
    super.deepClone(result);
    result.setAdaptors(new ArrayList<String>(adaptors));
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return o instanceof ASTAdaptorChain && adaptors.equals(((ASTAdaptorChain) o).adaptors);
  }
}
