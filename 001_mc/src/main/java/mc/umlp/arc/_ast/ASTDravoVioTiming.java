/*
 * AST node for the timing setting. It has five boolean flags, one per keyword, and toString prints
 * the first flag that is set. deepClone copies all five into a node from _construct, and
 * equalAttributes compares all five. There are no child nodes.
 */
package mc.umlp.arc._ast;

import java.util.ArrayList;
import java.util.Collection;
import mc.ast.ASTCNode;
import mc.ast.ASTNode;

/**
 * timing instant; | delayed; | untimed; | sync; | causalsync;
 */
public class ASTDravoVioTiming extends ASTCNode implements ASTDravoVioConfig {

  protected boolean instant;

  protected boolean delayed;

  protected boolean untimed;

  protected boolean sync;

  protected boolean causalsync;

  public ASTDravoVioTiming() {
  }

  public boolean isInstant() {
    return instant;
  }

  public void setInstant(boolean instant) {
    this.instant = instant;
  }

  public boolean isDelayed() {
    return delayed;
  }

  public void setDelayed(boolean delayed) {
    this.delayed = delayed;
  }

  public boolean isUntimed() {
    return untimed;
  }

  public void setUntimed(boolean untimed) {
    this.untimed = untimed;
  }

  public boolean isSync() {
    return sync;
  }

  public void setSync(boolean sync) {
    this.sync = sync;
  }

  public boolean isCausalsync() {
    return causalsync;
  }

  public void setCausalsync(boolean causalsync) {
    this.causalsync = causalsync;
  }

  @Override
  public String toString() {
    // The priority order is instant, delayed, untimed, sync. With none of these set the text is
    // causalsync, so a fresh node prints "timing causalsync" even though causalsync is false.
    return "timing " + (instant ? "instant" : delayed ? "delayed" : untimed ? "untimed" : sync ? "sync" : "causalsync");
  }

  protected ASTDravoVioTiming _construct() {
    return new ASTDravoVioTiming();
  }

  @Override
  public ASTDravoVioTiming deepClone() {
    return deepClone(_construct());
  }

  public ASTDravoVioTiming deepClone(ASTDravoVioTiming result) {
    // The base ASTCNode state is copied before the five flags.
    super.deepClone(result);
    result.instant = instant;
    result.delayed = delayed;
    result.untimed = untimed;
    result.sync = sync;
    result.causalsync = causalsync;
    return result;
  }

  /**
   * Compares the attributes and which child slots are filled.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTDravoVioTiming)) {
      return false;
    }
    ASTDravoVioTiming comp = (ASTDravoVioTiming) o;
    // All five flags must match. A fresh node and one with only causalsync set print the same text
    // but still differ here.
    return instant == comp.instant
        && delayed == comp.delayed
        && untimed == comp.untimed
        && sync == comp.sync
        && causalsync == comp.causalsync;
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
    // A languageComponent set on the node takes precedence over the DravoVio language name.
    return languageComponent == null ? ASTConstantsDravoVio.LANGUAGE : languageComponent;
  }
}
