package mc.umlp.arc.editor.views;

import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ScrollBar;

/**
 * A canvas that shows one image file, scrolled when it is larger than the canvas.
 */
public class SWTImageCanvas extends Canvas {

	private Image image;

	public SWTImageCanvas(Composite parent) {
		super(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.DOUBLE_BUFFERED);
		addPaintListener(e -> {
			if (image != null) {
				e.gc.drawImage(image, -getHorizontalBar().getSelection(), -getVerticalBar().getSelection());
			}
		});
		addListener(SWT.Resize, e -> updateScrollBars());
		getHorizontalBar().addListener(SWT.Selection, e -> redraw());
		getVerticalBar().addListener(SWT.Selection, e -> redraw());
	}

	/**
	 * Shows the image of the file (nothing if it cannot be read).
	 */
	public void loadImage(String fileName) {
		if (image != null) {
			image.dispose();
			image = null;
		}
		try {
			image = new Image(getDisplay(), fileName);
		} catch (SWTException e) {
			// no image
		}
		updateScrollBars();
		redraw();
	}

	private void updateScrollBars() {
		Rectangle area = getClientArea();
		Rectangle size = image == null ? new Rectangle(0, 0, 0, 0) : image.getBounds();
		update(getHorizontalBar(), size.width, area.width);
		update(getVerticalBar(), size.height, area.height);
	}

	private static void update(ScrollBar bar, int size, int visible) {
		bar.setMaximum(Math.max(size, 1));
		bar.setThumb(Math.max(1, Math.min(size, visible)));
		bar.setVisible(size > visible);
	}

	@Override
	public boolean setFocus() {
		return forceFocus();
	}

	@Override
	public void dispose() {
		if (image != null) {
			image.dispose();
			image = null;
		}
		super.dispose();
	}
}
