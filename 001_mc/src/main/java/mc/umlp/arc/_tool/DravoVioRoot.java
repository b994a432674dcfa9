package mc.umlp.arc._tool;

import mc.DSLRoot;
import mc.IErrorDelegator;
import mc.IModelInfrastructureProvider;
import mc.MCG;
import mc.umlp.arc._ast.ASTMCCompilationUnit;

/**
 * Root of one DravoVio model file (.arc). Its AST is the compilation unit set by the parsing unit.
 */
public class DravoVioRoot extends DSLRoot<ASTMCCompilationUnit> {

	public DravoVioRoot(String filename, IModelInfrastructureProvider provider,
			IErrorDelegator errorDelegator) {
		super(filename, provider, errorDelegator);
	}

	/**
	 * @return the directory the exported interfaces of the run go to (option -symtabdir)
	 */
	public String getSymtabDir() {
		IModelInfrastructureProvider provider = getModelInfrastructureProvider();
		String dir = provider == null || provider.getParameters() == null ? null
				: provider.getParameters().getOption("-symtabdir");
		return dir != null ? dir : MCG.SYMTAB_DIR;
	}
}
