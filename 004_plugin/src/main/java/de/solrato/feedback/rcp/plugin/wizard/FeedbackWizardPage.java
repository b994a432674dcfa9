package de.solrato.feedback.rcp.plugin.wizard;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;

/**
 * Wizard pages can execute functions when they are activated by the Wizard
 *
 */
public abstract class FeedbackWizardPage extends WizardPage {
    /**
     * Create an FeedbackWizardPage instance
     * @param pageName The page name
     */
    public FeedbackWizardPage(String pageName) {
        super(pageName);
    }

    /**
     * This should be called as soon as the page is an active part
     * of the wizard. It will be called when the next or previous
     * buttons are pushed.
     */
    public abstract void activatePage();

    /**
     * Overrides getNextPage, so that we can call activatePage
     * @return The next page in the wizard
     */
    @Override
    public IWizardPage getNextPage() {
        // activatePage runs on the returned page before the wizard uses it. Pages that are not
        // FeedbackWizardPage are returned untouched. It can run whenever a neighbour page is
        // requested, so implementations should tolerate repeated calls.
        IWizardPage nextPage = super.getNextPage();
        if (nextPage instanceof FeedbackWizardPage)
            ((FeedbackWizardPage) nextPage).activatePage();
        return nextPage;
    }

    /**
     * Overrides getPreviousPage, so that we can call activatePage
     * @return The previous page in the wizard
     */
    @Override
    public IWizardPage getPreviousPage() {
        // Same rule as getNextPage: going back also activates the target page.
        IWizardPage previousPage = super.getPreviousPage();
        if (previousPage instanceof FeedbackWizardPage)
            ((FeedbackWizardPage) previousPage).activatePage();
        return previousPage;
    }
}
