/* Replacement of outside code (the common UML language parts), written from its callers in this project. */
package mc.umlp.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A completeness marker.
 */
public class ASTCompleteness extends ASTCNode {

  protected boolean complete;

  protected boolean incomplete;

  protected boolean leftComplete;

  protected boolean rightComplete;

  public ASTCompleteness() {
  }

  public boolean isComplete() {
    return complete;
  }

  public void setComplete(boolean complete) {
    this.complete = complete;
  }

  public boolean isIncomplete() {
    return incomplete;
  }

  public void setIncomplete(boolean incomplete) {
    this.incomplete = incomplete;
  }

  public boolean isLeftComplete() {
    return leftComplete;
  }

  public void setLeftComplete(boolean leftComplete) {
    this.leftComplete = leftComplete;
  }

  public boolean isRightComplete() {
    return rightComplete;
  }

  public void setRightComplete(boolean rightComplete) {
    this.rightComplete = rightComplete;
  }

  protected ASTCompleteness _construct() {
    return new ASTCompleteness();
  }

  @Override
  public ASTCompleteness deepClone() {
    return deepClone(_construct());
  }

  public ASTCompleteness deepClone(ASTCompleteness result) {
    super.deepClone(result);
    result.complete = complete;
    result.incomplete = incomplete;
    result.leftComplete = leftComplete;
    result.rightComplete = rightComplete;
    return result;
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTCompleteness)) {
      return false;
    }
    ASTCompleteness comp = (ASTCompleteness) o;
    return complete == comp.complete
        && incomplete == comp.incomplete
        && leftComplete == comp.leftComplete
        && rightComplete == comp.rightComplete;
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
    return languageComponent == null ? ASTConstantsCommon.LANGUAGE : languageComponent;
  }
}
