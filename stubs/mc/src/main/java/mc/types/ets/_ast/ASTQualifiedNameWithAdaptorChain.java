/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets._ast;

import java.util.ArrayList;
import java.util.Collection;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A qualified name followed by its adaptor chain, e.g. "java.lang.String(JAVA_LANGUAGE_ID)".
 */
public class ASTQualifiedNameWithAdaptorChain extends ASTCNode {

  protected ASTQualifiedName qualifiedName;

  protected ASTAdaptorChain adaptorChain;

  public ASTQualifiedName getQualifiedName() {
    return qualifiedName;
  }

  public void setQualifiedName(ASTQualifiedName qualifiedName) {
    this.qualifiedName = qualifiedName;
    if (qualifiedName != null) {
      qualifiedName.set_Parent(this);
    }
  }

  public ASTAdaptorChain getAdaptorChain() {
    return adaptorChain;
  }

  public void setAdaptorChain(ASTAdaptorChain adaptorChain) {
    this.adaptorChain = adaptorChain;
    if (adaptorChain != null) {
      adaptorChain.set_Parent(this);
    }
  }

  @Override
  public ASTQualifiedNameWithAdaptorChain deepClone() {
    ASTQualifiedNameWithAdaptorChain result = new ASTQualifiedNameWithAdaptorChain();
    super.deepClone(result);
    if (qualifiedName != null) {
      result.setQualifiedName(qualifiedName.deepClone());
    }
    if (adaptorChain != null) {
      result.setAdaptorChain(adaptorChain.deepClone());
    }
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return o instanceof ASTQualifiedNameWithAdaptorChain;
  }

  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (qualifiedName != null) {
      result.add(qualifiedName);
    }
    if (adaptorChain != null) {
      result.add(adaptorChain);
    }
    return result;
  }
}
