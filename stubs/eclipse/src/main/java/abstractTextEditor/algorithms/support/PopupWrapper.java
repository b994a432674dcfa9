/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.algorithms.support;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * The object contribution of a pop-up menu: runs the subclass's action on the selected files
 * (each mapped to the folder of its project).
 */
public abstract class PopupWrapper implements IObjectActionDelegate {

  private ISelection selection;

  protected abstract INavigatorAction getPopupAction();

  @Override
  public void setActivePart(IAction action, IWorkbenchPart targetPart) {
  }

  @Override
  public void selectionChanged(IAction action, ISelection selection) {
    this.selection = selection;
  }

  @Override
  public void run(IAction action) {
    Map<File, File> files = new LinkedHashMap<File, File>();
    if (selection instanceof IStructuredSelection) {
      for (Iterator<?> it = ((IStructuredSelection) selection).iterator(); it.hasNext();) {
        Object o = it.next();
        IResource r = o instanceof IAdaptable ? ((IAdaptable) o).getAdapter(IResource.class) : null;
        if (r != null && r.getLocation() != null) {
          files.put(r.getLocation().toFile(), r.getProject().getLocation().toFile());
        }
      }
    }
    getPopupAction().run(files);
  }
}
