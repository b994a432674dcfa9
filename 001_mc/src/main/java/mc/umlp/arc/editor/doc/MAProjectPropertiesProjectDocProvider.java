/*
 * Project-level documentation provider: it reads the model source directories from a persistent
 * project property, as a semicolon-separated list that defaults to the standard model directory,
 * and delegates to a ProjectDocProvider cached under the project's name. On every call the cached
 * provider gets the current extension, directories and factory, so changed settings take effect
 * without rebuilding it.
 */
package mc.umlp.arc.editor.doc;

import abstractTextEditor.editor.AbstractTextEditor;

import java.util.Arrays;
import java.util.Collection;

import mc.docgen.plugin.property.DocLocationPropertyPage;
import mc.docgen.plugin.providers.DocProviderCache;
import mc.docgen.plugin.providers.IDocumentationProvider;
import mc.docgen.plugin.providers.ProjectDocProvider;
import mc.umlp.arc.DravoVioConstants;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

public class MAProjectPropertiesProjectDocProvider implements
		IDocumentationProvider {

	protected final ProjectDocProvider.IEntryFactory factory;
	protected final String extension;
	protected final AbstractTextEditor editor;

	public MAProjectPropertiesProjectDocProvider(AbstractTextEditor editor, String extension) {
		this(editor, new MAEntryFactory(editor, DravoVioConstants.DEFAULT_MODEL_DIR), extension);
	}
	
	public MAProjectPropertiesProjectDocProvider(AbstractTextEditor editor, ProjectDocProvider.IEntryFactory factory, String extension) {
		this.factory = factory;
		this.extension = extension;
		this.editor = editor;
	}

	public IProject getProject() {
		return editor.getProject();
	}

	@Override
	public String getDocumentation(String languageType, Object ref) {
		IProject project = getProject();
		// An editor without a project yields no documentation.
		if (project == null)
			return null;
		
		String prop;
		try {
			prop = project.getPersistentProperty(DocLocationPropertyPage.MODEL_SOURCEDIRS_PROP_KEY);
		} catch (CoreException e) {
			// A failed property read is treated like an unset one and falls back to the default
			// directory.
			prop = null;
		}
		
		
		if (prop == null) {
			prop = DravoVioConstants.DEFAULT_MODEL_DIR;
		}
		
		Collection<String> searchdirs = Arrays.asList(prop.split(";"));
		// split drops trailing empty strings, so a property of just ";" gives an empty list and
		// null here.
		if (searchdirs.isEmpty()) {
			return null;
		}

		// The key holds only the project name, so every provider for the same project shares one
		// cached entry.
		String identifier = new StringBuilder("project:").append(project.getName()).toString();
		
		IDocumentationProvider prov = DocProviderCache.getInstance().getCachedProvider(identifier);
		if (prov == null) {
			prov = new ProjectDocProvider(project, extension, searchdirs, factory);
			DocProviderCache.getInstance().setCachedProvider(identifier, prov);
		} else if (prov instanceof ProjectDocProvider) {
			ProjectDocProvider pprov = (ProjectDocProvider)prov;
			pprov.setExtension(extension);
			pprov.setSearchdirs(searchdirs);
			pprov.setFactory(factory);
		}

		
		return prov.getDocumentation(languageType, ref);
	}

}
