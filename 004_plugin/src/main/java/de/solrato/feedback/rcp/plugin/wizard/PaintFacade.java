package de.solrato.feedback.rcp.plugin.wizard;

import de.solrato.feedback.rcp.plugin.wizard.logger.PaintEvent;
import de.solrato.feedback.rcp.plugin.wizard.logger.PaintEventLine;
import de.solrato.feedback.rcp.plugin.wizard.logger.PaintEventOval;
import de.solrato.feedback.rcp.plugin.wizard.logger.PaintEventPencil;
import de.solrato.feedback.rcp.plugin.wizard.logger.PaintEventRectangle;
import de.solrato.feedback.rcp.plugin.wizard.logger.PaintEventText;
import de.solrato.feedback.rcp.plugin.wizard.logger.PaintLogger;

import java.util.LinkedList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;

/**
 * Facade for the image handler
 * provide all facilities necessary to paint
 *
 */
public class PaintFacade {

	// reference on concerned image handler
	private FeedbackImageHandler imageHandler;
	
	/**
	 * Segments of the pencil stroke in progress; null when no stroke is buffered.
	 */
	private PaintEventPencil pencilEvent;
	private PaintLogger logger;
	private TextComposite compositeText;
	/**
	 * Font shared by both GCs; created once and reused on every setStyle call.
	 */
	private Font styleFont;
	/**
	 * False only while redrawFullImage replays the log.
	 */
	private boolean doLog;
	
	
	/**
	 * Initializes the PaintFacade
	 * @param imageHandler the concerned FeedbackImageHandler
	 * @param logger the logger that stores the paint events
	 */
	public PaintFacade(final FeedbackImageHandler imageHandler, final PaintLogger logger) {
		this.imageHandler = imageHandler;
		this.logger = logger;
		this.doLog = true;
		
		this.setStyle();
	}
	
	/**
	 * Resets the tentative image to the modified image, which erases the previous preview.
	 * Anything drawn only on the tentative GC is lost at the next draw call.
	 */
	private void clearTentativeGc() {
		imageHandler.getTentativeGc().drawImage(imageHandler.getModifiedImage(), 0, 0);
	}
	
	/**
	 * Both GCs get the same red, 3-pixel, bold 15-point style so previews match committed shapes.
	 */
	private void setStyle() {
		final GC globalGc = imageHandler.getGlobalGc();
		final Color color = globalGc.getDevice().getSystemColor(SWT.COLOR_RED);
		
		globalGc.setLineWidth(3);
		globalGc.setForeground(color);
		
		if(this.styleFont == null) {
			FontData globalFontData = new FontData("", 15, SWT.BOLD);
			this.styleFont = new Font(globalGc.getDevice(), globalFontData);
		}
		globalGc.setFont(this.styleFont);

		
		final GC tentativeGc = imageHandler.getTentativeGc();
		tentativeGc.setLineWidth(3);
		tentativeGc.setForeground(color);
		
		tentativeGc.setFont(this.styleFont);		
		
	}
	
	/**
	 * Disposes the text composite if one is shown
	 * 
	 */
	public void resetText() {
		if(this.compositeText != null) 
			this.compositeText.dispose();
	}
	
	
	/**
	 * Draws the tentative image onto the global image.
	 */
	public void drawImage() {
		this.imageHandler.getGlobalGc().drawImage(this.imageHandler.getTentativeImage(), 0, 0);
	}
	
	/**
	 * Draws a line on image that is concerned
	 * @param isTentative if true, the line is only drawn on top of image
	 * @param from starting point
	 * @param to ending point
	 * @param log true if the paint event should stored
	 */
	public void drawLine(boolean isTentative, Point from, Point to, boolean log) {
		// first delete tentative line
		this.clearTentativeGc();
		
		this.imageHandler.getTentativeGc().drawLine(from.x, from.y, to.x, to.y);
		
		// Tentative calls only preview; committed calls also draw on the global GC.
		if(!isTentative) {
			this.imageHandler.getGlobalGc().drawLine(from.x, from.y, to.x, to.y);
		
			if(this.doLog) {
				final PaintEventLine event = new PaintEventLine(from, to);
				
				// With log false the segment is buffered in the pencil stroke. With log true the
				// buffered stroke is pushed as one event, or the single line if nothing is
				// buffered.
				if(!log) {
					// do not save paint event yet
					if(this.pencilEvent == null) 
						this.pencilEvent = new PaintEventPencil();
					
					this.pencilEvent.addLineEvent(event);
				} else {
					// save paint event
					if(this.pencilEvent == null)
						this.logger.pushPaintEvent(event);
					else {
						this.pencilEvent.addLineEvent(event);
						this.logger.pushPaintEvent(this.pencilEvent);
						this.pencilEvent = null;
					}
				}
			}
		}
	}

