/*
 * AST node for the autoinstantiate setting. Two boolean flags record the keyword, and toString
 * prints it. deepClone copies both flags into a node from _construct, and equalAttributes compares
 * them. There are no children.
 */
package mc.umlp.arc._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * autoinstantiate on; | off;
 */
public class ASTDravoVioAutoInstantiate extends ASTCNode implements ASTDravoVioConfig {

  protected boolean on;

  protected boolean off;

  public ASTDravoVioAutoInstantiate() {
  }

  public boolean isOn() {
    return on;
  }

  public void setOn(boolean on) {
    this.on = on;
  }

  public boolean isOff() {
    return off;
  }

  public void setOff(boolean off) {
    this.off = off;
  }

  @Override
  public String toString() {
    // Only on is read. A node with on false prints "autoinstantiate off" whatever off holds, and
    // so does a fresh node.
    return "autoinstantiate " + (on ? "on" : "off");
  }

  protected ASTDravoVioAutoInstantiate _construct() {
    return new ASTDravoVioAutoInstantiate();
  }

  @Override
  public ASTDravoVioAutoInstantiate deepClone() {
    return deepClone(_construct());
  }

  public ASTDravoVioAutoInstantiate deepClone(ASTDravoVioAutoInstantiate result) {
    // The base ASTCNode state is copied first, then the two flags.
    super.deepClone(result);
    result.on = on;
    result.off = off;
    return result;
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTDravoVioAutoInstantiate)) {
      return false;
    }
    ASTDravoVioAutoInstantiate comp = (ASTDravoVioAutoInstantiate) o;
    // Both flags must match, so a fresh node and one with off set differ here even though they
    // print alike.
    return on == comp.on
        && off == comp.off;
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    // There are no child slots, so the list is always empty.
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    return result;
  }

  @Override
  public String getLanguageComponent() {
    return languageComponent == null ? ASTConstantsDravoVio.LANGUAGE : languageComponent;
  }
}
