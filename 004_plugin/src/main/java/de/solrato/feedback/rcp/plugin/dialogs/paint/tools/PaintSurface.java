package de.solrato.feedback.rcp.plugin.dialogs.paint.tools;

import de.solrato.feedback.rcp.plugin.dialogs.paint.figures.Figure;
import de.solrato.feedback.rcp.plugin.dialogs.paint.figures.FigureDrawContext;

import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.Region;
import org.eclipse.swt.widgets.Canvas;

/**
 * An image shown on a canvas that paint sessions draw figures on. A tentative figure (a preview
 * while dragging) is shown on the canvas only, over the image.
 */
public class PaintSurface {
    private final Canvas canvas;
    private final Image image;
    private Figure tentativeFigure;

    /**
     * Create a paint surface
     * @param canvas the canvas that shows the image
     * @param image the image the figures are drawn into
     */
    public PaintSurface(Canvas canvas, Image image) {
        this.canvas = canvas;
        this.image = image;
        canvas.addPaintListener(new PaintListener() {
            @Override
            public void paintControl(PaintEvent evt) {
                evt.gc.drawImage(PaintSurface.this.image, 0, 0);
                if (tentativeFigure != null) {
                    tentativeFigure.draw(new FigureDrawContext(evt.gc));
                }
            }
        });
    }

    /**
     * Draw a figure into the image for good
     * @param figure the figure to draw
     */
    public void drawFigure(Figure figure) {
        GC gc = new GC(image);
        FigureDrawContext drawContext = new FigureDrawContext(gc);
        figure.draw(drawContext);
        redraw(figure, drawContext);
        gc.dispose();
    }

    /**
     * Show a figure over the image until it is replaced
     * @param figure the preview figure, or null to remove the preview
     */
    public void setTentativeFigure(Figure figure) {
        GC gc = new GC(image);
        FigureDrawContext drawContext = new FigureDrawContext(gc);
        redraw(tentativeFigure, drawContext);
        tentativeFigure = figure;
        redraw(tentativeFigure, drawContext);
        gc.dispose();
    }

    private void redraw(Figure figure, FigureDrawContext drawContext) {
        if (figure == null) {
            return;
        }
        Region region = new Region(canvas.getDisplay());
        figure.addDamagedRegion(drawContext, region);
        Rectangle bounds = region.getBounds();
        region.dispose();
        canvas.redraw(bounds.x, bounds.y, bounds.width, bounds.height, false);
    }
}
