/*
 * Configures the symbol table for DravoVio models. It reuses the component definition language's
 * entry creator, resolver clients, deserializer, check visitor and context conditions. On top of
 * these it adds DravoVio's model kind for qualification, the parser extender for exported
 * interfaces and the model reader. Everything is registered in the constructor.
 */
package mc.umlp.arc.ets;

import interfaces2.language.LanguageComponent;
import interfaces2.qualifiers.DefaultQualifiedEntryHandler;

import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd.ets.ArcdResolverClient;
import mc.umlp.arcd.ets.ArcdSymtabCreator;
import mc.umlp.arcd.ets.ComponentEntryDeserializer;
import mc.umlp.arcd.ets.ComponentEntryQualifier;
import mc.umlp.arcd.ets.check.ArcdCheckVisitor;
import mc.umlp.arcd.ets.check.ArcdContextCondition;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

/**
 * The symbol table of DravoVio models: the one of the component definition language, whose
 * exported interfaces are read with the DravoVio parser.
 */
public class DravoVioLanguageComponent extends LanguageComponent {

	public DravoVioLanguageComponent() {
		// Each ASTArcComponent opens its own namespace; DravoVioTransformationWorkflow relies on
		// this when it looks for a component's entry in the parent of that namespace.
		addNamespaceEstablishingClass(ASTArcComponent.class);
		addEntryCreator(new ArcdSymtabCreator());
		addQualifierClient(new ComponentEntryQualifier(DravoVioModelNameQualifierClient.MODEL_KIND));
		addQualifiedEntryHandler(new DefaultQualifiedEntryHandler<ComponentEntry>(ComponentEntry.KIND));
		addDeserializer(new ComponentEntryDeserializer());
		// There is one resolver client for each of the three entry kinds: components, subcomponent
		// references and ports.
		addResolverClient(new ArcdResolverClient(ComponentEntry.KIND));
		addResolverClient(new ArcdResolverClient(ComponentReferenceEntry.KIND));
		addResolverClient(new ArcdResolverClient(PortEntry.KIND));
		addParserExtender(new DravoVioInterfaceExtender());
		addCheckWorkflowClient(new ArcdCheckVisitor());
		setContextConditions(ArcdContextCondition.all());
		setExportedEntryKind(ComponentEntry.KIND);
		// This is a static setter on ComponentEntry, so the reader is set for that class as a
		// whole whenever this constructor runs, not only for this component.
		ComponentEntry.setModelReader(new DravoVioModelReader());
	}
}
