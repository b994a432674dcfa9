package de.solrato.feedback.rcp.plugin.dialogs.paint.tools;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;

/**
 * A paint session that renders while the first button is down: the press point and every mesh
 * point on the straight path between successive mouse positions, so a stroke has no gaps.
 */
public abstract class ContinuousPaintSession extends BasicPaintSession {
    private boolean active = false;
    private final Point last = new Point(0, 0);

    protected ContinuousPaintSession(PaintSurface paintSurface) {
        super(paintSurface);
    }

    /**
     * Render one visited mesh point
     * @param point the point
     */
    public abstract void render(Point point);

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
        active = false;
    }

    @Override
    public void mouseDown(MouseEvent event) {
        if (event.button != 1) {
            return;
        }
        active = true;
        last.x = event.x;
        last.y = event.y;
        render(new Point(event.x, event.y));
    }

    @Override
    public void mouseMove(MouseEvent event) {
        if (active) {
            renderPath(event.x, event.y);
        }
    }

    @Override
    public void mouseUp(MouseEvent event) {
        if (active && event.button == 1) {
            renderPath(event.x, event.y);
            active = false;
        }
    }

    @Override
    public void mouseDoubleClick(MouseEvent event) {
    }

    /**
     * Renders the points after the last position up to (x, y) along a straight line
     * (Bresenham), then makes (x, y) the last position.
     */
    private void renderPath(int x, int y) {
        int dx = Math.abs(x - last.x), dy = -Math.abs(y - last.y);
        int stepX = last.x < x ? 1 : -1, stepY = last.y < y ? 1 : -1;
        int error = dx + dy;
        int px = last.x, py = last.y;
        while (px != x || py != y) {
            int error2 = 2 * error;
            if (error2 >= dy) {
                error += dy;
                px += stepX;
            }
            if (error2 <= dx) {
                error += dx;
                py += stepY;
            }
            render(new Point(px, py));
        }
        last.x = x;
        last.y = y;
    }
}
