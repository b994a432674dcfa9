package mc.umlp.arc.editor._texteditor;

import abstractTextEditor.editor.AbstractAnnotationFilter;
import abstractTextEditor.editor.AbstractEditorLanguageHandler;
import abstractTextEditor.editor.AbstractTextEditor;
import abstractTextEditor.editor.PPWorkflow;
import abstractTextEditor.editor.SegmentAndFoldingWorkflow;
import abstractTextEditor.editor.SetAstWorkflow;
import abstractTextEditor.editor.TODOWorkflow;
import abstractTextEditor.editor.hyperlinkDetection.SourcePositionCollectorWorkflow;

import interfaces2.language.ETSTool;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.ResourceBundle;

import mc.DSLTool;
import mc.DSLToolConfiguration;
import mc.MCG;
import mc.ProblemReport;
import mc.umlp.arc._tool.DravoVioRoot;
import mc.umlp.arc.editor.GraphicalOutline;
import mc.umlp.arc.editor.DravoVioEditorContentAssistProcessor;
import mc.umlp.arc.editor.DravoVioEditorLanguageHandler;
import mc.umlp.arc.editor.DravoVioHyperlinkDetector;
import mc.umlp.arc.editor.doc.DravoVioTextHoverProvider;

import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.TextSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.texteditor.ContentAssistAction;

/**
 * Texteditor for the language DravoVio
 * 
 */
public class DravoVioEditor extends AbstractTextEditor {
	/** filter this is only neccessary to refresh the filters */
	protected DravoVioAnnotationFilter annotationFilter;
	/** language handler */
	protected AbstractEditorLanguageHandler languageHandler;
	
	/**
	 * Holds the filter created in init(); it stays null until init() has run.
	 */
	public AbstractAnnotationFilter<DravoVioRoot> getAnnotationFilter() {
		return annotationFilter;
	}
	
	/** the last parsed AST */
	protected DravoVioRoot lastCorrectRoot;
	
	/**
	 * Sets isUnparsed so that the first parse() call actually runs the tool, then wires up content
	 * assist, hyperlinks and hovers for this editor.
	 */
	protected void init() {
		annotationFilter = new DravoVioAnnotationFilter();
		isUnparsed = true;
		contentProcessor = new DravoVioEditorContentAssistProcessor(this);
		hyperLinkDetectors = new ArrayList<>();
		hyperLinkDetectors.add(new DravoVioHyperlinkDetector(this));
		textHover = new DravoVioTextHoverProvider(this);
	}
	
	/**
	 * Returns an empty list when there is no project folder, and parse() treats that as nothing to
	 * parse. For project folder /ws/p the defaults are /ws/p/mc.cfg and /ws/p/gen. The stage names
	 * zero, first, second, third and fourth are the slots that parse() fills with workflows, so
	 * renaming one here means changing the matching addExecutionUnit call.
	 */
	public List<String> getParseArguments() {
		List<String> parseArguments = new ArrayList<String>();
		String projectFolder = getProjectFolder();
		if (projectFolder == null) {
			return parseArguments;
		}
		//create the default project paths
		String symtabDir = (symtabSuffixes.get("mc.umlp.arc.editor.DravoVioEditorTool") != null) ?
				(String) symtabSuffixes.get("mc.umlp.arc.editor.DravoVioEditorTool") : MCG.SYMTAB_DIR;
		String symtabDefault = projectFolder + "/" + symtabDir;
		String configFileDefault = projectFolder + "/" + "mc.cfg";
		String outDefault = projectFolder + "/" + "gen";
		
		//retrieve preferences node if project is available
		IEclipsePreferences preferences = null;
		// Project preferences are read only when a project exists; otherwise the defaults above
		// are used.
		if (getProject() != null) {
			preferences = new ProjectScope(getProject()).getNode("org.eclipse.monticore.core");
		}
		
		//if preferences available, use them, else use default values
		String symtab = (preferences != null) ? preferences.get("symbolTableDirectory", symtabDefault) : symtabDefault;
		String configFile = (preferences != null) ? preferences.get("mcConfigurationFile", configFileDefault) : configFileDefault;
		String out = (preferences != null) ? preferences.get("outputDirectory", outDefault) : outDefault;
		
		//define preferences as command-line arguments for the tool
		String[] args = {"-conf",configFile,"-symtabdir",symtab, "-analysis","ALL","parse", "-analysis","ALL","zero", "-analysis","ALL","setname", "-analysis","ALL","addImports", "-analysis","ALL","init", "-analysis","ALL", "createExported", "-synthesis", "ALL", "prepareCheck", "-synthesis", "ALL", "preCheckTransformation", "-synthesis", "ALL", "check", "-out", out, "-synthesis", "ALL","first", "-synthesis", "ALL","second", "-synthesis", "ALL","third", "-synthesis", "ALL","fourth"};	
		//add arguments
		parseArguments.addAll(Arrays.asList(args));
		return parseArguments;
	}
	
