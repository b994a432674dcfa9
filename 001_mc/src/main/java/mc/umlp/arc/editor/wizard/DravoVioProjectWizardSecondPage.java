package mc.umlp.arc.editor.wizard;

import org.eclipse.jdt.ui.wizards.NewJavaProjectWizardPageTwo;

/**
 * Creates the Java project from the settings of the first page; the wizard uses it on finish
 * without showing it.
 */
public class DravoVioProjectWizardSecondPage extends NewJavaProjectWizardPageTwo {

    public DravoVioProjectWizardSecondPage(DravoVioProjectWizardFirstPage firstPage) {
        super(firstPage);
    }

}
