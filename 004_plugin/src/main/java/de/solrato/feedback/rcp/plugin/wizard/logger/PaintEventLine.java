package de.solrato.feedback.rcp.plugin.wizard.logger;

import org.eclipse.swt.graphics.Point;

/**
 * A straight line from one point to another.
 */
public class PaintEventLine implements PaintEvent {

	private Point from;
	private Point to;

	public PaintEventLine(Point from, Point to) {
		this.from = from;
		this.to = to;
	}

	public Point getFrom() {
		return from;
	}

	public Point getTo() {
		return to;
	}
}
