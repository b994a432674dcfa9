/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor;

import mc.DSLRoot;
import mc.DSLWorkflow;

/**
 * Keeps the printed form of the root's AST (its toString) as the pretty-printed content.
 */
public class PPWorkflow<R extends DSLRoot<?>> extends DSLWorkflow<R> {

  private String content;

  public PPWorkflow(Class<R> responsibleClass) {
    super(responsibleClass);
  }

  @Override
  public void run(R dslroot) {
    content = String.valueOf(dslroot.getAst());
  }

  /**
   * @return the content of the last run, or null
   */
  public String getContent() {
    return content;
  }
}
