/*
 * Opens the .arc model of the component under test for a selected test suite file. run reads the
 * first selected file into the shared strFileContent field and takes the component name that
 * follows " for ". It then derives the model's path and opens it in the workspace, or shows a
 * warning naming the derived path. All helpers work on strFileContent, so readIn must run first,
 * and the name must be read before getComponentUnderTestPath, which overwrites the field when an
 * import matches.
 */
package mc.umlp.arc.iotest.editor;

import abstractTextEditor.algorithms.support.INavigatorAction;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.texteditor.AbstractTextEditor;

public class IOTestDSLEditorPopUpComponentOpener implements INavigatorAction {

	/**
	 * Text of the last file read by readIn, with each line ending in a newline.
	 * getComponentUnderTestPath cuts it down to an import's qualified name.
	 */
	String strFileContent = "";

	@Override
	public void run(Map<File, File> fileMap) {

		// read file
		Set<File> fileSet = fileMap.keySet();
		Iterator<File> itFileSet = fileSet.iterator();
		// Only the first key of the map is used; an empty map makes next() throw
		// NoSuchElementException.
		File selectedFile = itFileSet.next();

		try {
			readIn(selectedFile.getAbsolutePath());
		} catch (IOException e) {
			// A read failure is only printed, and the lookup continues with the content empty or
			// partly read.
			e.printStackTrace();
		}

		String strComponentName = getComponentUnderTestFileName();

		String fullpath = getComponentUnderTestPath(strComponentName,
				selectedFile.getAbsolutePath());
		fullpath = fullpath.replace('\\', '/');

		// the workspace file at that location (null outside the workspace)
		IFile fileToOpen = ResourcesPlugin.getWorkspace().getRoot()
				.getFileForLocation(new Path(fullpath));
		// get the workbench page
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();

		if (fileToOpen != null && fileToOpen.exists()) {
			// open the file
			try {
				IDE.openEditor(page, fileToOpen);
			} catch (PartInitException e) {
				e.printStackTrace();
			}
		} else {
			// Without a workspace file, the dialog is parented to the active editor's shell when
			// there is one, otherwise to the window's shell.
			AbstractTextEditor edi = (AbstractTextEditor) page.getActiveEditor();
			if (edi != null) {
				edi.setFocus();
			}
			MessageBox dialog = new MessageBox(edi != null ? edi.getSite().getShell()
					: page.getWorkbenchWindow().getShell());
			dialog.setText("Warning");
			dialog.setMessage("Can't load the current model!\nProbably extracted the wrong path: " +
					fullpath + "\nMake sure to have the component under test in ./src/main/models/X \nand" +
					"and the test suite in ./src/test/java/Y of the same project.");
			dialog.open();
		}

	}

	public void readIn(String strFileName) throws IOException {
		// read in the file
		strFileContent = "";

		FileReader fr = new FileReader(strFileName);
		BufferedReader br = new BufferedReader(fr);

		String s;
		while ((s = br.readLine()) != null) {
			strFileContent += s + "\n";
		}
		br.close();

	}

	/**
	 * Builds the .arc path from the test suite's own path by replacing test/java with main/models.
	 * Without an import ending in the component name, the model sits next to the test file. With
	 * one, the models root is the file's folder minus one level per package segment, and the
	 * import's qualified name is appended. Example: /p/src/test/java/a/b/Suite with package a.b
	 * and import x.y.Comp; gives /p/src/main/models/x/y/Comp.arc.
	 */
	public String getComponentUnderTestPath(String strComponentName,
			String strFileInput) {
		String path = "";

		// check if there is an import statement for the component
		int[] iIdx = getPositions(strFileContent, strComponentName + ";");

		// delete test/java and insert models
		strFileInput = strFileInput.replace('\\', '/').replace("test/java", "main/models");

		// delete after the last /
		int iIndex = strFileInput.lastIndexOf("/");

		if (iIdx.length == 0) {

			// no import statement found --> component is in same directory as
			// test file
			strFileInput = strFileInput.substring(0, iIndex + 1);

			path = strFileInput + strComponentName + ".arc";
		} else {
			// the models root: the folder of the test suite file without its package folders
			String strRoot = strFileInput.substring(0, iIndex);
			// The package is read here because truncating strFileContent below would remove it.
			java.util.regex.Matcher pack = java.util.regex.Pattern.compile("package\\s+([\\w.]+)\\s*;").matcher(strFileContent);
			for (int n = pack.find() ? pack.group(1).split("\\.").length : 0; n > 0; n--) {
				strRoot = strRoot.substring(0, strRoot.lastIndexOf('/'));
			}

			// get the import statement for the component
			int iEndIdx = strFileContent.indexOf(";", iIdx[0]);
			// Cuts the content at the ';' of the first matching import. It then keeps what follows
			// the last "import" before that point, skipping the keyword and one space (7
			// characters).
			strFileContent = strFileContent.substring(0, iEndIdx);

			int iImportIdx = strFileContent.lastIndexOf("import");
			iImportIdx = iImportIdx + 7;

			strFileContent = strFileContent.substring(iImportIdx,
					strFileContent.length());
			strFileContent = strFileContent.replace(".", "/");

			// add the path to component
			path = strRoot + "/" + strFileContent + ".arc";

		}

		return path;
	}

	/**
	 * Returns the trimmed text between the first " for " and the next "{", e.g. "Comp" from "...
	 * for Comp {". The +5 skips " for " itself, and the result is "" when " for " is absent.
	 */
	public String getComponentUnderTestFileName() {
		String componentName = "";

		// check if there is a for statement
		int[] iIdx = getPositions(strFileContent, " for ");

		if (iIdx.length == 0) {
			// no for found
			return "";
		}
		int iIndex = strFileContent.indexOf("{", iIdx[0]);
		componentName = strFileContent.substring(iIdx[0] + 5, iIndex).trim();

		return componentName;
	}

	/**
	 * Collects, in order, the start offsets of all non-overlapping occurrences of keyword in doc,
	 * growing the array by one per hit. Each search runs on the text after the previous hit, so
	 * the local index is shifted by the previous offset plus the keyword length. In "axbx" with
	 * "x", the second search finds 1 in "bx" and stores 1 + 1 + 1 = 3.
	 */
	private int[] getPositions(String doc, String keyword) {
		int[] positions = new int[0];
		while (doc.contains(keyword)) {
			int[] temp = new int[positions.length];
			System.arraycopy(positions, 0, temp, 0, positions.length);
			positions = new int[positions.length + 1];
			System.arraycopy(temp, 0, positions, 0, temp.length);
			positions[positions.length - 1] = doc.indexOf(keyword);
			doc = doc.substring(positions[positions.length - 1]
					+ keyword.length());

			positions[positions.length - 1] += (positions.length > 1 ? positions[positions.length - 2]
					+ keyword.length() : 0);
		}
		return positions;
	}
}
