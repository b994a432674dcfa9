/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor;

import mc.DSLRoot;
import mc.DSLWorkflow;
import mc.MultiHashMap;
import mc.ast.ASTNode;

import abstractTextEditor.editor.hyperlinkDetection.SourcePositionCollectorWorkflow;

/**
 * The last unit of an editor run: keeps the nodes of the root by the line they start on, for the
 * lookups of content assist.
 */
public abstract class AbstractAnnotationFilter<R extends DSLRoot<?>> extends DSLWorkflow<R> {

  private MultiHashMap<Integer, ASTNode> sourcePositions = new MultiHashMap<Integer, ASTNode>();

  public AbstractAnnotationFilter(Class<R> responsibleClass) {
    super(responsibleClass);
  }

  @Override
  public void run(R dslroot) {
    sourcePositions = SourcePositionCollectorWorkflow.collect(dslroot);
  }

  /**
   * @return the nodes of the last run by start line
   */
  public MultiHashMap<Integer, ASTNode> getSourcePositions() {
    return sourcePositions;
  }
}
