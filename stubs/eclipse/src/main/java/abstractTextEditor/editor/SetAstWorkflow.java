/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor;

import mc.DSLRoot;
import mc.DSLWorkflow;

/**
 * Hands the root just parsed to the editor, before the later units run on it.
 */
public class SetAstWorkflow<R extends DSLRoot<?>> extends DSLWorkflow<R> {

  private final AbstractTextEditor editor;

  public SetAstWorkflow(Class<R> responsibleClass, AbstractTextEditor editor) {
    super(responsibleClass);
    this.editor = editor;
  }

  @Override
  public void run(R dslroot) {
    editor.setParsedRoot(dslroot);
  }
}
