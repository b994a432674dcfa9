package mc.umlp.arc.editor._texteditor;

import abstractTextEditor.editor.contenAssistant.EditorContentHelper;

import mc.ast.ASTNode;
import mc.umlp.arc._tool.DravoVioRoot;

import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextHover;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.Region;

/**
 * Hovers of the DravoVio editor: the word at the caret, and the subclass's text for the editor's
 * last good root.
 */
public abstract class DravoVioAbstractTextHoverProvider implements ITextHover {

	protected DravoVioEditor editor;

	public DravoVioAbstractTextHoverProvider(DravoVioEditor editor) {
		this.editor = editor;
	}

	public abstract String getHoverInfo(ITextViewer viewer, IRegion region, DravoVioRoot root);

	@Override
	public String getHoverInfo(ITextViewer textViewer, IRegion hoverRegion) {
		DravoVioRoot root = editor.getRoot();
		return root == null ? null : getHoverInfo(textViewer, hoverRegion, root);
	}

	/**
	 * @return the identifier at the offset (an empty region between other characters)
	 */
	@Override
	public IRegion getHoverRegion(ITextViewer textViewer, int offset) {
		String text = textViewer.getDocument().get();
		int start = Math.min(offset, text.length());
		int end = start;
		while (start > 0 && Character.isJavaIdentifierPart(text.charAt(start - 1))) {
			start--;
		}
		while (end < text.length() && Character.isJavaIdentifierPart(text.charAt(end))) {
			end++;
		}
		return new Region(start, end - start);
	}

	/**
	 * @return the innermost node below root (or root) whose text covers the region, or null; nodes
	 *         without a position (lists) are looked through
	 */
	public ASTNode getSurroundingNode(ASTNode root, IRegion region) {
		if (root == null) {
			return null;
		}
		String content = editor.getText();
		boolean positioned = root.get_SourcePositionStart() != null && root.get_SourcePositionEnd() != null;
		if (positioned && (region.getOffset() < EditorContentHelper.getOffSet(root.get_SourcePositionStart(), content)
				|| region.getOffset() + region.getLength() > EditorContentHelper.getOffSet(root.get_SourcePositionEnd(), content))) {
			return null;
		}
		for (ASTNode child : root.get_Children()) {
			ASTNode inner = getSurroundingNode(child, region);
			if (inner != null) {
				return inner;
			}
		}
		return positioned ? root : null;
	}
}
