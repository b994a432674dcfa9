package de.solrato.feedback.rcp.plugin.dialogs.paint.tools;

import de.solrato.feedback.rcp.plugin.dialogs.paint.figures.Figure;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;

/**
 * A paint session that builds one figure from a drag: the first button goes down at the anchor,
 * the figure is previewed while the mouse moves and drawn when the button is released.
 */
public abstract class DragPaintSession extends BasicPaintSession {
    private boolean dragging = false;
    private final Point anchor = new Point(0, 0);

    protected DragPaintSession(PaintSurface paintSurface) {
        super(paintSurface);
    }

    /**
     * Create the figure between the two points
     * @param from the anchor
     * @param to the current mouse position
     * @return the figure
     */
    protected abstract Figure createFigure(Point from, Point to);

    @Override
    public void beginSession() {
        resetSession();
    }

    @Override
    public void endSession() {
        resetSession();
    }

    @Override
    public void resetSession() {
        dragging = false;
        getPaintSurface().setTentativeFigure(null);
    }

    @Override
    public void mouseDown(MouseEvent event) {
        if (event.button != 1) {
            return;
        }
        dragging = true;
        anchor.x = event.x;
        anchor.y = event.y;
    }

    @Override
    public void mouseMove(MouseEvent event) {
        if (dragging) {
            getPaintSurface().setTentativeFigure(
                    createFigure(new Point(anchor.x, anchor.y), new Point(event.x, event.y)));
        }
    }

    @Override
    public void mouseUp(MouseEvent event) {
        if (!dragging || event.button != 1) {
            return;
        }
        dragging = false;
        getPaintSurface().setTentativeFigure(null);
        getPaintSurface().drawFigure(
                createFigure(new Point(anchor.x, anchor.y), new Point(event.x, event.y)));
    }

    @Override
    public void mouseDoubleClick(MouseEvent event) {
    }
}
