package de.solrato.feedback.rcp.plugin.wizard.logger;

import org.eclipse.swt.graphics.Point;

/**
 * An oval given by the two points of its drag, stored as they came;
 * PaintFacade orders them when it draws.
 */
public class PaintEventOval implements PaintEvent {

	private Point from;
	private Point to;

	public PaintEventOval(Point from, Point to) {
		this.from = from;
		this.to = to;
	}

	public Point getTopLeft() {
		return from;
	}

	public Point getBottomRight() {
		return to;
	}
}
