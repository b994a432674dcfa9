/*
 * Provides the Eclipse text editor for the IOTest DSL: it builds argument lists from project
 * preferences, runs a DSL tool created by IOTestDSLEditorToolFactory over the editor buffer, and
 * keeps the last root without fatal errors. init() wires the annotation filter, content assist,
 * hyperlink detector and hover to this editor. parse() binds the editor's workflows to the
 * execution unit names that getParseArguments() lists, so both must stay in step. An
 * ErrorCollector fills the shared reports list during each run, and parse, save and set-input
 * publish it through showProblemReports. The isUnparsed flag, checked under a lock on the editor,
 * decides whether parse() or getRoot() start a new tool run.
 */
package mc.umlp.arc.iotest.editor._texteditor;

import abstractTextEditor.editor.AbstractAnnotationFilter;
import abstractTextEditor.editor.AbstractEditorLanguageHandler;
import abstractTextEditor.editor.AbstractTextEditor;
import abstractTextEditor.editor.PPWorkflow;
import abstractTextEditor.editor.SegmentAndFoldingWorkflow;
import abstractTextEditor.editor.SetAstWorkflow;
import abstractTextEditor.editor.TODOWorkflow;
import abstractTextEditor.editor.hyperlinkDetection.SourcePositionCollectorWorkflow;

import de.monticore.lang.ctd._tool.DravoVioIOTestDSLRoot;

import interfaces2.language.ETSTool;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.ResourceBundle;

import mc.DSLTool;
import mc.DSLToolConfiguration;
import mc.MCG;
import mc.ProblemReport;
import mc.umlp.arc.iotest.editor.IOTestDSLEditorContentAssistProcessor;
import mc.umlp.arc.iotest.editor.IOTestDSLEditorHyperlinkDetector;
import mc.umlp.arc.iotest.editor.IOTestDSLEditorLanguageHandler;
import mc.umlp.arc.iotest.editor.hover.IOTestDSLEditorHoverText;

import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.texteditor.ContentAssistAction;
import org.eclipse.ui.texteditor.ITextEditorActionDefinitionIds;

public class IOTestDSLEditor extends AbstractTextEditor {

		/**
		 * Created in init() and registered as the "fourth" execution unit on every parse, so
		 * filtering runs on each new tree.
		 */
		protected IOTestDSLAnnotationFilter annotationFilter; 
        
        public AbstractAnnotationFilter<DravoVioIOTestDSLRoot> getAnnotationFilter(){
            return annotationFilter;
        }
        
		/**
		 * Sets isUnparsed so the first parse() call really runs the tool instead of returning at
		 * once.
		 */
		protected void init(){
			annotationFilter = new IOTestDSLAnnotationFilter();
			isUnparsed = true;
			contentProcessor = new IOTestDSLEditorContentAssistProcessor(this);
			hyperLinkDetectors = new ArrayList<>();
			hyperLinkDetectors.add(new IOTestDSLEditorHyperlinkDetector(this));
			textHover = new IOTestDSLEditorHoverText(this);
		}

		// container for the last correctly parsed script
		protected DravoVioIOTestDSLRoot lastCorrectRoot;

