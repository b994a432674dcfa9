package de.solrato.feedback.rcp.plugin.actions;

import de.solrato.feedback.rcp.plugin.dialogs.CommentDialog;
import de.solrato.feedback.rcp.plugin.webservice.FeedbackType;
import de.solrato.feedback.rcp.plugin.webservice.ServiceCommunicator;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * Action that asks for a comment and sends it as negative feedback.
 */
public class NegativeFeedbackAction implements IWorkbenchWindowActionDelegate {

	private IWorkbenchWindow window;
	
	/**
	 * The constructor.
	 */
	public NegativeFeedbackAction() {
	}

	/**
	 * We can use this method to dispose of any system
	 * resources we previously allocated.
	 * @see IWorkbenchWindowActionDelegate#dispose
	 */
	public void dispose() {
	}
	
	/**
	 * We will cache window object in order to
	 * be able to provide parent shell for the message dialog.
	 * @see IWorkbenchWindowActionDelegate#init
	 */
	public void init(IWorkbenchWindow window) {
		// The window is kept as the parent shell for the dialogs, so run needs init to have been
		// called first.
		this.window = window;
	}

	/**
	 * The action has been activated. The argument of the
	 * method represents the 'real' action sitting
	 * in the workbench UI.
	 * @see IWorkbenchWindowActionDelegate#run
	 */
	public void run(IAction action) {
		String comment = "";
		
		// show dialog to enter comment
		CommentDialog commentDialog = new CommentDialog(window.getShell());
		int returnCode = commentDialog.open();
		// Cancel or closing the dialog gives a non-zero code, and then nothing is sent.
		if (returnCode == 0) {	// ID of OK-button
			// read comment from dialog
			comment = commentDialog.getComment();
			
			// send negative feedback to server
			boolean feedbackSent = ServiceCommunicator.getInstance().sendFeedback(FeedbackType.NEGATIVE, comment);
			
			// display information if feedback was sent successfully
			if (feedbackSent == true)
				MessageDialog.openInformation(
						window.getShell(),
						"Feedback System",
						"Thank you. Your negative feedback was sent to the server.");
			else {
				// A failed send is shown as plain information, and the entered comment is
				// discarded.
				MessageDialog.openInformation(
						window.getShell(),
						"Feedback System",
						"Sorry, your feedback could not be sent now. Please try again later.");
			}
		}
	}

	/**
	 * Selection in the workbench has been changed. We 
	 * can change the state of the 'real' action here
	 * if we want, but this can only happen after 
	 * the delegate has been created.
	 * @see IWorkbenchWindowActionDelegate#selectionChanged
	 */
	public void selectionChanged(IAction action, ISelection selection) {
	}
}
