package mc.umlp.arc._tool;

import mc.DSLRoot;
import mc.IErrorDelegator;
import mc.IModelInfrastructureProvider;
import mc.umlp.arc._ast.ASTMCCompilationUnit;

/**
 * Root of one DravoVio model file (.arc). Its AST is the compilation unit set by the parsing unit.
 */
public class DravoVioRoot extends DSLRoot<ASTMCCompilationUnit> {

	/** Encoding the file is read in. */
	private final String encoding;

	public DravoVioRoot(String filename, IModelInfrastructureProvider provider,
			IErrorDelegator errorDelegator, String encoding) {
		super(filename, provider, errorDelegator);
		this.encoding = encoding;
	}

	public String getEncoding() {
		return encoding;
	}
}
