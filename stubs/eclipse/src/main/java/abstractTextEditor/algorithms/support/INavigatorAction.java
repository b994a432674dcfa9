/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.algorithms.support;

import java.io.File;
import java.util.Map;

/**
 * An action on files selected in a navigator: each selected file mapped to its project folder.
 */
public interface INavigatorAction {

  void run(Map<File, File> files);
}
