/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IClassFile;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;

/**
 * The Java types a project sees: its own sources and the libraries on its classpath.
 */
public class JavaTypeFinder {

  /**
   * @return package name -> the qualified names of its public top-level types; empty if the
   *         project is no Java project
   */
  public static Map<String, Set<String>> getAllJavaTypes(IProject project) {
    Map<String, Set<String>> result = new HashMap<String, Set<String>>();
    if (project == null) {
      return result;
    }
    try {
      if (!project.isOpen() || !project.hasNature(JavaCore.NATURE_ID)) {
        return result;
      }
      IJavaProject javaProject = JavaCore.create(project);
      for (IPackageFragmentRoot root : javaProject.getAllPackageFragmentRoots()) {
        for (IJavaElement e : root.getChildren()) {
          IPackageFragment pkg = (IPackageFragment) e;
          Set<String> types = new HashSet<String>();
          if (pkg.getKind() == IPackageFragmentRoot.K_SOURCE) {
            for (ICompilationUnit cu : pkg.getCompilationUnits()) {
              for (IType t : cu.getTypes()) {
                types.add(t.getFullyQualifiedName());
              }
            }
          }
          else {
            for (IClassFile cf : pkg.getAllClassFiles()) {
              String name = cf.getElementName();
              if (!name.contains("$") && !name.equals("package-info.class") && !name.equals("module-info.class")) {
                String simple = name.substring(0, name.length() - ".class".length());
                types.add(pkg.getElementName().isEmpty() ? simple : pkg.getElementName() + "." + simple);
              }
            }
          }
          if (!types.isEmpty()) {
            Set<String> known = result.get(pkg.getElementName());
            if (known == null) {
              result.put(pkg.getElementName(), types);
            }
            else {
              known.addAll(types);
            }
          }
        }
      }
    }
    catch (CoreException e) {
      // the project's model cannot be read: the types found so far
    }
    return result;
  }
}
