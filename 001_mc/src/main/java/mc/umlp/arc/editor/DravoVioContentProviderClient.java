/*
 * Keeps the content provider's "ArcdComponent" entries for each workspace project in step with the
 * model files on disk. At early startup every project is registered and loaded. Afterwards,
 * workspaceChanged hands each resource delta to a DravoVioContentProviderDeltaVisitor that was
 * built with a reference to this client. A project's root comes from getRootFromProject, which
 * takes the first .arc file below the model directory and runs DravoVioTool over it. A found root
 * marks the project in the parsed map and is wrapped in a SymbolTableInterface for the provider.
 * Entry names are derived from resource paths by getQualifiedNameFromPath.
 */
package mc.umlp.arc.editor;

import abstractTextEditor.editor.contenAssistant.provider.AbstractContentProviderClient;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.helper.Pair;
import interfaces2.helper.SymbolTableInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mc.DSLRoot;
import mc.helper.NameHelper;
import mc.umlp.arc.DravoVioConstants;
import mc.umlp.arc.DravoVioTool;
import mc.umlp.arc._tool.DravoVioRoot;
import mc.umlp.arc.editor._texteditor.DravoVioEditor;
import mc.umlp.arcd.ToolConstants;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentEntryFactory;
import mc.umlp.arcd.ets.entries.IComponentEntryFactory;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Singleton that keeps the content provider's "ArcdComponent" entries in step with workspace
 * projects. Each root lookup runs a full DravoVioTool pass.
 */
