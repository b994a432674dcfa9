/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets._ast;

import java.util.ArrayList;
import java.util.Collection;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * An array type in a symbol file: "[dimension] type".
 */
public class ASTArrayType extends ASTCNode implements ASTComplexType {

  protected String dimension;

  protected ASTQualifiedType qualifiedType;

  public String getDimension() {
    return dimension;
  }

  public void setDimension(String dimension) {
    this.dimension = dimension;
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
  public ASTArrayType deepClone() {
    ASTArrayType result = new ASTArrayType();
    super.deepClone(result);
    result.dimension = dimension;
    if (qualifiedType != null) {
      result.setQualifiedType(qualifiedType.deepClone());
    }
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return o instanceof ASTArrayType
        && (dimension == null ? ((ASTArrayType) o).dimension == null : dimension.equals(((ASTArrayType) o).dimension));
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
