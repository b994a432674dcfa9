/*
 * Completion proposal that, after the base replacement, puts the cursor at the length of the
 * inserted string, so it lands just after the inserted text rather than where the base class would
 * leave it. The constructors only forward their arguments to the base proposal; subclasses call
 * apply first and then adjust the cursor further.
 */
package mc.umlp.arc.editor.proposals;

import abstractTextEditor.editor.contenAssistant.MCCompletionProposal;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.swt.graphics.Image;

public class MACompletionProposal extends MCCompletionProposal {
	@Override
	public void apply(IDocument document) {
		super.apply(document);
		// The cursor value is the replacement length alone; subclasses add to it when they insert
		// text in front.
		int cp = super.getReplacementString().length();
		super.setCursorPosition(cp);
	}

	public MACompletionProposal(String replacementString, Image image,
			String displayString, IContextInformation contextInformation,
			String additionalProposalInfo) {
		super(replacementString, image, displayString, contextInformation,
				additionalProposalInfo);
	}

	public MACompletionProposal(String replacementString,
			int replacementOffset, int replacementLength, int cursorPosition,
			Image image, String displayString,
			IContextInformation contextInformation,
			String additionalProposalInfo) {
		super(replacementString, replacementOffset, replacementLength,
				cursorPosition, image, displayString, contextInformation,
				additionalProposalInfo);
	}

	public MACompletionProposal(String replacementString,
			int replacementOffset, int replacementLength, int cursorPosition) {
		super(replacementString, replacementOffset, replacementLength,
				cursorPosition);
	}

	/**
	 * Shortest form, used by the import proposal, which supplies only the text to insert.
	 */
	public MACompletionProposal(String replacementString) {
		super(replacementString);
	}

}
