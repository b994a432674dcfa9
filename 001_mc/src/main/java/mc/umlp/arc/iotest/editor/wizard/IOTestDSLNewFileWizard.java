package mc.umlp.arc.iotest.editor.wizard;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.ide.IDE;

/**
 * This wizard creates a new file resource in the provided container.
 * If the container resource (a folder or a project) is selected in the
 * workspace when the wizard is opened, it will accept it as the target
 * container. The wizard creates one file with the extension "mt" and
 * opens it in an editor.
 */

@SuppressWarnings("restriction")
public class IOTestDSLNewFileWizard extends Wizard implements IWizard, IWorkbenchWizard {
	protected IStructuredSelection selection;
	protected IOTestDSLNewFileWizardPage newWizardPage;
	protected IWorkbench workbench;

	/**
	 * Instantiates a new IOTestDSL new file wizard.
	 */
	public IOTestDSLNewFileWizard() {
		super();
		setWindowTitle("New IOTestDSL testfile.");
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.IWizard#addPages()
	 */
	@Override
	public void addPages() {
		// The selection comes from init, which the workbench calls before addPages.
		this.newWizardPage = new IOTestDSLNewFileWizardPage(this.selection);
		super.addPage(this.newWizardPage);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#performFinish()
	 */
	@Override
	public boolean performFinish() {
		// A null file means creation failed, so performFinish returns false and the wizard stays
		// open.
		IFile file = this.newWizardPage.createNewFile();
		boolean result = file != null;
		if (result && file.exists()) {
			try {
				// If the editor cannot be opened, the wizard reports failure even though the file
				// already exists.
				IDE.openEditor(this.workbench.getActiveWorkbenchWindow().getActivePage(), file);
			} catch (Exception e) {
				MessageDialog.openError(getShell(), "Open Editor",
					"The file was created but could not be opened in an editor: " + e);
				result = false;
			}
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWizard#init(org.eclipse.ui.IWorkbench, org.eclipse.jface.viewers.IStructuredSelection)
	 */
	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection)
	{
		this.workbench = workbench;
		this.selection = selection;
	}
}
