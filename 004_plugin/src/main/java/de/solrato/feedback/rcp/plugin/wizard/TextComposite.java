/*
 * Abstract in-place editor built on a canvas: a wrapping text field across both grid columns, with
 * OK and Cancel buttons below it. OK reads the typed text, passes it with a fixed offset to the
 * subclass's buttonOkSelected, then disposes the whole composite. Cancel only disposes it, unless
 * a subclass overrides buttonCancelSelected.
 */
package de.solrato.feedback.rcp.plugin.wizard;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public abstract class TextComposite extends Canvas {

	private final Text text;
	private final Button buttonOk;
	private final Button buttonCancel;

	/**
	 * Receives text that was already read; the composite is disposed as soon as this returns.
	 */
	public abstract void buttonOkSelected(SelectionEvent evt,
			Point relativeTextPosition, String strText);

	public TextComposite(Composite parent, int style) {
		super(parent, style);

		GridLayout layout = new GridLayout(2, true);
		this.setLayout(layout);

		text = new Text(this, SWT.WRAP | SWT.BORDER);
		GridData gdText = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		text.setLayoutData(gdText);

		buttonOk = new Button(this, SWT.FLAT);
		buttonOk.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, false, false));
		buttonOk.setText("OK");
		buttonOk.setBackground(this.getBackground());
		buttonOk.addSelectionListener(new SelectionListener() {

			// Fixed offset, passed unchanged to buttonOkSelected on each OK click.
			private final Point relativeTextPosition = new Point(16, 10);

			public void widgetSelected(SelectionEvent evt) {
				// The text is read before dispose, because a disposed Text widget can no longer be
				// queried.
				String strText = getText().getText();
				buttonOkSelected(evt, relativeTextPosition, strText);
				// Disposing the composite also disposes its text field and buttons.
				dispose();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent evt) {
			}
		});

		buttonCancel = new Button(this, SWT.NONE);
		buttonCancel.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, false,
				false));
		buttonCancel.setText("Cancel");
		buttonCancel.setBackground(this.getBackground());
		buttonCancel.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent evt) {
				buttonCancelSelected(evt);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent evt) {
			}
		});

		// Focus goes to the text field so the user can type right away.
		text.setFocus();
	}

	public Text getText() {
		return text;
	}

	/**
	 * The default just disposes the composite without notifying anyone; subclasses may override
	 * it.
	 */
	public void buttonCancelSelected(SelectionEvent evt) {
		dispose();
	}

}
