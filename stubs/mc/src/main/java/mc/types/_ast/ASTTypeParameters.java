/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * The type parameters &lt;T, U extends B&gt; of a declaration.
 */
public class ASTTypeParameters extends ASTCNode {

  protected ASTTypeVariableDeclarationList typeVariableDeclarations;

  protected ASTTypeParameters() {
    setTypeVariableDeclarations(new ASTTypeVariableDeclarationList());
  }

  protected ASTTypeParameters(ASTTypeVariableDeclarationList typeVariableDeclarations) {
    setTypeVariableDeclarations(typeVariableDeclarations);
  }

  public ASTTypeVariableDeclarationList getTypeVariableDeclarations() {
    return typeVariableDeclarations;
  }

  public void setTypeVariableDeclarations(ASTTypeVariableDeclarationList typeVariableDeclarations) {
    if (this.typeVariableDeclarations != null) {
      this.typeVariableDeclarations.set_Parent(null);
    }
    this.typeVariableDeclarations = typeVariableDeclarations;
    if (this.typeVariableDeclarations != null) {
      this.typeVariableDeclarations.set_Parent(this);
    }
  }


  protected ASTTypeParameters _construct() {
    return new ASTTypeParameters();
  }

  @Override
  public ASTTypeParameters deepClone() {
    return deepClone(_construct());
  }

  public ASTTypeParameters deepClone(ASTTypeParameters result) {
    super.deepClone(result);
    if (typeVariableDeclarations != null) {
      result.setTypeVariableDeclarations((ASTTypeVariableDeclarationList) typeVariableDeclarations.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    if (typeVariableDeclarations == child) {
      setTypeVariableDeclarations(null);
    }
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTTypeParameters)) {
      return false;
    }
    ASTTypeParameters comp = (ASTTypeParameters) o;
    return (typeVariableDeclarations == null) == (comp.typeVariableDeclarations == null);
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    if (typeVariableDeclarations != null) {
      result.add(typeVariableDeclarations);
    }
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsTypes.LANGUAGE : languageComponent;
  }
}
