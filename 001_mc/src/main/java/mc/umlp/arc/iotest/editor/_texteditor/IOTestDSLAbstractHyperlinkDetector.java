package mc.umlp.arc.iotest.editor._texteditor;

import java.util.ArrayList;
import java.util.List;

import abstractTextEditor.editor.contenAssistant.EditorContentHelper;

import de.monticore.lang.ctd._tool.DravoVioIOTestDSLRoot;

import mc.ast.ASTNode;
import mc.ast.SourcePosition;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.hyperlink.IHyperlink;
import org.eclipse.jface.text.hyperlink.IHyperlinkDetector;

/**
 * Hyperlinks of the IOTest editor: finds the innermost node of the last parsed root at the cursor
 * and lets the subclass make the links for it. Missing links are dropped; no link gives null.
 */
public abstract class IOTestDSLAbstractHyperlinkDetector implements IHyperlinkDetector {

  protected IOTestDSLEditor editor;

  protected IDocument document;

  public IOTestDSLAbstractHyperlinkDetector(IOTestDSLEditor editor) {
    this.editor = editor;
  }

  public abstract List<IHyperlink> getHyperlinks(ITextViewer textViewer, IRegion region, int offset,
      boolean canShowMultipleHyperlinks, ASTNode currentNode, DravoVioIOTestDSLRoot currentRoot);

  public IHyperlink[] detectHyperlinks(ITextViewer textViewer, IRegion region, boolean canShowMultipleHyperlinks) {
    document = textViewer.getDocument();
    DravoVioIOTestDSLRoot root = editor.getRoot();
    if (root == null) {
      return null;
    }
    int offset = region.getOffset();
    ASTNode node = EditorContentHelper.getCurrentNode(offset, editor.getSourcePositions(), document);
    if (node == null) {
      return null;
    }
    List<IHyperlink> links = getHyperlinks(textViewer, region, offset, canShowMultipleHyperlinks, node, root);
    List<IHyperlink> result = new ArrayList<IHyperlink>();
    if (links != null) {
      for (IHyperlink link : links) {
        if (link != null) {
          result.add(link);
        }
      }
    }
    return result.isEmpty() ? null : result.toArray(new IHyperlink[result.size()]);
  }

  /**
   * @return the offset of the line and column pos in text
   */
  public int getOffSet(SourcePosition pos, String text) {
    return EditorContentHelper.getOffSet(pos, text);
  }
}
