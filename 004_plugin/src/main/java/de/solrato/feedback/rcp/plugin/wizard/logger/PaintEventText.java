/*
 * Text annotation event. Its top-left position, string and transparency flag are set in the
 * constructor and have no setters.
 */
package de.solrato.feedback.rcp.plugin.wizard.logger;

import org.eclipse.swt.graphics.Point;

public class PaintEventText implements PaintEvent {

	private Point positionTopLeft;
	private String text;
	private boolean isTransparent;

	public PaintEventText(Point positionTopLeft, String text, boolean isTransparent) {
		this.positionTopLeft = positionTopLeft;
		this.text = text;
		this.isTransparent = isTransparent;
	}
	
	/**
	 * Returns the stored Point itself, as it was passed in.
	 */
	public Point getPosition(){
		return positionTopLeft;
	}

	public String getText() {
		return text;
	}
	
	public boolean isTransparent(){
		return isTransparent;
	}
}