public class DravoVioContentProviderClient extends
		AbstractContentProviderClient {

	/**
	 * Created eagerly when the class is initialised; getInstance hands out this one object, so all
	 * callers share its parsed map and visitor.
	 */
	protected static DravoVioContentProviderClient instance = new DravoVioContentProviderClient();

	protected DravoVioContentProviderClient() {
		super();
		// The visitor is given this client before the constructor has finished; workspaceChanged
		// later passes it to each delta.
		this.visitor = new DravoVioContentProviderDeltaVisitor(this);
		this.componentFactory = new ComponentEntryFactory();
	}

	public static DravoVioContentProviderClient getInstance() {
		return instance;
	}

	/**
	 * Builds a new component entry named from the resource path, marks it QUALIFIED and adds it to
	 * the resource's project. No model is parsed here.
	 */
	public void addEntryFromResource(IResource resource) {
		// get the qualified name of this entry
		IPath path = resource.getFullPath();
		String name = getQualifiedNameFromPath(path);

		// create a new Entry
		ComponentEntry singleEntry = (ComponentEntry) this.getComponentFactory()
				.createComponent();
		singleEntry.setName(name);
		singleEntry.setEntryState(STEntryState.QUALIFIED, singleEntry);

		// and add it
		this.addEntry(resource.getProject(), "ArcdComponent", singleEntry);
	}

	public void deleteEntryFromResource(IResource resource) {
		// get the qualified name of this entry
		IPath path = resource.getFullPath();

		// get the symtab-directory
		String symtabDir;
		// Only the symtab directory is needed, but getting it runs a full tool pass over the
		// project. When a root is found, that pass also sets the project's parsed flag to true.
		Optional<DravoVioRoot> root = this
				.getRootFromProject(resource.getProject());

		if (root.isPresent()) {
			symtabDir = root.get().getSymtabDir();
		} else {
			symtabDir = DravoVioConstants.DEFAULT_SYMTAB_DIR;
		}

		String name = getQualifiedNameFromPath(path);

		// delete it
		this.deleteEntry(resource.getProject(), "ArcdComponent", name,
				symtabDir);
	}

	@Override
	public void earlyStartup() {
		super.earlyStartup();

		// set the Logger
		this.provider.initLogger(DravoVioEditorLoggerProvider.getLogger());

		// load every Project in the Workspace
		for (IProject project : this.provider.getWorkspace().getRoot()
				.getProjects()) {
			// Each project gets its provider state and a false parsed flag before its model is
			// loaded, so projects without an .arc file are still registered.
			this.initLoadForProject(project);
		}
	}

	protected IComponentEntryFactory getComponentFactory() {
		return (IComponentEntryFactory) this.componentFactory;
	}

	public Collection<Pair<String, ISTEntry>> getEntries(
			DravoVioEditor editor, String entryKind) {
		Collection<Pair<String, ISTEntry>> result = this.provider.getEntries(
				editor.getProject(), entryKind);

		// The provider may give null; callers get an empty list instead and can iterate without a
		// check.
		if (result == null) {
			result = new ArrayList<Pair<String, ISTEntry>>();
		}

		return result;
	}

	public Collection<Pair<String, ISTEntry>> getEntriesWithRefresh(
			DravoVioEditor editor, String entryKind) {
		@SuppressWarnings("rawtypes")
		SymbolTableInterface symtab = new SymbolTableInterface(
				(DSLRoot) editor.getRoot());
		// The symbol table comes from the editor's current root, not from a fresh tool run.
		Collection<Pair<String, ISTEntry>> result = this.provider
				.getEntriesWithRefresh(editor.getProject(), entryKind, symtab);

		if (result == null) {
			result = new ArrayList<Pair<String, ISTEntry>>();
		}

		return result;
	}

	/**
	 * Descends into the entries of each directory until a model file is
	 * found.
	 */
	protected Optional<File> getFirstFile(File path) {
		// Depth-first search that stops at the first hit. Sibling order is whatever listFiles
		// returns, which is unspecified, so with several .arc files the chosen one may vary. A
		// null listing counts as empty, and a path that does not exist gives absent.
		Optional<File> result = Optional.absent();

		if (path.isDirectory()) {
			File[] files = path.listFiles();

			for (int i = 0; files != null && i < files.length && !result.isPresent(); i++) {
				result = getFirstFile(files[i]);
			}
		} else {
			if (path.exists()
					&& path.toString().endsWith(
							".".concat("arc"))) {
				result = Optional.of(path);
			}
		}

		return result;
	}

	protected static final int AMOUNT_OF_DOTS_BEFORE_MODEL_NAME = 5;

	/**
	 * 
	 * Assumption: Every file has the form modeldir.x.y.z. The root is the file
	 * in modeldir.x.y and the qualifiedName x.y.
	 * 
	 */
	protected String getQualifiedNameFromPath(IPath path) {
		String name = path.toString();
		name = NameHelper.getPackageFromPath(name);
		String[] asPack = name.split("[.]");
		StringBuilder qualifiedName = new StringBuilder();
		String sep = "";
		// Example: for the package string "a.b.c.d.e.x.y.arc", asPack has eight parts, indices 5
		// and 6 are joined, and the result is "x.y". If asPack[2] is "target", joining starts at
		// index 4. The last part is always dropped, and nothing left between start and end gives
		// "". Fewer than three parts make asPack[2] throw ArrayIndexOutOfBoundsException.
		int bound = AMOUNT_OF_DOTS_BEFORE_MODEL_NAME;
		if (asPack[2].equals("target")) {
			bound--;
		}
		for (int i = bound; i < asPack.length - 1; i++) {
			qualifiedName.append(sep);
			sep = "."; // after first element the separator should appear!
			qualifiedName.append(asPack[i]);
		}
		return qualifiedName.toString();
	}

	protected Optional<DravoVioRoot> getRootFromProject(IProject project) {
		String path = project.getLocation().toOSString() + File.separator
				+ DravoVioConstants.DEFAULT_MODEL_DIR;
		// Without a model file no tool runs, the result is absent and the parsed flag stays as it
		// was.
		Optional<File> modelOp = getFirstFile(new File(path));

		// get the configuration file
		String cfg = project.getLocation().toOSString() + File.separator
				+ "ma.cfg";

		Optional<DravoVioRoot> result = Optional.absent();

		if (modelOp.isPresent()) {
			File model = modelOp.get();
			// arguments for DravoVioTool
			List<String> argsAsList = Lists.newArrayList(
			/* source File */model.getAbsolutePath(),

			// symtabDir
			"-symtabdir",
					project.getLocation() + File.separator
							+ DravoVioConstants.DEFAULT_SYMTAB_DIR,
			"-mp", project.getLocation() + File.separator + DravoVioConstants.DEFAULT_MODEL_DIR,

			// analysis
			"-analysis", "ALL", ToolConstants.WF_PARSE, "-analysis", "javadsl", "setname",
					"-analysis", "javadsl", "addImports", "-analysis", "ALL",
					ToolConstants.WF_INIT_SYMTAB, "-analysis", "ALL",
					ToolConstants.WF_CREATE_SYMTAB,

					// synthesis
					"-synthesis", "ALL", ToolConstants.WF_INIT_CHECK);

			// the configuration-file may not exist
			if (new File(cfg).exists()) {
				argsAsList.add("-conf");
				argsAsList.add(cfg);
			}

			DravoVioTool tool = new DravoVioTool(
					argsAsList.toArray(new String[argsAsList.size()]));
			tool.run();

			// get the Root of this
			DravoVioRoot root = (DravoVioRoot) tool.getModelloader()
					.getRootByFileName(model.toString());

			// set the parsed-variable
			if (root != null) {
				// The flag is set to true only here; initNewProject resets it to false and
				// removeProject drops it. A null root leaves it unchanged.
				this.parsed.put(project, Boolean.TRUE);
				result = Optional.of(root);
			}
		}

		return result;
	}

	public void initLoadForProject(IProject project) {
		this.initNewProject(project);

		// initNewProject runs first so that a found root can overwrite its false flag with true.
		// The reverse order would leave a parsed project marked false.
		Optional<DravoVioRoot> root = this.getRootFromProject(project);

		if (root.isPresent()) {
			// Load the initial entries in the Content Provider
			@SuppressWarnings("rawtypes")
			SymbolTableInterface symtab = new SymbolTableInterface(
					(DSLRoot) root.get());
			this.provider.initLoad(project, "ArcdComponent", symtab);
		}
	}

	public void initNewProject(IProject project) {
		this.parsed.put(project, Boolean.FALSE);
		this.provider.initProject(project, "ArcdComponent");
	}

	/**
	 * Projects never registered, or already removed, report false.
	 */
	public boolean isParsed(IProject project) {
		if (this.parsed.containsKey(project)) {
			return this.parsed.get(project);
		}

		return false;
	}

	/**
	 * forceRefresh goes to the provider unchanged; without a root nothing is refreshed.
	 */
	public void refreshEntries(IProject project, boolean forceRefresh) {
		// get the Root of this project
		Optional<DravoVioRoot> root = this.getRootFromProject(project);

		if (root.isPresent()) {
			// and use this to refresh the entries
			@SuppressWarnings("rawtypes")
			SymbolTableInterface symtab = new SymbolTableInterface(
					(DSLRoot) root.get());
			this.provider.refreshEntries(project, "ArcdComponent", symtab,
					forceRefresh);
		}
	}

	/**
	 * Drops the project's entries from the provider, then its flag, so isParsed returns false
	 * afterwards.
	 */
	public void removeProject(IProject project) {
		this.deleteProjectEntries(project);
		if (this.parsed.containsKey(project)) {
			this.parsed.remove(project);
		}
	}

	public void workspaceChanged(IResourceChangeEvent event) {
		try {
			// visit every added, deleted or changed resource
			event.getDelta().accept(this.visitor);
		} catch (CoreException e) {
			// A CoreException ends the visitor's walk of this delta; it is logged as an error and
			// the event is not revisited.
			this.provider.getLogger().log(
					new Status(IStatus.ERROR,"de.monticore.montiCoreTE_RE", e
							.getMessage()));
		}
	}

	/**
	 * Per-project result of the last load: false after registration, true once a root was found,
	 * absent for unknown projects.
	 */
	protected final Map<IProject, Boolean> parsed = new HashMap<IProject, Boolean>();
	protected final DravoVioContentProviderDeltaVisitor visitor;
	private final IComponentEntryFactory componentFactory;
}
