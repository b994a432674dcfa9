/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets._ast;

import java.util.ArrayList;
import java.util.Collection;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A type argument: "?" (wild card), "+" type (upper bound), "-" type (lower bound) or a type.
 */
public class ASTReferenceType extends ASTCNode {

  protected boolean upper;

  protected boolean lower;

  protected boolean wildCardType;

  protected ASTQualifiedType qualifiedType;

  public boolean isUpper() {
    return upper;
  }

  public void setUpper(boolean upper) {
    this.upper = upper;
  }

  public boolean isLower() {
    return lower;
  }

  public void setLower(boolean lower) {
    this.lower = lower;
  }

  public boolean isWildCardType() {
    return wildCardType;
  }

  public void setWildCardType(boolean wildCardType) {
    this.wildCardType = wildCardType;
  }

  public ASTQualifiedType getQualifiedType() {
    return qualifiedType;
  }

  public void setQualifiedType(ASTQualifiedType qualifiedType) {
    this.qualifiedType = qualifiedType;
    if (qualifiedType != null) {
      qualifiedType.set_Parent(this);
    }
  }

  @Override
  public ASTReferenceType deepClone() {
    ASTReferenceType result = new ASTReferenceType();
    super.deepClone(result);
    result.upper = upper;
    result.lower = lower;
    result.wildCardType = wildCardType;
    if (qualifiedType != null) {
      result.setQualifiedType(qualifiedType.deepClone());
    }
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTReferenceType)) {
      return false;
    }
    ASTReferenceType r = (ASTReferenceType) o;
    return upper == r.upper && lower == r.lower && wildCardType == r.wildCardType;
  }

  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (qualifiedType != null) {
      result.add(qualifiedType);
    }
    return result;
  }
}
