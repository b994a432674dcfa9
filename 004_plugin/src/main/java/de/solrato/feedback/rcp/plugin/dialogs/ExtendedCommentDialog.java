/*
 * Extends the comment dialog with a feedback type choice and a screenshot tool. createDialogArea
 * first builds the inherited comment field, then adds a three-column section with a read-only
 * Positive/Negative combo and a button. The button captures the whole display into a popup where
 * the user can draw red strokes. On OK the combo text becomes a FeedbackType before the inherited
 * okPressed stores the comment, so getFeedbackType and getComment are both read after open
 * returns.
 */
package de.solrato.feedback.rcp.plugin.dialogs;

import de.solrato.feedback.rcp.plugin.webservice.FeedbackType;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

public class ExtendedCommentDialog extends CommentDialog {
	
	private static final String POSITIVE_FEEDBACK = "Positive";
	private static final String NEGATIVE_FEEDBACK = "Negative";
	
	private Combo feedbackTypeCombo;

	private Button screenshotButton;
	
	/**
	 * Null until OK is pressed; Cancel leaves it unset.
	 */
	private FeedbackType feedbackType;

	public ExtendedCommentDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Extended Feedback Comment");
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		
		Composite parentComposite = (Composite) super.createDialogArea(parent);
		// A separate composite keeps this section's three-column grid from changing the one-column
		// layout set by the superclass.
		Composite composite = new Composite(parentComposite, SWT.NONE);		
		
		// create this dialog's layout
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		layout.makeColumnsEqualWidth = true;
		layout.verticalSpacing = 10;
		composite.setLayout(layout);
		
		// create UI components

		Label feedbackTypeLabel = new Label(composite, SWT.LEFT);
		feedbackTypeLabel.setText("Feedback Type:");
	    GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
	    feedbackTypeLabel.setLayoutData(data);
	    
	    feedbackTypeCombo = new Combo(composite, SWT.READ_ONLY);
	    feedbackTypeCombo.setItems(new String[] { ExtendedCommentDialog.POSITIVE_FEEDBACK, ExtendedCommentDialog.NEGATIVE_FEEDBACK });
	    // Positive is preselected, so pressing OK without touching the combo yields
	    // FeedbackType.POSITIVE.
	    feedbackTypeCombo.setText(ExtendedCommentDialog.POSITIVE_FEEDBACK);
	    data = new GridData(SWT.FILL, SWT.NONE, true, false);
	    data.horizontalSpan = 2;
	    feedbackTypeCombo.setLayoutData(data);
	    
	    screenshotButton = new Button(composite, SWT.PUSH | SWT.LEFT);
	    screenshotButton.setText("Take screenshot");
	    data = new GridData(SWT.FILL, SWT.NONE, true, false);
	    data.horizontalSpan = 3;
	    screenshotButton.setLayoutData(data);
	    
	    // screenshot button has been pressed
	    screenshotButton.addSelectionListener(new SelectionAdapter() {
	    	@Override
	    	public void widgetSelected(SelectionEvent e) {
	    		final Display display = Display.getDefault();
	    	    // The image is sized to the display bounds, and copyArea fills it from the display
	    	    // GC at origin 0,0, capturing the full screen as it looks when the button is
	    	    // pressed.
	    	    final Image image = new Image(display, display.getBounds());
	    	    GC gc = new GC(display);
	    	    gc.copyArea(image, 0, 0);
	    	    gc.dispose();

	    	    // The popup is a non-modal child of this dialog. The screenshot image is disposed
	    	    // when the popup is disposed.
	    	    final Shell popup = new Shell(getShell(), SWT.SHELL_TRIM);
	    	    popup.setLayout(new FillLayout());
	    	    popup.setText("Image");
	    	    popup.setBounds(50, 50, 200, 200);
	    	    popup.addListener(SWT.Dispose, new Listener() {
	    	      public void handleEvent(Event e) {
	    	        image.dispose();
	    	      }
	    	    });
	    	    
	    	    ScrolledComposite sc = new ScrolledComposite(popup, SWT.H_SCROLL
	    	        | SWT.V_SCROLL);
	    	    final Canvas canvas = new Canvas(sc, SWT.NONE);
	    	    sc.setContent(canvas);
	    	    Rectangle bounds = display.getBounds();
	    	    // The canvas takes the full display size, so the scrolled composite supplies
	    	    // scroll bars to reach every part of the capture inside the 200 by 200 popup.
	    	    canvas.setBounds(bounds);
	    	    canvas.addPaintListener(new PaintListener() {
	    	      public void paintControl(PaintEvent e) {
	    	        // Each repaint draws only the captured image; the mouse strokes go straight
	    	        // onto the canvas and are not part of the image.
	    	        e.gc.drawImage(image, 0, 0);
	    	      }
	    	    });

	    	    Listener listener = new Listener() {
	    	      // Anchor point of the current stroke, kept across events by this single listener
	    	      // instance.
	    	      int lastX = 0, lastY = 0;
	    	      public void handleEvent(Event event) {
	    	        switch (event.type) {
	    	        case SWT.MouseDown:
	    	          lastX = event.x;
	    	          lastY = event.y;
	    	          break;
	    	        case SWT.MouseMove:
	    	          // Moves without the left button held are ignored. With it held, a segment
	    	          // runs from the anchor to the pointer and the pointer becomes the new
	    	          // anchor: after a press at 10,10, a move to 15,12 draws from 10,10 to 15,12
	    	          // and leaves the anchor at 15,12.
	    	          if ((event.stateMask & SWT.BUTTON1) == 0)
	    	            break;
	    	          GC gc = new GC(canvas);
	    	          gc.setForeground(display.getSystemColor(SWT.COLOR_RED));
	    	          gc.drawLine(lastX, lastY, event.x, event.y);
	    	          gc.dispose();
	    	          lastX = event.x;
	    	          lastY = event.y;
	    	          break;
	    	        }
	    	      }
	    	    };

	    	    canvas.addListener(SWT.MouseDown, listener);
	    	    canvas.addListener(SWT.MouseMove, listener);

	    	    // Shell.open returns at once, so this handler finishes while the popup stays
	    	    // visible.
	    	    popup.open();
	    	}
		});
	    
		return composite;
	}
	
	@Override
	protected void okPressed() {
		// Any text other than Positive maps to NEGATIVE; the read-only combo offers only the two
		// values.
		if (feedbackTypeCombo.getText().equals(POSITIVE_FEEDBACK))
			feedbackType = FeedbackType.POSITIVE;
		else
			feedbackType = FeedbackType.NEGATIVE;
		
		// Called last so the superclass can still read the comment text before the dialog closes
		// and disposes the widgets.
		super.okPressed();
	}
	
	public FeedbackType getFeedbackType() {
		return feedbackType;
	}
}
