package de.solrato.feedback.rcp.plugin.dialogs.paint.tools.concrete;

import de.solrato.feedback.rcp.plugin.dialogs.paint.PaintExample;
import de.solrato.feedback.rcp.plugin.dialogs.paint.figures.ContainerFigure;
import de.solrato.feedback.rcp.plugin.dialogs.paint.figures.EllipseFigure;
import de.solrato.feedback.rcp.plugin.dialogs.paint.figures.Figure;
import de.solrato.feedback.rcp.plugin.dialogs.paint.figures.SolidEllipseFigure;
import de.solrato.feedback.rcp.plugin.dialogs.paint.tools.DragPaintSession;
import de.solrato.feedback.rcp.plugin.dialogs.paint.tools.PaintSurface;
import de.solrato.feedback.rcp.plugin.dialogs.paint.tools.PaintTool;
import de.solrato.feedback.rcp.plugin.dialogs.paint.tools.ToolSettings;

import org.eclipse.swt.graphics.Point;

/**
 * Implementation of an ellipse tool. Uses the {@link DragPaintSession} super class to build
 * an ellipse from the first button down and the second button up events.
 *
 */
public class EllipseTool extends DragPaintSession implements PaintTool {
    /**
     * The setting of the session
     */
    private ToolSettings settings;

    /**
     * Create a new ellipse tool session
     * @param toolSettings the current settings applied to the session
     * @param paintSurface the paint surface to associate the session with
     */
    public EllipseTool(ToolSettings toolSettings, PaintSurface paintSurface) {
        // settings is still null here, so nothing in the super constructor may build a figure.
        super(paintSurface);
        set(toolSettings);
    }

    /**
     * Apply new settings to the currently activated session
     * @param settings the new settings to apply
     */
    @Override
    public void set(ToolSettings settings) {
        // Keeps the reference rather than a copy, so later edits to the same settings object
        // affect the next figure created.
        this.settings = settings;
    }

    /**
     * The current display name of the tool
     * @return the current display name of the tool
     */
    @Override
    public String getDisplayName() {
        return PaintExample.getResourceString("tool.Ellipse.label");
    }

    /**
     * Creates a simple ellipse tool figure, outlined and
     * filled with the appropriate colors.
     * @param pointFrom the position of the first button push
     * @param pointTo the position of the second button push
     * @return the ellipse figure
     */
    @Override
    protected Figure createFigure(Point pointFrom, Point pointTo) {
        // With ftOutline both checks pass. The container then gets the solid fill first and the
        // outline second.
        ContainerFigure container = new ContainerFigure();

        // Every fill type except ftNone adds a solid ellipse in the background color.
        if (settings.commonFillType != ToolSettings.ftNone) {
            container.add(new SolidEllipseFigure(
                    settings.commonBackgroundColor,
                    pointFrom.x,
                    pointFrom.y,
                    pointTo.x,
                    pointTo.y));
        }

        // Only ftSolid leaves out the outline. ftNone and ftOutline both add it.
        if (settings.commonFillType != ToolSettings.ftSolid) {
            container.add(new EllipseFigure(
                    settings.commonForegroundColor,
                    settings.commonBackgroundColor,
                    settings.commonLineStyle,
                    pointFrom.x,
                    pointFrom.y,
                    pointTo.x,
                    pointTo.y));
        }

        return container;
    }
}
