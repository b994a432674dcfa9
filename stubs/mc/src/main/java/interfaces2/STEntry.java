/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import mc.ast.ASTNode;

/**
 * Base of the entries. A new entry is UNQUALIFIED and its own best known version.
 * {@code setEntryState(QUALIFIED, v)} keeps v as the qualified version, {@code setEntryState(FULL, v)}
 * keeps v as the full version; the best known version is the full one, else the qualified one,
 * else the entry itself, and is never null.
 */
public abstract class STEntry implements ISTEntry {

  protected STEntryState entryState = STEntryState.UNQUALIFIED;

  protected ISTEntry qualifiedVersion;

  protected ISTEntry fullVersion;

  /** The symbol table kind to load when the entry is made FULL. */
  protected String symtabKindToBeLoaded;

  protected ASTNode node;

  protected final Set<String> symtabKinds = new LinkedHashSet<String>();

  public STEntry(String symtabKindToBeLoaded) {
    this.symtabKindToBeLoaded = symtabKindToBeLoaded;
  }

  @Override
  public STEntryState getEntryState() {
    return entryState;
  }

  @Override
  public void setEntryState(STEntryState state, ISTEntry version) {
    entryState = state;
    if (state == STEntryState.UNQUALIFIED) {
      qualifiedVersion = null;
      fullVersion = null;
    }
    else if (state == STEntryState.QUALIFIED) {
      qualifiedVersion = version;
      fullVersion = null;
    }
    else {
      fullVersion = version;
      if (qualifiedVersion == null) {
        qualifiedVersion = version;
      }
    }
  }

  @Override
  public ISTEntry getBestKnownVersion() {
    if (fullVersion != null) {
      return fullVersion;
    }
    if (qualifiedVersion != null) {
      return qualifiedVersion;
    }
    return this;
  }

  public boolean isFull() {
    return getEntryState() == STEntryState.FULL;
  }

  public String getSymtabKindToBeLoaded() {
    return symtabKindToBeLoaded;
  }

  public void setSymtabKindToBeLoaded(String symtabKindToBeLoaded) {
    this.symtabKindToBeLoaded = symtabKindToBeLoaded;
  }

  /**
   * @return the entry kind whose symbol file section is read when the entry is loaded
   */
  public String getExportedInterfaceKindToBeLoaded() {
    return getKind();
  }

  @Override
  public Collection<String> getSymtabKinds() {
    return symtabKinds;
  }

  @Override
  public void addSymtabKind(String kind) {
    symtabKinds.add(kind);
  }

  @Override
  public ASTNode getNode() {
    return node;
  }

  @Override
  public void setNode(ASTNode node) {
    this.node = node;
  }

  /**
   * @return the language the entry belongs to
   */
  public String getLanguage() {
    return "";
  }

  /**
   * @return the name for messages, e.g. "Java type a.B"
   */
  public String getExtendedName() {
    return getKind() + " " + getName();
  }

  /**
   * @return the language the entry was written in (the adaptor chain of the symbol file)
   */
  public String getOriginalLanguage() {
    return getLanguage();
  }

  @Override
  public String toString() {
    return getKind() + " " + getName() + " (" + getEntryState() + ")";
  }
}
