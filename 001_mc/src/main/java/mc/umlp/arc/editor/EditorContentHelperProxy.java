/*
 * Every method passes its arguments unchanged to the matching static method and returns its
 * result. Null input, out-of-range offsets and exceptions therefore behave exactly as in
 * EditorContentHelper. The class holds no fields, so any instance may be shared. Because no method
 * is final, a subclass can replace single calls while the rest keep delegating.
 */
package mc.umlp.arc.editor;

import abstractTextEditor.editor.Segment;
import abstractTextEditor.editor.contenAssistant.EditorContentHelper;
import abstractTextEditor.editor.contenAssistant.MCCompletionProposal;

import java.util.Collection;
import java.util.List;

import mc.MultiHashMap;
import mc.ast.ASTNode;
import mc.ast.SourcePosition;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.swt.graphics.Image;

/**
 * A proxy delegating to the static methods of {@link EditorContentHelper}
 */
public class EditorContentHelperProxy {

	public String getCurrentLine(IDocument doc, int offset) {
		return EditorContentHelper.getCurrentLine(doc, offset);
	}

	public String getLastCharacters(IDocument doc, int offset) {
		return EditorContentHelper.getLastCharacters(doc, offset);
	}

	public char getLastChar(IDocument doc, int offset) {
		return EditorContentHelper.getLastChar(doc, offset);
	}

	public String getLastLine(IDocument doc, int offset) {
		return EditorContentHelper.getLastLine(doc, offset);
	}

	public String getNextLine(IDocument doc, int offset) {
		return EditorContentHelper.getNextLine(doc, offset);
	}

	/**
	 * What counts as a real prefix is decided entirely in EditorContentHelper; getPrefix below
	 * relies on the same helper's getLastRealPrefix.
	 */
	public boolean isRealPrefix(String prefix) {
		return EditorContentHelper.isRealPrefix(prefix);
	}

	public boolean isOpeningBracketOrQuote(char lastChar) {
		return EditorContentHelper.isOpeningBracketOrQuote(lastChar);
	}

	public int getOffSet(SourcePosition pos, String documentContent) {
		return EditorContentHelper.getOffSet(pos, documentContent);
	}

	/**
	 * The offset-to-node map is used as the caller passes it; the proxy neither builds nor caches
	 * it.
	 */
	public ASTNode getCurrentNode(int offset,
			MultiHashMap<Integer, ASTNode> nodeMap, IDocument document) {
		return EditorContentHelper.getCurrentNode(offset, nodeMap, document);
	}

	public Segment getCurrentSegment(int offset, Segment[] segments) {
		return EditorContentHelper.getCurrentSegment(offset, segments);
	}

	/**
	 * Returns nothing, so the caller sees any effect only through the list it passed in.
	 */
	public void sortCompletionProposals(
			List<MCCompletionProposal> filteredProposals) {
		EditorContentHelper.sortCompletionProposals(filteredProposals);
	}

	public List<MCCompletionProposal> extractProposalsWithPrefix(
			Collection<MCCompletionProposal> allPosibilities, String prefix,
			int offset) {
		return EditorContentHelper.extractProposalsWithPrefix(allPosibilities,
				prefix, offset);
	}

	public List<MCCompletionProposal> extractProposalsWithPrefixAndSort(
			Collection<MCCompletionProposal> allPosibilities, String prefix,
			int offset) {
		return EditorContentHelper.extractProposalsWithPrefixAndSort(
				allPosibilities, prefix, offset);
	}

	public List<MCCompletionProposal> createKeywordCompletionProposals(
			ITextViewer viewer, List<MCCompletionProposal> keyWordProposals,
			String prefix, int offset, Image image) {
		return EditorContentHelper.createKeywordCompletionProposals(viewer,
				keyWordProposals, prefix, offset, image);
	}

	/**
	 * Despite its name, this calls getLastRealPrefix, so the prefix returned is the one
	 * EditorContentHelper treats as real.
	 */
	public String getPrefix(IDocument doc, int offset) {
		return EditorContentHelper.getLastRealPrefix(doc, offset);
	}
}
