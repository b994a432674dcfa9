/*
 * Eclipse view that holds a single SWTImageCanvas and passes image loading, focus and disposal on
 * to it. createPartControl must run before loadImage, setFocus or dispose, because each of them
 * uses the canvas field.
 */
package mc.umlp.arc.editor.views;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class VisualOutlineView extends ViewPart
{

  public static final String ID = "mc.umlp.arc.editor.views.VisualOutlineView";
  private SWTImageCanvas imageCanvas;


  public void createPartControl(Composite frame)
  {
    imageCanvas = new SWTImageCanvas(frame);
  }

  @Override
  public void dispose()
  {
    // The canvas is released before the view part itself is disposed.
    imageCanvas.dispose();
    super.dispose();
  }

  /**
   * Return the ImageCanvas for this view.
   * 
   * @return The imageCanvas field.
   */
  protected SWTImageCanvas getImageCanvas()
  {
    return imageCanvas;
  }

  public void loadImage(String fileName)
  {
    imageCanvas.loadImage(fileName);
  }

  public void setFocus()
  {
    imageCanvas.setFocus();
  }

}
