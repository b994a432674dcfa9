package de.solrato.feedback.rcp.plugin;

import de.solrato.feedback.rcp.plugin.actions.PositiveFeedbackAction;
import de.solrato.feedback.rcp.plugin.wizard.FeedbackWizard;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * Drives the plug-in's UI from inside the started bundle (FeedbackPluginTest loads it through
 * the bundle's class loader): types into the dialogs as a user would, presses their buttons and
 * answers the message dialogs, keeping their messages.
 */
public class BundleDriver {

	private static final Display display = Display.getDefault();
	private static final List<String> messages = new ArrayList<String>();
	private static String comment;

	/** Runs the positive action with a comment; returns the messages shown. */
	public static String[] sendPositiveFeedback(String text) {
		final Shell shell = new Shell(display);
		IWorkbenchWindow window = (IWorkbenchWindow) Proxy.newProxyInstance(
				BundleDriver.class.getClassLoader(), new Class<?>[] { IWorkbenchWindow.class },
				(proxy, method, args) -> method.getName().equals("getShell") ? shell : null);
		PositiveFeedbackAction action = new PositiveFeedbackAction();
		action.init(window);
		comment = text;
		messages.clear();
		answerDialogs();
		action.run(null);
		shell.dispose();
		return messages.toArray(new String[0]);
	}

	/**
	 * Takes a full screenshot in the wizard, fills the comment page and sends; returns the
	 * messages shown, then the attachment the wizard made.
	 */
	public static Object[] finishWizard(String subject, String email, String text) {
		Shell parent = new Shell(display);
		parent.setBounds(0, 0, 200, 100);
		parent.open();
		FeedbackWizard wizard = new FeedbackWizard();
		WizardDialog dialog = new WizardDialog(parent, wizard);
		dialog.setBlockOnOpen(false);
		dialog.open();
		Shell shell = dialog.getShell();
		press(shell, "Take full screenshot");
		press(shell, "Next >");
		press(shell, "Next >");
		List<Text> fields = new ArrayList<Text>();
		collect(shell, Text.class, fields);
		fields.get(0).setText(subject);
		fields.get(1).setText(email);
		fields.get(2).setText(text);
		byte[] attachment = wizard.getFeedbackPictureByteArray();
		messages.clear();
		answerDialogs();
		press(shell, "Send feedback");
		parent.dispose();
		return new Object[] { messages.toArray(new String[0]), attachment };
	}

	/** Every 100 ms: types the comment into an open comment dialog and presses OK of any dialog. */
	private static void answerDialogs() {
		display.timerExec(100, new Runnable() {
			public void run() {
				for (Shell shell : display.getShells()) {
					if (shell.isDisposed() || !shell.isVisible())
						continue;
					if (shell.getText().equals("Feedback Comment")) {
						List<Text> fields = new ArrayList<Text>();
						collect(shell, Text.class, fields);
						fields.get(0).setText(comment);
						press(shell, "OK");
					} else if (shell.getText().equals("Feedback System")) {
						List<Label> labels = new ArrayList<Label>();
						collect(shell, Label.class, labels);
						for (Label label : labels)
							if (!label.getText().isEmpty())
								messages.add(label.getText());
						press(shell, "OK");
					}
				}
				display.timerExec(100, this);
			}
		});
	}

	private static void press(Shell shell, String text) {
		List<Button> buttons = new ArrayList<Button>();
		collect(shell, Button.class, buttons);
		for (Button button : buttons) {
			if (button.getText().replace("&", "").equals(text) && button.isEnabled()) {
				button.notifyListeners(SWT.Selection, new Event());
				return;
			}
		}
		throw new AssertionError("no button " + text);
	}

	private static <T> void collect(Control control, Class<T> type, List<T> found) {
		if (type.isInstance(control))
			found.add(type.cast(control));
		if (control instanceof Composite)
			for (Control child : ((Composite) control).getChildren())
				collect(child, type, found);
	}
}
