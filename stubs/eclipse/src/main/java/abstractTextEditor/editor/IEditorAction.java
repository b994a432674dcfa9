/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor;

import org.eclipse.jface.text.Position;

/**
 * An action an editor runs on its text: the selected range and the selected text.
 */
public interface IEditorAction {

  void run(AbstractTextEditor editor, Position position, String selectedText);
}
