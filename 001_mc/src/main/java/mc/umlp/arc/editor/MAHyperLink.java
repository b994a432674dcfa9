/*
 * Hyperlink that jumps to a target position either in the current editor or in another file. With
 * no target file, open moves the caret in the linked editor. For a jar entry, marked by ".jar$",
 * it copies the entry to a temporary file and opens that. Otherwise it opens the workspace file at
 * the target position. A file outside the workspace opens in a default text editor with a warning,
 * or goes to the operating system when useExternal is set. Failures are logged as warnings.
 */
package mc.umlp.arc.editor;

import abstractTextEditor.editor.AbstractTextEditor;
import abstractTextEditor.editor.hyperlinkDetection.MCHyperLink;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Region;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.FileStoreEditorInput;
import org.eclipse.ui.ide.IDE;

public class MAHyperLink extends MCHyperLink {

	/**
	 * Size in chars of the copy buffer used when extracting a jar entry.
	 */
	public static final int BUFFER_SIZE = 1024;
	protected ILog logger;

	public MAHyperLink(IRegion region, int targetJumpPosition,
			int targetLength, AbstractTextEditor editor) {
		super(region, targetJumpPosition, targetLength, editor);
		init();
	}
	
	/**
	 * Final, so both constructors set the logger the same way and a subclass cannot replace this
	 * step.
	 */
	protected final void init() {
		logger = DravoVioEditorLoggerProvider.getLogger();
	}

	public MAHyperLink(IRegion linkRegion, int jumpPosition, int length,
			String fileName, boolean useExternal) {
		super(linkRegion, jumpPosition, length, fileName, useExternal);
		init();
	}

