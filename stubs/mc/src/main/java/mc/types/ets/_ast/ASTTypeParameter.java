/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets._ast;

import java.util.ArrayList;
import java.util.Collection;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A type parameter with its bounds: "<T:a.B(JAVA),c.D(JAVA)>".
 */
public class ASTTypeParameter extends ASTCNode {

  protected String name;

  protected ASTQualifiedTypeList qualifiedType = new ASTQualifiedTypeList();

  public ASTTypeParameter() {
    qualifiedType.set_Parent(this);
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ASTQualifiedTypeList getQualifiedType() {
    return qualifiedType;
  }

  public void setQualifiedType(ASTQualifiedTypeList qualifiedType) {
    this.qualifiedType = qualifiedType;
    qualifiedType.set_Parent(this);
  }

  @Override
  public ASTTypeParameter deepClone() {
    ASTTypeParameter result = new ASTTypeParameter();
    super.deepClone(result);
    result.name = name;
    result.setQualifiedType(qualifiedType.deepClone());
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return o instanceof ASTTypeParameter
        && (name == null ? ((ASTTypeParameter) o).name == null : name.equals(((ASTTypeParameter) o).name));
  }

  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    result.add(qualifiedType);
    return result;
  }
}
