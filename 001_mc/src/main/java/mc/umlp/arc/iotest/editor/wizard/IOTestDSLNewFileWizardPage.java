/*
 * Extends the base new-file page with four controls: a button that picks the component under test,
 * a label that shows its name, a check box, and a test-name field that the check box switches on.
 * Each control is an Observable, and all of them notify one Validator. The Validator sets the page
 * message and completion, and it flags the result that validatePage also requires. When the file
 * is created, getInitialContents loads a template from the plugin bundle and fills in its
 * placeholders. These are the suite name, the component name, an optional test name and the
 * package. An import line is added, read from the component's parsed AST, only when the component
 * lies outside the expected directory.
 */
package mc.umlp.arc.iotest.editor.wizard;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Observable;
import java.util.Observer;

import mc.helper.NameHelper;
import mc.umlp.arc.DravoVioTool;
import mc.umlp.arc._ast.ASTMCCompilationUnit;
import mc.umlp.arc._tool.DravoVioRoot;
import mc.umlp.arcd.ToolConstants;

import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jdt.internal.ui.wizards.dialogfields.DialogField;
import org.eclipse.jdt.internal.ui.wizards.dialogfields.IDialogFieldListener;
import org.eclipse.jdt.internal.ui.wizards.dialogfields.LayoutUtil;
import org.eclipse.jdt.internal.ui.wizards.dialogfields.StringDialogField;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;
import org.osgi.framework.Bundle;

/**
 * The "New" wizard page allows setting the container for the new file as well
 * as the file name. The page will only accept file name without the extension
 * OR with the extension that matches the expected one (mt).
 */
@SuppressWarnings("restriction")
public class IOTestDSLNewFileWizardPage extends WizardNewFileCreationPage
{
	/** The selection. */
	protected IStructuredSelection selection;
	
	/**
	 * Chunk size, in chars, for copying the template stream into a string.
	 */
	protected static final int BUFFER_SIZE = 1024;
	
	protected StringDialogField fComponentUnderTestField;
	
	/**
	 * The check box that decides whether an empty test is created; toggling it switches the
	 * test-name field and notifies the Validator.
	 */
	private final class CheckButtonForTest  extends Observable implements Listener{
		protected final Button buttonWithTest;
		
		public CheckButtonForTest(Composite composite){
			Composite nameComposite = new Composite(composite, SWT.NONE);
			nameComposite.setFont(composite.getFont());
			nameComposite.setLayout(initGridLayout(new GridLayout(2, false), false));
			nameComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			Listener listener = new Listener() {
				public void handleEvent(Event event)
				{
					if (event.widget == buttonWithTest) {
						// testname is built after this object in createControl, but the listener
						// runs only on a user click, when both exist; setFieldActivated also
						// clears the field, so each toggle resets the test name.
						testname.setFieldActivated(getState()); 
						fireEvent();
					}
				}
			};
			      
			buttonWithTest = new Button(composite, SWT.CHECK);
			buttonWithTest.setText("Create empty test:");
			buttonWithTest.addListener(SWT.Selection, listener);
		}
		
		protected void fireEvent() {
			setChanged();
			notifyObservers();
		}
				
		public boolean getState(){
			return buttonWithTest.getSelection();
		}
		
		public void handleEvent(Event arg0) {
			fireEvent();
		}
	}
	
	/**
	 * The push button that opens the .arc file chooser; it does not notify observers itself,
	 * because setting the component name does that.
	 */
	private final class DirectoryButtonForComponent  extends Observable implements Listener{
		protected final Button buttonWithTest;
		
		public DirectoryButtonForComponent(Composite composite){
			Composite nameComposite = new Composite(composite, SWT.NONE);
			nameComposite.setFont(composite.getFont());
			nameComposite.setLayout(initGridLayout(new GridLayout(2, false), false));
			nameComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			Listener listener = new Listener() {
				public void handleEvent(Event event)
				{
					if (event.widget == buttonWithTest) {
						String strPath = getPathForComponent();
						IOTestDSLComponentFileChooser fileChooser = new IOTestDSLComponentFileChooser("Choose a *.arc file as component under test.", strPath);
						// A cancelled or rejected choice keeps the previously shown component.
						if(fileChooser.getSelectedFile() == null){
							return;
						}
						// setName notifies the Validator, and the stored directory is later
						// compared with getPathForComponent to decide whether an import is needed.
						component.setName(fileChooser.getSelectedFile().getName());
						component.setDirectory(fileChooser.getSelectedFileDirectors().toString());
					}
				}
			};
			      
			buttonWithTest = new Button(composite, SWT.PUSH);
			buttonWithTest.setText("Define component under test.");
			buttonWithTest.addListener(SWT.Selection, listener);
		}
		
