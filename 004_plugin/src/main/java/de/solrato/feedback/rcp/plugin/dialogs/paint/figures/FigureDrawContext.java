package de.solrato.feedback.rcp.plugin.dialogs.paint.figures;

import org.eclipse.swt.graphics.GC;

/**
 * What a figure draws with: the graphics context of the paint surface.
 */
public class FigureDrawContext {
    /**
     * The graphics context to draw on
     */
    public GC gc;

    public FigureDrawContext(GC gc) {
        this.gc = gc;
    }
}
