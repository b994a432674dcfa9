/*
 * Small launcher for trying out the feedback wizard. main opens a JFace window that holds a single
 * button. Each press builds a new FeedbackWizard in a modal WizardDialog, waits until the dialog
 * closes, and prints whether it ended with OK or was cancelled.
 */
package de.solrato.feedback.rcp.plugin.wizard;

import org.eclipse.jface.window.ApplicationWindow;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

public class TestFormFeedback extends ApplicationWindow{

	/**
     * Create the button that opens the feedback wizard.
     */
    protected Control createContents(Composite parent) {
        Button button = new Button(parent, SWT.PUSH);
        button.setText("Give a feedback");
        button.addListener(SWT.Selection, new Listener() {
            public void handleEvent(Event event) {
            	 // A new wizard on each press, so every run starts with fresh pages.
            	 FeedbackWizard wizard = new FeedbackWizard();
            	 WizardDialog dialog = new WizardDialog(getShell(), wizard);
            	 
            	 dialog.setBlockOnOpen(true);            	 	
            	 dialog.create();
            	 // Blocking on open means this returns only after the dialog closes, giving
            	 // Window.OK or a cancel code.
            	 int returnCode = dialog.open();
            	 if(returnCode == Window.OK){
            		 System.out.println("OK");
            	 }else{
            		 System.out.println("Cancelled");
            	 }
            }
        });
        // The parent composite is returned as the window's contents control.
        return parent;
    }

    /**
     * Create the application window,
     */
    public TestFormFeedback(Shell shell) {
        super(shell);
    }

    /**
     * Launch the application.
     */
    public static void main(String args[]) {
        // Used as the parent shell of the application window.
        Shell sl = new Shell();
    	
    	TestFormFeedback window = new TestFormFeedback(sl);
        window.setBlockOnOpen(true);
        window.open();

    }
}
