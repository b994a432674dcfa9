/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor.hyperlinkDetection;

import mc.DSLRoot;
import mc.DSLWorkflow;
import mc.MultiHashMap;
import mc.ast.ASTNode;

import abstractTextEditor.editor.AbstractTextEditor;

/**
 * Hands the nodes of the root, by the line they start on, to the editor (for hyperlinks and
 * hovers).
 */
public class SourcePositionCollectorWorkflow<R extends DSLRoot<?>> extends DSLWorkflow<R> {

  private final AbstractTextEditor editor;

  public SourcePositionCollectorWorkflow(Class<R> responsibleClass, AbstractTextEditor editor) {
    super(responsibleClass);
    this.editor = editor;
  }

  @Override
  public void run(R dslroot) {
    editor.setSourcePositions(collect(dslroot));
  }

  /**
   * @return the nodes with a start position of the root's AST, by start line
   */
  public static MultiHashMap<Integer, ASTNode> collect(DSLRoot<?> root) {
    MultiHashMap<Integer, ASTNode> result = new MultiHashMap<Integer, ASTNode>();
    if (root.getAst() instanceof ASTNode) {
      collect((ASTNode) root.getAst(), result);
    }
    return result;
  }

  private static void collect(ASTNode node, MultiHashMap<Integer, ASTNode> result) {
    if (node.get_SourcePositionStart() != null) {
      result.put(node.get_SourcePositionStart().getLine(), node);
    }
    for (ASTNode child : node.get_Children()) {
      collect(child, result);
    }
  }
}
