package mc.javadsl.ets.workflows;

import interfaces2.helper.SymbolTableInterface;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.Resolver;

import java.util.Collection;
import java.util.Map;

import mc.DSLRoot;
import mc.DSLWorkflow;
import mc.javadsl._ast.JavaDSLToolConcreteStorageConnector;

/**
 * Initialize the attribute storage interface for the JavaDSL. This workflow gathers the relevant data from the current root's annotations.
 * Afterwards creates a new {@link JavaDSLToolConcreteStorageConnector} and stores the collected information there as a {@link SymbolTableInterface}.
 */
public class InitAttributeStorageWorkflow<Root extends DSLRoot<?>> extends
		DSLWorkflow<Root> {

	/**
	 * The superclass takes a single class; subclasses of Root are accepted so that one workflow
	 * can serve a family of root types.
	 */
	public InitAttributeStorageWorkflow(
			Class<? extends Root> responsibleClass) {
		// The raw cast lets a Class<? extends Root> pass where the superclass expects a class
		// typed to Root. It is unchecked.
		super((Class) responsibleClass);
	}

	/**
	 * Collect JavaDSL information from annotations and create {@link SymbolTableInterface} from it.
	 * Attach it as an annotation to the root.
	 */
	@Override
	public void run(Root root) {
		// A null root is skipped silently and no error is reported.
		if (root != null) {
			try {
				JavaDSLToolConcreteStorageConnector conn = new JavaDSLToolConcreteStorageConnector();
				SymbolTableInterface symtab = new SymbolTableInterface();
				// The raw Collection and Map casts check only the outer type. Element types are
				// not checked here, so a wrong element type shows up only where the symbol table
				// uses it.
				symtab.setDeserializers((Collection) root
						.getAnnotation("DESERIALIZER_ID"));
				// Casting null never throws, so a missing annotation is stored as null rather than
				// reported.
				symtab.setNameSpacesToNodes((Map) root
						.getAnnotation("NAME_SPACE_TO_NODES_ID"));
				symtab.setNodesToNameSpaces((Map) root
						.getAnnotation("NODES_TO_NAME_SPACE_ID"));
				symtab.setResolver((Resolver) root
						.getAnnotation("RESOLVER_ID"));
				symtab.setTopLevelNamespace((NameSpace) root
						.getAnnotation("NAME_SPACE_ID"));
				symtab.setErrorDelegator(root.getErrorDelegator());
				conn.setSymbolTable(symtab);
				// This line is reached only if every cast succeeded. After a failed cast the root
				// gets no connector annotation.
				root.addAnnotation("ATTRIBUTE_STORAGE_CONNECTOR",
						conn);
			} catch (ClassCastException e) {
				// Any annotation of the wrong type ends up here. A partially filled symbol table
				// is discarded.
				root.getErrorDelegator().addError("0xA0192 Invalid annotation");
			}
		}
	}

}
