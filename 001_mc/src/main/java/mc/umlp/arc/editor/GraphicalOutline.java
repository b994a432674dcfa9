/*
 * Renders the component in the active editor as a PlantUML diagram and shows it in the visual
 * outline view. run builds a fixed argument list rooted at the editor's project folder, sets the
 * output format to PNG and runs DravoVioGeneratorTool. It then asks the tool's model loader for
 * the file's root to learn its qualified name. getGeneratedImageFileName uses that name to derive
 * the image path.
 */
package mc.umlp.arc.editor;

import abstractTextEditor.editor.AbstractTextEditor;
import abstractTextEditor.editor.IEditorAction;

import mc.DSLRoot;
import mc.umlp.arc.DravoVioGeneratorTool;
import mc.umlp.arc.codegen.plantuml.CallPlantUMLCalculator;
import mc.umlp.arc.editor.views.VisualOutlineView;
import mc.umlp.arcd.ToolConstants;

import net.sourceforge.plantuml.FileFormat;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.Position;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Runs the DravoVio tool over the edited file with the PlantUML generator, then shows the
 * resulting image in the visual outline view.
 */
public class GraphicalOutline implements IEditorAction {

	@Override
	public void run(AbstractTextEditor ed, Position p, String marked) {
		String file = ed.getFilename();
		String root = ed.getProjectFolder() + "/";
		String outroot = root + "target/outline";
		String[] args = new String[] { file, "-mp",
				root + "src/main/java", "-conf", root + "ma.cfg", "-out",
				outroot, "-symtabdir", root + "target/symtab", "-analysis",
				"ALL", ToolConstants.WF_PARSE, "-analysis", "javadsl", "setname", "-analysis",
				"javadsl", "addImports", "-analysis", "ALL",
				ToolConstants.WF_INIT_SYMTAB, "-analysis", "ALL",
				ToolConstants.WF_CREATE_SYMTAB, "-synthesis", "ALL",
				ToolConstants.WF_INIT_CHECK, "-synthesis", "arc", "preCheckTransformation",
				"-synthesis", "arc", "preCodegenTransformation",
				"-generator", "mc.umlp.arc.Component2PlantUmlMain",
				"montiarccomponent" };

		// The format is a static field, so it also holds for every later PlantUML call in the
		// process. It must be set before run, and getGeneratedImageFileName reads it again for the
		// extension.
		CallPlantUMLCalculator.format = FileFormat.PNG;
		DravoVioGeneratorTool tool = new DravoVioGeneratorTool(args);
		tool.run();

		// open the generated image
		DSLRoot<?> dslRoot = (DSLRoot<?>) tool.getModelloader().getRootByFileName(file);
		String filename = dslRoot.getName();

		try {
			VisualOutlineView view = (VisualOutlineView) PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getActivePage()
					.showView("mc.umlp.arc.editor.views.VisualOutlineView");

			// A failure to open the view is logged; the generated image stays on disk.
			view.loadImage(getGeneratedImageFileName(file, root, outroot,
					filename));
		} catch (PartInitException e) {
			DravoVioEditorLoggerProvider.getLogger().log(
					new Status(IStatus.ERROR,"de.dravovio.plugin", e
							.getMessage()));
		}
	}

	private String getGeneratedImageFileName(String file, String root,
			String outroot, String filename) {
		// Example: file /ws/p/src/main/java/a/b/C.arc, root /ws/p/, outroot /ws/p/target/outline
		// and name a.b.C give fn a/b/C and f src/main/java. gf then becomes
		// /ws/p/target/outline/a/b/C.arc, then /ws/p/target/outline/a/b/C, and finally that path
		// plus .png. The name's path form must occur in the file path, otherwise indexOf gives -1
		// and substring throws.
		String fn = filename.replace(".", "/");
		String f = file.substring(root.length(),
				file.indexOf(fn) - 1);
		String gf = file.replace(root + f, outroot);
		gf = gf.substring(0, gf.lastIndexOf(".arc"));
		gf += "."
				+ CallPlantUMLCalculator.format.toString()
						.toLowerCase();
		return gf;
	}

}
