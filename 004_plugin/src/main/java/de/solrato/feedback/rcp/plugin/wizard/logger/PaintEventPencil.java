/*
 * Pencil stroke, recorded as an ordered list of line segments that are appended with addLineEvent.
 */
package de.solrato.feedback.rcp.plugin.wizard.logger;

import java.util.LinkedList;

public class PaintEventPencil implements PaintEvent {

	private final LinkedList<PaintEventLine> allLineEvents = new LinkedList<PaintEventLine>();

	public void addLineEvent(PaintEventLine line) {
		allLineEvents.add(line);
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public LinkedList<PaintEventLine> getAllLineEvents() {
		return allLineEvents;
	}
}
