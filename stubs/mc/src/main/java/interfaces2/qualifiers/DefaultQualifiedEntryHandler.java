/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.qualifiers;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.helper.ModelNameQualifier;
import interfaces2.namespaces.NameSpace;
import mc.IRootErrorDelegator;
import mc.ast.SourcePosition;

/**
 * Runs on each entry of its kind after the qualifiers: an entry still UNQUALIFIED is reported as a
 * warning (the checks that need it report the error), unless {@link #handleInnerType} accepts it.
 *
 * @param <T> the entry class handled
 */
public class DefaultQualifiedEntryHandler<T extends ISTEntry> {

  protected String entryKind;

  public DefaultQualifiedEntryHandler(String kind) {
    this.entryKind = kind;
  }

  public String getResponsibleKind() {
    return entryKind;
  }

  public void handle(ISTEntry entry, NameSpace nsp, ModelNameQualifier qualifier, IRootErrorDelegator errorDelegator,
      SourcePosition position) {
    if (entryKind.equals(entry.getKind()) && entry.getEntryState() == STEntryState.UNQUALIFIED
        && !handleInnerType(entry, qualifier, errorDelegator, position)) {
      errorDelegator.addWarningToCurrentResource("0xA0175 Entry " + entry.getName() + " of kind " + entryKind
          + " can't be qualified", position);
    }
  }

  /**
   * @return true if the entry is an inner type taken care of otherwise
   */
  protected boolean handleInnerType(ISTEntry entry, ModelNameQualifier qualifier, IRootErrorDelegator errorDelegator,
      SourcePosition position) {
    return false;
  }
}
