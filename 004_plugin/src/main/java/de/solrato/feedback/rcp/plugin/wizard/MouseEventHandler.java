/*
 * Turns canvas mouse presses, drags and releases into drawing calls on the image handler's paint
 * facade, based on the selected PaintState. mouseDown must come first, because it records the
 * anchor point that the later calls measure from. During a drag, shapes are drawn tentatively;
 * mouseUp draws and commits the final one.
 */
package de.solrato.feedback.rcp.plugin.wizard;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;

public class MouseEventHandler {

	private PaintState state;
	/**
	 * Set by mouseDown and cleared by mouseUp; while it is false, mouseMove only returns an empty
	 * rectangle.
	 */
	private boolean isMouseDown;
	private FeedbackImageHandler imageHandler;
	
	public enum PaintState {
		SELECT,
		PENCIL,
		TEXT,
		LINE,
		RECTANGLE,
		OVAL;
	}
	
	/**
	 * Anchor of the current stroke; only PENCIL moves it during a drag, so LINE, RECTANGLE and
	 * OVAL always stretch from the press point.
	 */
	private final Point lastPosition = new Point(0,0);
	
	public MouseEventHandler(FeedbackImageHandler imageHandler) {
		this.imageHandler = imageHandler;
		isMouseDown = false;
	}
	
	public Rectangle mouseMove(MouseEvent evt) {
		if(isMouseDown) {
			final Point to = new Point(evt.x, evt.y);
			final Point lastPos = new Point(lastPosition.x, lastPosition.y);
			// Bounding box of anchor and cursor, taken before PENCIL moves the anchor; anchor
			// (10,40) and cursor (30,20) give x 10, y 20, width 20, height 20.
			int x = Math.min(lastPosition.x, to.x), y = Math.min(lastPosition.y, to.y);
			int width = Math.abs(lastPosition.x - to.x), height = Math.abs(lastPosition.y - to.y);
			switch(state) {
			case PENCIL:
				// Each pencil segment is committed at once and gathered into one pencil event,
				// which the mouseUp call logs.
				imageHandler.getPaintFacade().drawLine(false, lastPos, to, false);
				lastPosition.x = evt.x;
				lastPosition.y = evt.y;
				break;
			case LINE:
				imageHandler.getPaintFacade().drawLine(true, lastPos, to, false);
				break;
			case RECTANGLE:
				imageHandler.getPaintFacade().drawRectangle(true, lastPos, to);
				break;
			case OVAL:
				imageHandler.getPaintFacade().drawOval(true, lastPos, to);
				break;
			}
			return new Rectangle(x, y, width, height);
		}
		return new Rectangle(0,0,0,0);
	}
	
	public void mouseDown(MouseEvent evt) {
		isMouseDown = true;
		final Point lastPos = new Point(lastPosition.x, lastPosition.y);
		lastPosition.x = evt.x;
		lastPosition.y = evt.y;
		switch(state) {
		case PENCIL:
			break;
		case TEXT:
			break;
		case LINE:
			break;
		case RECTANGLE:
			break;
		case OVAL:
			break;
		}
	}
	
	public void mouseUp(MouseEvent evt, Canvas paintCanvas) {
		isMouseDown = false;
		final Point to = new Point(evt.x, evt.y);
		final Point lastPos = new Point(lastPosition.x, lastPosition.y);
		switch(state) {
		case PENCIL:
			imageHandler.getPaintFacade().drawLine(false, lastPos, to, true);
			break;
		case TEXT:
			imageHandler.getPaintFacade().showTextArea(paintCanvas, to);
			break;
		case LINE:
			imageHandler.getPaintFacade().drawLine(false, lastPos, to, true);
			break;
		case RECTANGLE:
			imageHandler.getPaintFacade().drawRectangle(false, lastPos, to);
			break;
		case OVAL:
			imageHandler.getPaintFacade().drawOval(false, lastPos, to);
			break;
		}
	}
	
	public void setState(PaintState state) {
		// Null is ignored; any open text box is disposed on each tool change.
		if(state != null) {
			final PaintFacade facade = imageHandler.getPaintFacade();
			if(facade != null) 
				facade.resetText();
			this.state = state;
		}
	}
	
}
