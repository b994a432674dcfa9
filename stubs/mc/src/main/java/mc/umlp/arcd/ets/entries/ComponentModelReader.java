/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd.ets.entries;

import java.io.File;

import mc.IModelloader;

/**
 * Reads the component of a model file that has no exported interface yet (a model on the model
 * path): the language of the model files provides it.
 */
public interface ComponentModelReader {

  /**
   * @return the ending of the model files read
   */
  String getFileEnding();

  /**
   * @return the FULL entry of the component of the file, its component types referred to
   *         qualified, or null if the file cannot be read
   */
  ComponentEntry read(File model, IModelloader loader);
}
