/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor.contenAssistant.provider;

import interfaces2.ISTEntry;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.ui.IStartup;

/**
 * Keeps the content-assist entries of a language in step with the workspace: started with the
 * workbench, it hands each resource change to the subclass.
 */
public abstract class AbstractContentProviderClient implements IStartup {

  protected ContentAssistTypeProvider provider = ContentAssistTypeProvider.getInstance();

  /**
   * Called for every change of the workspace after the startup.
   */
  public abstract void workspaceChanged(IResourceChangeEvent event);

  @Override
  public void earlyStartup() {
    provider.getWorkspace().addResourceChangeListener(new IResourceChangeListener() {
      @Override
      public void resourceChanged(IResourceChangeEvent event) {
        if (event.getDelta() != null) {
          workspaceChanged(event);
        }
      }
    }, IResourceChangeEvent.POST_CHANGE);
  }

  public void addEntry(IProject project, String kind, ISTEntry entry) {
    provider.add(project, kind, entry);
  }

  /**
   * Drops the entry of the model (whose exported symbols lie under symtabDir).
   */
  public void deleteEntry(IProject project, String kind, String qualifiedName, String symtabDir) {
    provider.remove(project, kind, qualifiedName);
  }

  public void deleteProjectEntries(IProject project) {
    provider.removeProject(project);
  }
}
