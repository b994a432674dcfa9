/*
 * run takes the resolver and the node-to-namespace map that PrepareCheckWorkflow stores as
 * annotations on the root, then transforms the top component. For each component, transform first
 * handles the inner components, depth first, then adds subcomponents to the component's entry,
 * then adds autoconnect connectors. When toAst is set, it finally writes any connectors that have
 * no node into the AST. Without those annotations, the workflow does nothing, so it has to run
 * after the prepareCheck unit.
 */
package mc.umlp.arc.ets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.SymbolTable;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.Resolver;
import interfaces2.workflows.PrepareCheckWorkflow;

import mc.DSLWorkflow;
import mc.ast.ASTNode;
import mc.helper.NameHelper;
import mc.types._ast.TypesNodeFactory;
import mc.umlp.arc._ast.ASTDravoVioAutoConnect;
import mc.umlp.arc._ast.ASTDravoVioAutoInstantiate;
import mc.umlp.arc._tool.DravoVioRoot;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd.ets.check.coco.PortCompatibilityChecker;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.ConnectorEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

/**
 * Execution units "preCheckTransformation" and "preCodegenTransformation": apply the DravoVio
 * settings of each component to its symbol table entry, before the check and before generators.
 * <ul>
 * <li>An inner component becomes a subcomponent if it names an instance, or under
 * "autoinstantiate on;" (instance name: the component name with a lower-case first letter).</li>
 * <li>"autoconnect port;" connects each receiving port without a connector (an outgoing port of
 * the component, an incoming port of a subcomponent) from the one sending port of the same name
 * and type; "autoconnect type;" from the one sending port of the same type.</li>
 * </ul>
 * preCodegenTransformation also writes the connectors added this way into the AST.
 */
public class DravoVioTransformationWorkflow extends DSLWorkflow<DravoVioRoot> {

	/**
	 * true only for preCodegenTransformation; with false, the AST stays as parsed and only entries
	 * change.
	 */
	private final boolean toAst;

