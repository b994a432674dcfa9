/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.helper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import mc.common._ast.ASTMCImportStatement;
import mc.common._ast.ASTMCImportStatementList;
import mc.helper.NameHelper;

/**
 * Finds the models of one model kind that a name may denote. By default a model exists when a
 * file with the client's ending is found for it (see {@link mc.IModelloader#findModel}).
 */
public abstract class AbstractModelNameQualifierClient {

  public abstract String getFileEnding();

  public abstract String getModelKindID();

  public abstract String getModelKindIDOfCreateModelNameFileVisitor();

  public abstract String[] getExportedEntryKinds();

  public abstract String getSymbolTableKind();

  /**
   * @return the models the name denotes from the current package and the imports
   */
  public Collection<ModelNameQualifierResult> qualifyName(String unqualifiedModelName, ModelNameQualifier qualifier,
      FileAccessor accessor) {
    Collection<ModelNameQualifierResult> ret = new ArrayList<ModelNameQualifierResult>();
    for (String name : createAllPossibleModelNames(unqualifiedModelName, qualifier.getCurrentPackage(),
        qualifier.getImports(), accessor)) {
      ModelNameQualifierResult r = find(name, accessor);
      if (r != null) {
        ret.add(r);
      }
    }
    return ret;
  }

  /**
   * @return the model of the qualified name, if there is one
   */
  public Collection<ModelNameQualifierResult> checkIfAmbig(String qualifiedModelName, ModelNameQualifier qualifier,
      FileAccessor accessor) {
    Collection<ModelNameQualifierResult> ret = new ArrayList<ModelNameQualifierResult>();
    ModelNameQualifierResult r = find(qualifiedModelName, accessor);
    if (r != null) {
      ret.add(r);
    }
    return ret;
  }

  /**
   * @return the model of the name in the current package, if there is one
   */
  public Collection<ModelNameQualifierResult> qualifyNameFromPackage(String unqualifiedModelName,
      ModelNameQualifier qualifier, FileAccessor accessor) {
    List<String> pkg = qualifier.getCurrentPackage();
    String name = pkg == null || pkg.isEmpty() ? unqualifiedModelName
        : NameHelper.dotSeparatedStringFromList(pkg) + "." + unqualifiedModelName;
    return checkIfAmbig(name, qualifier, accessor);
  }

  /**
   * The full names the name may stand for, in this order: through a single import whose last part
   * is the name's first part, in the current package, through each star import, and the name as
   * written.
   */
  protected Collection<String> createAllPossibleModelNames(String name, List<String> currentPackage,
      ASTMCImportStatementList imports, FileAccessor accessor) {
    Collection<String> names = new LinkedHashSet<String>();
    String first = name.indexOf('.') < 0 ? name : name.substring(0, name.indexOf('.'));
    String rest = name.substring(first.length());
    if (imports != null) {
      for (ASTMCImportStatement st : imports) {
        List<String> parts = st.getImportList();
        if (!st.isStar() && !parts.isEmpty() && parts.get(parts.size() - 1).equals(first)) {
          names.add(NameHelper.dotSeparatedStringFromList(parts) + rest);
        }
      }
    }
    if (currentPackage != null && !currentPackage.isEmpty()) {
      names.add(NameHelper.dotSeparatedStringFromList(currentPackage) + "." + name);
    }
    if (imports != null) {
      for (ASTMCImportStatement st : imports) {
        if (st.isStar()) {
          names.add(NameHelper.dotSeparatedStringFromList(st.getImportList()) + "." + name);
        }
      }
    }
    names.add(name);
    return names;
  }

  private ModelNameQualifierResult find(String modelName, FileAccessor accessor) {
    File f = accessor.find(modelName, getFileEnding());
    if (f == null) {
      return null;
    }
    ModelNameQualifierResult r = new ModelNameQualifierResult();
    r.setModelName(modelName);
    r.setFileName(f.getPath());
    r.setModelKind(getModelKindID());
    return r;
  }
}
