/* Replacement of outside code (the common UML language parts), written from its callers in this project. */
package mc.umlp.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A stereotype: &lt;&lt; name = "value", ... &gt;&gt;.
 */
public class ASTStereotype extends ASTCNode {

  protected ASTStereoValueList values;

  public ASTStereotype() {
    setValues(new ASTStereoValueList());
  }

  public ASTStereoValueList getValues() {
    return values;
  }

  public void setValues(ASTStereoValueList values) {
    if (this.values != null) {
      this.values.set_Parent(null);
    }
    this.values = values;
    if (this.values != null) {
      this.values.set_Parent(this);
    }
  }

  @Override
  public String toString() {
    return "<<" + values + ">>";
  }

  protected ASTStereotype _construct() {
    return new ASTStereotype();
  }

  @Override
  public ASTStereotype deepClone() {
    return deepClone(_construct());
  }

  public ASTStereotype deepClone(ASTStereotype result) {
    super.deepClone(result);
    if (values != null) {
      result.setValues((ASTStereoValueList) values.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (values == child) {
      setValues(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTStereotype)) {
      return false;
    }
    ASTStereotype comp = (ASTStereotype) o;
    return (values == null) == (comp.values == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (values != null) {
      result.add(values);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsCommon.LANGUAGE : languageComponent;
  }
}
