/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets._ast;

import java.util.ArrayList;
import java.util.Collection;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A type name with adaptor chain and type arguments, e.g. "java.util.List(JAVA)<a.B(JAVA)>".
 */
public class ASTQualifiedType extends ASTCNode implements ASTComplexType {

  protected ASTQualifiedNameWithAdaptorChain qualifiedNameWithAdaptorChain;

  protected ASTReferenceTypeList referenceTypes = new ASTReferenceTypeList();

  public ASTQualifiedType() {
    referenceTypes.set_Parent(this);
  }

  public ASTQualifiedNameWithAdaptorChain getQualifiedNameWithAdaptorChain() {
    return qualifiedNameWithAdaptorChain;
  }

  public void setQualifiedNameWithAdaptorChain(ASTQualifiedNameWithAdaptorChain q) {
    this.qualifiedNameWithAdaptorChain = q;
    if (q != null) {
      q.set_Parent(this);
    }
  }

  public ASTReferenceTypeList getReferenceTypes() {
    return referenceTypes;
  }

  public void setReferenceTypes(ASTReferenceTypeList referenceTypes) {
    this.referenceTypes = referenceTypes;
    referenceTypes.set_Parent(this);
  }

  @Override
  public ASTQualifiedType deepClone() {
    ASTQualifiedType result = new ASTQualifiedType();
    super.deepClone(result);
    if (qualifiedNameWithAdaptorChain != null) {
      result.setQualifiedNameWithAdaptorChain(qualifiedNameWithAdaptorChain.deepClone());
    }
    result.setReferenceTypes(referenceTypes.deepClone());
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return o instanceof ASTQualifiedType;
  }

  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (qualifiedNameWithAdaptorChain != null) {
      result.add(qualifiedNameWithAdaptorChain);
    }
    result.add(referenceTypes);
    return result;
  }
}
