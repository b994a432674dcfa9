/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * A type parameter: its name and its bounds (T extends A &amp; B).
 */
public class ASTTypeVariableDeclaration extends ASTCNode {

  protected String name;

  protected ASTTypeList upperBounds;

  protected ASTTypeVariableDeclaration() {
    setUpperBounds(new ASTTypeList());
  }

  protected ASTTypeVariableDeclaration(String name, ASTTypeList upperBounds) {
    setName(name);
    setUpperBounds(upperBounds);
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ASTTypeList getUpperBounds() {
    return upperBounds;
  }

  public void setUpperBounds(ASTTypeList upperBounds) {
    if (this.upperBounds != null) {
      this.upperBounds.set_Parent(null);
    }
    this.upperBounds = upperBounds;
    if (this.upperBounds != null) {
      this.upperBounds.set_Parent(this);
    }
  }


  protected ASTTypeVariableDeclaration _construct() {
    return new ASTTypeVariableDeclaration();
  }

  @Override
  public ASTTypeVariableDeclaration deepClone() {
    return deepClone(_construct());
  }

  public ASTTypeVariableDeclaration deepClone(ASTTypeVariableDeclaration result) {
    super.deepClone(result);
    result.setName(name);
    if (upperBounds != null) {
      result.setUpperBounds((ASTTypeList) upperBounds.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (upperBounds == child) {
      setUpperBounds(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTTypeVariableDeclaration)) {
      return false;
    }
    ASTTypeVariableDeclaration comp = (ASTTypeVariableDeclaration) o;
    return (name == null ? comp.name == null : name.equals(comp.name))
        && (upperBounds == null) == (comp.upperBounds == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (upperBounds != null) {
      result.add(upperBounds);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsTypes.LANGUAGE : languageComponent;
  }
}
