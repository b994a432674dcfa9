package de.solrato.feedback.rcp.plugin.dialogs.paint.figures;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Region;

/**
 * The filled ellipse that fits into the rectangle of two corner points.
 */
public class SolidEllipseFigure extends Figure {
    private final Color color;
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    /**
     * Create a filled ellipse
     * @param color the fill color
     * @param x1 x of one corner
     * @param y1 y of one corner
     * @param x2 x of the opposite corner
     * @param y2 y of the opposite corner
     */
    public SolidEllipseFigure(Color color, int x1, int y1, int x2, int y2) {
        this.color = color;
        this.x = Math.min(x1, x2);
        this.y = Math.min(y1, y2);
        this.width = Math.abs(x2 - x1);
        this.height = Math.abs(y2 - y1);
    }

    @Override
    public void draw(FigureDrawContext drawContext) {
        drawContext.gc.setBackground(color);
        drawContext.gc.fillOval(x, y, width, height);
    }

    @Override
    public void addDamagedRegion(FigureDrawContext drawContext, Region region) {
        region.add(x, y, width + 1, height + 1);
    }
}
