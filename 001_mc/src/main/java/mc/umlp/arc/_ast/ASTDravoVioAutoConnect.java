/*
 * AST node for the autoconnect setting. Three boolean flags record which keyword was written, and
 * toString prints the setting back. deepClone copies the flags into a fresh node from _construct,
 * and equalAttributes compares them. The node has no children.
 */
package mc.umlp.arc._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * autoconnect type; | port; | off;
 */
public class ASTDravoVioAutoConnect extends ASTCNode implements ASTDravoVioConfig {

  protected boolean type;

  protected boolean port;

  protected boolean off;

  public ASTDravoVioAutoConnect() {
  }

  public boolean isType() {
    return type;
  }

  public void setType(boolean type) {
    this.type = type;
  }

  public boolean isPort() {
    return port;
  }

  public void setPort(boolean port) {
    this.port = port;
  }

  public boolean isOff() {
    return off;
  }

  public void setOff(boolean off) {
    this.off = off;
  }

  @Override
  public String toString() {
    // The flags are checked in the order type, then port. If neither is set the text is "off" even
    // when off is false, so a fresh node prints "autoconnect off".
    return "autoconnect " + (type ? "type" : port ? "port" : "off");
  }

  /**
   * A subclass can override this so that deepClone() returns its own type.
   */
  protected ASTDravoVioAutoConnect _construct() {
    return new ASTDravoVioAutoConnect();
  }

  @Override
  public ASTDravoVioAutoConnect deepClone() {
    return deepClone(_construct());
  }

  public ASTDravoVioAutoConnect deepClone(ASTDravoVioAutoConnect result) {
    // super.deepClone copies the ASTCNode state before the flags are copied.
    super.deepClone(result);
    result.type = type;
    result.port = port;
    result.off = off;
    return result;
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTDravoVioAutoConnect)) {
      return false;
    }
    ASTDravoVioAutoConnect comp = (ASTDravoVioAutoConnect) o;
    return type == comp.type
        && port == comp.port
        && off == comp.off;
  }

  /**
   * The filled child slots, in source order.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    // There are no child slots, so this list is always empty.
    Collection<ASTNode> result = new ArrayList<ASTNode>();
    return result;
  }

  @Override
  public String getLanguageComponent() {
    // A languageComponent set on the node takes precedence; otherwise the DravoVio language name
    // is returned.
    return languageComponent == null ? ASTConstantsDravoVio.LANGUAGE : languageComponent;
  }
}
