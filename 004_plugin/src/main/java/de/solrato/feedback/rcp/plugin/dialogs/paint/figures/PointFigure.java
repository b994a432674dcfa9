package de.solrato.feedback.rcp.plugin.dialogs.paint.figures;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Region;

/**
 * A single pixel.
 */
public class PointFigure extends Figure {
    private final Color color;
    private final int x;
    private final int y;

    /**
     * Create a point
     * @param color the color of the point
     * @param x its x position
     * @param y its y position
     */
    public PointFigure(Color color, int x, int y) {
        this.color = color;
        this.x = x;
        this.y = y;
    }

    @Override
    public void draw(FigureDrawContext drawContext) {
        drawContext.gc.setForeground(color);
        drawContext.gc.drawPoint(x, y);
    }

    @Override
    public void addDamagedRegion(FigureDrawContext drawContext, Region region) {
        region.add(x, y, 1, 1);
    }
}
