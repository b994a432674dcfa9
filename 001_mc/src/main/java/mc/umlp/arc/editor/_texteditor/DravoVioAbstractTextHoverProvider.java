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
	 * @return the innermost node below root (or root) whose text covers the region, or null
	 */
	public ASTNode getSurroundingNode(ASTNode root, IRegion region) {
		String content = editor.getText();
		if (root == null || root.get_SourcePositionStart() == null || root.get_SourcePositionEnd() == null) {
			return null;
		}
		int start = EditorContentHelper.getOffSet(root.get_SourcePositionStart(), content);
		int end = EditorContentHelper.getOffSet(root.get_SourcePositionEnd(), content);
		if (region.getOffset() < start || region.getOffset() + region.getLength() > end) {
			return null;
		}
		for (ASTNode child : root.get_Children()) {
			ASTNode inner = getSurroundingNode(child, region);
			if (inner != null) {
				return inner;
			}
		}
		return root;
	}
}
