package de.solrato.feedback.rcp.plugin.dialogs.paint.tools.concrete;

import de.solrato.feedback.rcp.plugin.dialogs.paint.PaintExample;
import de.solrato.feedback.rcp.plugin.dialogs.paint.figures.PointFigure;
import de.solrato.feedback.rcp.plugin.dialogs.paint.tools.ContinuousPaintSession;
import de.solrato.feedback.rcp.plugin.dialogs.paint.tools.PaintSurface;
import de.solrato.feedback.rcp.plugin.dialogs.paint.tools.PaintTool;
import de.solrato.feedback.rcp.plugin.dialogs.paint.tools.ToolSettings;

import org.eclipse.swt.graphics.Point;

/**
 * Allows free-hand drawing, rendering each visited mesh pixel with the foreground color
 *
 */
public class PencilTool extends ContinuousPaintSession implements PaintTool {
    /**
     * The toolSettings applied to the pencil tool
     */
    private ToolSettings settings;

    /**
     * Creates and activate the pencil tool
     * @param toolSettings the settings for the pencil tool
     * @param paintSurface the paint surface to associate the tool with
     */
    public PencilTool(ToolSettings toolSettings, PaintSurface paintSurface) {
        // settings is still null during the super constructor and is assigned right after it.
        super(paintSurface);
        set(toolSettings);
    }

    /**
     * Apply new settings to the currently activated tool
     * @param toolSettings the new settings to apply
     */
    @Override
    public void set(ToolSettings toolSettings) {
        // Stores the reference itself, so changes made to that settings object show up in later
        // points.
        this.settings = toolSettings;
    }

    /**
     * The current display name of the tool
     * @return the current display name of the tool
     */
    @Override
    public String getDisplayName() {
        return PaintExample.getResourceString("tool.Pencil.label");
    }

    /**
     * Renders each visited mesh point with the correct line color
     * @param point the currently visited mesh point
     */
    @Override
    public void render(Point point) {
        // Get the current paint surface and draw the pencil's point figure.
        PaintSurface ps = getPaintSurface();
        // Each call draws exactly one point, so a stroke is only as dense as the points passed to
        // render. The color is read per call, so a settings change affects only points drawn
        // afterwards.
        ps.drawFigure(
                new PointFigure(
                        // We're drawing with the pencil's color
                        settings.commonForegroundColor,
                        // and of course at the position where the mouse pointer lies
                        point.x,
                        point.y)
        );
    }
}
