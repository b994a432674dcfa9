/*
 * Supplies hover documentation for the model editor. It first finds the AST node under the hovered
 * region, then builds a fresh documentation manager from the editor's shared manager plus a
 * provider over this model's own doc structure. The lookup key depends on the node: a subcomponent
 * type reference resolves to the referenced component type, a port type to its Java type, and a
 * connector end to "OwningType.port". If none of these yields text, the node itself is looked up,
 * then the workflow's direct documentation.
 */
package mc.umlp.arc.editor.doc;

import interfaces2.helper.SymbolTableInterface;

import mc.DSLRoot;
import mc.ast.ASTNode;
import mc.docgen.plugin.EditorDocumentationWorkflow;
import mc.docgen.plugin.providers.DocumentationProviderManager;
import mc.docgen.plugin.providers.InternDocProvider;
import mc.docgen.structure.DocStructure;
import mc.helper.NameHelper;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types.helper.TypesPrinter;
import mc.umlp.arc._tool.DravoVioRoot;
import mc.umlp.arc.editor._texteditor.DravoVioAbstractTextHoverProvider;
import mc.umlp.arc.editor._texteditor.DravoVioEditor;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;

/**
 * Builds hover text for DravoVio models. It tries subcomponent types, port types and connector
 * ends first, then falls back to documentation of the hovered node itself.
 */
public class DravoVioTextHoverProvider extends DravoVioAbstractTextHoverProvider {

	/**
	 * Built once per editor in the constructor and layered into every per-hover manager.
	 */
	protected final DocumentationProviderManager commonDocManager;
	
	public DravoVioTextHoverProvider(DravoVioEditor editor) {
		super(editor);
		this.commonDocManager = MACommonDocManagerFactory.getDocProvider(editor);
	}

	@Override
	public String getHoverInfo(ITextViewer viewer, IRegion region, DravoVioRoot root) {
		String hoverInfo = ""; //$NON-NLS-1$
		DocStructure struct = EditorDocumentationWorkflow.getDocStructure((DSLRoot)root);
		
		// No node under the region means no hover at all: null is returned, not an empty string.
		ASTNode node = getSurroundingNode((ASTNode)root.getAst(), region);
		if (node == null)
			return null;

		// A new manager per call, so the model-specific provider reflects the current doc
		// structure instead of piling up across hovers.
		DocumentationProviderManager mgr = new DocumentationProviderManager();
		mgr.addManager(this.commonDocManager);
		if (struct != null) {
			mgr.addProvider("mc.umlp.arc.DravoVio", new InternDocProvider(struct.getRoot())); //$NON-NLS-1$
		}
		
		SymbolTableInterface symtab= new SymbolTableInterface(node);
		
		ASTNode parent = node.get_Parent();
		if (node instanceof ASTSimpleReferenceType) {
			if (parent instanceof ASTArcSubComponent) {
				ASTArcSubComponent sc = (ASTArcSubComponent)parent;
				String type = TypesPrinter.printType(sc.getType());
				type = NameHelper.removeGenericQualifier(type);
				
				String refName;
				// Without explicit instance names the symbol is looked up by the printed name;
				// otherwise only the first instance's name is used, so a declaration of several
				// instances shows docs for the first.
				if (!sc.hasNames()) {
					refName = sc.printName();
				} else {
					refName = ((ASTArcSubComponentInstance)sc.getInstances().iterator().next()).getName();
				}
				
				ComponentReferenceEntry entry = (ComponentReferenceEntry)symtab.resolve(refName, "ArcdSubComponent", sc); //$NON-NLS-1$
				// An unresolved symbol leaves hoverInfo empty, which triggers the node fallback
				// below.
				if (entry != null) {
					String ret = mgr.getDocumentation("mc.umlp.arc.DravoVio", entry.getComponentType()); //$NON-NLS-1$
					if (ret != null)
						hoverInfo = ret;
				}
			} else if (parent instanceof ASTArcPort) {
				ASTArcPort port = (ASTArcPort)parent;
				
				PortEntry entry = (PortEntry)symtab.resolve(port.printName(), "ArcdPort", port); //$NON-NLS-1$
				if (entry != null) {
					// Port types are documented under the Java language, not DravoVio.
					String ret = mgr.getDocumentation("mc.javadsl.JavaDSL", entry.getTypeReference().getType()); //$NON-NLS-1$
					if (ret != null)
						hoverInfo = ret;
				}
			}
		} else if (node instanceof ASTQualifiedName) {
			// Both parent and grandparent are checked, since the name may sit directly in a
			// connector or one level below it.
			if ((parent.get_Parent() instanceof ASTArcConnector) ||
					(parent.get_Parent() instanceof ASTArcSimpleConnector) || 
					(parent instanceof ASTArcConnector) ||
					(parent instanceof ASTArcSimpleConnector)) {
				String name = NameHelper.dotSeparatedStringFromList(((ASTQualifiedName)node).getParts());
				String owningCompType;
				// Example: "sub.out" takes qualifier "sub", resolves it as a subcomponent and, if
				// found, replaces it with its component type, say "Engine", giving key
				// "Engine.out"; unresolved it stays "sub.out". A plain "out" uses the root's name,
				// e.g. "Car.out".
				if (name.contains(".")) { //$NON-NLS-1$
					owningCompType = NameHelper.getQualifier(name);
					ComponentReferenceEntry entry = (ComponentReferenceEntry)symtab.resolve(owningCompType, "ArcdSubComponent", node); //$NON-NLS-1$
				
					if (entry != null) {
						owningCompType = entry.getComponentType().getName();
					}
				} else {
					owningCompType = root.getName();
				}
				
				
				// String.valueOf turns a null owning type into the text "null" rather than
				// throwing.
				String searchString = new StringBuilder(String.valueOf(owningCompType)).append(".").append(NameHelper.getSimplenameFromComplexname(name)).toString(); //$NON-NLS-1$
				String ret = mgr.getDocumentation("mc.umlp.arc.DravoVio", searchString); //$NON-NLS-1$
						
				if (ret != null)
					hoverInfo = ret;
			}
		}
		
		
		// The empty initial value marks "no specific documentation found", as does an empty
		// result.
		if ((hoverInfo == null) || (hoverInfo.isEmpty())) {
			hoverInfo = mgr.getDocumentation("mc.umlp.arc.DravoVio", node); //$NON-NLS-1$

			if (hoverInfo == null) {
				hoverInfo = EditorDocumentationWorkflow.getDocumentation(node);
			}
		}
		

		// Can still be null when both fallbacks find nothing.
		return hoverInfo;
	}

}
