package de.dravovio.host;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;
import org.osgi.framework.Bundle;

/**
 * Runs jobs of the DravoVio plug-in (de.dravovio.plugin) in the workbench, when the system property
 * {@code dravovio.toolscheck} names a report file: the new-file wizard in a package folder and in
 * the model root, Visualize on the new model, the documentation of a model of the project, the
 * component entries of the content provider after the startup load and after a model file is added
 * and removed, and the IOTest new-file wizard for a chosen component. Writes one
 * line per job ({@code OK <job>: ...} or {@code FAIL <job>: ...}) and closes the workbench. The plug-in exports no packages, so its
 * classes are reached through the bundle.
 */
public class ToolsCheck implements IStartup {

	private static final String KIND = "ArcdComponent";

	private static final String ARC_WIZARD = "mc.umlp.arc.editor.wizard.DravoVioNewFileWizard";

	private Bundle plugin;

	@Override
	public void earlyStartup() {
		String report = System.getProperty("dravovio.toolscheck");
		if (report == null) {
			return;
		}
		// the startups run one after the other: the plug-in's own starts once this one returns, so it
		// loads this project at startup
		try {
			IProject p = project("loaded");
			write(p, "src/main/model/a/Old.arc", "package a;\n\ncomponent Old {\n}\n");
			write(p, "src/main/model/z/Other.arc", "package z;\n\ncomponent Other {\n}\n");
		} catch (CoreException e) {
			e.printStackTrace();
		}
		new Thread(() -> run(report), "DravoVio tools check").start();
	}

	private void run(String report) {
		List<String> lines = new ArrayList<>();
		IWorkbench workbench = PlatformUI.getWorkbench();
		try {
			plugin = Platform.getBundle("de.dravovio.plugin");
			IProject p = project("check");
			IFolder pkg = folder(p, "src/main/model/a/b");
			lines.add(expect("new file in a package", "package a.b;\n\ncomponent Pump {\n\n}\n",
					newFile(workbench, ARC_WIZARD, pkg, "Pump", null, ".arc")));
			lines.add(expect("new file in the model root", "\n\ncomponent Top {\n\n}\n",
					newFile(workbench, ARC_WIZARD, (IFolder) pkg.getParent().getParent(), "Top", null, ".arc")));
			lines.add(visualize(workbench, p));
			lines.add(documentation(workbench, p));
			contentProvider(lines);
			lines.add(expect("IOTest new file for a chosen component", "package a.b;\n\nimport a.b.Pump;\n\ntestsuite PumpTest for Pump {\n\n}\n",
					newFile(workbench, "mc.umlp.arc.iotest.editor.wizard.IOTestDSLNewFileWizard",
							folder(p, "src/test/models/a/b"), "PumpTest", pkg.getFile("Pump.arc"), ".mt")));
		} catch (Throwable t) {
			lines.add("FAIL check: " + t);
		} finally {
			try {
				Files.write(Paths.get(report), lines);
			} catch (IOException e) {
				e.printStackTrace();
			}
			workbench.getDisplay().asyncExec(() -> workbench.close());
		}
	}

	/**
	 * The new-file wizard of the class opened on a plain folder, finished with that folder and the
	 * name and, if given, the component chosen as the IOTest wizard's file chooser gives it; returns
	 * the content of the file created.
	 */
	private String newFile(IWorkbench workbench, String wizardClass, IFolder folder, String name, IFile component,
			String ending) throws Exception {
		IWorkbenchWizard wizard = (IWorkbenchWizard) plugin.loadClass(wizardClass).getConstructor().newInstance();
		Exception[] failed = new Exception[1];
		workbench.getDisplay().syncExec(() -> {
			wizard.init(workbench, new StructuredSelection(folder));
			WizardDialog dialog = new WizardDialog(workbench.getWorkbenchWindows()[0].getShell(), wizard);
			dialog.create();
			WizardNewFileCreationPage page = (WizardNewFileCreationPage) wizard.getPages()[0];
			page.setContainerFullPath(folder.getFullPath());
			page.setFileName(name);
			try {
				if (component != null) {
					java.lang.reflect.Field field = page.getClass().getDeclaredField("component");
					field.setAccessible(true);
					Object chosen = field.get(page);
					Method setName = chosen.getClass().getMethod("setName", String.class);
					Method setDirectory = chosen.getClass().getMethod("setDirectory", String.class);
					setName.setAccessible(true);
					setDirectory.setAccessible(true);
					setName.invoke(chosen, component.getName());
					setDirectory.invoke(chosen, component.getParent().getLocation().toOSString());
				}
				wizard.performFinish();
			} catch (Exception e) {
				failed[0] = e;
			}
			dialog.close();
		});
		if (failed[0] != null) {
			throw failed[0];
		}
		return read(folder.getFile(name + ending));
	}

