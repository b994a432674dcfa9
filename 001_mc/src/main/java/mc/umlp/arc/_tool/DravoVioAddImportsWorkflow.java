package mc.umlp.arc._tool;

import interfaces2.helper.ModelNameQualifier;

import mc.DSLWorkflow;
import mc.umlp.arc._ast.ASTMCCompilationUnit;

/**
 * Execution unit "addImports": the package and the imports of the model file are what names in
 * it are qualified with.
 */
public class DravoVioAddImportsWorkflow extends DSLWorkflow<DravoVioRoot> {

	public DravoVioAddImportsWorkflow() {
		super(DravoVioRoot.class);
	}

	@Override
	public void run(DravoVioRoot dslroot) {
		ASTMCCompilationUnit ast = dslroot.getAst();
		if (ast != null) {
			ModelNameQualifier qualifier = ModelNameQualifier.getFor(dslroot);
			qualifier.setCurrentPackage(ast.getPackage());
			qualifier.setImports(ast.getImportStatements());
		}
	}
}
