/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A wildcard type argument ?, ? extends upperBound or ? super lowerBound.
 */
public class ASTWildcardType extends ASTCNode implements ASTTypeArgument {

  protected ASTType upperBound;

  protected ASTType lowerBound;

  protected ASTWildcardType() {
  }

  protected ASTWildcardType(ASTType upperBound, ASTType lowerBound) {
    setUpperBound(upperBound);
    setLowerBound(lowerBound);
  }

  public ASTType getUpperBound() {
    return upperBound;
  }

  public void setUpperBound(ASTType upperBound) {
    if (this.upperBound != null) {
      this.upperBound.set_Parent(null);
    }
    this.upperBound = upperBound;
    if (this.upperBound != null) {
      this.upperBound.set_Parent(this);
    }
  }

  public ASTType getLowerBound() {
    return lowerBound;
  }

  public void setLowerBound(ASTType lowerBound) {
    if (this.lowerBound != null) {
      this.lowerBound.set_Parent(null);
    }
    this.lowerBound = lowerBound;
    if (this.lowerBound != null) {
      this.lowerBound.set_Parent(this);
    }
  }


  protected ASTWildcardType _construct() {
    return new ASTWildcardType();
  }

  @Override
  public ASTWildcardType deepClone() {
    return deepClone(_construct());
  }

  public ASTWildcardType deepClone(ASTWildcardType result) {
    super.deepClone(result);
    if (upperBound != null) {
      result.setUpperBound((ASTType) upperBound.deepClone());
    }
    if (lowerBound != null) {
      result.setLowerBound((ASTType) lowerBound.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (upperBound == child) {
      setUpperBound(null);
    }
    if (lowerBound == child) {
      setLowerBound(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTWildcardType)) {
      return false;
    }
    ASTWildcardType comp = (ASTWildcardType) o;
    return (upperBound == null) == (comp.upperBound == null)
        && (lowerBound == null) == (comp.lowerBound == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (upperBound != null) {
      result.add(upperBound);
    }
    if (lowerBound != null) {
      result.add(lowerBound);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsTypes.LANGUAGE : languageComponent;
  }
}
