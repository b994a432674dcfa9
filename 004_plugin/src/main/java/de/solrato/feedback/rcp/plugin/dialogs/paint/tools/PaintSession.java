package de.solrato.feedback.rcp.plugin.dialogs.paint.tools;

import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;

/**
 * A paint session handles input events and draws
 * to the {@link PaintSurface}
 *
 */
public interface PaintSession extends MouseListener, MouseMoveListener {
    /**
     * Get the associated paint surface
     * @return the associated paint surface
     */
    PaintSurface getPaintSurface();

    /**
     * The session is about to start.
     * The surface will have a 'clean' state on returning from this.
     */
    void beginSession();

    /**
     * The session is finished.
     * The surface will have a 'clean' state on returning from this.
     */
    void endSession();

    /**
     * Reset the session.
     * Forget the state of anything that is in progress
     */
    void resetSession();

    /**
     * Get the session's display name
     * @return the session's display name
     */
    String getDisplayName();
}