		protected void fireEvent() {
			setChanged();
			notifyObservers();
		}
			
		@Override
		public void handleEvent(Event arg0) {
			fireEvent();
		}
	}
	
	/**
	 * Holds the chosen component only as label text "prefix + file name"; getName recovers the
	 * name by parsing that text.
	 */
	private final class ComponentUnderTestGroup  extends Observable implements IDialogFieldListener{
	
		protected final Label fComponentUnderTestField;
		/**
		 * getName relies on this prefix ending in a colon followed by exactly one space.
		 */
		private String strBasis	= "Component under test name: ";
		private String strComponentDir = "";
		
		
		public ComponentUnderTestGroup(Composite composite) {
			Composite nameComposite = new Composite(composite, SWT.NONE);
			nameComposite.setFont(composite.getFont());
			nameComposite.setLayout(initGridLayout(new GridLayout(2, false), false));
			nameComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			Listener listener = new Listener() {
				public void handleEvent(Event event)
				{
					if (event.widget == fComponentUnderTestField) {
						fireEvent();
					}
				}
			};
			fComponentUnderTestField = new Label(composite, 1);
			fComponentUnderTestField.addListener(16777225, listener);
			// The trailing blanks reserve label width; getName trims them, so before any choice
			// the name reads as empty.
			fComponentUnderTestField.setText(strBasis + "                                       ");
		}
		
		protected void fireEvent() {
			setChanged();
			notifyObservers();
		}
		
		public String getName(){
			String strTemp = fComponentUnderTestField.getText();
			// With the prefix "Component under test name: " the colon is at index 25, so the text
			// from index 27 is taken; the initial blanks trim to "".
			return strTemp.substring(strTemp.indexOf(":") + 2, strTemp.length()).trim();
		}
		
		public void setName(String name){
			String strNewLabelText = strBasis + name;
			fComponentUnderTestField.setText(strNewLabelText);
			
			fireEvent();
		}

		public void setDirectory(String dir) {
			this.strComponentDir = dir;
		}
		
		public String getDirectory(){
			return this.strComponentDir;
		}
		
		
		@Override
		public void dialogFieldChanged(DialogField arg0) {
			fireEvent();
		}
	}
	
	/**
	 * Wraps the test-name text field; the group listens to its own field and forwards each edit to
	 * the Validator.
	 */
	private final class TestNameGroup  extends Observable implements IDialogFieldListener {
		
		protected final StringDialogField fTestNameField;
		
		public TestNameGroup(Composite composite) {
			
			Composite nameComposite = new Composite(composite, SWT.NONE);
			nameComposite.setFont(composite.getFont());
			nameComposite.setLayout(initGridLayout(new GridLayout(2, false), false));
			nameComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			
			fTestNameField = new StringDialogField();
			fTestNameField.setLabelText("Define a test name: ");
			fTestNameField.setDialogFieldListener(this);
			fTestNameField.doFillIntoGrid(nameComposite, 2);
			
			LayoutUtil.setHorizontalGrabbing(fTestNameField.getTextControl(null));
		}
		
		protected void fireEvent() {
			setChanged();
			notifyObservers();
		}
		
		/**
		 * Enabling and disabling both clear the text, so a hidden test name never reaches the
		 * template.
		 */
		public void setFieldActivated(boolean b) {
			fTestNameField.setEnabled(b);
			fTestNameField.setText("");
		}
		
		public String getTestName(){
			return fTestNameField.getText();
		}

		@Override
		public void dialogFieldChanged(DialogField arg0) {
			fireEvent();					
		}
	}
	
	/**
	 * Rechecks the whole page on each notification: component name first, then the test name if
	 * the check box is set, and last the base container and file-name checks.
	 */
	private final class Validator implements Observer {
		
		/** Whether all necessary information is entered properly. */
		private boolean bValid = false;
		
		@Override
		public void update(Observable o, Object arg) {
			// Reset first, so every early return leaves the page marked invalid.
			bValid = false;
			
			String strCompName = component.getName();
			
			if (strCompName.length() == 0) {
				setErrorMessage(null);
				setMessage(NewWizardMessages.JavaProjectWizardFirstPage_Message_enterComponentUnderTestName);
				setPageComplete(false);
				return;
			}
			
			if(bttest.getState()){
				String strTestName = testname.getTestName();
				if (strTestName.length() == 0) {
					setErrorMessage(null);
					setMessage(NewWizardMessages.JavaProjectWizardFirstPage_Message_enterTestName);
					setPageComplete(false);
					return;
				}
			}
			
			// Must be true before validatePage runs, because the overridden validatePage also
			// requires getValid.
			bValid = true;
			setErrorMessage(null);
			setMessage(null);
			// the base checks of container and file name as well
			setPageComplete(validatePage());
		}

