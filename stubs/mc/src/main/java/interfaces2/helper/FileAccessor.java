/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.helper;

import java.io.File;

import mc.IModelloader;

/**
 * Tells the model name qualifier clients which models exist.
 */
public class FileAccessor {

  private final IModelloader loader;

  public FileAccessor(IModelloader loader) {
    this.loader = loader;
  }

  /**
   * @return the file of the model with the qualified name and file ending, or null
   */
  public File find(String qualifiedName, String fileEnding) {
    return loader == null ? null : loader.findModel(qualifiedName, fileEnding);
  }
}
