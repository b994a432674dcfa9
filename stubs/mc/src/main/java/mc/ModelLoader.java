/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

import java.io.File;
import java.io.IOException;

/**
 * The model loader of a {@link DSLTool}: models are the files of the run (by the model name their
 * roots were given), the files on the model path (option -modelpath, directories separated by the
 * path separator), and the models whose symbol files exist below {@link MCG#SYMTAB_DIR}
 * ("a/b/C.sym" for model a.b.C).
 */
public class ModelLoader implements IModelloader {

  public static final String SYMBOL_FILE_ENDING = "sym";

  private final DSLTool tool;

  public ModelLoader(DSLTool tool) {
    this.tool = tool;
  }

  @Override
  public File findModel(String qualifiedName, String fileEnding) {
    for (DSLRoot<?> root : tool.getRoots()) {
      if (qualifiedName.equals(root.getName()) && root.getFilename().endsWith("." + fileEnding)) {
        return new File(root.getFilename());
      }
    }
    String path = qualifiedName.replace('.', File.separatorChar) + "." + fileEnding;
    String modelPath = tool.getParameters() == null ? null : tool.getParameters().getOption("-modelpath");
    if (modelPath != null) {
      for (String dir : modelPath.split(File.pathSeparator)) {
        File f = new File(dir, path);
        if (f.isFile()) {
          return f;
        }
      }
    }
    File symbolFile = getSymbolFile(qualifiedName);
    return symbolFile.isFile() ? symbolFile : null;
  }

  @Override
  public File getSymbolFile(String qualifiedName) {
    return new File(MCG.SYMTAB_DIR, qualifiedName.replace('.', File.separatorChar) + "." + SYMBOL_FILE_ENDING);
  }

  @Override
  public DSLRoot<?> getRootByFileName(String filename) {
    for (DSLRoot<?> root : tool.getRoots()) {
      if (sameFile(root.getFilename(), filename)) {
        return root;
      }
    }
    return null;
  }

  private static boolean sameFile(String a, String b) {
    try {
      return new File(a).getCanonicalPath().equals(new File(b).getCanonicalPath());
    }
    catch (IOException e) {
      return a.equals(b);
    }
  }
}
