/*
 * Builds a wizard page with a tool bar of drawing tools above a scrollable canvas showing the
 * screenshot being annotated. Tool buttons switch the MouseEventHandler's state. Canvas mouse
 * events go to that handler, which draws through the image handler's paint facade, and the canvas
 * then repaints from the tentative image. activatePage sizes the canvas to the image and installs
 * a fresh PaintFacade bound to the page's PaintLogger, so it has to run before drawing. Undo pops
 * the last logged event and replays the rest.
 */
package de.solrato.feedback.rcp.plugin.wizard;

import de.solrato.feedback.rcp.plugin.Activator;
import de.solrato.feedback.rcp.plugin.wizard.logger.PaintLogger;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class PaintPage extends FeedbackWizardPage {

	/**
	 * Passed to every PaintFacade built in activatePage, so each new facade keeps working on the
	 * same event history.
	 */
	private PaintLogger logger;
	
	protected MouseEventHandler mouseEvents;
	
	protected Canvas canvasPaint;
	
	// save last redraw rectangle
	protected Rectangle redrawRect;
	
	// will contain image on which the paint events have to be painted
	protected FeedbackImageHandler imageHandler;
	
	private ToolBar toolBar;
	
	private TextComposite textcompositeText;
	
	
	public PaintPage(FeedbackImageHandler imageHandler, PaintLogger logger) {
		super("PaintPage");
		
		setTitle("Draw in Screenshot");
		setDescription("Draw lines, write text, ... in your screenshot to explain your feedback more in detail.");
		
		this.imageHandler = imageHandler;
		this.logger = logger;
		
		// The handler holds no facade itself; it asks imageHandler for one on each call, so it
		// uses whichever facade activatePage installed last.
		this.mouseEvents = new MouseEventHandler(imageHandler);
	}
	
	
	@Override
	public void createControl(Composite parent) {
		final Composite composite = new Composite(parent, SWT.NONE);
		
		GridLayout layoutComposite = new GridLayout(1, false);
		composite.setLayout(layoutComposite);
		
		Composite compositeButtons = new Composite(composite, SWT.NONE);
		GridLayout layoutCompositeButtons = new GridLayout(10, false);
		compositeButtons.setLayout(layoutCompositeButtons);
		
		toolBar = new ToolBar(composite, SWT.NONE);
		
		// Radio items on one tool bar act as a group, so checking one tool unchecks the others.
		ToolItem itemSelect = new ToolItem(toolBar, SWT.RADIO);	
		itemSelect.setImage(Activator.getDefault().getImage("select"));
		itemSelect.setToolTipText("Mouse");
		itemSelect.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent evt) {
				activateSelect();
			}
		});

		ToolItem itemPencil = new ToolItem(toolBar, SWT.RADIO);	
		itemPencil.setImage(Activator.getDefault().getImage("pencil"));
		itemPencil.setToolTipText("Pencil");
		itemPencil.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent evt) {
				activatePencil();
			}
		});
		
		ToolItem itemText = new ToolItem(toolBar, SWT.RADIO);	
		itemText.setImage(Activator.getDefault().getImage("text"));
		itemText.setToolTipText("Text");
		itemText.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent evt) {
				activateText();
			}
		});
		
		ToolItem itemLine = new ToolItem(toolBar, SWT.RADIO);	
		itemLine.setImage(Activator.getDefault().getImage("line"));
		itemLine.setToolTipText("Line");
		itemLine.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent evt) {
				activateLine();
			}
		});
		
		ToolItem itemRectangle = new ToolItem(toolBar, SWT.RADIO);	
		itemRectangle.setImage(Activator.getDefault().getImage("rectangle"));
		itemRectangle.setToolTipText("Rectangle");
		itemRectangle.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent evt) {
				activateRectangle();
			}
		});
		
		ToolItem itemOval = new ToolItem(toolBar, SWT.RADIO);	
		itemOval.setImage(Activator.getDefault().getImage("oval"));
		itemOval.setToolTipText("Oval");
		itemOval.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent evt) {
				activateOval();
			}
		});
		
		// A PUSH item, unlike the radio tools, so pressing Undo leaves the current tool selected.
		ToolItem itemUndo = new ToolItem(toolBar, SWT.PUSH);	
		itemUndo.setImage(Activator.getDefault().getImage("eraser"));
		itemUndo.setToolTipText("Undo");
		itemUndo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent evt) {
				imageHandler.getPaintFacade().undo();
				// The whole canvas is repainted because undo rebuilds the full image rather than
				// one region.
				canvasPaint.redraw();
			}
		});
		
		// setSelection fires no selection event, so the handler's state is set directly to match
		// the checked item.
		itemSelect.setSelection(true);
		activateSelect();
		
		final ScrolledComposite compositePaint = new ScrolledComposite(composite, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		compositePaint.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		compositePaint.setLayout(new FillLayout());
		
		this.canvasPaint = new Canvas(compositePaint, SWT.NONE);
		this.canvasPaint.setLayout(new FormLayout());
		
		compositePaint.setContent(this.canvasPaint);
		
		this.canvasPaint.addPaintListener(new PaintListener() {
			@Override
			public void paintControl(PaintEvent evt) {
				// The tentative image holds the committed drawing plus any shape still being
				// dragged, so painting it alone shows both.
				evt.gc.drawImage(imageHandler.getTentativeImage(), 0, 0);
			}
		});
		
		this.canvasPaint.addMouseListener(new MouseListener() {
			@Override
			public void mouseUp(MouseEvent evt) {
				mouseEvents.mouseUp(evt, canvasPaint);
				// The whole canvas is repainted, since the committed shape may lie anywhere the
				// drag covered.
				canvasPaint.redraw();
			}
			
			@Override
			public void mouseDown(MouseEvent evt) {
				mouseEvents.mouseDown(evt);
			}
			
			@Override
			public void mouseDoubleClick(MouseEvent evt) {
			}
			
		});
		
		this.canvasPaint.addMouseMoveListener(new MouseMoveListener() {
			@Override
			public void mouseMove(MouseEvent evt) {
				// calculate only the place where the line has to be redrawn
				Rectangle oldRect = redrawRect;
				// With no button held, this is an empty rectangle at the origin, so only a small
				// area near (0,0) gets repainted.
				Rectangle newRect = mouseEvents.mouseMove(evt);
				
				// add some extra parameter before redrawing so that the stroke of line is deleted as well
				// add also previous redraw rectangle to cover all deleted lines
				if(oldRect != null) {
					// The previous area is repainted too, so a shape drawn at the last move and
					// now cleared from the tentative image disappears, for example when a line is
					// shortened.
					canvasPaint.redraw(oldRect.x - 2, oldRect.y - 2, oldRect.width + 4, oldRect.height + 4, false);
				}
				// The 2-pixel margin on every side covers the 3-pixel stroke; a horizontal drag
				// giving (10,20,30,0) repaints (8,18,34,4). The final false leaves child controls
				// unpainted.
				canvasPaint.redraw(newRect.x - 2, newRect.y - 2, newRect.width + 4, newRect.height + 4, false);
				
				// Kept for the next move event, which repaints this area to erase what was drawn
				// here.
				redrawRect = newRect;
			}
		});
		
		
		setControl(composite);

	}
	
	
	
	protected void activateSelect() {
		this.mouseEvents.setState(MouseEventHandler.PaintState.SELECT);
	}
	
	protected void activatePencil() {
		this.mouseEvents.setState(MouseEventHandler.PaintState.PENCIL);
	}
	
	protected void activateText() {
		this.mouseEvents.setState(MouseEventHandler.PaintState.TEXT);

	}

	protected void activateLine() {
		this.mouseEvents.setState(MouseEventHandler.PaintState.LINE);
	}
	
	protected void activateRectangle() {
		this.mouseEvents.setState(MouseEventHandler.PaintState.RECTANGLE);
	}
	
	protected void activateOval() {
		this.mouseEvents.setState(MouseEventHandler.PaintState.OVAL);
	}
	
	
	@Override
	public void activatePage() {
		// The canvas takes the image's size, so the scrolled composite can scroll across the whole
		// screenshot.
		final Rectangle bounds = this.imageHandler.getModifiedImage().getBounds();
		this.canvasPaint.setBounds(bounds);
		// A new facade is created on each activation; its constructor applies the red, 3-pixel,
		// bold style to both GCs before any drawing.
		PaintFacade paintFacade = new PaintFacade(this.imageHandler, this.logger);
		this.imageHandler.initPaintFacade(paintFacade);
	}
}
