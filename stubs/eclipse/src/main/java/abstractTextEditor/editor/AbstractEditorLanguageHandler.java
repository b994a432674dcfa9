/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor;

import java.util.ArrayList;
import java.util.List;

/**
 * The languages of one editor: its fragment handlers, the editor's own language first.
 */
public abstract class AbstractEditorLanguageHandler {

  protected List<AbstractEditorFragmentHandler> fragments = new ArrayList<AbstractEditorFragmentHandler>();

  /**
   * @return the merged knowledge of all fragments; the earlier fragments win where they overlap
   */
  public LanguageInformations getLanguageInformations() {
    return new LanguageInformations(fragments);
  }
}
