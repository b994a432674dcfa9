/*
 * Wizard page that lets the user get an image in one of three ways: a capture of the whole screen,
 * a capture of the screen area covered by the wizard's parent shell, or an image file loaded from
 * disk. Each new image is passed to the shared FeedbackImageHandler with setOriginalImage. The
 * canvas paints the handler's modified image, scaled down to fit. Every action that changes the
 * image then redraws the canvas and calls updateButtons, so Next follows canFlipToNextPage. It
 * also resets the PaintLogger, which drops the paint events recorded for the previous image.
 */
package de.solrato.feedback.rcp.plugin.wizard;

import de.solrato.feedback.rcp.plugin.wizard.logger.PaintLogger;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Drawable;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

public class ScreenshotPage extends FeedbackWizardPage {

	/**
	 * Filter extensions offered by the open-file dialog in loadImage.
	 */
	private static String[] filePattern = {"*.bmp", "*.png", "*.gif"};

	private Button buttonFullScreenshot;
	private Button buttonRcpScreenshot;
	private Button buttonLoadImage;
	private Button buttonRemoveScreenshot;
	protected Canvas canvasScreenshot;
	
	/**
	 * The page writes images with setOriginalImage and reads getModifiedImage both to paint the
	 * canvas and to decide whether Next is enabled.
	 */
	protected FeedbackImageHandler imageHandler;
	/**
	 * Cleared each time the image is replaced or removed.
	 */
	protected PaintLogger logger;	
	
	public ScreenshotPage(FeedbackImageHandler imageHandler, PaintLogger logger){
		super("ScreenshotPage");
		this.setTitle("Add Screenshot");
		this.setDescription("Add a screenshot to clarify your comment.");
		this.imageHandler = imageHandler;
		this.logger = logger;
	}
	