	/** Visualize (GraphicalOutline) on the model open in the active editor. */
	private String visualize(IWorkbench workbench, IProject p) throws Exception {
		Object action = plugin.loadClass("mc.umlp.arc.editor.GraphicalOutline").getConstructor().newInstance();
		Method run = null;
		for (Method m : action.getClass().getMethods()) {
			if (m.getName().equals("run") && m.getParameterCount() == 3) {
				run = m;
			}
		}
		Method visualize = run;
		String[] shown = new String[1];
		workbench.getDisplay().syncExec(() -> {
			try {
				IWorkbenchPage page = workbench.getWorkbenchWindows()[0].getActivePage();
				IEditorPart editor = page.getActiveEditor();
				visualize.invoke(action, editor, null, null);
				shown[0] = String.valueOf(page.findView("mc.umlp.arc.editor.views.VisualOutlineView"));
			} catch (Exception e) {
				shown[0] = "failed: " + e + " <- " + e.getCause() + " (editor " + workbench.getWorkbenchWindows()[0].getActivePage().getActiveEditor() + ")";
			}
		});
		File png = new File(p.getLocation().toFile(), "target/outline/Top.png");
		return (png.length() > 0 && !shown[0].equals("null") && !shown[0].startsWith("failed") ? "OK" : "FAIL")
				+ " visualize: view " + shown[0] + ", " + png + " " + png.length() + " bytes";
	}

	/** The documentation of a model of the project, as the editor's doc providers give it. */
	private String documentation(IWorkbench workbench, IProject p) throws Exception {
		write(p, "src/main/model/d/Pass.arc", "package d;\n\n/** passes its input on */\ncomponent Pass {\n  port\n"
				+ "    /** the values coming in */\n    in Integer input,\n    out Integer output;\n}\n");
		Object[] editor = new Object[1];
		workbench.getDisplay().syncExec(() -> editor[0] = workbench.getWorkbenchWindows()[0].getActivePage().getActiveEditor());
		Class<?> providerClass = plugin.loadClass("mc.umlp.arc.editor.doc.MAProjectPropertiesProjectDocProvider");
		Object provider = null;
		for (java.lang.reflect.Constructor<?> c : providerClass.getConstructors()) {
			if (c.getParameterCount() == 2) {
				provider = c.newInstance(editor[0], "arc");
			}
		}
		Method doc = providerClass.getMethod("getDocumentation", String.class, Object.class);
		String component = (String) doc.invoke(provider, "mc.umlp.arc.DravoVio", "d.Pass");
		String port = (String) doc.invoke(provider, "mc.umlp.arc.DravoVio", "d.Pass.input");
		return ("passes its input on".equals(component) && "the values coming in".equals(port) ? "OK" : "FAIL")
				+ " documentation of d.Pass and d.Pass.input: " + component + " / " + port;
	}

	/**
	 * The models of a project there at startup have entries after the startup load; a model added to
	 * a project gets an entry beside the older ones, a removed one loses it; the resource listener is
	 * the one the startup initiator registers.
	 */
	private void contentProvider(List<String> lines) throws Exception {
		Class<?> providerClass = plugin.loadClass("abstractTextEditor.editor.contenAssistant.provider.ContentAssistTypeProvider");
		Object provider = providerClass.getMethod("getInstance").invoke(null);
		// the initiator (an early startup, like this one) has registered the listener and loaded the projects
		Job.getJobManager().join("earlyStartup", null);
		lines.add(expect("content provider after the startup load", "[a.Old, z.Other]",
				entries(providerClass, provider, ResourcesPlugin.getWorkspace().getRoot().getProject("loaded")).toString()));
		IProject p = project("components");
		write(p, "src/main/model/a/First.arc", "package a;\n\ncomponent First {\n}\n");
		IFile c = write(p, "src/main/model/a/b/C.arc", "package a.b;\n\ncomponent C {\n  port in Integer i;\n}\n");
		lines.add(expect("content provider after adding a/First.arc and a/b/C.arc", "[a.First, a.b.C]",
				entries(providerClass, provider, p).toString()));
		c.delete(true, null);
		lines.add(expect("content provider after removing a/b/C.arc", "[a.First]", entries(providerClass, provider, p).toString()));
	}

	private static List<String> entries(Class<?> providerClass, Object provider, IProject p) throws Exception {
		Collection<?> pairs = (Collection<?>) providerClass.getMethod("getEntries", IProject.class, String.class)
				.invoke(provider, p, KIND);
		List<String> names = new ArrayList<>();
		for (Object pair : pairs == null ? new ArrayList<>() : pairs) {
			names.add(String.valueOf(pair.getClass().getMethod("getFirst").invoke(pair)));
		}
		Collections.sort(names);
		return names;
	}

	private static String expect(String job, String expected, String actual) {
		return (expected.equals(actual) ? "OK " : "FAIL ") + job + ": " + actual.replace("\n", "\\n");
	}

	private static IProject project(String name) throws CoreException {
		IProject p = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
		p.create(null);
		p.open(null);
		return p;
	}

	private static IFolder folder(IProject p, String path) throws CoreException {
		IContainer c = p;
		for (String segment : path.split("/")) {
			IFolder f = c.getFolder(new org.eclipse.core.runtime.Path(segment));
			if (!f.exists()) {
				f.create(true, true, null);
			}
			c = f;
		}
		return (IFolder) c;
	}

	private static IFile write(IProject p, String path, String text) throws CoreException {
		int slash = path.lastIndexOf('/');
		IFile f = folder(p, path.substring(0, slash)).getFile(path.substring(slash + 1));
		f.create(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), true, null);
		return f;
	}

	private static String read(IFile f) throws CoreException, IOException {
		if (!f.exists()) {
			return "no file " + f;
		}
		try (InputStream in = f.getContents()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
