package de.solrato.feedback.rcp.plugin.wizard.logger;

/*
 * Marker interface for the events recorded by the PaintLogger.
 */
public interface PaintEvent {
}
