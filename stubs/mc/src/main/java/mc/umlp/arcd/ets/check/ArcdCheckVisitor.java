/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd.ets.check;

import com.google.common.base.Optional;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.SymbolTable;
import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.namespaces.NameSpace;
import interfaces2.workflows.CheckWorkflowClient;

import mc.IErrorCode;
import mc.ast.SourcePosition;
import mc.helper.NameHelper;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd.ets.check.coco.PortCompatibilityChecker;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.ConnectorEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

/**
 * Checks each component of a model against the enabled {@link ArcdContextCondition}s: the
 * component types of its subcomponents load, and each connector goes from an existing sending port
 * to an existing receiving port of the same type.
 */
public class ArcdCheckVisitor extends CheckWorkflowClient {

  public void visit(ASTArcComponent node) {
    ComponentEntry entry = entryOf(node);
    if (entry == null) {
      return;
    }
    PortCompatibilityChecker checker = new PortCompatibilityChecker(loader, deserializers);
    for (ComponentReferenceEntry sub : entry.getSubComponents()) {
      // a type name that could not be qualified is tried as written, and fails to load unless it is qualified
      try {
        sub.loadFullVersion(loader, deserializers);
      }
      catch (EntryLoadingErrorException e) {
        report(ArcdErrorCode.UnknownComponentType, "0xAC001 The component type "
            + sub.getComponentType().getName() + " of subcomponent " + sub.getName() + " can't be loaded.",
            position(sub));
      }
    }
    for (ConnectorEntry c : entry.getConnectors()) {
      PortEntry source = port(entry, c, c.getSource(), true, checker);
      PortEntry target = port(entry, c, c.getTarget(), false, checker);
      if (source != null && target != null && !checker.doPortTypesMatch(source, target)) {
        report(ArcdErrorCode.IncompatiblePortTypes, "0xAC004 The connector " + c.getName() + " connects a port of type "
            + source.getTypeReference() + " to a port of type " + target.getTypeReference() + ".", position(c));
      }
    }
  }

  /**
   * @return the port a connector end names ("port" or "sub.port", for a subcomponent with the
   *         type arguments of the subcomponent put in), or null after reporting why there is none
   */
  private PortEntry port(ComponentEntry entry, ConnectorEntry c, String end, boolean sending,
      PortCompatibilityChecker checker) {
    String portName = NameHelper.getSimplenameFromComplexname(end);
    String subName = NameHelper.getQualifier(end);
    ComponentEntry owner = entry;
    ComponentReferenceEntry sub = null;
    if (!subName.isEmpty()) {
      Optional<ComponentReferenceEntry> found = entry.getSubComponent(subName);
      if (!found.isPresent()) {
        report(ArcdErrorCode.UnknownPort, "0xAC002 The connector " + c.getName() + " names the unknown subcomponent "
            + subName + ".", position(c));
        return null;
      }
      sub = found.get();
      owner = sub.getComponentType();
      if (owner.getEntryState() != STEntryState.FULL) {
        // not loadable: reported with the subcomponent
        return null;
      }
    }
    Optional<PortEntry> port = owner.getIncomingPort(portName).or(owner.getOutgoingPort(portName));
    if (!port.isPresent()) {
      report(ArcdErrorCode.UnknownPort, "0xAC002 The connector " + c.getName() + " names the unknown port " + end
          + ".", position(c));
      return null;
    }
    // sending: an incoming port of the component or an outgoing one of a subcomponent
    if (port.get().isIncoming() != (sending == (sub == null))) {
      report(ArcdErrorCode.WrongConnectorDirection, "0xAC003 The connector " + c.getName() + " can't "
          + (sending ? "send from" : "send to") + " the " + (port.get().isIncoming() ? "incoming" : "outgoing")
          + " port " + end + ".", position(c));
      return null;
    }
    return sub == null ? port.get() : checker.replaceGenericByUsedTypes(port.get(), sub);
  }

  private ComponentEntry entryOf(ASTArcComponent node) {
    NameSpace own = getNameSpaceFor(node);
    NameSpace outer = own == null || own.getParent() == null ? own : own.getParent();
    if (outer == null) {
      return null;
    }
    for (SymbolTable t : outer.getAllSTs()) {
      for (ISTEntry e : t.getEntries()) {
        if (e instanceof ComponentEntry && e.getNode() == node) {
          return (ComponentEntry) e;
        }
      }
    }
    return null;
  }

  private static SourcePosition position(ISTEntry e) {
    return e.getNode() == null ? null : e.getNode().get_SourcePositionStart();
  }

  private void report(IErrorCode code, String message, SourcePosition position) {
    for (ContextCondition c : getEnabledConditions()) {
      if (c.getErrorCode() == code) {
        c.addReport(message, position);
      }
    }
  }
}
