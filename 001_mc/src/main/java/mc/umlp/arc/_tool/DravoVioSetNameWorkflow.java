package mc.umlp.arc._tool;

import mc.DSLWorkflow;
import mc.helper.NameHelper;
import mc.umlp.arc._ast.ASTMCCompilationUnit;

/**
 * Execution unit "setname": the model name of a root is the qualified name of its component
 * (package and component name).
 */
public class DravoVioSetNameWorkflow extends DSLWorkflow<DravoVioRoot> {

	public DravoVioSetNameWorkflow() {
		super(DravoVioRoot.class);
	}

	@Override
	public void run(DravoVioRoot dslroot) {
		ASTMCCompilationUnit ast = dslroot.getAst();
		if (ast != null) {
			String pkg = NameHelper.dotSeparatedStringFromList(ast.getPackage());
			dslroot.setName(pkg.isEmpty() ? ast.getType().getName() : pkg + "." + ast.getType().getName());
		}
	}
}
