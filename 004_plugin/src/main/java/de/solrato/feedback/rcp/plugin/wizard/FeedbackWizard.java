package de.solrato.feedback.rcp.plugin.wizard;

import de.solrato.feedback.rcp.plugin.webservice.FeedbackType;
import de.solrato.feedback.rcp.plugin.webservice.ServiceCommunicator;
import de.solrato.feedback.rcp.plugin.wizard.logger.PaintLogger;

import java.io.ByteArrayOutputStream;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;

/**
 * Performs the feedback functionality that consists of a screenshot, paint and comment
 * section and sends the feedback and the screenshot to the server through the
 * webservice.
 */
public class FeedbackWizard extends Wizard {

	/**
	 * Holds the image
	 */
	private final FeedbackImageHandler imageHandler = new FeedbackImageHandler();
	
	private final PaintLogger logger = new PaintLogger();

	/**
	 * The comment page for the wizard
	 */
	private CommentPage commentPage;

	/**
	 * constructor
	 */
	public FeedbackWizard() {
		super();
		setWindowTitle("Extended Feedback comment");
		setNeedsProgressMonitor(true);
	}

	@Override
	public void addPages() {
		// create commentPage
		commentPage = new CommentPage();

		// create and add pages
		this.addPage(new ScreenshotPage(imageHandler, logger));
		// Page order is screenshot, paint, comment. The first two share imageHandler and logger,
		// so the painted image reaches performFinish.
		this.addPage(new PaintPage(imageHandler, logger));
		this.addPage(commentPage);

	}

	@Override
	public boolean performFinish() {
		// All values are read before any dialog opens.
		String email = getUserEmail();
		String subject = getFeedbackSubject();
		String comment = getFeedbackComment();
		FeedbackType type = getFeedbackType();
		
		// Null when no screenshot exists. It is then sent as the attachment unchanged.
		byte[] imageByteArray = getFeedbackPictureByteArray();

		MessageDialog.openInformation(getShell(), "Feedback System",
				"Your feedback will now be sent to the server.");

		// Sent after the notice dialog is closed, because openInformation waits for the user.
		boolean sendOK = ServiceCommunicator.getInstance().sendFeedback(type, email,subject, comment,
				imageByteArray);

		if(sendOK) {
			MessageDialog.openInformation(getShell(), "Feedback System",
					"Thank you. Your feedback was successfully sent to the server.");
		} else {
			MessageDialog.openInformation(getShell(), "Feedback System",
					"Sorry, your feedback could not be sent now. Please try again later.");
		}

		// Returns true after success and after failure alike, so the wizard closes either way.
		return true;
	}

	/**
	 * Get the feedback comment
	 * 
	 * @return the feedback comment
	 */
	public String getFeedbackComment() {
		return commentPage.getFeedbackComment();
	}

	/**
	 * Get the type of feedback
	 * 
	 * @return the type of feedback
	 */
	public FeedbackType getFeedbackType() {
		return commentPage.getFeedbackType();
	}

	/**
	 * Gets the feedback subject
	 * 
	 * @return the feedback subject
	 */
	public String getFeedbackSubject() {
		return commentPage.getFeedbackSubject();
	}

	/**
	 * Gets the user's email
	 * 
	 * @return the user's email
	 */
	public String getUserEmail() {
		return commentPage.getUserEmail();
	}

	public byte[] getFeedbackPictureByteArray() {
		ImageLoader imageLoader = new ImageLoader();

		// The tentative image is what gets sent, not the modified one.
		Image tentativeImage = imageHandler.getTentativeImage();
		if (tentativeImage != null){
			ImageData imageData = tentativeImage.getImageData();
			if (imageData != null){
				imageLoader.data = new ImageData[] { imageData};
				ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
				// Encoded as JPEG, so the attachment is lossy.
				imageLoader.save(imageStream, SWT.IMAGE_JPEG);
				return imageStream.toByteArray();
			}
		}
		
		return null;
	}
}
