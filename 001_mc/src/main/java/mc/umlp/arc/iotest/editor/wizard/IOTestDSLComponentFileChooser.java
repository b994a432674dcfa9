/*
 * Shows a modal Swing open dialog and keeps the file the user picked and the directory it was
 * picked from. The dialog starts at the nearest existing ancestor of the given path. All the work
 * happens in the constructor, so the getters only report that result. A pick the ArcFilter rejects
 * leaves the selected file null and the current directory unset.
 */
package mc.umlp.arc.iotest.editor.wizard;

import _plugin.PluginAccessor;

import java.awt.HeadlessException;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

import mc.umlp.arc.editor.DravoVioEditorLoggerProvider;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class IOTestDSLComponentFileChooser {
	File selectedFile;
	File currentDirectory;

	public IOTestDSLComponentFileChooser(String title, String strPath) {
		File dir = new File(strPath);
		// Climbs from a path that may not exist yet to its nearest existing ancestor, so the
		// dialog opens near the wanted place; at the file-system root getParentFile is null and
		// the loop stops.
		while(!dir.exists() && dir.getParentFile() != null) {
			dir = dir.getParentFile();
		}

		JFileChooser fileChooser = new JFileChooser(dir);
		fileChooser.setMultiSelectionEnabled(false);
		fileChooser.setDialogTitle(title);
		FileFilter filter = new ArcFilter();
		fileChooser.setFileFilter(filter);

		try {
			// Switching to the system look and feel is optional, so a failure is only logged as a
			// warning and the dialog still opens with the default look.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName()); // System Look and Feel
			SwingUtilities.updateComponentTreeUI(fileChooser);
		} catch (Exception e) {
			IStatus warn = new Status(IStatus.WARNING, "de.dravovio.plugin",
					e.getMessage(), e);
			DravoVioEditorLoggerProvider.getLogger().log(warn);
		}

		try {
			fileChooser.showOpenDialog(null);

		} catch (HeadlessException ex) {
			IStatus warn = new Status(IStatus.ERROR, PluginAccessor.getSymbolicName(),
					ex.getMessage(), ex);
			DravoVioEditorLoggerProvider.getLogger().log(warn);
		}

		this.selectedFile = fileChooser.getSelectedFile();

		// The result is kept only if it passes the same filter the dialog showed; otherwise the
		// selection becomes null and the current directory stays null.
		if (!filter.accept(this.selectedFile)) {
			// No file was selected or a directory
			this.selectedFile = null;
			return;
		}

		this.currentDirectory = fileChooser.getCurrentDirectory();

		if (this.selectedFile == null) {
			IStatus status = new Status(IStatus.INFO, PluginAccessor.getSymbolicName(), "No component selected.");
			DravoVioEditorLoggerProvider.getLogger().log(status);
		}
	}

	public File getSelectedFile() {
		return this.selectedFile;
	}

	public File getSelectedFileDirectors() {
		return this.currentDirectory;
	}

	/**
	 * Callers must check getSelectedFile for null first, since a rejected or cancelled choice
	 * leaves selectedFile null and getName would then throw.
	 */
	public String getSelectedFileName() {
		return this.selectedFile.getName().trim();
	}
}
