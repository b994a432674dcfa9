/*
 * Shows a single image drawn at an offset taken from the scroll bar selections, so scrolling moves
 * the image under a fixed client area. Resizing and loading both recompute the scroll bar ranges
 * through updateScrollBars, while a scroll selection only triggers a repaint. The canvas owns the
 * image it loaded and disposes it when it is replaced or when the canvas is disposed.
 */
package mc.umlp.arc.editor.views;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ScrollBar;

/**
 * Canvas that shows one image at its natural size, scrolled by its scroll bars.
 */
public class SWTImageCanvas extends Canvas
{

  /**
   * Owned by the canvas and null until the first loadImage succeeds; while it is null, paint only
   * clears the background and the bars are sized for a 0 by 0 image.
   */
  private Image sourceImage;

  public SWTImageCanvas(Composite parent)
  {
    // With NO_BACKGROUND the system does not clear the control, so paint fills the whole client
    // area itself; DOUBLE_BUFFERED keeps that fill from flickering.
    super(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.NO_BACKGROUND | SWT.DOUBLE_BUFFERED);
    addPaintListener(new PaintListener()
    {
      public void paintControl(PaintEvent e)
      {
        paint(e);
      }
    });
    addListener(SWT.Resize, new Listener()
    {
      public void handleEvent(Event e)
      {
        updateScrollBars();
      }
    });
    // the image goes with the canvas, whether it is disposed itself or with its parent
    addListener(SWT.Dispose, new Listener()
    {
      public void handleEvent(Event e)
      {
        if (sourceImage != null && !sourceImage.isDisposed())
        {
          sourceImage.dispose();
        }
      }
    });
    SelectionAdapter scroll = new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e)
      {
        redraw();
      }
    };
    getHorizontalBar().addSelectionListener(scroll);
    getVerticalBar().addSelectionListener(scroll);
    // Sizes the bars for the empty state, which leaves both disabled.
    updateScrollBars();
  }

  /**
   * Replaces the image shown by the one in the given file and scrolls back to its top left.
   */
  public void loadImage(String fileName)
  {
    // The new image is created before the old one is disposed, so if reading the file throws, the
    // current image stays in place.
    Image loaded = new Image(getDisplay(), fileName);
    if (sourceImage != null && !sourceImage.isDisposed())
    {
      sourceImage.dispose();
    }
    sourceImage = loaded;
    getHorizontalBar().setSelection(0);
    getVerticalBar().setSelection(0);
    updateScrollBars();
    redraw();
  }

  private void paint(PaintEvent e)
  {
    Rectangle client = getClientArea();
    e.gc.setBackground(getBackground());
    e.gc.fillRectangle(client);
    if (sourceImage != null)
    {
      // Drawing at the negated selections shifts the image left and up by the scrolled amount;
      // with a horizontal selection of 40, the image's column 40 lands at the client's left edge.
      e.gc.drawImage(sourceImage, -getHorizontalBar().getSelection(), -getVerticalBar().getSelection());
    }
  }

  private void updateScrollBars()
  {
    Rectangle client = getClientArea();
    Rectangle image = sourceImage == null ? new Rectangle(0, 0, 0, 0) : sourceImage.getBounds();
    update(getHorizontalBar(), image.width, client.width);
    update(getVerticalBar(), image.height, client.height);
  }

  private static void update(ScrollBar bar, int size, int visible)
  {
    // A maximum of at least 1 keeps the bar valid for an empty image, and the thumb is the visible
    // part clipped to the image size. For an 800 pixel wide image in a 300 pixel client, the
    // maximum is 800, the thumb is 300 and selections run from 0 to 500.
    bar.setMaximum(Math.max(size, 1));
    bar.setThumb(Math.max(1, Math.min(size, visible)));
    bar.setPageIncrement(Math.max(1, visible));
    bar.setIncrement(16);
    // The bar is disabled once the whole image fits, for example a 200 pixel wide image in a 300
    // pixel client.
    bar.setEnabled(size > visible);
  }

}
