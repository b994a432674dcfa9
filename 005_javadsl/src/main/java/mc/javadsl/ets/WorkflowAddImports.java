/*
 * Fills the model name qualifier of a parsed Java root with its package and an import list, so
 * that later units can qualify simple names; a root without an AST, e.g. after a syntax error, is
 * left untouched. Each import declaration becomes one import statement in source order, and
 * "java.lang" with star is appended last.
 */
package mc.javadsl.ets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import interfaces2.helper.ModelNameQualifier;
import mc.DSLWorkflow;
import mc.common._ast.ASTMCImportStatement;
import mc.common._ast.ASTMCImportStatementList;
import mc.javadsl._ast.ASTCompilationUnit;
import mc.javadsl._ast.ASTImportDeclaration;
import mc.javadsl._tool.JavaDSLRoot;

/**
 * Gives the model name qualifier of the model its package and imports: the import declarations
 * (static imports name members, so their type is imported) and the implicit "java.lang.*".
 */
public class WorkflowAddImports extends DSLWorkflow<JavaDSLRoot> {

  public WorkflowAddImports() {
    super(JavaDSLRoot.class);
  }

  @Override
  public void run(JavaDSLRoot root) {
    ASTCompilationUnit unit = root.getAst();
    if (unit == null) {
      return;
    }
    ModelNameQualifier qualifier = ModelNameQualifier.getFor(root);
    // With no package declaration the list stays empty and the empty package is set.
    List<String> pkg = new ArrayList<String>();
    if (unit.getPackageDeclaration() != null) {
      pkg.addAll(unit.getPackageDeclaration().getName());
    }
    qualifier.setCurrentPackage(pkg);
    ASTMCImportStatementList imports = new ASTMCImportStatementList();
    if (unit.getImportDeclarations() != null) {
      for (ASTImportDeclaration i : unit.getImportDeclarations()) {
        List<String> name = new ArrayList<String>(i.getName());
        boolean star = i.isIsOnDemand();
        // A single static import such as "import static a.B.c;" is cut to "a.B", while "import
        // static a.B.*;" keeps "a.B" with the star; the size check keeps a one-part name from
        // becoming empty.
        if (i.isIsStatic() && !star && name.size() > 1) {
          name.remove(name.size() - 1);
        }
        imports.add(new ASTMCImportStatement(name, star));
      }
    }
    // Appended after the declared imports, so it is present even when the file has no import
    // declarations.
    imports.add(new ASTMCImportStatement(new ArrayList<String>(Arrays.asList("java", "lang")), true));
    qualifier.setImports(imports);
  }
}
