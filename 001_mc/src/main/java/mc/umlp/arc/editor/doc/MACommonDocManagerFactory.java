package mc.umlp.arc.editor.doc;

import abstractTextEditor.editor.AbstractTextEditor;

import mc.docgen.plugin.providers.DocumentationProviderManager;

/**
 * Creates the documentation providers of an editor: DravoVio models and Java types of its project.
 */
public class MACommonDocManagerFactory {

	/**
	 * Never null.
	 */
	public static DocumentationProviderManager getDocProvider(AbstractTextEditor editor) {
		DocumentationProviderManager manager = new DocumentationProviderManager();
		manager.addProvider("mc.umlp.arc.DravoVio", new MAProjectPropertiesProjectDocProvider(editor, "arc")); //$NON-NLS-1$ //$NON-NLS-2$
		manager.addProvider("mc.javadsl.JavaDSL", new MAProjectPropertiesProjectDocProvider(editor, "java")); //$NON-NLS-1$ //$NON-NLS-2$
		return manager;
	}
}