		/**
		 * Return the parse arguments for the ioTestDSL
		 * 
		 * @return the parse arguments
		 */
		public List<String> getParseArguments() {
		    // An empty list is returned when there is no project folder; parse() reads an empty
		    // list as "nothing to parse" and stops.
		    List<String> parseArguments = new ArrayList<String>();
		    
			String projectFolder = getProjectFolder();
			if (projectFolder == null) return parseArguments;
			
			// A symbol table suffix registered under the tool's class name wins over
			// MCG.SYMTAB_DIR; for example, project folder "/p" with no entry gives "/p/" followed
			// by MCG.SYMTAB_DIR as the default.
			String symtabDir = (symtabSuffixes.get("mc.umlp.arc.iotest.editor.IOTestDSLEditorTool") != null) ? 
					symtabSuffixes.get("mc.umlp.arc.iotest.editor.IOTestDSLEditorTool") : MCG.SYMTAB_DIR;
			String symtabDefault = projectFolder + "/" + symtabDir;
			String configFileDefault = projectFolder + "/" + "mc.cfg";
			String outDefault = projectFolder + "/" + "gen";
			
			IEclipsePreferences preferences = null;
			// Preferences exist only for editors bound to a project; without them the three
			// defaults built above are used unchanged.
			if (getProject() != null) {
				preferences = new ProjectScope(getProject()).getNode("org.eclipse.monticore.core");
			}
			// Each project preference key (symbolTableDirectory, mcConfigurationFile,
			// outputDirectory) falls back to the matching default when the key is unset.
			String symtab = (preferences != null) ? preferences.get("symbolTableDirectory", symtabDefault) : symtabDefault;
			String configFile = (preferences != null) ? preferences.get("mcConfigurationFile", configFileDefault) : configFileDefault;
			String out = (preferences != null) ? preferences.get("outputDirectory", outDefault) : outDefault;
			// The words after "-analysis ALL" and "-synthesis ALL" name execution units; parse()
			// attaches its workflows to "zero" and "first" to "fourth", so renaming or removing
			// one here detaches that workflow.
			String[] args = new String[] { "-conf", configFile, "-symtabdir", symtab,
					"-analysis", "ALL", "parse",
					"-analysis", "ALL", "zero",
					"-analysis", "ALL", "setname",
					"-analysis", "ALL","addImports",
					"-analysis", "ALL", "init",
					"-analysis", "ALL", "createExported",
					"-synthesis", "ALL", "prepareCheck",
				    "-synthesis","ALL","check",
					"-out",out,
					"-synthesis", "ALL", "first",
					"-synthesis", "ALL", "second",
					"-synthesis", "ALL", "third",
					"-synthesis", "ALL", "fourth"
			};
			
			parseArguments.addAll(Arrays.asList(args));
			
			return parseArguments;
		}
		
		
		@Override
		public void doSave(IProgressMonitor monitor) {
			// This method does not reparse by itself; it republishes the reports held from the
			// most recent tool run.
			super.doSave(monitor);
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
			
			// Must come after super.doSetInput, because parse() reads getText() and getFilename()
			// from the new input.
			parse();
			showProblemReports(createProblemReports());
		}
		
		public ProblemReport[] createProblemReports() {
			// Returns a snapshot array, so later changes to reports do not alter it; an empty list
			// gives an empty array.
			return reports.toArray(new ProblemReport[reports.size()]);
		}

