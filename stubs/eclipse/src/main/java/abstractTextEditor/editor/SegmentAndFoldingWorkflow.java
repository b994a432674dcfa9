/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor;

import java.util.ArrayList;
import java.util.List;

import mc.DSLRoot;
import mc.DSLWorkflow;
import mc.ast.ASTNode;

import org.eclipse.jface.text.Position;

import abstractTextEditor.editor.contenAssistant.EditorContentHelper;

/**
 * Builds the outline segments (one per node whose class has a segment handler, nested as the
 * nodes are) and the folding regions (one per node of a foldable class spanning several lines),
 * and hands them to the editor.
 */
public class SegmentAndFoldingWorkflow<R extends DSLRoot<?>> extends DSLWorkflow<R> {

  private final AbstractTextEditor editor;

  public SegmentAndFoldingWorkflow(Class<R> responsibleClass, AbstractTextEditor editor) {
    super(responsibleClass);
    this.editor = editor;
  }

  @Override
  public void run(R dslroot) {
    LanguageInformations info = editor.getEditorLanguageHandler().getLanguageInformations();
    String text = editor.getText();
    Segment top = new Segment("");
    List<Position> folds = new ArrayList<Position>();
    if (dslroot.getAst() instanceof ASTNode) {
      collect((ASTNode) dslroot.getAst(), top, info, text, folds);
    }
    editor.setSegments(top.getChildren().toArray(new Segment[0]), folds);
  }

  @SuppressWarnings("unchecked")
  private void collect(ASTNode node, Segment parent, LanguageInformations info, String text, List<Position> folds) {
    Segment inner = parent;
    int start = node.get_SourcePositionStart() == null ? -1
        : EditorContentHelper.getOffSet(node.get_SourcePositionStart(), text);
    int end = node.get_SourcePositionEnd() == null ? start
        : EditorContentHelper.getOffSet(node.get_SourcePositionEnd(), text);
    AbstractSegmentHandler<ASTNode> handler = (AbstractSegmentHandler<ASTNode>) info.getSegmentHandler(node.getClass());
    if (handler != null && start >= 0) {
      Segment s = handler.handle(node);
      if (s != null) {
        s.setRange(start, Math.max(0, end - start));
        parent.addChild(s);
        inner = s;
      }
    }
    if (start >= 0 && info.isFoldable(node.getClass())) {
      Position fold = foldingRegion(text, start, end);
      if (fold != null) {
        folds.add(fold);
      }
    }
    for (ASTNode child : node.get_Children()) {
      collect(child, inner, info, text, folds);
    }
  }

  /**
   * @return whole lines from the start's line to the end's line, or null for a single line
   */
  private static Position foldingRegion(String text, int start, int end) {
    int from = text.lastIndexOf('\n', start - 1) + 1;
    int to = text.indexOf('\n', Math.max(start, end - 1));
    if (to < 0 || text.substring(from, to).indexOf('\n') < 0) {
      return null;
    }
    return new Position(from, to + 1 - from);
  }
}
