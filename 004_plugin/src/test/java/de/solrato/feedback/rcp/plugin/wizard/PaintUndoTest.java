/*
 * Wires a 160x120 image filled with the GC's background into FeedbackImageHandler, PaintFacade,
 * PaintLogger and MouseEventHandler, and drives the handler with synthetic mouse events. After a
 * pencil stroke, a line and a text, the pixels are saved; an oval is then drawn and undone. The
 * log must again hold three events and the pixels must match the saved ones.
 */
package de.solrato.feedback.rcp.plugin.wizard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import de.solrato.feedback.rcp.plugin.wizard.MouseEventHandler.PaintState;
import de.solrato.feedback.rcp.plugin.wizard.logger.PaintLogger;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;

/**
 * The paint page's undo: drawing with the mouse logs pencil strokes, lines and texts, and undoing a
 * later shape replays them from the original image to the same pixels.
 */
public class PaintUndoTest {

	private final Display display = Display.getDefault();
	private final Shell shell = new Shell(display);
	/**
	 * The canvas is the widget named in each event and the parent under which the text tool opens
	 * its input box.
	 */
	private final Canvas canvas = new Canvas(shell, SWT.NONE);

	@Test
	public void undoReplaysPencilLineAndText() {
		Image blank = new Image(display, 160, 120);
		GC gc = new GC(blank);
		gc.fillRectangle(0, 0, 160, 120);
		gc.dispose();
		FeedbackImageHandler images = new FeedbackImageHandler();
		images.setOriginalImage(blank);
		PaintLogger logger = new PaintLogger();
		images.initPaintFacade(new PaintFacade(images, logger));
		MouseEventHandler mouse = new MouseEventHandler(images);

		mouse.setState(PaintState.PENCIL);
		mouse.mouseDown(event(10, 10));
		mouse.mouseMove(event(30, 10));
		mouse.mouseMove(event(30, 30));
		mouse.mouseUp(event(60, 40), canvas);
		mouse.setState(PaintState.LINE);
		mouse.mouseDown(event(10, 100));
		mouse.mouseMove(event(50, 90));
		mouse.mouseUp(event(150, 100), canvas);
		mouse.setState(PaintState.TEXT);
		mouse.mouseDown(event(70, 20));
		mouse.mouseUp(event(70, 20), canvas);
		// The text tool adds a child canvas whose first child is the Text field and second the
		// Button that commits the text.
		Control[] box = ((Canvas) canvas.getChildren()[0]).getChildren();
		((Text) box[0]).setText("Hi");
		((Button) box[1]).notifyListeners(SWT.Selection, new Event());
		// This snapshot is taken before the oval, so it is the state undo must restore.
		byte[] drawn = images.getModifiedImage().getImageData().data;

		mouse.setState(PaintState.OVAL);
		mouse.mouseDown(event(100, 50));
		mouse.mouseUp(event(140, 80), canvas);
		images.getPaintFacade().undo();

		// The undone oval has left the log, so only pencil, line and text remain.
		assertEquals(3, logger.toArray().length);
		assertArrayEquals(drawn, images.getModifiedImage().getImageData().data);
		shell.dispose();
	}

	/**
	 * Builds a left-button (button 1) mouse event at x, y on the test canvas.
	 */
	private MouseEvent event(int x, int y) {
		Event event = new Event();
		event.widget = canvas;
		event.button = 1;
		event.x = x;
		event.y = y;
		return new MouseEvent(event);
	}
}