		@Override
		protected void createActions() {
			super.createActions();
			
			// A bundle with no keys, passed only because the ContentAssistAction constructor needs
			// one; every lookup in it yields nothing.
			ResourceBundle res = new ResourceBundle(){
				@Override
				public Enumeration<String> getKeys() {
					return java.util.Collections.emptyEnumeration();
				}
				@Override
				protected Object handleGetObject(String key) {
					return null;
				}
			};
			Action contentAction = new ContentAssistAction(res, "ContentAssistProposal", this);
		    // Binding to the standard content assist command id lets the platform's key binding
		    // trigger this action.
		    String id = ITextEditorActionDefinitionIds.CONTENT_ASSIST_PROPOSALS;
		    contentAction.setActionDefinitionId(id);
		    setAction("ContentAssistProposal", contentAction);
		    // Marked state dependent so the platform updates its enablement when the editor's
		    // state changes.
		    markAsStateDependentAction("ContentAssistProposal", true);
		}
		@Override
		protected void editorContextMenuAboutToShow(IMenuManager menu) {
			super.editorContextMenuAboutToShow(menu);
		}

	
		/**
		 * Runs a shorter tool pipeline that stops at "first", where a PPWorkflow is bound, and
		 * returns that workflow's content. It passes the file name as input instead of the buffer
		 * text that parse() feeds, and omits "-conf", "zero" and "-out".
		 */
		protected String prettyprint() {
			// Clearing here means a pretty-print run replaces whatever reports the last parse
			// collected.
			reports.clear();
			MCG.initMonticoreGlobals();
			
			IEclipsePreferences preferences = null;
			if (getProject() != null) {
				preferences = new ProjectScope(getProject()).getNode("org.eclipse.monticore.core");
			}
			String projectFolder = getProjectFolder();
			String symtabDefault =  (symtabSuffixes.get("mc.umlp.arc.iotest.editor.IOTestDSLEditorTool") != null) ? 
					symtabSuffixes.get("mc.umlp.arc.iotest.editor.IOTestDSLEditorTool") : MCG.SYMTAB_DIR;
			// The project preference symbolTableDirectory overrides the default path built from
			// the project folder and the suffix lookup.
			String symtab = (preferences != null) ? preferences.get("symbolTableDirectory", projectFolder + "/" + symtabDefault) : projectFolder + "/" + symtabDefault;
			String[] args = new String[] { getFilename(), "-symtabdir", symtab,
					"-analysis", "ALL", "parse",
					"-analysis", "ALL", "setname", 
					"-analysis", "ALL", "addImports", 
					"-analysis", "ALL", "init",
					"-analysis", "ALL", "createExported",
					"-synthesis", "ALL", "prepareCheck",
					"-synthesis","ALL","check", 
					"-synthesis","ALL","first"
			};
			
			DSLTool tool = IOTestDSLEditorToolFactory.create(args);
			
			DSLToolConfiguration conf = tool.getConfiguration();
			
			PPWorkflow prettyp = new PPWorkflow(DravoVioIOTestDSLRoot.class);
			// The collector adds tool errors to reports, which is why reports was cleared at the
			// start.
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
            // Locking on the editor keeps two calls, for example getRoot() from different threads,
            // from running the tool at once; once isUnparsed is false, later calls return without
            // work.
            synchronized (this) {
                if (isUnparsed) {
                    reports.clear();
                    MCG.initMonticoreGlobals();

                    List<String> arguments = new ArrayList<String>();
                    List<String> parseArguments = getParseArguments();
                    // Without a project folder the editor is marked parsed with reports emptied
                    // and lastCorrectRoot untouched.
                    if (parseArguments.size() == 0) {
                        isUnparsed = false;
                        return;
                    }
                    arguments.addAll(parseArguments);
                    
                    // A "def" folder inside the project, when present, is added as a model path
                    // with "-mp".
                    File defPath = new File(getProjectFolder() + "/def");
                    if (defPath.isDirectory()) {
                        arguments.add("-mp");
                        arguments.add(defPath.toString());
                    }
                    
                    // Goes through the overridable createEditorDSLTool so subclasses can change
                    // which tool is built.
                    DSLTool tool = createEditorDSLTool(arguments);
                    
                    if ((Object) tool instanceof ETSTool) {
                        ((ETSTool) (Object) tool).init();
                    }
                    
                    insertSetAstWorkflowAfterParsing(tool);
                    
                    DSLToolConfiguration conf = tool.getConfiguration();
                    tool.addErrorHandler(new ErrorCollector(this));
                    conf.addExecutionUnit("zero", new SetAstWorkflow(DravoVioIOTestDSLRoot.class, this));
                    conf.addExecutionUnit("first", new SegmentAndFoldingWorkflow(DravoVioIOTestDSLRoot.class, this));
                    conf.addExecutionUnit("second", new SourcePositionCollectorWorkflow(DravoVioIOTestDSLRoot.class, this));
                    conf.addExecutionUnit("third", new TODOWorkflow(DravoVioIOTestDSLRoot.class, this));
                    conf.addExecutionUnit("fourth", annotationFilter);

                    try {
                        // Nothing runs once the editor is disposed; otherwise the current buffer
                        // text, not the saved file, is parsed under the editor's file name.
                        if (!isDisposed) {
                            StringReader reader = new StringReader(getText());
                            DravoVioIOTestDSLRoot root = (DravoVioIOTestDSLRoot) tool.mainPlugin(getFilename(), reader);
                            // On a null root or a fatal error, lastCorrectRoot keeps the tree from
                            // the last good parse, so getRoot() still returns a usable, older
                            // tree.
                            if (root == null || root.hasFatalError()) {
                                hasErrors = true;
                            } else {
                                lastCorrectRoot = root;
                                hasErrors = false;
                            }
                            showProblemReports(createProblemReports());
                        }
                    } catch (Exception e) {
                        // An exception from the tool is recorded as one FATALERROR report at
                        // position 0,0.
                        reports.add(new ProblemReport(ProblemReport.Type.FATALERROR, e.getMessage(), 0, 0));
                        MCG.printStackTrace(e);
                    }

                    // The flag is cleared even after a failure, so the same broken text is not
                    // parsed again on every getRoot() call.
                    isUnparsed = false;
                }
            }
        }

		/**
		 * Turns the argument list into the array form the factory expects; kept public so the tool
		 * used by parse() can be replaced by overriding.
		 */
		public DSLTool createEditorDSLTool(List<String> arguments) {
		    String[] args = arguments.toArray(new String[arguments.size()]);
		    return IOTestDSLEditorToolFactory.create(args);
        }

        protected AbstractEditorLanguageHandler languageHandler;
		
		/**
		 * Return the handler for editor specific objects.
		 * 
		 * @return handler for editor specific object 
		 */
		public AbstractEditorLanguageHandler getEditorLanguageHandler(){
			// Created lazily on first request and then reused for the life of this editor.
			if(languageHandler == null){
				languageHandler = new IOTestDSLEditorLanguageHandler();
			}
			return languageHandler;
		}

        public DravoVioIOTestDSLRoot getRoot() {
            // Parses first when needed; returns null until some parse has produced a root without
            // fatal errors.
            parse();
            return lastCorrectRoot;
        }

}
