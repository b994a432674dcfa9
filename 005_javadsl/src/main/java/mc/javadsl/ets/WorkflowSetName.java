package mc.javadsl.ets;

import java.io.File;

import mc.DSLWorkflow;
import mc.javadsl._ast.ASTCompilationUnit;
import mc.javadsl._ast.ASTTypeDeclaration;
import mc.javadsl._tool.JavaDSLRoot;

/**
 * Names the model after its top-level type: package and the name of the type the file is named
 * after (else the first type), e.g. "a.b.C". Symbol files are stored and found by this name.
 */
public class WorkflowSetName extends DSLWorkflow<JavaDSLRoot> {

  public WorkflowSetName() {
    super(JavaDSLRoot.class);
  }

  @Override
  public void run(JavaDSLRoot root) {
    ASTCompilationUnit unit = root.getAst();
    if (unit == null || unit.getTypeDeclarations() == null || unit.getTypeDeclarations().isEmpty()) {
      return;
    }
    String fileName = new File(root.getFilename()).getName();
    String simpleName = fileName.endsWith(".java") ? fileName.substring(0, fileName.length() - 5) : fileName;
    String name = unit.getTypeDeclarations().get(0).getName();
    for (ASTTypeDeclaration t : unit.getTypeDeclarations()) {
      if (simpleName.equals(t.getName())) {
        name = t.getName();
      }
    }
    if (unit.getPackageDeclaration() != null && !unit.getPackageDeclaration().getName().isEmpty()) {
      name = String.join(".", unit.getPackageDeclaration().getName()) + "." + name;
    }
    root.setName(name);
  }
}