	@Override
	public void doSave(IProgressMonitor monitor) {
		super.doSave(monitor);
		// Reports come from the last parse, not from the save itself.
		showProblemReports(createProblemReports());
	}
	
	@Override
	public void doSaveAs() {
		super.doSaveAs();
		showProblemReports(createProblemReports());
	}
	
	@Override
	public void doSetInput(IEditorInput input) throws CoreException {
		super.doSetInput(input);
		// Parse before showing reports so the markers match the new input.
		parse();
		showProblemReports(createProblemReports());
	}
	
	/**
	 * Returns a snapshot of the collected reports; the array is empty when there are none.
	 */
	public ProblemReport[] createProblemReports() {
		// return array with collected errors
		return reports.toArray(new ProblemReport[reports.size()]);
	}
	
	class VisualizeAction extends Action {
		final public static String ID = "mc.umlp.arc.editor.GraphicalOutline";
		@Override
		public String getId() {
			return ID;
		}
		
		public String getText() {
			return "Visualize";
		}
		
		@Override
		public void run() {
			super.run();
			AbstractTextEditor ed = DravoVioEditor.this;
			// Assumes the editor's selection provider yields a TextSelection.
			TextSelection sel = (TextSelection) ed.getEditorSite().getSelectionProvider().getSelection();
			Position pos = new Position(sel.getOffset(), sel.getLength());
			getSurroundingString(pos, DravoVioEditor.this.getText());
			new GraphicalOutline().run(ed, pos, sel.getText());
		}
	}
  
  /**
   * 
   * Create the Actions offered by the editor in the 
   * context menu: 'visualize' for the selected component
   * and content assist.
   * 
   */
  @Override
  protected void createActions() {
		super.createActions();
		IAction action = new VisualizeAction();
		setAction(action.getId(), action);
		// Empty bundle: every lookup yields null, so the content assist action takes no text from
		// it.
		ResourceBundle res =  new ResourceBundle() {
			@Override
			public Enumeration<String> getKeys() {
				return Collections.emptyEnumeration();
			}
			@Override
			protected Object handleGetObject(String key) {
				return null;
			}
		};
		Action contentAction = new ContentAssistAction(res, "ContentAssistProposal", this);
		String id = "org.eclipse.ui.edit.text.contentAssist.proposals";
		((ContentAssistAction)contentAction).
			setActionDefinitionId(id);
		setAction("ContentAssistProposal", contentAction);
		// Marked state dependent so the action is refreshed when the editor state changes.
		markAsStateDependentAction("ContentAssistProposal", true);
	}
 
	@Override
	protected void editorContextMenuAboutToShow(IMenuManager menu) {
		super.editorContextMenuAboutToShow(menu);
		addAction(menu, VisualizeAction.ID);
	}

	/**
	 * Runs the pipeline only up to the "first" stage, where the pretty printer is plugged in.
	 * Failures become a FATALERROR report at offsets 0,0, and the content produced so far is still
	 * returned. Like getParseArguments, this reads project preferences only when a project exists.
	 */
	protected String prettyprint() {
		reports.clear();
		MCG.initMonticoreGlobals();

		IEclipsePreferences preferences = null;
		if (getProject() != null) {
			preferences = new ProjectScope(getProject()).getNode("org.eclipse.monticore.core");
		}
		String projectFolder = getProjectFolder();
		String symtabDefault = (symtabSuffixes.get("mc.umlp.arc.editor.DravoVioEditorTool") != null) ?
				(String) symtabSuffixes.get("mc.umlp.arc.editor.DravoVioEditorTool") : MCG.SYMTAB_DIR;
		String symtab = (preferences != null) ? preferences.get("symbolTableDirectory", projectFolder + "/" + symtabDefault) : projectFolder + "/" + symtabDefault;
		
		String[] args = {getFilename(), "-symtabdir",symtab, "-analysis","ALL","parse", "-analysis","ALL","setname", "-analysis","ALL","addImports", "-analysis","ALL","init", "-analysis","ALL", "createExported", "-synthesis", "ALL", "prepareCheck", "-synthesis", "ALL", "preCheckTransformation", "-synthesis", "ALL", "check", "-synthesis", "ALL","first"};
		DSLTool tool = DravoVioEditorToolFactory.create(args);
		DSLToolConfiguration conf = tool.getConfiguration();
		PPWorkflow prettyp = new PPWorkflow(DravoVioRoot.class);
		tool.addErrorHandler(new ErrorCollector(this));
		conf.addExecutionUnit("first", prettyp);
		try {
			tool.run();
		} catch (Exception e) {
	    MCG.printStackTrace(e);
			reports.add(new ProblemReport(ProblemReport.Type.FATALERROR, e.getMessage(), 0, 0));
		}
		return prettyp.getContent();
	}
	
