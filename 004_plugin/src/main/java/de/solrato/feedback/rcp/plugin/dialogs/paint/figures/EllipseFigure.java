package de.solrato.feedback.rcp.plugin.dialogs.paint.figures;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Region;

/**
 * The outline of the ellipse that fits into the rectangle of two corner points.
 */
public class EllipseFigure extends Figure {
    private final Color foregroundColor;
    private final Color backgroundColor;
    private final int lineStyle;
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    /**
     * Create an ellipse outline
     * @param foregroundColor the color of the outline
     * @param backgroundColor the color between the dashes of a non-solid line style
     * @param lineStyle the SWT line style
     * @param x1 x of one corner
     * @param y1 y of one corner
     * @param x2 x of the opposite corner
     * @param y2 y of the opposite corner
     */
    public EllipseFigure(Color foregroundColor, Color backgroundColor, int lineStyle,
            int x1, int y1, int x2, int y2) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.lineStyle = lineStyle;
        this.x = Math.min(x1, x2);
        this.y = Math.min(y1, y2);
        this.width = Math.abs(x2 - x1);
        this.height = Math.abs(y2 - y1);
    }

    @Override
    public void draw(FigureDrawContext drawContext) {
        drawContext.gc.setForeground(foregroundColor);
        drawContext.gc.setBackground(backgroundColor);
        drawContext.gc.setLineStyle(lineStyle);
        drawContext.gc.drawOval(x, y, width, height);
    }

    @Override
    public void addDamagedRegion(FigureDrawContext drawContext, Region region) {
        int lineWidth = Math.max(1, drawContext.gc.getLineWidth());
        region.add(x - lineWidth, y - lineWidth, width + 2 * lineWidth + 1, height + 2 * lineWidth + 1);
    }
}
