/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * The body of a component: its elements in source order.
 */
public class ASTArcComponentBody extends ASTCNode {

  protected ASTArcElementList arcElement;

  public ASTArcComponentBody() {
    setArcElement(new ASTArcElementList());
  }

  public ASTArcElementList getArcElement() {
    return arcElement;
  }

  public void setArcElement(ASTArcElementList arcElement) {
    if (this.arcElement != null) {
      this.arcElement.set_Parent(null);
    }
    this.arcElement = arcElement;
    if (this.arcElement != null) {
      this.arcElement.set_Parent(this);
    }
  }

  protected ASTArcComponentBody _construct() {
    return new ASTArcComponentBody();
  }

  @Override
  public ASTArcComponentBody deepClone() {
    return deepClone(_construct());
  }

  public ASTArcComponentBody deepClone(ASTArcComponentBody result) {
    super.deepClone(result);
    if (arcElement != null) {
      result.setArcElement((ASTArcElementList) arcElement.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (arcElement == child) {
      setArcElement(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTArcComponentBody)) {
      return false;
    }
    ASTArcComponentBody comp = (ASTArcComponentBody) o;
    return (arcElement == null) == (comp.arcElement == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (arcElement != null) {
      result.add(arcElement);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsArcd.LANGUAGE : languageComponent;
  }
}
