package de.solrato.feedback.rcp.plugin.wizard;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;

/**
 * Holds the image for the PaintWizard
 */
public class FeedbackImageHandler {

	/**
	 * Used to hold the PaintFacade for the current page
	 */
	private PaintFacade paintFacade;

	/**
	 * Will hold the image that is displayed in the PaintPage
	 */
	private Image originalImage;

	/**
	 * Will hold the final image that should be send to the feedback system.
	 */
	private Image modifiedImage;

	/**
	 * Will hold the image on which the user can work
	 */
	private Image tentativeImage;

	/**
	 * contains the GC for the modifiedImage which only accepts a drawing process if the mouse button is no longer pressed
	 */
	private GC globalGc;

	/**
	 * contains the GC for the tentativeImage which is used for temporary draw processes
	 */
	private GC tentativeGc;

	/**
	 * Reset the image handler's images to start drawing
	 */
	public void resetImages() {
		// Without an original there is nothing to copy, so all derived images and GCs become null.
		if (originalImage == null) {
			modifiedImage = null;
			tentativeImage = null;
			globalGc = null;
			tentativeGc = null;
		} else {
			// SWT images and GCs hold system resources, so each old one is disposed before it is
			// replaced.
			if (modifiedImage != null) {
				modifiedImage.dispose();
			}
			// Both working copies start identical to the original, so a reset discards everything
			// drawn.
			modifiedImage = new Image(originalImage.getDevice(),
					originalImage, SWT.IMAGE_COPY);
			if (tentativeImage != null) {
				tentativeImage.dispose();
			}
			tentativeImage = new Image(originalImage.getDevice(),
					originalImage, SWT.IMAGE_COPY);
			if (globalGc != null) {
				globalGc.dispose();
			}
			// Each GC is bound to its own copy, so drawing never touches originalImage.
			globalGc = new GC(modifiedImage);
			if (tentativeGc != null) {
				tentativeGc.dispose();
			}
			tentativeGc = new GC(tentativeImage);
		}
	}

	/**
	 * Set the base image
	 * @param untouchedImage the original image
	 */
	public void setOriginalImage(Image untouchedImage) {
		// The handler owns the original. The previous one is disposed, so a caller must not keep
		// using it after passing a new image.
		if (originalImage != null) {
			originalImage.dispose();
		}
		originalImage = untouchedImage;
		// Rebuilds the copies so they match the new original.
		resetImages();
	}

	/**
	 * Get the original canvas image
	 * @return the original canvas image
	 */
	public Image getOriginalImage() {
		return originalImage;
	}
	
	/**
	 * Get the scratch image
	 * @return the scratch image
	 */
	public Image getModifiedImage() {
		return modifiedImage;
	}

	/**
	 * Get the supplementary image
	 * @return the supplementary image
	 */
	public Image getTentativeImage() {
		return tentativeImage;
	}

	/**
	 * Get the global supplementary graphics context
	 * @return the global supplementary graphics context
	 */
	public GC getGlobalGc() {
		return globalGc;
	}

	/**
	 * Get the tentative function graphics context
	 * @return the tentative function graphics context
	 */
	public GC getTentativeGc() {
		return tentativeGc;
	}

	/**
	 * sometimes other processes in the applications want to add a Paintfacade
	 * @param initialFacade
	 */
	public void initPaintFacade(PaintFacade initialFacade) {
		// The outgoing facade gets resetText before the new one replaces it.
		if (paintFacade != null) {
			paintFacade.resetText();
		}
		paintFacade = initialFacade;
	}
	
	/**
	 * retuns the instance variable of the paintFacade
	 * @return PaintFacade
	 */
	public PaintFacade getPaintFacade() {
		return paintFacade;
	}
}
