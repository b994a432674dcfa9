/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

import java.io.File;
import java.util.List;

import mc.common._ast.ASTMCImportStatement;
import mc.dsltool.AmbigousException;
import mc.dsltool.CircluarDependencyException;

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

  /**
   * @return the root of the model with the qualified name (see {@link DSLTool#loadModel}), or null
   */
  DSLRoot<?> load(String qualifiedName) throws CircluarDependencyException, AmbigousException;

  /**
   * Loads the model a name denotes as written in a model file with the package and imports given:
   * a qualified name as it is, else through the imports naming it, the star imports and the
   * package, else as it is.
   *
   * @return the root of the model, or null
   * @throws AmbigousException if the name denotes models through more than one of these
   */
  DSLRoot<?> load(String name, List<String> pkg, List<ASTMCImportStatement> imports)
      throws CircluarDependencyException, AmbigousException;
}
