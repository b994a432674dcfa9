/*
 * Gives each concrete paint session one paint surface, which the constructor sets and
 * getPaintSurface returns unchanged.
 */
package de.solrato.feedback.rcp.plugin.dialogs.paint.tools;

/**
 * A base implementation of {@link PaintSession}
 *
 */
public abstract class BasicPaintSession implements PaintSession {
    private PaintSurface paintSurface;

    protected BasicPaintSession(PaintSurface paintSurface) {
        this.paintSurface = paintSurface;
    }

    @Override
    public PaintSurface getPaintSurface() {
        return paintSurface;
    }
}
