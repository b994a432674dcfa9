package mc.umlp.arc.editor._texteditor;

import abstractTextEditor.editor.contenAssistant.EditorContentHelper;

import java.util.ArrayList;
import java.util.List;

import mc.ast.ASTNode;
import mc.ast.SourcePosition;
import mc.umlp.arc._tool.DravoVioRoot;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.hyperlink.IHyperlink;
import org.eclipse.jface.text.hyperlink.IHyperlinkDetector;

/**
 * Hyperlinks of the DravoVio editor: finds the innermost node at the caret and lets the subclass
 * link it.
 */
public abstract class DravoVioAbstractHyperlinkDetector implements IHyperlinkDetector {

	protected DravoVioEditor editor;

	protected IDocument document;

	public DravoVioAbstractHyperlinkDetector(DravoVioEditor editor) {
		this.editor = editor;
	}

	public abstract List<IHyperlink> getHyperlinks(ITextViewer textViewer, IRegion region, int offset,
			boolean canShowMultipleHyperlinks, ASTNode currentNode, DravoVioRoot root);

	/**
	 * @return the document offset of a source position in the content
	 */
	public int getOffSet(SourcePosition pos, String content) {
		return EditorContentHelper.getOffSet(pos, content);
	}

	@Override
	public IHyperlink[] detectHyperlinks(ITextViewer textViewer, IRegion region, boolean canShowMultipleHyperlinks) {
		document = textViewer.getDocument();
		DravoVioRoot root = editor.getRoot();
		if (root == null) {
			return null;
		}
		ASTNode node = getInnermostNode(region.getOffset());
		if (node == null) {
			return null;
		}
		List<IHyperlink> links = getHyperlinks(textViewer, region, region.getOffset(), canShowMultipleHyperlinks, node, root);
		List<IHyperlink> result = new ArrayList<IHyperlink>();
		if (links != null) {
			for (IHyperlink l : links) {
				if (l != null) {
					result.add(l);
				}
			}
		}
		return result.isEmpty() ? null : result.toArray(new IHyperlink[result.size()]);
	}

	/**
	 * @return of the nodes of the last parse whose text holds the offset, the one with the
	 *         shortest text; null if none does
	 */
	protected ASTNode getInnermostNode(int offset) {
		String content = document.get();
		ASTNode best = null;
		int bestLength = Integer.MAX_VALUE;
		for (Integer line : editor.getSourcePositions().keySet()) {
			for (ASTNode n : editor.getSourcePositions().get(line)) {
				if (n.get_SourcePositionEnd() == null) {
					continue;
				}
				int start = getOffSet(n.get_SourcePositionStart(), content);
				int end = getOffSet(n.get_SourcePositionEnd(), content);
				if (start <= offset && offset < end && end - start < bestLength) {
					best = n;
					bestLength = end - start;
				}
			}
		}
		return best;
	}
}
