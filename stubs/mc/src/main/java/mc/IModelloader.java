/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

import java.io.File;

/**
 * Finds models and their symbol files for a tool run.
 */
public interface IModelloader {

  /**
   * @param qualifiedName e.g. "a.b.C"
   * @param fileEnding e.g. "java"
   * @return the model file (a file of the run, one on the model path, or else the symbol file
   *         written for it), or null
   */
  File findModel(String qualifiedName, String fileEnding);

  /**
   * @return where the symbol file of the model with the qualified name is (it need not exist)
   */
  File getSymbolFile(String qualifiedName);

  /**
   * @return the root of the run for the file, or null
   */
  DSLRoot<?> getRootByFileName(String filename);
}
