/*
 * Stack of recorded paint events; the latest event is pushed and popped on top.
 */
package de.solrato.feedback.rcp.plugin.wizard.logger;

import java.util.Stack;

public class PaintLogger {

	private final Stack<PaintEvent> logStack = new Stack<PaintEvent>();

	public void pushPaintEvent(PaintEvent pe) {
		logStack.push(pe);
	}

	public PaintEvent popPaintEvent() {
		// Returns null on an empty log instead of letting Stack throw.
		if (logStack.isEmpty()) {
			return null;
		}
		return logStack.pop();
	}

	public Object[] toArray() {
		// The array runs from the oldest event to the newest.
		return logStack.toArray();
	}

	public void reset() {
		logStack.clear();
	}
}
