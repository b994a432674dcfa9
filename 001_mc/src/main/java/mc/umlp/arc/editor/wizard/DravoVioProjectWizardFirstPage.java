package mc.umlp.arc.editor.wizard;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jdt.ui.wizards.NewJavaProjectWizardPageOne;

/**
 * The page of the project wizard: the name, location and JRE of the new Java project.
 */
public class DravoVioProjectWizardFirstPage extends NewJavaProjectWizardPageOne {

    /**
     * @return the workspace project of the name entered
     */
    public IProject getProjectHandle() {
        return ResourcesPlugin.getWorkspace().getRoot().getProject(getProjectName());
    }

}
