package mc.umlp.arc.iotest.editor._texteditor;

import abstractTextEditor.editor.contenAssistant.EditorContentHelper;

import de.monticore.lang.ctd._tool.DravoVioIOTestDSLRoot;

import mc.ast.ASTNode;

import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextHover;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.Region;

/**
 * Hover of the IOTest editor: the subclass describes the node under the mouse in the last parsed
 * root of the editor.
 */
public abstract class IOTestDSLAbstractTextHoverProvider implements ITextHover {

  protected IOTestDSLEditor editor;

  public IOTestDSLAbstractTextHoverProvider(IOTestDSLEditor editor) {
    this.editor = editor;
  }

  public abstract String getHoverInfo(ITextViewer viewer, IRegion region, DravoVioIOTestDSLRoot root);

  public String getHoverInfo(ITextViewer viewer, IRegion region) {
    DravoVioIOTestDSLRoot root = editor.getRoot();
    return root == null ? null : getHoverInfo(viewer, region, root);
  }

  /**
   * @return the word at offset, or an empty region there
   */
  public IRegion getHoverRegion(ITextViewer viewer, int offset) {
    String text = viewer.getDocument().get();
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
   * @return the innermost node below root whose source range covers region, or null
   */
  public ASTNode getSurroundingNode(ASTNode root, IRegion region) {
    String text = editor.getText();
    ASTNode result = null;
    if (root.get_SourcePositionStart() != null && root.get_SourcePositionEnd() != null) {
      int start = EditorContentHelper.getOffSet(root.get_SourcePositionStart(), text);
      int end = EditorContentHelper.getOffSet(root.get_SourcePositionEnd(), text);
      if (start > region.getOffset() || end < region.getOffset() + region.getLength()) {
        return null;
      }
      result = root;
    }
    for (ASTNode child : root.get_Children()) {
      ASTNode inner = getSurroundingNode(child, region);
      if (inner != null) {
        return inner;
      }
    }
    return result;
  }
}
