/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * An embedded implementation of a component: its language (kind), an optional name and the text between the braces.
 */
public class ASTArcComponentImplementation extends ASTCNode implements ASTArcElement {

  protected String kind;

  protected String name;

  protected String body;

  public ASTArcComponentImplementation() {
  }

  public String getKind() {
    return kind;
  }

  public void setKind(String kind) {
    this.kind = kind;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getBody() {
    return body;
  }

  public void setBody(String body) {
    this.body = body;
  }

  protected ASTArcComponentImplementation _construct() {
    return new ASTArcComponentImplementation();
  }

  @Override
  public ASTArcComponentImplementation deepClone() {
    return deepClone(_construct());
  }

  public ASTArcComponentImplementation deepClone(ASTArcComponentImplementation result) {
    super.deepClone(result);
    result.kind = kind;
    result.name = name;
    result.body = body;
    return result;
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTArcComponentImplementation)) {
      return false;
    }
    ASTArcComponentImplementation comp = (ASTArcComponentImplementation) o;
    return (kind == null ? comp.kind == null : kind.equals(comp.kind))
        && (name == null ? comp.name == null : name.equals(comp.name))
        && (body == null ? comp.body == null : body.equals(comp.body));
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
    return languageComponent == null ? ASTConstantsArcd.LANGUAGE : languageComponent;
  }
}
