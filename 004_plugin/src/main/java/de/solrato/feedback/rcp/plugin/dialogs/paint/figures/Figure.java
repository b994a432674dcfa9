package de.solrato.feedback.rcp.plugin.dialogs.paint.figures;

import org.eclipse.swt.graphics.Region;

/**
 * A figure represents a drawable element that can
 * be drawn using a single graphics context
 *
 */
public abstract class Figure {
    /**
     * Draw the shape
     * @param drawContext the drawing context
     */
    public abstract void draw(FigureDrawContext drawContext);

    /**
     * Calculate and add the damaged region
     * @param drawContext the drawing context
     * @param region the region to add the damaged region to
     */
    public abstract void addDamagedRegion(FigureDrawContext drawContext, Region region);
}
