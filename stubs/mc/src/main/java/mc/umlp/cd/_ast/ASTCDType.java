/* Replacement of outside code (the class diagram language), written from its callers in this project. */
package mc.umlp.cd._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A class, interface or enum of a class diagram.
 */
public class ASTCDType extends ASTCNode {

  protected String name;

  public ASTCDType() {
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  protected ASTCDType _construct() {
    return new ASTCDType();
  }

  @Override
  public ASTCDType deepClone() {
    return deepClone(_construct());
  }

  public ASTCDType deepClone(ASTCDType result) {
    super.deepClone(result);
    result.name = name;
    return result;
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTCDType)) {
      return false;
    }
    ASTCDType comp = (ASTCDType) o;
    return (name == null ? comp.name == null : name.equals(comp.name));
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
    return languageComponent == null ? "mc.umlp.cd.CD" : languageComponent;
  }
}
