package mc.umlp.arc.editor.doc;

import abstractTextEditor.editor.AbstractTextEditor;

import java.io.File;

import mc.DSLTool;
import mc.docgen.plugin.EditorDocumentationWorkflow;
import mc.docgen.plugin.providers.ProjectDocProvider;
import mc.docgen.structure.DocStructure;
import mc.javadsl.JavaDSLTool;
import mc.umlp.arc.editor._texteditor.DravoVioEditorToolFactory;

/**
 * Reads the documentation of a model file of the editor's project: a Java file with the Java
 * parser, any other with the DravoVio editor's tool (models found in the model folder).
 */
public class MAEntryFactory implements ProjectDocProvider.IEntryFactory {

	protected final AbstractTextEditor editor;
	protected final String modelDir;

	public MAEntryFactory(AbstractTextEditor editor, String modelDir) {
		this.editor = editor;
		this.modelDir = modelDir;
	}

	@Override
	public DocStructure createEntry(File modelFile) {
		DSLTool tool;
		if (modelFile.getName().endsWith(".java")) {
			tool = new JavaDSLTool(new String[] { modelFile.getAbsolutePath(), "-analysis", "ALL", "parse" });
		} else {
			tool = DravoVioEditorToolFactory.create(new String[] { modelFile.getAbsolutePath(),
					"-mp", editor.getProjectFolder() + File.separator + modelDir, "-analysis", "ALL", "parse" });
		}
		tool.run();
		return tool.getRoots().isEmpty() ? null : EditorDocumentationWorkflow.getDocStructure(tool.getRoots().get(0));
	}
}