	@Override
	public void open() {
		// Only two combinations act: no target file with an editor, or a target file without one.
		// Any other combination makes open do nothing.
		if (this.targetFileName == null && this.editor != null) {
			// Zero length places the caret at the jump position without selecting text.
			this.editor.selectAndReveal(this.targetJumpPosition, 0);
		} else if (this.targetFileName != null && this.editor == null) {
			IWorkbenchPage page = PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage();
			String fullpath = this.targetFileName.replace('\\', '/');
			IFile file = null;
			if (fullpath.contains(".jar$")) {
				// The last '$' splits archive from entry, e.g. lib/m.jar$a/b/C.arc gives lib/m.jar
				// and a/b/C.arc.
				int index = fullpath.lastIndexOf('$');
				String zipName = fullpath.substring(0, index);
				String modelName = fullpath.substring(index + 1);
				Writer writer = null;
				Reader reader = null;
				ZipFile zip = null;
				InputStream inputStream = null;

				try {

					zip = new ZipFile(zipName);
					ZipEntry entry = zip.getEntry(modelName);
					inputStream = zip.getInputStream(entry);
					// The fixed relative name resolves against the process working directory, so
					// each jar link overwrites the same file. Reader and writer both use the
					// platform default charset.
					writer = new FileWriter("0815.tmp");
					char[] buffer = new char[BUFFER_SIZE];
					int n;

					reader = new BufferedReader(new InputStreamReader(
							inputStream));

					while ((n = reader.read(buffer)) != -1) {
						writer.write(buffer, 0, n);
					}
					// Closing here flushes the copied text to disk before the editor reads the
					// file.
					writer.close();
					File fileToOpen = new File("0815.tmp");
					IFileStore fileStore = EFS.getLocalFileSystem().getStore(
							fileToOpen.toURI());

					IDE.openEditorOnFileStore(page, fileStore);
				} catch (IOException e) {
					logger.log(
							new Status(IStatus.WARNING,"de.dravovio.plugin", e
									.getMessage()));
				} catch (CoreException e) {
					logger.log(
							new Status(IStatus.WARNING,"de.dravovio.plugin", e
									.getMessage()));
				} finally {
					// A single try covers all closes, so an IOException from one close skips the
					// ones after it and is logged.
					try {
						if (writer != null) {
							writer.close();
						}
						if (reader != null) {
							reader.close();
						}
						if (inputStream != null) {
							inputStream.close();
						}
						if (zip != null) {
							zip.close();
						}
					} catch (IOException e) {
						logger.log(
								new Status(IStatus.WARNING,"de.dravovio.plugin", e
										.getMessage()));
					}
				}
			} else {
				// The workspace location prefix is removed by length. Example: workspace /ws with
				// /ws/p/a.arc gives /p/a.arc. Paths not starting with that location leave file null.
				String workspacePath = ResourcesPlugin.getWorkspace().getRoot().getLocation().toPortableString();
				if (fullpath.startsWith(workspacePath)) {
					String ifilePath = fullpath.substring(workspacePath.length());
					file = ResourcesPlugin.getWorkspace().getRoot()
							.getFile(new Path(ifilePath));
				}
			}
			// Reached for workspace files and also after the jar route. The jar route leaves file
			// null, so it continues into the else branch with the full jar$entry name.
			if (file != null && file.exists()) {

				try {
					IDE.openEditor(page, file);
					// Only text editors can take a jump position; other editor types open without
					// moving the caret.
					if (page.getActiveEditor() instanceof org.eclipse.ui.texteditor.AbstractTextEditor) {
						org.eclipse.ui.texteditor.AbstractTextEditor edi = (org.eclipse.ui.texteditor.AbstractTextEditor) page
								.getActiveEditor();
						edi.selectAndReveal(this.targetJumpPosition, 0);
						edi.setFocus();
					}
				} catch (PartInitException e) {
					logger.log(
							new Status(IStatus.WARNING,"de.dravovio.plugin", e
									.getMessage()));
				}
			} else {
				if (!this.useExternal) {
					// The canonical file resolves relative segments and links before its URI is
					// handed to the local file system.
					File fileToOpen = new File(this.targetFileName);

					if (fileToOpen.exists() && fileToOpen.isFile()) {
						IFileStore fileStore = null;
						try {
							fileStore = EFS
									.getLocalFileSystem()
									.getStore(fileToOpen.getCanonicalFile().toURI());
						} catch (IOException e1) {
							e1.printStackTrace();
						}

						try {
							IEditorInput input = new FileStoreEditorInput(
									fileStore);
							String editorId = "org.eclipse.ui.DefaultTextEditor";
							page.openEditor(input, editorId);
							if (page.getActiveEditor() instanceof org.eclipse.ui.texteditor.AbstractTextEditor) {
								org.eclipse.ui.texteditor.AbstractTextEditor edi = (org.eclipse.ui.texteditor.AbstractTextEditor) page
										.getActiveEditor();
								edi.selectAndReveal(this.targetJumpPosition, 0);
								edi.setFocus();
								// The warning appears only after the editor has opened and taken
								// focus.
								MessageBox dialog = new MessageBox(edi.getSite()
										.getShell());
								dialog.setText("Warning");
								dialog.setMessage("The loaded file is not in the current workspace. It is possible, but not recommded to change it!");
								dialog.open();
							}
						} catch (PartInitException e) {
							logger.log(
									new Status(IStatus.WARNING,"de.dravovio.plugin", e
											.getMessage()));
						} catch (Exception e) {
							logger.log(
									new Status(IStatus.WARNING,"de.dravovio.plugin", e
											.getMessage()));
						}
					} else {
						try {
							// A missing file is reported as a warning whose message is the target
							// name.
							throw new FileNotFoundException(this.targetFileName);
						} catch (FileNotFoundException e) {
							logger.log(
									new Status(IStatus.WARNING,"de.dravovio.plugin", e
											.getMessage()));
						}
					}
				} else {
					if (this.useExternal) {

						// Opening is left to the program the operating system associates with the
						// path.
						Program.launch(this.targetFileName);
					}
				}
			}
		}
	}
}
