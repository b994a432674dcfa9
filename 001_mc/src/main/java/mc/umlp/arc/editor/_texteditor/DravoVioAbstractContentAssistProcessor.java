package mc.umlp.arc.editor._texteditor;

import abstractTextEditor.editor.contenAssistant.MCCompletionProposal;

import java.util.ArrayList;
import java.util.List;

import mc.umlp.arc._tool.DravoVioRoot;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.templates.TemplateProposal;

/**
 * Content assist of the DravoVio editor: hands the editor's last good root to the subclass.
 */
public abstract class DravoVioAbstractContentAssistProcessor implements IContentAssistProcessor {

	protected DravoVioEditor editor;

	protected IDocument document;

	/** The text before the caret the proposals are filtered by. */
	protected String prefix;

	public DravoVioAbstractContentAssistProcessor(DravoVioEditor editor) {
		this.editor = editor;
	}

	public abstract List<MCCompletionProposal> getCompletionProposals(ITextViewer viewer, int offset, DravoVioRoot root);

	public abstract List<TemplateProposal> getTemplateProposals(ITextViewer viewer, int offset, DravoVioRoot root);

	/**
	 * No proposals while nothing has been parsed; otherwise the subclass's proposals, then its
	 * templates.
	 */
	@Override
	public ICompletionProposal[] computeCompletionProposals(ITextViewer viewer, int offset) {
		DravoVioRoot root = editor.getRoot();
		if (root == null) {
			return new ICompletionProposal[0];
		}
		List<ICompletionProposal> result = new ArrayList<ICompletionProposal>(getCompletionProposals(viewer, offset, root));
		List<TemplateProposal> templates = getTemplateProposals(viewer, offset, root);
		if (templates != null) {
			result.addAll(templates);
		}
		return result.toArray(new ICompletionProposal[result.size()]);
	}
}
