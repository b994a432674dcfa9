package de.solrato.feedback.rcp.plugin.dialogs.paint.tools;

/**
 * A paint session whose settings can be swapped while it is active.
 */
public interface PaintTool extends PaintSession {
    /**
     * Apply new settings to the currently activated tool
     * @param settings the new settings to apply
     */
    void set(ToolSettings settings);
}