	/**
	 * Shows a text composite that allows the user to input text
	 * @param parent the parent composite
	 * @param position the position of the text
	 */
	public void showTextArea(Composite parent, final Point position) {
		// reset text composite if it exists
		this.resetText();
		
		// The Ok position is relative to the text composite. A composite at (100,50) with text at
		// (5,8) gives the image position (105,58).
		this.compositeText = new TextComposite(parent, SWT.BORDER | SWT.TRANSPARENT) {
			@Override
			public void buttonOkSelected(SelectionEvent evt, Point relativePosition, String text) {
				// position of the text area is related to the text composite
				// add position of the text composite
				final int x = position.x + relativePosition.x;
				final int y = position.y + relativePosition.y; 
				final Point pos = new Point(x, y);
				drawText(pos, text, true);
			}
		};
		
		// The input box is fixed at 200 by 200 pixels, with its top-left corner at the click
		// point.
		this.compositeText.setBounds(position.x, position.y, 200, 200);
		
		final Color color = this.compositeText.getDisplay().getSystemColor(SWT.COLOR_RED);
		this.compositeText.getText().setForeground(color);
		
		FontData fontData = new FontData("", 15, SWT.BOLD);
		final Font font = new Font(this.compositeText.getDisplay(), fontData);
		this.compositeText.getText().setFont(font);				
		this.compositeText.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				font.dispose();
			}
		});
	}

	/**
	 * Draws a text on the image
	 * @param position
	 * @param text
	 * @param isTransparent
	 */
	public void drawText(Point position, String text, boolean isTransparent) {
		// first delete tentative line
		this.clearTentativeGc();
		
		// Text is always committed to both images; it has no preview phase.
		this.imageHandler.getTentativeGc().drawText(text, position.x, position.y, isTransparent);
		this.imageHandler.getGlobalGc().drawText(text, position.x, position.y, isTransparent);
		if(this.doLog) {
			final PaintEventText event = new PaintEventText(position, text, isTransparent);
			this.logger.pushPaintEvent(event);
		}
	}
	
	/**
	 * Draws a rectangle on the image
	 * @param isTentative
	 * @param from
	 * @param to
	 */
	public void drawRectangle(boolean isTentative, Point from, Point to) {
		// first clear tentative gc
		this.clearTentativeGc();
		
		// Normalizes the corners so the drag can go in any direction. From (50,80) to (20,30)
		// gives x=20, y=30, width 30, height 50.
		int x = Math.min(from.x, to.x), y = Math.min(from.y, to.y);
		int width = Math.abs(from.x - to.x), height = Math.abs(from.y - to.y);
		
		this.imageHandler.getTentativeGc().drawRectangle(x, y, width, height);
		if(!isTentative) {
			this.imageHandler.getGlobalGc().drawRectangle(x, y, width, height);
		
			if(this.doLog) {
				// The raw drag points are logged; replay passes them back through this
				// normalization.
				final PaintEventRectangle event = new PaintEventRectangle(from, to);
				this.logger.pushPaintEvent(event);
			}
		}
	}
	
	/**
	 * Draws an oval on the image
	 * @param isTentative
	 * @param from
	 * @param to
	 */
	public void drawOval(boolean isTentative, Point from, Point to) {
		// first clear tentative gc
		this.clearTentativeGc();
		
		int x = Math.min(from.x, to.x), y = Math.min(from.y, to.y);
		int width = Math.abs(from.x - to.x), height = Math.abs(from.y - to.y);
		
		this.imageHandler.getTentativeGc().drawOval(x, y, width, height);
		if(!isTentative) {
			this.imageHandler.getGlobalGc().drawOval(x, y, width, height);
		
			if(this.doLog) {
				final PaintEventOval event = new PaintEventOval(from, to);
				this.logger.pushPaintEvent(event);
			}
		}
	}
	
	/**
	 * Undo the last paint event
	 */
	public void undo() {
		// Nothing is redrawn when the log is empty.
		final PaintEvent lastEvent = this.logger.popPaintEvent();
		if(lastEvent != null) {
			this.redrawFullImage();
		}
	}
	
	/**
	 * Method to redraw the full Image (and not only the last paint event)
	 * This is necessary, for example, to undo a paint event
	 * 
	 */
	public void redrawFullImage() {
		// do not log the paint events again while replaying them
		this.doLog = false;
		// Order matters: reset the images, seed the tentative image, reapply the style, then
		// replay the events in the order toArray returns them, so later shapes draw over earlier
		// ones.
		this.imageHandler.resetImages();
		
		this.imageHandler.getTentativeGc().drawImage(this.imageHandler.getModifiedImage(), 0, 0);
		
		// The style is reapplied after the reset so replayed shapes keep the same colour, width
		// and font.
		this.setStyle();
		
		final Object[] allEvents = this.logger.toArray();
		
		// Event types not matched below are skipped.
		for(Object event : allEvents) {
			
			if(event instanceof PaintEventPencil) {
				PaintEventPencil eventPencil = (PaintEventPencil) event;
				LinkedList<PaintEventLine> allLineEvents = eventPencil.getAllLineEvents();
				// Pencil lines are replayed with log false, and because doLog is false nothing is
				// buffered.
				for(PaintEventLine line : allLineEvents)
					this.drawLine(false, line.getFrom(), line.getTo(), false);
				
			} else if(event instanceof PaintEventLine) {
				PaintEventLine eventLine = (PaintEventLine) event;
				this.drawLine(false, eventLine.getFrom(), eventLine.getTo(), false);
			} else if(event instanceof PaintEventText) {
				PaintEventText eventText = (PaintEventText) event;
				this.drawText(eventText.getPosition(), eventText.getText(), eventText.isTransparent());
			} else if(event instanceof PaintEventRectangle) {
				PaintEventRectangle eventRectangle = (PaintEventRectangle) event;
				this.drawRectangle(false, eventRectangle.getTopLeft(), eventRectangle.getBottomRight());
			} else if(event instanceof PaintEventOval) {
				PaintEventOval eventOval = (PaintEventOval) event;
				this.drawOval(false, eventOval.getTopLeft(), eventOval.getBottomRight());
			} 
		}
		
		// set paint event logging to true again
		this.doLog = true;
	}
	
}