	public DravoVioTransformationWorkflow(boolean toAst) {
		super(DravoVioRoot.class);
		this.toAst = toAst;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void run(DravoVioRoot dslroot) {
		Resolver resolver = (Resolver) dslroot.getAnnotation(PrepareCheckWorkflow.RESOLVER_ID);
		Map<ASTNode, NameSpace> nameSpaces = (Map<ASTNode, NameSpace>) dslroot
				.getAnnotation(PrepareCheckWorkflow.NODES_TO_NAME_SPACE_ID);
		// If prepareCheck has not run on this root, nothing is transformed.
		if (resolver == null || nameSpaces == null) {
			return;
		}
		transform(dslroot.getAst().getType(), nameSpaces, resolver.getModelloader(),
				resolver.getDeserializers());
	}

	private void transform(ASTArcComponent node, Map<ASTNode, NameSpace> nameSpaces,
			mc.IModelloader loader, Collection<STEntryDeserializer> deserializers) {
		ComponentEntry entry = entryOf(node, nameSpaces);
		if (entry == null) {
			return;
		}
		List<ASTDravoVioAutoInstantiate> instantiate = node.getElements(ASTDravoVioAutoInstantiate.class);
		// Only the last autoinstantiate setting counts; with no setting, it is off.
		boolean autoinstantiate = !instantiate.isEmpty() && instantiate.get(instantiate.size() - 1).isOn();
		for (ASTArcComponent inner : node.getInnerComponents()) {
			// Inner components are transformed before the outer component's own settings are
			// applied.
			transform(inner, nameSpaces, loader, deserializers);
			// An explicit instance name wins; otherwise, under autoinstantiate, an inner component
			// Sensor becomes the instance sensor, and with autoinstantiate off it stays a plain
			// type.
			String instance = inner.getInstanceName() != null ? inner.getInstanceName()
					: autoinstantiate ? NameHelper.firstToLower(inner.getName()) : null;
			ComponentEntry type = entryOf(inner, nameSpaces);
			// A name that is already a subcomponent is not added again, so a second run over the
			// same entry adds no duplicate.
			if (instance != null && type != null && !entry.getSubComponent(instance).isPresent()) {
				ComponentReferenceEntry sub = new ComponentReferenceEntry(instance, type);
				sub.setNode(inner);
				entry.getSubComponents().add(sub);
			}
		}
		List<ASTDravoVioAutoConnect> connect = node.getElements(ASTDravoVioAutoConnect.class);
		// As with autoinstantiate, the last autoconnect setting counts, and only a setting that is
		// not off triggers connecting.
		ASTDravoVioAutoConnect mode = connect.isEmpty() ? null : connect.get(connect.size() - 1);
		if (mode != null && !mode.isOff()) {
			autoconnect(entry, mode.isType(), new PortCompatibilityChecker(loader, deserializers), loader,
					deserializers);
		}
		if (toAst) {
			for (ConnectorEntry c : entry.getConnectors()) {
				// Only connectors without a node are written. Each one gets an AST connector built
				// from its dotted source and target names and appended to the body, and setNode
				// then keeps it from being written a second time.
				if (c.getNode() == null) {
					ASTArcConnector ast = new ASTArcConnector();
					ast.setSource(TypesNodeFactory.createASTQualifiedName(NameHelper
							.createListFromDotSeparatedString(c.getSource())));
					ast.getTargets().add(TypesNodeFactory.createASTQualifiedName(NameHelper
							.createListFromDotSeparatedString(c.getTarget())));
					node.getBody().getArcElement().add(ast);
					c.setNode(ast);
				}
			}
		}
	}

	private void autoconnect(ComponentEntry entry, boolean byType, PortCompatibilityChecker checker,
			mc.IModelloader loader, Collection<STEntryDeserializer> deserializers) {
		// Keys are port names as seen from inside the component: its own ports plainly,
		// subcomponent ports as instance.port. LinkedHashMap keeps insertion order, so receivers
		// are tried and connectors added in a fixed order.
		Map<String, PortEntry> senders = new LinkedHashMap<String, PortEntry>();
		Map<String, PortEntry> receivers = new LinkedHashMap<String, PortEntry>();
		// From the inside, the component's incoming ports send and its outgoing ports receive.
		for (PortEntry p : entry.getIncomingPorts()) {
			senders.put(p.getName(), p);
		}
		for (PortEntry p : entry.getOutgoingPorts()) {
			receivers.put(p.getName(), p);
		}
		for (ComponentReferenceEntry sub : entry.getSubComponents()) {
			try {
				// The full entry of the subcomponent's type is needed for its ports; a
				// subcomponent that fails to load contributes no ports and gets no connectors.
				sub.loadFullVersion(loader, deserializers);
			} catch (EntryLoadingErrorException e) {
				// reported by the check
				continue;
			}
			for (PortEntry p : sub.getComponentType().getPorts()) {
				(p.isIncoming() ? receivers : senders).put(sub.getName() + "." + p.getName(),
						checker.replaceGenericByUsedTypes(p, sub));
			}
		}
		// A receiver that is already the target of any connector is left alone.
		Set<String> connected = new HashSet<String>();
		for (ConnectorEntry c : entry.getConnectors()) {
			connected.add(c.getTarget());
		}
		for (Map.Entry<String, PortEntry> receiver : receivers.entrySet()) {
			if (connected.contains(receiver.getKey())) {
				continue;
			}
			List<String> candidates = new ArrayList<String>();
			for (Map.Entry<String, PortEntry> sender : senders.entrySet()) {
				// A sender with the same qualifier as the receiver is skipped, so sub.out is not
				// connected to sub.in of the same subcomponent.
				boolean sameOwner = NameHelper.getQualifier(sender.getKey()).equals(
						NameHelper.getQualifier(receiver.getKey()));
				if (!sameOwner && checker.doPortTypesMatch(sender.getValue(), receiver.getValue())
						&& (byType || sender.getValue().getName().equals(receiver.getValue().getName()))) {
					candidates.add(sender.getKey());
				}
			}
			// Only an unambiguous match is connected; for example, under autoconnect type, two
			// Integer senders for one Integer receiver produce no connector.
			if (candidates.size() == 1) {
				entry.getConnectors().add(new ConnectorEntry(candidates.get(0), receiver.getKey()));
			}
		}
	}

	/**
	 * The component opens its own namespace, so its entry is looked up in the parent namespace, or
	 * in its own if there is no parent. Only a fully loaded ComponentEntry whose node is this
	 * exact AST node is taken; otherwise the result is null and the component is not transformed.
	 */
	private static ComponentEntry entryOf(ASTArcComponent node, Map<ASTNode, NameSpace> nameSpaces) {
		NameSpace own = nameSpaces.get(node);
		NameSpace outer = own == null || own.getParent() == null ? own : own.getParent();
		if (outer == null) {
			return null;
		}
		for (SymbolTable t : outer.getAllSTs()) {
			for (ISTEntry e : t.getEntries()) {
				if (e instanceof ComponentEntry && e.getNode() == node
						&& e.getEntryState() == STEntryState.FULL) {
					return (ComponentEntry) e;
				}
			}
		}
		return null;
	}
}
