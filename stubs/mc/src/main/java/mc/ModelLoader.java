/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import mc.common._ast.ASTMCImportStatement;
import mc.dsltool.AmbigousException;
import mc.dsltool.CircluarDependencyException;
import mc.helper.NameHelper;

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

  private final Set<String> loading = new HashSet<String>();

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
    File f = onModelPath(qualifiedName, fileEnding);
    if (f != null) {
      return f;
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

  @Override
  public Collection<String> getModelNames() {
    Set<String> names = new LinkedHashSet<String>();
    for (DSLRoot<?> root : tool.getRoots()) {
      if (root.getName() != null) {
        names.add(root.getName());
      }
    }
    for (String dir : modelPath()) {
      addModelNames(new File(dir), "", tool.getModelFileExtensions(), names);
    }
    return names;
  }

  /**
   * @return the directories of option -modelpath (none if it is not set)
   */
  private String[] modelPath() {
    String modelPath = tool.getParameters() == null ? null : tool.getParameters().getOption("-modelpath");
    return modelPath == null ? new String[0] : modelPath.split(File.pathSeparator);
  }

  /**
   * @return the first file of the model with the file ending on the model path, or null
   */
  private File onModelPath(String qualifiedName, String fileEnding) {
    for (String dir : modelPath()) {
      File f = new File(dir, qualifiedName.replace('.', File.separatorChar) + "." + fileEnding);
      if (f.isFile()) {
        return f;
      }
    }
    return null;
  }

  private static void addModelNames(File dir, String pkg, Collection<String> extensions, Set<String> names) {
    File[] files = dir.listFiles();
    for (int i = 0; files != null && i < files.length; i++) {
      String name = files[i].getName();
      int dot = name.lastIndexOf('.');
      if (files[i].isDirectory()) {
        addModelNames(files[i], pkg + name + ".", extensions, names);
      }
      else if (dot > 0 && extensions.contains(name.substring(dot + 1))) {
        names.add(pkg + name.substring(0, dot));
      }
    }
  }

  @Override
  public DSLRoot<?> load(String qualifiedName) throws CircluarDependencyException, AmbigousException {
    for (DSLRoot<?> root : tool.getRoots()) {
      if (qualifiedName.equals(root.getName())) {
        return root;
      }
    }
    for (String extension : tool.getModelFileExtensions()) {
      File f = onModelPath(qualifiedName, extension);
      if (f != null) {
        if (!loading.add(qualifiedName)) {
          throw new CircluarDependencyException("Circular dependency: " + qualifiedName + " is being loaded");
        }
        try {
          return tool.loadModel(f.getPath());
        }
        finally {
          loading.remove(qualifiedName);
        }
      }
    }
    return null;
  }

  @Override
  public DSLRoot<?> load(String name, List<String> pkg, List<? extends ASTMCImportStatement> imports)
      throws CircluarDependencyException, AmbigousException {
    String first = name.contains(".") ? name.substring(0, name.indexOf('.')) : name;
    for (ASTMCImportStatement i : imports) {
      List<String> parts = i.getImportList();
      if (!i.isStar() && !parts.isEmpty() && parts.get(parts.size() - 1).equals(first)) {
        DSLRoot<?> root = load(NameHelper.dotSeparatedStringFromList(parts.subList(0, parts.size() - 1))
            + "." + name);
        if (root != null) {
          return root;
        }
      }
    }
    DSLRoot<?> root = load(pkg.isEmpty() ? name : NameHelper.dotSeparatedStringFromList(pkg) + "." + name);
    if (root != null) {
      return root;
    }
    for (ASTMCImportStatement i : imports) {
      if (i.isStar()) {
        DSLRoot<?> found = load(NameHelper.dotSeparatedStringFromList(i.getImportList()) + "." + name);
        if (found != null && root != null && found != root) {
          throw new AmbigousException(name + " is imported as " + root.getName() + " and " + found.getName());
        }
        root = found != null ? found : root;
      }
    }
    return root;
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
