/*
 * Shows a JFace dialog with one multi-line text field for a feedback comment. okPressed copies the
 * field's text into the comment field before the dialog closes, so getComment still returns it
 * after open returns, when the widgets are gone.
 */
package de.solrato.feedback.rcp.plugin.dialogs;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class CommentDialog extends Dialog {
	
	private Text commentField;
	
	/**
	 * Starts empty and changes only when OK is pressed; Cancel leaves the previous value in place.
	 */
	private String comment = "";

	public CommentDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Feedback Comment");
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		
		Composite composite = (Composite) super.createDialogArea(parent);
		
		// create this dialog's layout
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		layout.makeColumnsEqualWidth = true;
		layout.marginWidth = 20;
		layout.marginHeight = 20;
		layout.verticalSpacing = 10;
		composite.setLayout(layout);
		
		// create UI components

		Label userNameLabel = new Label(composite, SWT.LEFT);
	    userNameLabel.setText("Comment:");
	    GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
	    userNameLabel.setLayoutData(data);
	    
	    commentField = new Text(composite, SWT.LEFT | SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
	    commentField.setText(comment);
	    data = new GridData(SWT.FILL, SWT.NONE, true, false);
	    data.horizontalSpan = 1;
	    data.widthHint = 500;
	    // Width and height hints give the text area a preferred size of 500 by 200 pixels instead
	    // of a single line.
	    data.heightHint = 200;
	    commentField.setLayoutData(data);

	    // Added to parent rather than composite, so it sits below the dialog area and above the
	    // button bar.
	    Label separator = new Label(parent, SWT.HORIZONTAL | SWT.SEPARATOR);
	    data = new GridData(SWT.FILL, SWT.NONE, true, false);
	    separator.setLayoutData(data);
		
		return composite;
	}
	
	@Override
	protected Control createButtonBar(Composite parent) {
		Control control = super.createButtonBar(parent);
		
		// Runs after the buttons exist, so the OK button can be fetched. An empty comment, as on
		// first open, puts focus in the text field; otherwise OK gets focus.
		if (comment.equals("")) {
			commentField.setFocus();
		} else {
			getButton(IDialogConstants.OK_ID).setFocus();
		}
		
		return control;
	}
	
	@Override
	protected void okPressed() {
		comment = commentField.getText();
		super.okPressed();
	}
	
	public String getComment() {
		return comment;
	}
}
