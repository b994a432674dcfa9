package mc.umlp.arc.iotest.editor.wizard;

/**
 * Messages shown by the new file wizard page.
 */
public final class NewWizardMessages {

	/** The Constant JavaProjectWizardFirstPage_Message_enterComponentUnderTestName. */
	public static final String JavaProjectWizardFirstPage_Message_enterComponentUnderTestName= "Enter a component under test name."; 
	
	/** The Constant JavaProjectWizardFirstPage_Message_enterTestName. */
	public static final String JavaProjectWizardFirstPage_Message_enterTestName= "Enter a test name.";

	//Don't instantiate
	private NewWizardMessages() {
		
	}
}
