/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

import java.util.Collection;
import java.util.List;

import mc.common._ast.ASTMCImportStatement;
import mc.dsltool.AmbigousException;
import mc.dsltool.CircluarDependencyException;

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

  /**
   * @return the qualified names of the models it can load: the files of the run and the model
   *         files (of the tool's file endings) on the model path
   */
  Collection<String> getModelNames();

  /**
   * @param qualifiedName e.g. "a.b.C"
   * @return the root of the model of the run with that name, else the model on the model path
   *         (added to the run, analysed), or null if there is none
   * @throws CircluarDependencyException if the model is being loaded already
   */
  DSLRoot<?> load(String qualifiedName) throws CircluarDependencyException, AmbigousException;

  /**
   * Loads the model a name used in a model of the package with the imports stands for: a
   * single-type import of it, else the model in the package, else one star import.
   *
   * @throws AmbigousException if several star imports give a model
   */
  DSLRoot<?> load(String name, List<String> pkg, List<? extends ASTMCImportStatement> imports)
      throws CircluarDependencyException, AmbigousException;
}
