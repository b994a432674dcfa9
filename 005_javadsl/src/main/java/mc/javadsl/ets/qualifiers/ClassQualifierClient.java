/*
 * Answers model-name queries of kind "JAVA" by probing the system class loader instead of
 * searching files. Each query method builds one or more fully qualified candidate names and keeps
 * those that load. tryToFindOnJavaClassPath turns a loaded name into a result holding the model
 * name, the class name as the file name, and the "JAVA" kind. The three query methods differ only
 * in their candidates: names the base class derives from package and imports, the given name as
 * is, or the name prefixed with the current package.
 */
package mc.javadsl.ets.qualifiers;

import interfaces2.helper.AbstractModelNameQualifierClient;
import interfaces2.helper.FileAccessor;
import interfaces2.helper.ModelNameQualifier;
import interfaces2.helper.ModelNameQualifierResult;

import java.util.ArrayList;
import java.util.Collection;

import mc.helper.NameHelper;

/**
 * Client for looking up model names in the java class path.
 */
public class ClassQualifierClient extends AbstractModelNameQualifierClient {

    public static final String ID = "JAVA";

    @Override
    public String getFileEnding() {
        // The ending is empty because lookups never read model files.
        return "";
    }

    @Override
    public String getModelKindID() {
        return ID;
    }

    @Override
    public String getModelKindIDOfCreateModelNameFileVisitor() {
        return null; // we look up from class path directly
    }

    @Override
    public String[] getExportedEntryKinds() {
        return new String[] { "JavaType" };
    }

    @Override
    public String getSymbolTableKind() {
        return "ST_KIND_PRIVATE";
    }

    @Override
    public Collection<ModelNameQualifierResult> qualifyName(String unqualifiedModelName, ModelNameQualifier qualifier,
            FileAccessor accessor) {
        // Each candidate that loads is returned, so the collection can hold several results.
        Collection<String> allPossibleModelNames = createAllPossibleModelNames(unqualifiedModelName, qualifier.getCurrentPackage(), qualifier.getImports(),
                accessor);
        Collection<ModelNameQualifierResult> ret = new ArrayList<>();
        for (String modelName : allPossibleModelNames) {
            ModelNameQualifierResult result = tryToFindOnJavaClassPath(modelName);
            if (result != null) {
                ret.add(result);
            }
        }
        return ret;
    }

    @Override
    public Collection<ModelNameQualifierResult> checkIfAmbig(String qualifiedModelName, ModelNameQualifier qualifier, FileAccessor accessor) {
        Collection<ModelNameQualifierResult> ret = new ArrayList<>();
        // Only the given name is tried, so at most one result comes back.
        ModelNameQualifierResult result = tryToFindOnJavaClassPath(qualifiedModelName);
        if (result != null) {
            ret.add(result);
        }
        return ret;
    }

    @Override
    public Collection<ModelNameQualifierResult> qualifyNameFromPackage(String unqualifiedModelName, ModelNameQualifier qualifier, FileAccessor accessor) {
        Collection<ModelNameQualifierResult> ret = new ArrayList<>();
        String modelName = "";
        // A null package means the default package: "Foo" is tried as is, while with package [a,
        // b] it becomes "a.b.Foo".
        if (qualifier.getCurrentPackage() == null) {
            modelName = unqualifiedModelName;
        }
        else {
            modelName = NameHelper.dotSeparatedStringFromList(qualifier.getCurrentPackage()) + "." + unqualifiedModelName;
        }
        ModelNameQualifierResult result = tryToFindOnJavaClassPath(modelName);
        if (result != null) {
            ret.add(result);
        }
        return ret;
    }

    private ModelNameQualifierResult tryToFindOnJavaClassPath(String modelName) {
        ModelNameQualifierResult result = null;
        try {
            Class<?> clazz = ClassLoader.getSystemClassLoader().loadClass(modelName);
            if (clazz != null) {
                result = new ModelNameQualifierResult();
                result.setModelName(modelName);
                result.setFileName(clazz.getName());
                result.setModelKind(getModelKindID());
            }
        }
        catch (ClassNotFoundException e1) {
            // not on the class path, no result
        }
        // Stays null when the class cannot be loaded.
        return result;
    }

}
