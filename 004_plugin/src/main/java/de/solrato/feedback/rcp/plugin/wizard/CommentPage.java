/*
 * Builds the wizard page where the user enters a subject, an email address, a feedback type and a
 * free comment, and hands their current values to callers. createControl must run before any
 * getter, because the widget fields stay null until then. Each feedback type is shown as its
 * toString text and mapped back by matching that text. activatePage does nothing on this page.
 */
package de.solrato.feedback.rcp.plugin.wizard;

import de.solrato.feedback.rcp.plugin.webservice.FeedbackType;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * the user can add a comment here
 */
public class CommentPage extends FeedbackWizardPage {

	private Label labelSubject;

	private Text textSubject;

	private Label labelUserEmail;

	private Text textUserEmail;

	private Label labelComment;

	private Text textComment;

	private Label labelTypeOfFeedback;

	private Combo comboTypeOfFeedback;

	/**
	 * Constructor
	 */
	public CommentPage() {
		super("CommentPage");
		setTitle("Add Comment");
		setDescription("Add a comment for feedback.");
	}

	@Override
	public void createControl(Composite parent) {
		// Relabels the dialog shell's default button, so the shell must already have one when the
		// control is built; the label then applies to the whole dialog.
		getContainer().getShell().getDefaultButton()
				.setText("Send feedback");

		final Composite composite = new Composite(parent, SWT.NONE);
		
		// One column stacks the subject, email, type and comment sections vertically.
		GridLayout layoutComposite = new GridLayout(1, false);
		composite.setLayout(layoutComposite);

		// subject
		Composite compositeSubject = new Composite(composite,
				SWT.NONE);
		compositeSubject.setLayoutData(new GridData(
				SWT.FILL, SWT.TOP,
				true, false));
		GridLayout layoutCompositeSubject = new GridLayout(1, false);
		compositeSubject.setLayout(layoutCompositeSubject);
		
		labelSubject = new Label(
				compositeSubject, SWT.NONE);
		labelSubject.setText("Your Subject:");
		
		textSubject = new Text(
				compositeSubject, SWT.SINGLE | SWT.BORDER);
		textSubject.setLayoutData(new GridData(
				SWT.FILL, SWT.TOP,
				true, false));

		// email
		Composite compositeEmail = new Composite(composite,
				SWT.NONE);
		compositeEmail.setLayoutData(new GridData(
				SWT.FILL, SWT.TOP,
				true, false));
		GridLayout layoutCompositeEmail = new GridLayout(1, false);
		compositeEmail.setLayout(layoutCompositeEmail);
		
		labelUserEmail = new Label(
				compositeEmail, SWT.NONE);
		labelUserEmail.setText("Your Email:");
		
		textUserEmail = new Text(compositeEmail,
				SWT.SINGLE | SWT.BORDER);
		textUserEmail.setLayoutData(new GridData(
				SWT.FILL, SWT.TOP,
				true, false));
		
		// type of feedback
		Composite compositeType = new Composite(composite,
				SWT.NONE);
		// Two columns put the label and the combo side by side; with no layout data this row keeps
		// its natural width.
		GridLayout layoutCompositeType = new GridLayout(2, false);
		compositeType.setLayout(layoutCompositeType);
		
		labelTypeOfFeedback = new Label(
				compositeType, SWT.NONE);
		labelTypeOfFeedback.setText("Feedback Type:");
		
		comboTypeOfFeedback = new Combo(compositeType,
				SWT.BORDER | SWT.READ_ONLY);

		// Items follow FeedbackType.values() order, and selecting index 0 preselects the first
		// constant so the read-only combo never starts empty.
		for(FeedbackType type : FeedbackType.values()) {
			comboTypeOfFeedback.add(type.toString());
		}
		comboTypeOfFeedback.select(0);

		// comment
		Composite compositeComment = new Composite(composite,
				SWT.NONE);
		// This section grabs spare space in both directions, so the multi-line comment box grows
		// with the dialog.
		compositeComment.setLayoutData(new GridData(
				SWT.FILL, SWT.FILL, true, true));
		GridLayout layoutCompositeComment = new GridLayout(1, false);
		compositeComment.setLayout(layoutCompositeComment);
		
		labelComment = new Label(
				compositeComment, SWT.NONE);
		labelComment.setText("Your Comment:");
		
		textComment = new Text(compositeComment, SWT.BORDER | SWT.WRAP | SWT.MULTI);
		textComment.setLayoutData(new GridData(
				SWT.FILL, SWT.FILL, true, true));

		// Registers the composite as this page's control for the wizard.
		setControl(composite);
	}

	@Override
	public void activatePage() {
	}

	public String getFeedbackComment() {
		return textComment.getText();
	}

	public FeedbackType getFeedbackType() {
		// Scans the constants in declaration order, so if two share the same text the first one
		// wins; null comes back only when nothing matches.
		for(FeedbackType type : FeedbackType.values()) {
			if(type.toString().equals(comboTypeOfFeedback.getText()))
				return type;
		}
		return null;
	}

	public String getFeedbackSubject() {
		return textSubject.getText();
	}

	public String getUserEmail() {
		return textUserEmail.getText();
	}
}
