package de.solrato.feedback.rcp.plugin.wizard;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;

/**
 * This WizardDialog does not block on open. Therefore, we can open it and still
 * select elements on the canvas.
 */
public class FeedbackWizardDialog extends WizardDialog {

	/**
	 * Constructor
	 * 
	 * @param parentShell
	 */
	public FeedbackWizardDialog(Shell parentShell, IWizard newWizard) {
		super(parentShell, newWizard);
		setBlockOnOpen(false);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.dialogs.Window#setShellStyle(int)
	 */
	@Override
	public void setShellStyle(int newShellStyle) {
		// Removes application modality and adds MODELESS, so other windows stay usable while the
		// wizard is open.
		newShellStyle = (newShellStyle & ~SWT.APPLICATION_MODAL);
		super.setShellStyle(newShellStyle | SWT.MODELESS);
	}

}
