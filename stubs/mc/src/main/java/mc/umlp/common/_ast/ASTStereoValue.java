/* Replacement of outside code (the common UML language parts), written from its callers in this project. */
package mc.umlp.common._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A value of a stereotype: a name with an optional string (source, as written).
 */
public class ASTStereoValue extends ASTCNode {

  protected String name;

  protected String source;

  public ASTStereoValue() {
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  @Override
  public String toString() {
    return source == null ? name : name + "=" + source;
  }

  protected ASTStereoValue _construct() {
    return new ASTStereoValue();
  }

  @Override
  public ASTStereoValue deepClone() {
    return deepClone(_construct());
  }

  public ASTStereoValue deepClone(ASTStereoValue result) {
    super.deepClone(result);
    result.name = name;
    result.source = source;
    return result;
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTStereoValue)) {
      return false;
    }
    ASTStereoValue comp = (ASTStereoValue) o;
    return (name == null ? comp.name == null : name.equals(comp.name))
        && (source == null ? comp.source == null : source.equals(comp.source));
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
