/*
 * Workbench wizard with one page that creates a new component file and then opens it in the
 * default editor. The workbench calls init first, which stores the workbench and the selection.
 * addPages then passes that selection to the page, and performFinish asks the page to create the
 * file and opens the result.
 */
package mc.umlp.arc.editor.wizard;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.ide.IDE;

public class DravoVioNewFileWizard extends Wizard implements IWizard, IWorkbenchWizard
{

  /** The selected folder at the moment of opening the wizard. */
  protected IStructuredSelection selection;

  /** The only page of this wizard. */
  protected DravoVioNewFileWizardPage newWizardPage;

  /** Reference to the workbench. */
  protected IWorkbench workbench;

  public DravoVioNewFileWizard()
  {
    setWindowTitle("New DravoVio component.");
  }

  @Override
  public void addPages()
  {
    // Relies on init having run before this; otherwise the page receives a null selection.
    newWizardPage = new DravoVioNewFileWizardPage(selection);
    super.addPage(newWizardPage);
  }

  @Override
  public boolean performFinish()
  {
    IFile file = newWizardPage.createNewFile();
    // A null file means the page could not create it, so finish reports failure and no editor is
    // opened.
    boolean result = file != null;

    if (result && file.exists())
    {
      try
      {
        IDE.openEditor(workbench.getActiveWorkbenchWindow().getActivePage(), file);
      }
      catch (Exception e)
      {
        MessageDialog.openError(getShell(), "Open Editor",
            "The file was created but could not be opened in an editor: " + e);
        // Finish reports failure when the editor cannot be opened, even though the file was
        // already created.
        result = false;
      }
    }

    return result;
  }

  @Override
  public void init(final IWorkbench workbench, final IStructuredSelection selection)
  {
    this.workbench = workbench;
    this.selection = selection;
  }

}
