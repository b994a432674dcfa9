/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor;

import mc.DSLRoot;
import mc.DSLWorkflow;

/**
 * Shows a task marker for each comment line of the editor text that contains TODO.
 */
public class TODOWorkflow<R extends DSLRoot<?>> extends DSLWorkflow<R> {

  private final AbstractTextEditor editor;

  public TODOWorkflow(Class<R> responsibleClass, AbstractTextEditor editor) {
    super(responsibleClass);
    this.editor = editor;
  }

  @Override
  public void run(R dslroot) {
    editor.showTasks();
  }
}