	/**
	 * Builds a two-column grid: the four buttons are stacked in the narrow left column, and the
	 * canvas fills the rest of the space in the right column.
	 */
	public void createControl(Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layoutComposite = new GridLayout(2, false);
		composite.setLayout(layoutComposite);

		Composite compositeButtons = new Composite(composite, SWT.NONE);
		GridLayout layoutCompositeButtons = new GridLayout(1, false);
		compositeButtons.setLayout(layoutCompositeButtons);
		GridData compositeButtonsGridData = new GridData(SWT.FILL,
				SWT.FILL, false, true);
		compositeButtons.setLayoutData(compositeButtonsGridData);
		GridData buttonGridData = new GridData(SWT.FILL, SWT.DEFAULT, true,
				false);
		
		buttonFullScreenshot = new Button(compositeButtons, SWT.NONE);
		buttonFullScreenshot.setLayoutData(buttonGridData);
		buttonFullScreenshot.setText("Take full screenshot");
		buttonFullScreenshot.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent evt) {
				takeFullScreenshot();
			}
		});
		
		
		buttonRcpScreenshot = new Button(compositeButtons, SWT.NONE);
		buttonRcpScreenshot.setLayoutData(buttonGridData);
		buttonRcpScreenshot.setText("Take RCP screenshot");
		buttonRcpScreenshot.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent evt) {
				takeRcpScreenshot();
			}
		});

		buttonLoadImage = new Button(compositeButtons, SWT.NONE);
		buttonLoadImage.setLayoutData(buttonGridData);
		buttonLoadImage.setText("Load another image");
		buttonLoadImage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent evt) {
				loadImage();
			}
		});

		buttonRemoveScreenshot = new Button(compositeButtons, SWT.NONE);
		buttonRemoveScreenshot.setLayoutData(buttonGridData);
		buttonRemoveScreenshot.setText("Remove Screenshot");
		buttonRemoveScreenshot.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent evt) {
				removeScreenshot();
			}
		});

		Composite compositeImage = new Composite(composite, SWT.NONE);
		compositeImage.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				true));
		GridLayout layoutCompositeImage = new GridLayout(1, false);
		compositeImage.setLayout(layoutCompositeImage);

		// Clears any image from an earlier use, so the page starts empty and Next starts disabled.
		imageHandler.setOriginalImage(null);

		canvasScreenshot = new Canvas(compositeImage, SWT.NONE);
		canvasScreenshot.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
				true, true));
		canvasScreenshot.addPaintListener(new PaintListener() {

			@Override
			public void paintControl(PaintEvent evt) {

				// The image is read again on every paint; when it is null nothing is drawn and the
				// canvas stays blank.
				Image image = imageHandler.getModifiedImage();

				if (image != null) {

					Rectangle canvasRectangle = canvasScreenshot.getBounds();
					Rectangle boundsOfImage = image.getBounds();

					// For example, an 800x400 image on a 400x300 canvas gives scales 0.5 and 0.75,
					// so the minimum 0.5 yields 400x200; a 200x100 image on the same canvas gives
					// 2 and 3, which is capped at 1.0.
					double scaleWidth = (double) canvasRectangle.width
							/ boundsOfImage.width;
					double scaleHeight = (double) canvasRectangle.height
							/ boundsOfImage.height;

					// Shrink to fit the canvas, never enlarge
					double localScaleFactor = Math.min(1.0,
							Math.min(scaleWidth, scaleHeight));

					int width = (int) (boundsOfImage.width * localScaleFactor);
					int height = (int) (boundsOfImage.height * localScaleFactor);

					// A scaled copy is built on each paint and disposed right after drawing,
					// because SWT images hold native resources that the garbage collector does not
					// free.
					ImageData imageData = image.getImageData().scaledTo(width,
							height);
					Image scaledImage = new Image(Display.getDefault(),
							imageData);

					evt.gc.drawImage(scaledImage, 0, 0);

					scaledImage.dispose();
				}
			}
		});
		setControl(composite);
	}

	@Override
	public boolean canFlipToNextPage() {
		// Re-evaluated whenever the container's updateButtons is called, so Next is enabled only
		// while an image is present.
		return imageHandler.getModifiedImage() != null;
	}


	/**
	 * The bounds give both the size of the new image and the origin in the drawable to copy from.
	 * The wizard shell is hidden and pending repaints are flushed before copying, so that the
	 * screen shows what lies beneath the wizard and not the wizard itself.
	 */
	private void takeScreenshot(final Drawable drawable, final Rectangle bounds){	
		// Hide the wizard so that it does not appear in the screenshot
		getWizard().getContainer().getShell().setVisible(false);
		// Repaints the parent shell area that the hidden wizard uncovered.
		getWizard().getContainer().getShell().getParent().getShell().update();	
		Display.getDefault().syncExec(new Runnable(){
			@Override
			public void run() {
				Display.getDefault().update();
				
			}
		});
		Display display = Display.getDefault();
		GC gc = new GC(drawable);
		final Image image = new Image(display, bounds);
		// Copies the area that starts at (bounds.x, bounds.y) and has the image's size; for a
		// shell at (100,50) that is 800x600, this takes screen pixels x 100 to 900 and y 50 to
		// 650.
		gc.copyArea(image, bounds.x, bounds.y);
		imageHandler.setOriginalImage(image);
		// Only the GC is disposed here; the image stays alive because the handler now holds it.
		gc.dispose();
		canvasScreenshot.redraw();
		getWizard().getContainer().updateButtons();
		logger.reset();
		// The wizard is shown again only after the image, buttons and logger have been updated.
		getWizard().getContainer().getShell().setVisible(true);
	}
	
	protected void takeFullScreenshot() {
		Display display = Display.getDefault();
		// Uses the display's full bounds, so the capture covers the whole screen.
		takeScreenshot(display, display.getBounds());
	}

	protected void takeRcpScreenshot() {
		// The wizard's parent shell has bounds in display coordinates, and the copy comes from the
		// display, so any window overlapping that area is captured as well.
		Shell shell = getContainer().getShell().getParent().getShell();
		Display display = Display.getDefault();
		takeScreenshot(display, shell.getBounds());
	}

	protected void loadImage() {
		Display display = Display.getDefault();
		
		FileDialog fileDialog = new FileDialog(getShell(), SWT.OPEN);
		fileDialog.setText("Load an image");
		fileDialog.setFilterExtensions(filePattern);
		
		// Returns null when the dialog is cancelled; in that case the current image, buttons and
		// logger are left unchanged.
		String selected = fileDialog.open();
		if (selected != null) {

			File fileLocation = new File(selected);
			// The Image constructor loads and decodes the file; if the file cannot be read or its
			// format is unsupported, it throws, and the handler is not updated.
			imageHandler.setOriginalImage(new Image(display,
					fileLocation.getAbsolutePath()));
			canvasScreenshot.redraw();
			getWizard().getContainer().updateButtons();
			logger.reset();
		}

	}

	protected void removeScreenshot() {
		// Clearing the image makes canFlipToNextPage false, so the updateButtons call below
		// disables Next.
		imageHandler.setOriginalImage(null);
		canvasScreenshot.redraw();
		getWizard().getContainer().updateButtons();
		logger.reset();
	}

	/**
	 * Nothing needs to happen when this page becomes active.
	 */
	@Override
	public void activatePage() {
	}
}
