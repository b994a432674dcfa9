/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets._ast;

import java.util.ArrayList;
import java.util.Collection;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A method parameter in a symbol file: name and type.
 */
public class ASTParameter extends ASTCNode {

  protected String name;

  protected ASTComplexType complexType;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ASTComplexType getComplexType() {
    return complexType;
  }

  public void setComplexType(ASTComplexType complexType) {
    this.complexType = complexType;
    if (complexType != null) {
      complexType.set_Parent(this);
    }
  }

  @Override
  public ASTParameter deepClone() {
    ASTParameter result = new ASTParameter();
    super.deepClone(result);
    result.name = name;
    if (complexType != null) {
      result.setComplexType((ASTComplexType) complexType.deepClone());
    }
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return o instanceof ASTParameter
        && (name == null ? ((ASTParameter) o).name == null : name.equals(((ASTParameter) o).name));
  }

  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (complexType != null) {
      result.add(complexType);
    }
    return result;
  }
}