	protected void parse() {
		// Synchronized so concurrent callers cannot run the tool twice. The tool runs only while
		// isUnparsed is set, and the flag is cleared even when there is no project folder, the
		// editor is disposed or the run throws.
		synchronized (this) {
			if (isUnparsed) {
				reports.clear();
				//initialize tool
				MCG.initMonticoreGlobals();
				
				//get default symbol table path and preferences if available
				//if preferences exist, create list of command-line parameters for tool
				List<String> arguments = new ArrayList<String>();
				List<String> parseArguments = getParseArguments();
				// An empty list means there is no project folder. Mark the text as parsed so this
				// is not retried on every call.
				if (parseArguments.size() == 0) {
					isUnparsed = false;
					return;
				}
				arguments.addAll(parseArguments);
				// add a 'def' directory in the project folder to the model path
				File defPath = new File(getProjectFolder()+"/def");
				// A def folder is added to the model path only if it exists.
				if(defPath.isDirectory()){
					arguments.add("-mp");
					arguments.add(defPath.toString());
				}
				//create tool, initialize it if it is an ETSTool and insert workflows
				DSLTool tool = createEditorDSLTool(arguments);
				if (tool instanceof ETSTool) {
					((ETSTool) tool).init();
				}
				insertSetAstWorkflowAfterParsing(tool);
				//add error handlers and additional workflow for source positions
				DSLToolConfiguration conf = tool.getConfiguration();
				tool.addErrorHandler(new ErrorCollector(this));

				//necessary to increase knowledge of the tool
				conf.addExecutionUnit("zero", new SetAstWorkflow(DravoVioRoot.class, this));
				//needed for folding
				conf.addExecutionUnit("first", new SegmentAndFoldingWorkflow(DravoVioRoot.class, this));
				//needed for hyperlinks
				conf.addExecutionUnit("second", new SourcePositionCollectorWorkflow(DravoVioRoot.class, this));
				//needed for todo
				conf.addExecutionUnit("third", new TODOWorkflow(DravoVioRoot.class, this));
				//necessary just to refresh the filters
				conf.addExecutionUnit("fourth", annotationFilter);
				
				try {
					//only parse while the editor is not disposed
					if(!isDisposed){
						StringReader reader = new StringReader(getText());
						DravoVioRoot root = (DravoVioRoot) tool.mainPlugin(getFilename(), reader);
						
						// lastCorrectRoot is replaced only by a root without fatal errors, so
						// getRoot() keeps returning the last good AST while the text is broken.
						if (root == null || root.hasFatalError()) {
							hasErrors = true;
						} else {
							lastCorrectRoot = root;
							hasErrors = false;
						}
						// create problem markers
						showProblemReports(createProblemReports());
					}
				} catch (Exception e) {
					// On an exception the report is recorded but no markers are refreshed in this
					// path.
					reports.add(new ProblemReport(ProblemReport.Type.FATALERROR, e.getMessage(), 0, 0));
			    MCG.printStackTrace(e);
				}
				isUnparsed = false;
			}
		}
	}

	public DSLTool createEditorDSLTool(List<String> arguments) {
		String[] args = arguments.toArray(new String[arguments.size()]);
		return DravoVioEditorToolFactory.create(args);
	}

	public AbstractEditorLanguageHandler getEditorLanguageHandler() {
		// Created lazily on first request and reused afterwards.
		if (languageHandler == null ) {
			languageHandler = new DravoVioEditorLanguageHandler();
		}
		return languageHandler;
	}

	/**
	 * Returns the last correctly parsed root, for example for use in a visualisation plugin.
	 */
	public DravoVioRoot getRoot() {
		//important: parse has to be called first.
		parse();
		// This may be null if no parse has produced a root without fatal errors yet.
		return lastCorrectRoot;
	}

}