		public boolean getValid() {
			return bValid;
		}

		public void setValid(boolean bValid) {
			this.bValid = bValid;
		}
	}
	
	protected ComponentUnderTestGroup component;
	protected DirectoryButtonForComponent comp;
	protected TestNameGroup testname;
	protected CheckButtonForTest bttest;
	protected Validator fValidator;

	/**
	 * Constructor for IOTestDSLNewFileWizardPage.
	 * 
	 * @param selection
	 */
	public IOTestDSLNewFileWizardPage(IStructuredSelection selection)
	{
		// With the extension set, the base page accepts names without an extension or ending in
		// ".mt".
		super("IOTestDSLNewFileWizard", selection);
		setTitle("IOTestDSL Test Suite");
		setDescription("Creates a new IOTestDSL test suite.");
		setFileExtension("mt");
		this.selection = selection;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.dialogs.WizardNewFileCreationPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(Composite parent)
	{
		super.createControl(parent);
		   
		Composite composite = (Composite) getControl();
		// The creation order here is the order in which the controls appear in the page's grid.
		comp 				= new DirectoryButtonForComponent(composite);
		component 			= new ComponentUnderTestGroup(composite);
		bttest				= new CheckButtonForTest(composite);
		testname 			= new TestNameGroup (composite);
		// Starts disabled and empty to match the unchecked box.
		testname.setFieldActivated(false);
		
		comp.notifyObservers();
		component.notifyObservers();
		bttest.notifyObservers();
		testname.notifyObservers();
		
		// Observers are attached only now, so bValid stays false, and validatePage fails, until
		// the first user change.
		fValidator = new Validator();
		comp.addObserver(fValidator);
		component.addObserver(fValidator);
		bttest.addObserver(fValidator);
		testname.addObserver(fValidator);

		setControl(composite);

		Dialog.applyDialogFont(composite);
	}
	
	/**
	 * Generates the content of the test-file.
	 * 
	 * @see org.eclipse.ui.dialogs.WizardNewFileCreationPage#getInitialContents()
	 */
	@Override
	protected InputStream getInitialContents()
	{
		// Returns null, with the page error message set, if reading the template fails with an
		// IOException.
		InputStream is = null;
		try {
			
			//select a NewFileContent to use.
			Bundle bundle = Platform.getBundle("de.dravovio.plugin");			
			
			// The two bundle templates differ by the test option; only the with-test one is given
			// the %name3% value.
			if(bttest.getState()){
				is = bundle.getEntry("/additionalFiles/NewFileContentWithTest.mt").openStream();
			}
			else{
				is = bundle.getEntry("/additionalFiles/NewFileContent.mt").openStream();
			}
			
				
			//prepare replacements
			String strTestSuiteName = getFileName();
			// Strips the extension: "Suite.mt" gives "Suite"; a name without '.' makes lastIndexOf
			// return -1 and substring throw.
			strTestSuiteName = strTestSuiteName.substring(0, strTestSuiteName.lastIndexOf('.'));
			
			String pack = getLastPackagePart();
			
			String strComponentUnderTest = component.getName();
			// The chosen file name loses its extension, e.g. "Comp.arc" gives "Comp".
			strComponentUnderTest = strComponentUnderTest.substring(0, strComponentUnderTest.lastIndexOf('.'));
			//string replacement preparation complete.
			
			Writer w = new StringWriter();
			char[] buffer = new char[BUFFER_SIZE];
			Reader r = new BufferedReader(new InputStreamReader(is));
			int n;
			// Copies the template in BUFFER_SIZE chunks until read returns -1 at end of stream.
			while ((n = r.read(buffer)) != -1) {
				w.write(buffer, 0, n);
			}
			
			String content = w.toString();
			w.close();
			r.close();
			is.close();
			
			//perform replacements
			content = content.replace("%name1%", strTestSuiteName);
			content = content.replace("%name2%", strComponentUnderTest);
			if(bttest.getState()){
				content = content.replace("%name3%", testname.getTestName());
			}
			if(pack.isEmpty()) {
				// A file directly in the models folder has no package, so the whole package line
				// is removed.
				content = content.replaceAll("package %package%;", "");
			}
			else {
				content = content.replace("%package%", pack);
			}
			
			// import statement
			String strCurrentComponentDirectory = component.getDirectory();
			String strExpectedComponentDir = getPathForComponent();
			// A component in the expected directory needs no import, so the placeholder is just
			// removed.
			if(strCurrentComponentDirectory.compareTo(strExpectedComponentDir) == 0){
				//Remove import statement
				content = content.replaceAll("%import%", "");
			}
			else{
				String compFile = component.getDirectory() + "/" + component.getName();
				
				//Execute DravoVio
				DravoVioTool t = new DravoVioTool(new String[]{
						compFile, 
						"-synthesis",
						"ALL",
						ToolConstants.WF_PARSE});
				// Parses the component file with the tool, so that its package and type name can
				// be read from the resulting AST.
				t.run();
		
				DravoVioRoot root = (DravoVioRoot) t.getModelloader().getRootByFileName(compFile);
				// If the tool yields no root, %import% is left in the content unchanged.
				if(root != null) {
					String packageName = NameHelper.dotSeparatedStringFromList(((ASTMCCompilationUnit) root.getAst()).getPackage());
					if(!packageName.isEmpty()) {packageName += ".";}
					// Package [a, b] and type Comp give "import a.b.Comp;"; an empty package gives
					// "import Comp;".
					String importString = "import "+packageName+((ASTMCCompilationUnit) root.getAst()).getType().getName()+";";
					
					content = content.replace("%import%", importString);
				}
			}
			
			
			
			// Encodes with the platform's default charset.
			byte[] bytes = content.getBytes();
			is = new ByteArrayInputStream(bytes);
		} catch (IOException e) {
			setErrorMessage(e.getMessage());
			is = null;
		}
		return is;
	}
	
	private String getPackage(){
		// Drops the leading "/" of the container path: "/proj/src/test/models/a" gives
		// "proj/src/test/models/a".
		String strPack = getContainerFullPath().toString().substring(1);
		
		return strPack;
	}
	
	private String getLastPackagePart(){
		// The added "/" lets a container that is the models folder itself still match "/models/".
		String strPack = getPackage() + "/";
		int iIdx = strPack.indexOf("/models/");
		// The folders below the models folder: "proj/src/test/models/a/b" gives "a.b", the models
		// folder itself "". Outside a models folder the last folder is taken.
		strPack = iIdx >= 0 ? strPack.substring(iIdx + "/models/".length())
				: strPack.substring(strPack.lastIndexOf('/', strPack.length() - 2) + 1);
		// Drops the trailing "/" and turns the remaining separators into dots; outside a models
		// folder, "proj/src/x/" gives "x".
		return strPack.isEmpty() ? "" : strPack.substring(0, strPack.length() - 1).replace('/', '.');
	}
	
	/**
	 * Builds the absolute directory where the component is expected: the workspace location plus
	 * the container path with "test/models" swapped for "main/models". For example, "/ws" and
	 * "proj/src/test/models/a" give "/ws/proj/src/main/models/a". The result is the chooser's
	 * start directory and the reference for the import decision.
	 */
	private String getPathForComponent(){
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		String strPathStart = root.getLocation().toString();
		String strPack = "";
		try {
			strPack = getPackage();
			strPack = strPack.replace("test/models", "main/models");	
		} catch (Exception e) {
			strPack = "";
		}
		
		// Uses the separators of the platform, as the chosen component's directory does.
		return new StringBuilder(strPathStart).append("/").append(strPack).toString().replace("/", java.io.File.separator);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.dialogs.WizardNewFileCreationPage#validatePage()
	 */
	@Override
	protected boolean validatePage() {
		// The page is valid only when both the base container and name checks and the Validator's
		// own checks pass.
		if(super.validatePage() && fValidator.getValid())
			return true;
		return false;
	}
	
	/**
	 * Sets the dialog spacing on the given layout and, if requested, the dialog margins.
	 */
	@SuppressWarnings("javadoc")
	protected GridLayout initGridLayout(GridLayout layout, boolean margins) {
		// Spacing is given in dialog units and converted to pixels for the page's font; without
		// margins, the nested composites line up flush with their parent.
		layout.horizontalSpacing = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING);
		layout.verticalSpacing = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING);
		if (margins) {
			layout.marginWidth = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN);
			layout.marginHeight = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN);
		} else {
			layout.marginWidth = 0;
			layout.marginHeight = 0;
		}
		return layout;
	}
}
